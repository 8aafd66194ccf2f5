package com.evdedor.watertest.base;

/**
 * o0_2 subclass with a shared INSTANCE built from 12; any other argument goes straight up.
 */
public final class ContentLambdaY extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaY INSTANCE = new ContentLambdaY(12);

    public ContentLambdaY(int i) {
        super(i);
    }
}
