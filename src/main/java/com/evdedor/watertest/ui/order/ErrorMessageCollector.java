package com.evdedor.watertest.ui.order;

import apputil.AppHolder;
import common.Unit;
import kotlin.coroutines.Continuation;

/**
 * Shared stateless instance. Every received value must be a String, or the cast throws.
 */
public final class ErrorMessageCollector implements kotlinx.coroutines.flow.i {
    public static final ErrorMessageCollector INSTANCE = new ErrorMessageCollector();

    @Override
    public final Object i(Object value, Continuation continuation) {
        AppHolder.showMessage((String)value);
        return Unit.INSTANCE;
    }
}
