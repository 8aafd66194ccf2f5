/*
 * Flow collector that shows each emitted string through AppHolder.showMessage and completes at
 * once; it keeps no state, so one shared instance serves all collectors.
 */
package com.evdedor.watertest.ui.edituser;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import util.AppHolder;

import kotlin.Unit;

public final class EditUserLogCollector implements FlowCollector {
    public static final EditUserLogCollector INSTANCE = new EditUserLogCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A non-String emission throws ClassCastException here.
        AppHolder.showMessage((String) obj);
        return Unit.INSTANCE;
    }
}
