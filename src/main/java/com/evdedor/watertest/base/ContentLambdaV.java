package com.evdedor.watertest.base;

/**
 * Singleton o0_2 subclass; the constructor only forwards its int, and INSTANCE uses 12.
 */
public final class ContentLambdaV extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaV INSTANCE = new ContentLambdaV(12);

    public ContentLambdaV(int i) {
        super(i);
    }
}
