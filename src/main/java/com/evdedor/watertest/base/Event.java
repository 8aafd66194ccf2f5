package com.evdedor.watertest.base;

/**
 * Base of the events; as a SheetState, any event also counts as a sheet state.
 */
public abstract class Event extends SheetState {
}
