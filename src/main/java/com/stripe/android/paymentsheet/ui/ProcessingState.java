/*
 * An empty abstract base type; FinishProcessing is the subclass shown here.
 */
package com.stripe.android.paymentsheet.ui;

public abstract class ProcessingState {
    public ProcessingState() {
    }
}
