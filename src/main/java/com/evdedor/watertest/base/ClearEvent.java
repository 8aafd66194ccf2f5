package com.evdedor.watertest.base;

/**
 * Event with no fields, exposed as the singleton INSTANCE.
 */
public final class ClearEvent extends Event {
    public static final ClearEvent INSTANCE = new ClearEvent();
}
