package com.evdedor.watertest.base;

/**
 * Singleton o0_2 subclass; INSTANCE passes 12 up, and other instances pass their own argument.
 */
public final class ContentLambdaZ extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaZ INSTANCE = new ContentLambdaZ(12);

    public ContentLambdaZ(int i) {
        super(i);
    }
}
