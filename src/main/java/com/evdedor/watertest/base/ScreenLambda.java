/*
 * Compose content callback for a BaseActivity, chosen by an integer kind. Kind 0 composes
 * AppSurface and passes it a remembered kind-1 ScreenLambda for the same screen as its content, so
 * the surface ends up drawing the screen's ScreenContent. invoke takes the composer and an Integer
 * flag word; when the R check fails, each kind calls U instead of emitting anything.
 */
package com.evdedor.watertest.base;

import callbacks.NameAndPhoneSubmitter;
import common.UnitValue;
import lambda.ContentLambdas;
import ui.Surfaces;
import unnamed.LocalStateHolder;

public final class ScreenLambda implements NameAndPhoneSubmitter {

    /**
     * Selects the branch in invoke: 0 builds the surface wrapper, and any other value draws the
     * screen content directly.
     */
    public final int kind;
    public final com.evdedor.watertest.base.BaseActivity screen;

    public ScreenLambda(com.evdedor.watertest.base.BaseActivity baseActivity, int i) {
        this.kind = i;
        this.screen = baseActivity;
    }

    // Kind 0 wraps the screen in the app surface; any other kind draws the screen content itself.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
        int intValue = (Integer) obj2;
        switch (i) {
            case 0: {
                androidx.compose.runtime.t composerImpl = (androidx.compose.runtime.t) composer;
                // Skips recomposition when nothing changed
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    // The nested lambda is kind 1 for the same screen, so the surface's content is
                    // this screen's ScreenContent; 384 is passed through as given.
                    Surfaces.AppSurface(false, false, ContentLambdas.rememberContent(1806966690, new ScreenLambda(this.screen, 1), composerImpl), composerImpl, 384);
                    // Composed after AppSurface in the same scope, so it sits beside the surface
                    // rather than inside its content.
                    LocalStateHolder.INSTANCE.Content(composerImpl, 6);
                } else {
                    composerImpl.U();
                }
                return UnitValue.INSTANCE;
            }

            default: {
                androidx.compose.runtime.t composerImpl = (androidx.compose.runtime.t) composer;
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    this.screen.ScreenContent(composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
