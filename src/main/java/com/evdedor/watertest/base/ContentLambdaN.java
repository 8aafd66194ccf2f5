package com.evdedor.watertest.base;

/**
 * o0_2 subclass with a shared INSTANCE built from 12; any other argument goes straight up.
 */
public final class ContentLambdaN extends com.stripe.android.financialconnections.features.common.o0_2 {
    public static final ContentLambdaN INSTANCE = new ContentLambdaN(12);

    public ContentLambdaN(int i) {
        super(i);
    }
}
