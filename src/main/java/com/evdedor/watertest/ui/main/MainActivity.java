package com.evdedor.watertest.ui.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.splashscreen.SplashScreen;

import com.evdedor.watertest.base.BaseActivity;
import com.evdedor.watertest.base.EventBus;

/**
 * Entry activity. The UI starts with the loading flag TRUE, and the flag is handed to
 * ContentOrSplash on every pass.
 */
public final class MainActivity extends BaseActivity {
    public static final int defaultValue;

    @Override
    public final void ScreenContent(Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-882747742);
        // ORs in 4 when changedInstance(this) returns true and 2 otherwise. With changed = 0 the
        // result is 4 or 2.
        int changedFlags = (composerImpl.changedInstance(this) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Object remembered = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (remembered == emptyMarker) {
                // The loading flag starts as TRUE, so ContentOrSplash first receives true.
                remembered = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState loadingState = (MutableState) remembered;
            Object rememberedEffect = composerImpl.rememberedValue();
            if (rememberedEffect == emptyMarker) {
                rememberedEffect = new LoadingTimeoutEffect(loadingState);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE, (LoadingTimeoutEffect) rememberedEffect, composerImpl, 6);
            // Moves the low flag bits up one slot. For changedFlags = 4, (4 << 3) & 112 = 32.
            MainScreensKt.ContentOrSplash(((Boolean) loadingState.getValue()).booleanValue(), this, composerImpl, (changedFlags << 3) & 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Only when endRestartGroup() returns a non-null scope, a kind 0 MainContentLambda is
            // stored there. That lambda calls ScreenContent again.
            scope.updateScope(new MainContentLambda(this, changed, 0));
        }
    }

    static {
        defaultValue = 0;
    }

    /** Back on the main page from a screen that covered it: its tabs read their lists again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        EventBus.emitBack();
    }

    @Override
    public final void beforeOnCreate() {
        // The splash-screen library installs the Android 12 splash from SDK 31 and its own below.
        SplashScreen.installSplashScreen(this);
    }
}
