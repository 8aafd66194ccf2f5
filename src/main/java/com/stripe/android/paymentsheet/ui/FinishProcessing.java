/*
 * A ProcessingState that carries one k_2 completion callback. It is compared, hashed and printed
 * purely through that callback, so two instances are equal exactly when their callbacks are equal.
 */
package com.stripe.android.paymentsheet.ui;

import com.stripe.android.challenge.passive.k_2;

public final class FinishProcessing extends ProcessingState {
    public final k_2 onComplete;

    public FinishProcessing(k_2 onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof FinishProcessing)) {
                return false;
            }
            FinishProcessing other = (FinishProcessing)object;
            // Equality delegates entirely to the callback's own equals, and hashCode likewise
            // returns the callback's hash, which keeps the two consistent.
            if (!this.onComplete.equals(other.onComplete)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.onComplete.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FinishProcessing(onComplete=");
        stringBuilder.append(this.onComplete);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
