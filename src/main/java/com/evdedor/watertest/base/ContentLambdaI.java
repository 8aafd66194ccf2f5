package com.evdedor.watertest.base;

/**
 * Singleton o0_2 subclass; INSTANCE passes 12 up, and other instances pass their own argument.
 */
public final class ContentLambdaI extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaI INSTANCE = new ContentLambdaI(12);

    public ContentLambdaI(int i) {
        super(i);
    }
}
