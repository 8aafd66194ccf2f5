package com.evdedor.watertest.ui.edituser;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t;
import androidx.compose.runtime.y1_2;

import com.evdedor.watertest.base.BaseActivity;
import com.evdedor.watertest.base.EventBus;
import com.evdedor.watertest.base.RetryEvent;
import com.stripe.android.ui.core.elements.n2_2;

import kotlinx.coroutines.flow.a1_2;

public final class EditUserInfoActivity extends BaseActivity {

    public static final int defaultIndex;

    @Override
    public final void ScreenContent(o_2 composerIn, int changed) {
        t composerState = (t) composerIn;
        composerState.c0(-729904570);
        int paramFlags = changed | (composerState.h(this) ? 4 : 2);
        // When R returns false, U is called and the content is skipped. The mask 0xe keeps bits 1
        // to 3 of paramFlags and drops bit 0.
        if (composerState.R(paramFlags & 1, (paramFlags & 3) != 2)) {
            n2_2.g(this, composerState, paramFlags & 0xe);
        } else {
            composerState.U();
        }
        // The update scope gets a mode 0 lambda that re-enters ScreenContent.
        y1_2 updateScope = composerState.t();
        if (updateScope != null) {
            updateScope.d = new EditUserContentLambda(this, changed, 0);
        }
    }

    @Override
    public final void onBackPressed() {
        a1_2 events = EventBus.mutableEvents;
        EventBus.emitEvent(RetryEvent.INSTANCE);
    }

    static {
        defaultIndex = 0;
    }
}
