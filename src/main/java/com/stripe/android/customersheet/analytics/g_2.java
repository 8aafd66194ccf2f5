/*
 * Lookup sized to the l_2 constants, with slot 2 set to 1 and every other slot left at 0; a
 * NoSuchFieldError there is ignored.
 */
package com.stripe.android.customersheet.analytics;

public abstract class g_2 {
    public static final int[] $SwitchMap$com$stripe$android$customersheet$analytics$l_2;

    static {
        int[] mapping = new int[l_2.values().length];
        try {
            l_2 screen = l_2.AddPaymentMethod;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$customersheet$analytics$l_2 = mapping;
    }
}
