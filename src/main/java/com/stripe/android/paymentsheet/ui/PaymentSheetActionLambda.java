/*
 * A click action that reports a selection from a stored v0_2 to a one-argument callback and
 * returns Unit.INSTANCE. The kind field chooses between passing state.a itself and wrapping
 * state.c in a new SavedSelection.
 */
package com.stripe.android.paymentsheet.ui;

import com.stripe.android.paymentsheet.n_2;
import com.stripe.android.paymentsheet.v0_2;
import core.Unit;
import functions.ClickAction;
import functions.OneArgAction;
import selection.SavedSelection;

public final class PaymentSheetActionLambda implements ClickAction {
    public final int kind;
    public final OneArgAction onSelect;
    public final v0_2 state;

    public PaymentSheetActionLambda(OneArgAction onSelect, v0_2 state, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
            {
                // With kind 0, state.a is read at click time, not at construction, so later
                // changes to it are seen.
                n_2 current = this.state.a;
                onSelect.invoke(current);
                break;
            }
            default:
            {
                v0_2 state = this.state;
                // With any kind other than 0, a new SavedSelection is built on each click, with
                // null for its other two arguments.
                SavedSelection savedSelection = new SavedSelection(state.c, null, null);
                onSelect.invoke(savedSelection);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
