package com.evdedor.watertest.base;

/**
 * Singleton o0_2 subclass; INSTANCE passes 12 up, and other instances pass their own argument.
 */
public final class ContentLambdaE extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaE INSTANCE = new ContentLambdaE(12);

    public ContentLambdaE(int i) {
        super(i);
    }
}
