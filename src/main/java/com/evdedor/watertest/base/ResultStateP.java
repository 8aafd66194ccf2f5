package com.evdedor.watertest.base;

/**
 * Result singleton with no value, so getValue returns null for it.
 */
public final class ResultStateP extends Result {
    public static final ResultStateP INSTANCE = new ResultStateP();
}
