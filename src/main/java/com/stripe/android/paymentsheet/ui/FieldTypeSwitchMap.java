/*
 * Builds, once at class load, an int table indexed by PaymentMethodType ordinal that gives each
 * handled ordinal a small case number. Ordinals that are not assigned keep the value 0.
 */
package com.stripe.android.paymentsheet.ui;

import cards.PaymentMethodType;
import enums.EnumCompanion;

// Ordinal lookup table for switches over PaymentMethodType.
public abstract class FieldTypeSwitchMap {
    public static final int[] $SwitchMap$cards$PaymentMethodType;

    static {
        // The array has one slot per PaymentMethodType constant, so this table's lookups stay
        // within the enum's range.
        int[] mapping = new int[PaymentMethodType.values().length];
        try {
            EnumCompanion companion = PaymentMethodType.Companion;
            // Ordinals 1, 0, 5 and 32 receive case numbers 1, 2, 3 and 4 in that order. Index 32
            // needs at least 33 constants, because only NoSuchFieldError is caught.
            mapping[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            EnumCompanion companion = PaymentMethodType.Companion;
            mapping[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            EnumCompanion companion = PaymentMethodType.Companion;
            mapping[5] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            EnumCompanion companion = PaymentMethodType.Companion;
            mapping[32] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$cards$PaymentMethodType = mapping;
    }
}
