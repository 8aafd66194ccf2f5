package com.evdedor.watertest.base;

/**
 * o0_2 subclass whose shared INSTANCE is built with 12; the constructor adds nothing of its own.
 */
public final class ContentLambdaP extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaP INSTANCE = new ContentLambdaP(12);

    public ContentLambdaP(int i) {
        super(i);
    }
}
