/*
 * Captures the arguments of ScreenComposables.SwipeDeleteItem and calls it again when invoked with
 * a Composer. It passes changedBits with bit 0 set through
 * RecomposeScopeImplKt.updateChangedFlags, and passes defaultBits unchanged.
 */
package com.evdedor.watertest.ui;

public final class SpacerLambda implements kotlin.jvm.functions.Function2 {
    public final float elevation;
    public final float width;
    public final float radius;
    public final float height;
    /**
     * Passed as-is as the last argument, after the recomputed flags.
     */
    public final int defaultBits;
    public final int changedBits;
    public final kotlin.jvm.functions.Function2 background;
    public final kotlin.jvm.functions.Function0 onClick;

    public SpacerLambda(float width, float height, float elevation, float radius, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 background, int changedBits, int defaultBits) {
        this.width = width;
        this.height = height;
        this.elevation = elevation;
        this.radius = radius;
        this.onClick = onClick;
        this.background = background;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // Throws NullPointerException if flagsObj is null. Its value is otherwise unused.
        flagsObj.getClass();
        // Example: changedBits 4 becomes 5 before updateChangedFlags. Whatever was stored, bit 0
        // is on.
        int defaultFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        ScreenComposables.SwipeDeleteItem(width, height, elevation, radius, onClick, background, composer, defaultFlags, defaultBits);
        return kotlin.Unit.INSTANCE;
    }
}
