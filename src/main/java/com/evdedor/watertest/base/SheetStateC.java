package com.evdedor.watertest.base;

/**
 * SheetState singleton with no fields, reached through INSTANCE.
 */
public final class SheetStateC extends SheetState {
    public static final SheetStateC INSTANCE = new SheetStateC();
}
