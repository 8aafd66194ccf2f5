/*
 * Activity whose composable content is EditUserScreen, wrapped in a restart group so Compose can
 * skip it or run it again. Back presses are turned into an event on EventBus.
 */
package com.evdedor.watertest.ui.edituser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.evdedor.watertest.base.BaseActivity;
import com.evdedor.watertest.base.EventBus;
import com.evdedor.watertest.base.RetryEvent;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EditUserInfoActivity extends BaseActivity {

    public static final int defaultIndex;

    @Override
    public final void ScreenContent(Composer composerIn, int changed) {
        Composer composerState = composerIn.startRestartGroup(-729904570);
        // Bits 4 and 2 record whether changedInstance saw this activity change or not, added to
        // the caller's bits. Example: changed 0 with an unchanged instance gives 2, and 2 & 3 ==
        // 2, so shouldExecute gets false as its first argument.
        int paramFlags = changed | (composerState.changedInstance(this) ? 4 : 2);
        // When shouldExecute returns false, skipToGroupEnd is called and the content is skipped. The mask 0xe keeps bits 1
        // to 3 of paramFlags and drops bit 0.
        if (composerState.shouldExecute((paramFlags & 3) != 2, paramFlags & 1)) {
            EditUserScreenKt.EditUserScreen(this, composerState, paramFlags & 0xe);
        } else {
            composerState.skipToGroupEnd();
        }
        // endRestartGroup may return null, in which case no restart callback is registered.
        ScopeUpdateScope updateScope = composerState.endRestartGroup();
        if (updateScope != null) {
            // Mode 0 makes the lambda call ScreenContent again rather than EditUserScreen
            // directly.
            updateScope.updateScope(new EditUserContentLambda(this, changed, 0));
        }
    }

    @Override
    public final void onBackPressed() {
        MutableSharedFlow events = EventBus.mutableEvents;
        // Posts RetryEvent without calling super.onBackPressed, so the default back handling does
        // not run.
        EventBus.emitEvent(RetryEvent.INSTANCE);
    }

    static {
        defaultIndex = 0;
    }
}
