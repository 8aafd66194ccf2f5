package com.evdedor.watertest.base;

/**
 * Event with no fields, exposed as the singleton INSTANCE.
 */
public final class DismissEvent extends Event {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
