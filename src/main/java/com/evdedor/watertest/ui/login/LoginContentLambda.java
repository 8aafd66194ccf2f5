/*
 * Keeps six objects and, when f is called with a composer and an int of change bits, makes one
 * composable call picked by kind. The six-argument constructor builds kind 0. Kind 0 reads an int
 * count from a d1_2 and passes it to androidx.compose.animation.o_2.b, together with a step lambda
 * over the same states. The eight-argument constructor builds the other kinds, which cast the
 * stored objects and pass them straight to calls in other packages.
 */
package com.evdedor.watertest.ui.login;

import androidx.compose.runtime.d1_2;

import com.evdedor.watertest.viewModel.UserProfileViewModel;
import com.stripe.android.ui.core.elements.n2_2;
import com.stripe.android.uicore.elements.b2_2;
import com.stripe.android.uicore.elements.u3_2;

import n9.h0_2;

import vb.a0_2;

public final class LoginContentLambda implements ic.e_2 {

    // Selects which composable call this shared lambda class performs.
    public final int kind;

    /**
     * Always sets kind to 0 and puts the view model and the five states where the casts in case 0
     * expect them.
     */
    public LoginContentLambda(d1_2 countState, d1_2 dataState, d1_2 errorState, d1_2 keyState, d1_2 nameState, UserProfileViewModel viewModel) {
        this.kind = 0;
        this.countState = countState;
        this.viewModel = viewModel;
        this.dataState = dataState;
        this.errorState = errorState;
        this.keyState = keyState;
        this.nameState = nameState;
    }

    /**
     * Typed as Object because kinds other than 0 keep unrelated values here; for example, kind 3
     * needs Strings in countState and dataState and an h0_2 in errorState.
     */
    public final Object countState;
    public final Object viewModel;
    public final Object dataState;
    public final Object errorState;
    public final Object keyState;
    public final Object nameState;

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                d1_2 count = (d1_2) this.countState;
                UserProfileViewModel profileViewModel = (UserProfileViewModel) this.viewModel;
                d1_2 data = (d1_2) this.dataState;
                d1_2 error = (d1_2) this.errorState;
                d1_2 key = (d1_2) this.keyState;
                d1_2 name = (d1_2) this.nameState;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Worked bits: changed = 2 gives shouldRun false and forceFlag 0, while changed =
                // 3 gives true and 1. The result of R on these picks the branch below.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.t composerImpl = (androidx.compose.runtime.t) composer;
                if (composerImpl.R(forceFlag, shouldRun)) {
                    // count must hold a Number, or this cast throws ClassCastException. Its int
                    // value, boxed again, is the first argument to o_2.b.
                    Integer currentCount = ((Number) count.getValue()).intValue();
                    Object remembered = composerImpl.O();
                    // Only when O() returns the very object n_2.a is a new lazy.i(29) made and
                    // passed to l0. Otherwise the object O() returned is passed on as the third
                    // argument.
                    if (remembered == androidx.compose.runtime.n_2.a) {
                        remembered = new androidx.compose.foundation.lazy.i(29);
                        composerImpl.l0(remembered);
                    }
                    androidx.compose.animation.o_2.b(currentCount, null, (ic.c_2) remembered, null, null, null,
                            r0.h_2.d(-1836733433, new LoginStepContentLambda(data, error, key, count, name, profileViewModel), composerImpl),
                            composerImpl, 1573248, 58);
                } else {
                    composerImpl.U();
                }
                return a0_2.a;
            // Kinds 1 to 4 cast all six stored objects to the callee's types, so a stored value of
            // the wrong type throws ClassCastException. Each ends with a fixed B(...) value and
            // breaks to the shared return.
            case 1:
                b5.f_2.n((com.stripe.android.financialconnections.features.linkaccountpicker.l_2) this.countState, (ic.c_2) this.dataState, (ic.c_2) this.errorState, (ic.a_2) this.keyState, (ic.a_2) this.nameState, (ic.c_2) this.viewModel, (androidx.compose.runtime.o_2) composerArg, androidx.compose.runtime.b_2.B(9));
                break;
            case 2:
                a1.c_2.J((c9.j) this.countState, (ic.c_2) this.dataState, (ic.c_2) this.errorState, (ic.c_2) this.keyState, (ic.c_2) this.nameState, (ic.a_2) this.viewModel, (androidx.compose.runtime.o_2) composerArg, androidx.compose.runtime.b_2.B(1));
                break;
            case 3:
                com.stripe.android.link.ui.oauth.f_2.i((String) this.countState, (String) this.dataState, (h0_2) this.errorState, (e8.c_2) this.keyState, (ic.a_2) this.nameState, (ic.a_2) this.viewModel, (androidx.compose.runtime.o_2) composerArg, androidx.compose.runtime.b_2.B(1));
                break;
            case 4:
                n2_2.Q((u3_2) this.countState, (b2_2) this.dataState, (u3_2) this.errorState, (com.stripe.android.link.ui.signup.e_2) this.keyState, (ic.a_2) this.nameState, (ic.c_2) this.viewModel, (androidx.compose.runtime.o_2) composerArg, androidx.compose.runtime.b_2.B(585));
                break;
            // Any kind outside 0 to 4, negatives included, takes this branch.
            default:
                com.stripe.android.paymentelement.embedded.form.y_2.d((com.stripe.android.paymentsheet.verticalmode.w_2) this.countState, (com.stripe.android.paymentsheet.analytics.e_2) this.dataState, (ic.a_2) this.errorState, (ic.a_2) this.keyState, (com.stripe.android.paymentelement.embedded.form.t) this.nameState, (ic.a_2) this.viewModel, (androidx.compose.runtime.o_2) composerArg, androidx.compose.runtime.b_2.B(1));
                return a0_2.a;
        }
        return a0_2.a;
    }

    /**
     * Puts first to fifth into countState to nameState and function into viewModel, so for these
     * kinds the field names do not describe the values.
     */
    public LoginContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, vb.e_2 function, int ignored, int kind) {
        this.kind = kind;
        this.countState = first;
        this.dataState = second;
        this.errorState = third;
        this.keyState = fourth;
        this.nameState = fifth;
        this.viewModel = function;
    }

}
