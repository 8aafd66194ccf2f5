package com.evdedor.watertest.base;

public final class SubmitEvent extends Event {
    /**
     * Event with no fields, exposed as the singleton INSTANCE.
     */
    public static final SubmitEvent INSTANCE = new SubmitEvent();
}
