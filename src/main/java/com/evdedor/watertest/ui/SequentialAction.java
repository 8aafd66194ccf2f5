/*
 * Runs first and then second, and returns vb.a0_2.a. All three kind branches execute the same two
 * calls, so kind has no effect on behaviour.
 */
package com.evdedor.watertest.ui;

public final class SequentialAction implements ic.a_2 {
    public final int kind;
    public final ic.a_2 first;
    public final ic.a_2 second;

    public SequentialAction(ic.a_2 first, ic.a_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // If first throws, second is never reached, because there is no try block.
                first.invoke();
                second.invoke();
                break;
            }
            case 1: {
                first.invoke();
                second.invoke();
                break;
            }
            default: {
                first.invoke();
                second.invoke();
                break;
            }
        }
        return vb.a0_2.a;
    }
}
