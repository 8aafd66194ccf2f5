package com.evdedor.watertest.base;

/**
 * Singleton o0_2 subclass; INSTANCE passes 12 up, and other instances pass their own argument.
 */
public final class ContentLambdaO extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaO INSTANCE = new ContentLambdaO(12);

    public ContentLambdaO(int i) {
        super(i);
    }
}
