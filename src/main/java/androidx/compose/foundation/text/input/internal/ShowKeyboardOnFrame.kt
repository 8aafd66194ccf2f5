package androidx.compose.foundation.text.input.internal

import androidx.compose.animation.core.v1_2
import androidx.compose.runtime.y0_2

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.flow.a1_2

// Waits for the next frame, then hands every value of the trigger flow to the input method manager.
internal suspend fun f_2.showKeyboardOnFrame(
    manager: p_2
) {
    androidx.compose.runtime.b_2.r(coroutineContext).k(y0_2(v1_2(23), 0))
    // When i() yields null, nothing is collected and the function returns after the frame.
    i()?.let {
        a1_2.m(it as a1_2, CollectorDispatcher(0, manager))
    }
}
