package com.evdedor.watertest.base;

/**
 * Singleton o0_2 subclass; the constructor only forwards its int, and INSTANCE uses 12.
 */
public final class ContentLambdaR extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaR INSTANCE = new ContentLambdaR(12);

    public ContentLambdaR(int i) {
        super(i);
    }
}
