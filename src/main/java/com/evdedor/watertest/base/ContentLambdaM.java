package com.evdedor.watertest.base;

/**
 * Singleton o0_2 subclass; the constructor only forwards its int, and INSTANCE uses 12.
 */
public final class ContentLambdaM extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaM INSTANCE = new ContentLambdaM(12);

    public ContentLambdaM(int i) {
        super(i);
    }
}
