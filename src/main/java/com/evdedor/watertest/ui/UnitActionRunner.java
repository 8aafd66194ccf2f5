/*
 * Runs a stored no-argument action and returns Unit.INSTANCE in place of whatever that action
 * returns. For every index except 21 the behaviour is the same: the action is called exactly once.
 * Index 21 first sets LocalStateHolder's current owner to null and then calls the action.
 */
package com.evdedor.watertest.ui;

import common.Unit;
import functions.ClickAction;
import unnamed.LocalStateHolder;

/**
 * Implements ClickAction while wrapping another ClickAction, so it can stand wherever a
 * ClickAction callback is expected.
 */
public final class UnitActionRunner implements ClickAction {
    /**
     * Any int is accepted. Values above 28 or below 0 reach the default branch, which behaves like
     * every case except 21.
     */
    public final int caseIndex;
    /**
     * Called once per invoke. A null action is not rejected at construction, so it throws
     * NullPointerException on the first invoke.
     */
    public final ClickAction action;

    /**
     * The parameter order is action first, then index, which is the reverse of the field order.
     */
    public UnitActionRunner(ClickAction clickAction, int i) {
        this.caseIndex = i;
        this.action = clickAction;
    }

    @Override // functions.ClickAction
    public final Object invoke() {
        // Unit is captured once and returned from every branch. The action's own result is
        // dropped.
        Unit unit = Unit.INSTANCE;
        ClickAction clickAction = this.action;
        switch (this.caseIndex) {
            case 0:
                clickAction.invoke();
                return unit;
            case 1:
                clickAction.invoke();
                return unit;
            case 2:
                clickAction.invoke();
                return unit;
            case 3:
                clickAction.invoke();
                return unit;
            case 4:
                clickAction.invoke();
                return unit;
            case 5:
                clickAction.invoke();
                return unit;
            case 6:
                clickAction.invoke();
                return unit;
            case 7:
                clickAction.invoke();
                return unit;
            case 8:
                clickAction.invoke();
                return unit;
            case 9:
                clickAction.invoke();
                return unit;
            case 10:
                clickAction.invoke();
                return unit;
            case 11:
                clickAction.invoke();
                return unit;
            case 12:
                clickAction.invoke();
                return unit;
            case 13:
                clickAction.invoke();
                return unit;
            case 14:
                clickAction.invoke();
                return unit;
            case 15:
                clickAction.invoke();
                return unit;
            case 16:
                clickAction.invoke();
                return unit;
            case 17:
                clickAction.invoke();
                return unit;
            case 18:
                clickAction.invoke();
                return unit;
            case 19:
                clickAction.invoke();
                return unit;
            case 20:
                clickAction.invoke();
                return unit;
            case 21:
                LocalStateHolder holder = LocalStateHolder.INSTANCE;
                // The owner is cleared before the action runs, so the action already sees null.
                // Swapping these two lines would run the action with the previous owner still set.
                LocalStateHolder.setCurrentOwner(null);
                clickAction.invoke();
                return unit;
            case 22:
                clickAction.invoke();
                return unit;
            case 23:
                clickAction.invoke();
                return unit;
            case 24:
                clickAction.invoke();
                return unit;
            case 25:
                clickAction.invoke();
                return unit;
            case 26:
                clickAction.invoke();
                return unit;
            case 27:
                clickAction.invoke();
                return unit;
            case 28:
                clickAction.invoke();
                return unit;
            default:
                clickAction.invoke();
                return unit;
        }
    }
}
