package com.evdedor.watertest.base;

/**
 * o0_2 subclass whose shared INSTANCE is built with 12; the constructor adds nothing of its own.
 */
public final class ContentLambdaL extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaL INSTANCE = new ContentLambdaL(12);

    public ContentLambdaL(int i) {
        super(i);
    }
}
