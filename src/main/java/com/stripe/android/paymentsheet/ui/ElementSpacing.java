/*
 * Holds one shared float spacing constant, paddingMedium, equal to 12 (written 0xC).
 */
package com.stripe.android.paymentsheet.ui;

public abstract class ElementSpacing {
    public static final float paddingMedium = 0xC;
}
