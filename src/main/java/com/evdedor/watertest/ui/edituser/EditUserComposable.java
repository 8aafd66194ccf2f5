/*
 * Wraps one of five composable calls as a two-argument callback. A constructor stores the call's
 * arguments in loosely typed fields along with a kind tag. When invoke runs, it casts the fields
 * back and forwards them with the composer it receives. The first constructor always yields kind
 * 0, the second takes the kind from its caller, and every kind outside 0 to 3 reaches the
 * model-content call.
 */
package com.evdedor.watertest.ui.edituser;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.q_2;

import b5.SharedComposables;

import com.stripe.android.link.ui.k0_2;
import com.stripe.android.ui.core.elements.n2_2;

import e9.ModelComposables;

import eb.ContentModel;

import ic.NameAndPhoneSubmitter;
import ic.OneArgAction;

import r0.ESuspendCallC;

import t1.DpValue;

import vb.Unit;

public final class EditUserComposable implements NameAndPhoneSubmitter {
    /**
     * Chooses the branch in invoke; fixed at construction, so one instance always makes the same
     * call.
     */
    public final int kind;
    public final Object content;
    /**
     * bits and changed swap roles by branch: kinds 0 and 2 set the low bit of changed, while the
     * other kinds set the low bit of bits and pass changed unmodified as the trailing argument.
     */
    public final int bits;
    public final Object target;
    public final int changed;

    public EditUserComposable(OneArgAction onSave, int bits, Activity owner, int changed) {
        this.kind = 0;
        this.content = onSave;
        this.bits = bits;
        this.target = owner;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer8, Object h8) {
        switch (this.kind) {
            case 0:
                // The low bit of changed is forced on before it goes through b_2.B, so a stored 4
                // is passed in as 5 and a stored 0 as 1.
                n2_2.i((OneArgAction) this.content, this.bits, (Activity) this.target, (Composer) composer8, androidx.compose.runtime.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                // The content and target casts must match what the second constructor was given
                // for kind 1, or a ClassCastException is thrown here.
                SharedComposables.SizedContent((q_2) this.content, (DpValue) this.target, (Composer) composer8, androidx.compose.runtime.b_2.B(this.bits | 1), this.changed);
                return Unit.INSTANCE;
            case 2:
                n2_2.q((k0_2) this.content, (q_2) this.target, this.bits, (Composer) composer8, androidx.compose.runtime.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.i((String) this.content, (q_2) this.target, (Composer) composer8, androidx.compose.runtime.b_2.B(this.bits | 1), this.changed);
                return Unit.INSTANCE;
            default:
                ModelComposables.ModelContent((ContentModel) this.content, (ESuspendCallC) this.target, (Composer) composer8, androidx.compose.runtime.b_2.B(this.bits | 1), this.changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * Generic constructor for any kind; its parameter order (content, target, bits, changed)
     * differs from the kind-0 constructor's, so callers must place arguments by this signature.
     */
    public EditUserComposable(Object content, Object target, int bits, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.target = target;
        this.bits = bits;
        this.changed = changed;
    }
}
