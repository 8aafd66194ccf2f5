package com.evdedor.watertest.base;

/**
 * Event with no fields, reached through its shared INSTANCE.
 */
public final class RefreshEvent extends Event {
    public static final RefreshEvent INSTANCE = new RefreshEvent();
}
