/*
 * Lookup from CardBrand ordinal to a case number: Unknown gives 1, UnionPay gives 2 and every
 * other brand 0. A constant missing from the runtime enum is skipped rather than failing
 * initialisation.
 */
package com.stripe.android.cards;

public abstract class c_2 {
    public static final int[] $SwitchMap$model$CardBrand;

    static {
        int[] mapping = new int[model.CardBrand.values().length];
        try {
            mapping[model.CardBrand.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[model.CardBrand.UnionPay.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$CardBrand = mapping;
    }
}
