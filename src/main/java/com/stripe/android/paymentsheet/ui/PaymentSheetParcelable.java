/*
 * A marker interface that adds nothing beyond Parcelable, so implementors must still follow the
 * Parcelable contract.
 */
package com.stripe.android.paymentsheet.ui;

import android.os.Parcelable;

public interface PaymentSheetParcelable extends Parcelable {
}
