package com.evdedor.watertest.base;

/**
 * Event with no fields, available through its shared INSTANCE.
 */
public final class RetryEvent extends Event {
    public static final RetryEvent INSTANCE = new RetryEvent();
}
