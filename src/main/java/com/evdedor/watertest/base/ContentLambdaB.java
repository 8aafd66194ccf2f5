package com.evdedor.watertest.base;

/**
 * o0_2 subclass whose shared INSTANCE is built with 12; the constructor adds nothing of its own.
 */
public final class ContentLambdaB extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaB INSTANCE = new ContentLambdaB(12);

    public ContentLambdaB(int i) {
        super(i);
    }
}
