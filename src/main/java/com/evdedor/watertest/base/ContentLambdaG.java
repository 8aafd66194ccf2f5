package com.evdedor.watertest.base;

/**
 * Singleton o0_2 subclass; the constructor only forwards its int, and INSTANCE uses 12.
 */
public final class ContentLambdaG extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaG INSTANCE = new ContentLambdaG(12);

    public ContentLambdaG(int i) {
        super(i);
    }
}
