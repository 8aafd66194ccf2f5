package com.evdedor.watertest.base;

/**
 * Singleton o0_2 subclass; INSTANCE passes 12 up, and other instances pass their own argument.
 */
public final class ContentLambdaT extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaT INSTANCE = new ContentLambdaT(12);

    public ContentLambdaT(int i) {
        super(i);
    }
}
