package com.evdedor.watertest.base;

/**
 * Event with no fields, available through its shared INSTANCE.
 */
public final class CloseEvent extends Event {
    public static final CloseEvent INSTANCE = new CloseEvent();
}
