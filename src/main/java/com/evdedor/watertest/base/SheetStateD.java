package com.evdedor.watertest.base;

/**
 * SheetState with no fields, exposed as the shared INSTANCE.
 */
public final class SheetStateD extends SheetState {
    public static final SheetStateD INSTANCE = new SheetStateD();
}
