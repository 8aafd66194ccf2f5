package com.evdedor.watertest.base;

/**
 * Singleton o0_2 subclass; the constructor only forwards its int, and INSTANCE uses 12.
 */
public final class ContentLambdaC extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaC INSTANCE = new ContentLambdaC(12);

    public ContentLambdaC(int i) {
        super(i);
    }
}
