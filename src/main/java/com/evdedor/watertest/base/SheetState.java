package com.evdedor.watertest.base;

/**
 * Abstract root type; Event and the lettered sheet singletons all extend it.
 */
public abstract class SheetState {
}
