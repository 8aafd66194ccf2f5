package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evdedor.watertest.ui.other.AboutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * AboutActivity's top bar ("About" and the back arrow), or, made with the caller's changed flags, the
 * restart lambda that draws the screen again.
 */
public final class AboutScreenLambda implements Function2<Composer, Integer, Unit> {
    private final AboutActivity activity;
    private final int changed;
    private final boolean restart;

    public AboutScreenLambda(AboutActivity activity) {
        this.activity = activity;
        this.changed = 0;
        this.restart = false;
    }

    public AboutScreenLambda(AboutActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        if (restart) {
            activity.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            ScreenDefaults.TopBar("About", activity, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
