/*
 * Builds two lookups, sized to the l_2 and k_2 constants. The first goes into the public field,
 * with slot 2 set to 1 and every other slot at 0.
 */
package com.stripe.android.customersheet.analytics;

public abstract class m_2 {
    public static final int[] $SwitchMap$com$stripe$android$customersheet$analytics$l_2;

    static {
        int[] mapping = new int[l_2.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$customersheet$analytics$l_2 = mapping;
        // The k_2 table maps slot 0 to 1 and slot 1 to 2; other slots stay 0, and each write is
        // guarded the same way.
        int[] secondMapping = new int[k_2.values().length];
        try {
            secondMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            k_2[] values = k_2.values();
            secondMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
