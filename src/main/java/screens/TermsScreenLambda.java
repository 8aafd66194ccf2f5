package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evdedor.watertest.ui.other.TermsOfUseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * TermsOfUseActivity's top bar ("Terms of Use" and the back arrow), or, made with the caller's changed flags, the
 * restart lambda that draws the screen again.
 */
public final class TermsScreenLambda implements Function2<Composer, Integer, Unit> {
    private final TermsOfUseActivity activity;
    private final int changed;
    private final boolean restart;

    public TermsScreenLambda(TermsOfUseActivity activity) {
        this.activity = activity;
        this.changed = 0;
        this.restart = false;
    }

    public TermsScreenLambda(TermsOfUseActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        if (restart) {
            activity.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            ScreenDefaults.TopBar("Terms of Use", activity, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
