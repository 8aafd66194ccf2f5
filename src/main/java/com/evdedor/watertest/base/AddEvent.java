package com.evdedor.watertest.base;

/** The My pools screen's Add button: open the form for a new pool. */
public final class AddEvent extends SheetState {
    public static final AddEvent INSTANCE = new AddEvent();
}
