/*
 * A singleton h0_2 subtype whose equality depends only on its type. It has a fixed hash code and
 * prints as its own name.
 */
package com.stripe.android.paymentsheet.ui;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.h0_2;

public final class ToggleEdit extends h0_2 {
    public static final ToggleEdit INSTANCE = new ToggleEdit();

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ToggleEdit)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 2007142043;
    }

    @Override
    public String toString() {
        return "ToggleEdit";
    }
}
