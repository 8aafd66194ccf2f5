/*
 * Builds three ordinal-indexed tables at class load: one for PaymentMethodType, one for CardBrand
 * and one for TextFieldStyle. Only the PaymentMethodType table is published in a static field.
 * Each store is wrapped separately, so a NoSuchFieldError leaves that entry at 0 and the remaining
 * entries still fill. The case numbers are local to each table; for example, ordinal 0 maps to 4
 * here but to 2 in FieldTypeSwitchMap.
 */
package com.stripe.android.paymentsheet.ui;

import cards.CardBrand;
import cards.PaymentMethodType;
import enums.EnumCompanion;
import styles.TextFieldStyle;

// Ordinal lookup tables for switches over payment method types, card brands and field styles.
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$cards$PaymentMethodType;

    static {
        // Ordinals 1, 5, 32 and 0 receive case numbers 1 to 4 in that order. Index 32 needs at
        // least 33 constants.
        int[] typeMapping = new int[PaymentMethodType.values().length];
        try {
            typeMapping[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            EnumCompanion companion = PaymentMethodType.Companion;
            typeMapping[5] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            EnumCompanion companion = PaymentMethodType.Companion;
            typeMapping[32] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            EnumCompanion companion = PaymentMethodType.Companion;
            typeMapping[0] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$cards$PaymentMethodType = typeMapping;
        // Visa through Unknown receive case numbers 1 to 10 in the order listed. Each is looked up
        // by constant name, so a reordered enum still maps correctly.
        int[] brandMapping = new int[CardBrand.values().length];
        try {
            brandMapping[CardBrand.Visa.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            brandMapping[CardBrand.AmericanExpress.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            brandMapping[CardBrand.Discover.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            brandMapping[CardBrand.JCB.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            brandMapping[CardBrand.DinersClub.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            brandMapping[CardBrand.MasterCard.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            brandMapping[CardBrand.UnionPay.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            brandMapping[CardBrand.CartesBancaires.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            brandMapping[CardBrand.Interac.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            brandMapping[CardBrand.Unknown.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        // Ordinal 0 maps to 1 and ordinal 1 maps to 2.
        int[] styleMapping = new int[TextFieldStyle.values().length];
        try {
            styleMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            TextFieldStyle filled = TextFieldStyle.Filled;
            styleMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
