/*
 * Wraps a single click action as a two-argument composable callback and uses its kind to pick
 * which of five composables receives it together with the composer. Kinds 0, 3 and the default
 * pass b_2.B(7) as the final argument. Kinds 1 and 2 pass b_2.B(1).
 */
package com.evdedor.watertest.ui.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import com.stripe.android.paymentsheet.addresselement.c2_2;
import com.stripe.android.paymentsheet.ui.z3_2;

import ic.ClickAction;
import ic.NameAndPhoneSubmitter;

import vb.Unit;

public final class LoginButtonComposable implements NameAndPhoneSubmitter {
    public final int kind;
    public final ClickAction action;

    public LoginButtonComposable(int identifier, int kind, ClickAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer2, Object h2) {
        int compositionFlags;
        int kind = this.kind;
        Composer composer4 = (Composer) composer2;
        ((Integer) h2).intValue();
        // Any kind outside 0 to 3, negatives included, falls to the default branch and calls
        // z3_2.e.
        switch (kind) {
            case 0:
                compositionFlags = b_2.B(7);
                LoginComposablesKt.AreaCodePicker(this.action, composer4, compositionFlags);
                return Unit.INSTANCE;
            case 1:
                compositionFlags = b_2.B(1);
                z4.ESuspendCallA.ActionContent(this.action, composer4, compositionFlags);
                return Unit.INSTANCE;
            case 2:
                compositionFlags = b_2.B(1);
                c2_2.g(this.action, composer4, compositionFlags);
                return Unit.INSTANCE;
            case 3:
                compositionFlags = b_2.B(7);
                z3_2.a(this.action, composer4, compositionFlags);
                return Unit.INSTANCE;
            default:
                compositionFlags = b_2.B(7);
                z3_2.e(this.action, composer4, compositionFlags);
                return Unit.INSTANCE;
        }
    }
}
