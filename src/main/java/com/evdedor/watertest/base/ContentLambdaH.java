package com.evdedor.watertest.base;

/**
 * o0_2 subclass with a shared INSTANCE built from 12; any other argument goes straight up.
 */
public final class ContentLambdaH extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaH INSTANCE = new ContentLambdaH(12);

    public ContentLambdaH(int i) {
        super(i);
    }
}
