/*
 * A singleton k_2 subtype whose equality depends only on its type. It has a fixed hash code and
 * prints as its own name.
 */
package com.stripe.android.paymentsheet.ui;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2;

public final class Success extends k_2 {
    public static final Success INSTANCE = new Success();

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Success)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1668296709;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
