/*
 * Wraps a one-argument action as a two-argument composable callback. It passes the action, with
 * the composer, either to the code input row for kind 0 or to the QR scan screen for any other
 * kind.
 */
package com.evdedor.watertest.ui.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import com.evdedor.watertest.ui.pool.QrScanComposablesKt;

import ic.NameAndPhoneSubmitter;
import ic.OneArgAction;

import vb.Unit;

public final class LoginRowComposable implements NameAndPhoneSubmitter {
    public final int kind;
    public final OneArgAction action;

    public LoginRowComposable(int identifier, int kind, OneArgAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer2, Object h2) {
        int identifier = this.kind;
        Composer composer4 = (Composer) composer2;
        ((Integer) h2).intValue();
        switch (identifier) {
            case 0:
                // Kind 0 passes b_2.B(7) and the other branch b_2.B(1) as its final argument.
                int identifier2 = b_2.B(7);
                LoginComposablesKt.CodeInputRow(this.action, composer4, identifier2);
                return Unit.INSTANCE;
            default:
                int identifier3 = b_2.B(1);
                // Every kind except 0, negatives included, opens the QR scan screen.
                QrScanComposablesKt.QrScanScreen(this.action, composer4, identifier3);
                return Unit.INSTANCE;
        }
    }
}
