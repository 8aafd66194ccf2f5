package com.evdedor.watertest.base;

/**
 * Event with no fields, reached through its shared INSTANCE.
 */
public final class BackEvent extends Event {
    public static final BackEvent INSTANCE = new BackEvent();
}
