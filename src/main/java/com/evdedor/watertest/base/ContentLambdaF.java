package com.evdedor.watertest.base;

/**
 * o0_2 subclass whose shared INSTANCE is built with 12; the constructor adds nothing of its own.
 */
public final class ContentLambdaF extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaF INSTANCE = new ContentLambdaF(12);

    public ContentLambdaF(int i) {
        super(i);
    }
}
