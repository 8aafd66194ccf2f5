package com.evdedor.watertest.base;

/**
 * Singleton o0_2 subclass; INSTANCE passes 12 up, and other instances pass their own argument.
 */
public final class ContentLambdaA extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaA INSTANCE = new ContentLambdaA(12);

    public ContentLambdaA(int i) {
        super(i);
    }
}
