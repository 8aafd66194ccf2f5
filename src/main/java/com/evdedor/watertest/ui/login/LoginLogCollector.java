/*
 * Flow collector that forwards each emitted string to AppHolder.handleMessage. Four shared
 * instances exist, one for each kind from 0 to 3, and every kind reaches the same call. Picking
 * among them therefore changes only object identity, not behaviour.
 */
package com.evdedor.watertest.ui.login;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import m4.AppHolder;

import vb.Unit;

public final class LoginLogCollector implements FlowCollector {
    public static final LoginLogCollector stage0 = new LoginLogCollector(0);
    public static final LoginLogCollector stage1 = new LoginLogCollector(1);
    public static final LoginLogCollector stage2 = new LoginLogCollector(2);
    public static final LoginLogCollector stage3 = new LoginLogCollector(3);
    /**
     * Set by the constructor; any value other than 1 to 3 takes the default branch, which makes
     * the same call.
     */
    public final int kind;

    public LoginLogCollector(int identifier) {
        this.kind = identifier;
    }

    @Override
    public final Object emit(Object entry, Continuation continuation) {
        int kindCap;
        String message;
        kindCap = this.kind;
        // The cast throws ClassCastException when the flow emits anything but a String; a null
        // entry passes through to handleMessage unchanged.
        message = (String) entry;
        switch (kindCap) {
            case 1:
                AppHolder.handleMessage(message);
                return Unit.INSTANCE;
            case 2:
                AppHolder.handleMessage(message);
                return Unit.INSTANCE;
            case 3:
                AppHolder.handleMessage(message);
                return Unit.INSTANCE;
            default:
                AppHolder.handleMessage(message);
                return Unit.INSTANCE;
        }
    }
}
