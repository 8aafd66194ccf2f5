/*
 * Flow collector that shows each emitted value as a message through AppHolder; every value must be
 * a String, or the cast fails.
 */
package com.evdedor.watertest.ui.order;

import kotlin.Unit;
import util.AppHolder;
import kotlin.coroutines.Continuation;

public final class ErrorMessageCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final ErrorMessageCollector INSTANCE = new ErrorMessageCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        AppHolder.INSTANCE.showMessage((String)value);
        return Unit.INSTANCE;
    }
}
