package com.evdedor.watertest.base;

/**
 * o0_2 subclass with a shared INSTANCE built from 12; any other argument goes straight up.
 */
public final class ContentLambdaD extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaD INSTANCE = new ContentLambdaD(12);

    public ContentLambdaD(int i) {
        super(i);
    }
}
