package com.evdedor.watertest.ui.main;

import android.os.Build;

import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.w0_2;
import androidx.compose.runtime.y1_2;

import com.evdedor.watertest.base.BaseActivity;
import com.stripe.android.uicore.elements.n2_2;

/**
 * Entry activity. The UI starts with the loading flag TRUE, and the flag is handed to
 * ContentOrSplash on every pass.
 */
public final class MainActivity extends BaseActivity {
    public static final int defaultValue;

    @Override
    public final void ScreenContent(androidx.compose.runtime.o_2 composer, int changed) {
        androidx.compose.runtime.t composerImpl = (androidx.compose.runtime.t) composer;
        composerImpl.c0(-882747742);
        // ORs in 4 when h(this) returns true and 2 otherwise. With changed = 0 the result is 4 or
        // 2.
        int changedFlags = (composerImpl.h(this) ? 4 : 2) | changed;
        if (composerImpl.R(changedFlags & 1, (changedFlags & 3) != 2)) {
            Object remembered = composerImpl.O();
            w0_2 emptyMarker = androidx.compose.runtime.n_2.a;
            if (remembered == emptyMarker) {
                // The loading flag starts as TRUE, so ContentOrSplash first receives true.
                remembered = androidx.compose.runtime.b_2.t(Boolean.TRUE);
                composerImpl.l0(remembered);
            }
            d1_2 loadingState = (d1_2) remembered;
            Object rememberedEffect = composerImpl.O();
            if (rememberedEffect == emptyMarker) {
                rememberedEffect = new LoadingTimeoutEffect(loadingState, null);
                composerImpl.l0(rememberedEffect);
            }
            androidx.compose.runtime.b_2.f(composerImpl, (ic.e_2) rememberedEffect, vb.a0_2.a);
            // Moves the low flag bits up one slot. For changedFlags = 4, (4 << 3) & 112 = 32.
            MainScreensKt.ContentOrSplash(((Boolean) loadingState.getValue()).booleanValue(), this, composerImpl, (changedFlags << 3) & 112);
        } else {
            composerImpl.U();
        }
        y1_2 scope = composerImpl.t();
        if (scope != null) {
            // Only when t() returns a non-null scope, a kind 0 MainContentLambda is stored there.
            // That lambda calls ScreenContent again.
            scope.d = new MainContentLambda(this, changed, 0);
        }
    }

    static {
        defaultValue = 0;
    }

    @Override
    public final void beforeOnCreate() {
        (Build.VERSION.SDK_INT >= 31 ? new o2.a_2(this) : new n2_2(23, this)).p();
    }
}
