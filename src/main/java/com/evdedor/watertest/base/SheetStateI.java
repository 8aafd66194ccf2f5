package com.evdedor.watertest.base;

/**
 * Field-less SheetState singleton, reached through its INSTANCE field.
 */
public final class SheetStateI extends SheetState {
    public static final SheetStateI INSTANCE = new SheetStateI();
}
