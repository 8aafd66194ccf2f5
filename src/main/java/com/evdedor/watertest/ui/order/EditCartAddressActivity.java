/*
 * Sets this activity's Compose content to EditCartAddressContent.Show inside a restart group, and
 * registers an EditCartAddressScreenLambda so recomposition can call ScreenContent again.
 */
package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import addressui.EditCartAddressContent;
import com.evdedor.watertest.base.BaseActivity;

public final class EditCartAddressActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void ScreenContent(Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1084219091);
        int dirty = changed;
        // With changed 0, dirty becomes 4 when the composer reports that this instance changed,
        // and 2 otherwise.
        if (composerImpl.changedInstance(this)) {
            dirty = changed | 4;
        } else {
            dirty = changed | 2;
        }
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            EditCartAddressContent.Show(this, composerImpl, dirty & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart, so no lambda is created.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Re-run this content when the scope is recomposed
        scope.updateScope(new EditCartAddressScreenLambda(this, changed, 0));
    }
}
