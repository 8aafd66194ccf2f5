/*
 * Zero-argument callback that passes a fixed string to a stored one-argument action when invoked;
 * both kinds take the same path.
 */
package com.evdedor.watertest.ui.login;

import ic.ClickAction;
import ic.OneArgAction;

import vb.Unit;

public final class LoginActionInvoker implements ClickAction {
    public final int kind;
    public final OneArgAction action;
    public final String argument;

    /**
     * The phone string is captured once, so every invoke passes the same value to the action.
     */
    public LoginActionInvoker(OneArgAction action, String phone, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = phone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
