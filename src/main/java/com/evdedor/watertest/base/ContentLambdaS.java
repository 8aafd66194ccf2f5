package com.evdedor.watertest.base;

/**
 * o0_2 subclass with a shared INSTANCE built from 12; any other argument goes straight up.
 */
public final class ContentLambdaS extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaS INSTANCE = new ContentLambdaS(12);

    public ContentLambdaS(int i) {
        super(i);
    }
}
