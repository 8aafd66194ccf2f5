package com.evdedor.watertest.base;

public abstract class Result {

    // Success and failure carry a value; the other states have none.
    public final Object getValue() {
        if (this instanceof SuccessState) {
            return ((SuccessState) this).value;
        }
        if (this instanceof FailureState) {
            return ((FailureState) this).value;
        }
        // Every other subclass, such as ResultStateP or ResultStateR, yields null.
        return null;
    }
}
