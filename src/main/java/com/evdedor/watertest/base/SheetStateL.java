package com.evdedor.watertest.base;

/**
 * SheetState with no fields, exposed as the shared INSTANCE.
 */
public final class SheetStateL extends SheetState {
    public static final SheetStateL INSTANCE = new SheetStateL();
}
