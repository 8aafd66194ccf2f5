/*
 * Takes each value passed to i, casts it to String, gives it to AppHolder.accept and returns Unit
 * at once. infoLogger and errorLogger are two shared instances that differ only in kind.
 */
package com.evdedor.watertest.ui.pool;

import app.AppHolder;

import kotlin.coroutines.Continuation;

public final class LogCollector implements kotlinx.coroutines.flow.i {
    public final int kind;
    public static final LogCollector infoLogger = new LogCollector(0);
    public static final LogCollector errorLogger = new LogCollector(1);
    public LogCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object p0, Continuation $completion) {
       // Both branches are identical, so the two loggers behave the same. A value that is not a
       // String fails the cast with ClassCastException.
       switch (kind) {
           case 0:
               String value = (String) p0;
               AppHolder.accept(value);
               return kotlin.Unit.INSTANCE;
           default:
               String value1 = (String) p0;
               AppHolder.accept(value1);
               return kotlin.Unit.INSTANCE;
       }
   }
}
