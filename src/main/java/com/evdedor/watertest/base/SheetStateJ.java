package com.evdedor.watertest.base;

/**
 * SheetState singleton with no fields, reached through INSTANCE.
 */
public final class SheetStateJ extends SheetState {
    public static final SheetStateJ INSTANCE = new SheetStateJ();
}
