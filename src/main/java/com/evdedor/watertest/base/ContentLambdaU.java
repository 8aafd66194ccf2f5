package com.evdedor.watertest.base;

/**
 * o0_2 subclass whose shared INSTANCE is built with 12; the constructor adds nothing of its own.
 */
public final class ContentLambdaU extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaU INSTANCE = new ContentLambdaU(12);

    public ContentLambdaU(int i) {
        super(i);
    }
}
