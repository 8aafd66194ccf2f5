package com.evdedor.watertest.base;

/**
 * Result singleton without a value; getValue yields null for it.
 */
public final class ResultStateR extends Result {
    public static final ResultStateR INSTANCE = new ResultStateR();
}
