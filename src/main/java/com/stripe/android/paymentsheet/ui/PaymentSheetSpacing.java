/*
 * Holds two float spacing constants: paddingLarge is 16 and paddingSmall is 12.
 */
package com.stripe.android.paymentsheet.ui;

public abstract class PaymentSheetSpacing {
    public static final float paddingLarge = 0x10;
    public static final float paddingSmall = 0xC;
}
