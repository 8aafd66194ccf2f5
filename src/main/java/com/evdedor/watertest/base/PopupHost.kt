package com.evdedor.watertest.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import unnamed.LocalStateHolder

/**
 * The popup layer: one popup at a time, held by LocalStateHolder and drawn by BaseActivity above
 * the screen. While one is shown, back is swallowed (BaseActivity.onBackPressed); the popup closes
 * itself with LocalStateHolder.setCurrentOwner(null).
 */
object PopupHost {
    @Suppress("UNCHECKED_CAST")
    fun show(content: @Composable () -> Unit) {
        // A composable lambda is, once compiled, a function of (Composer, changed flags).
        LocalStateHolder.setCurrentOwner(content as Function2<Composer, Int, Unit>)
    }

    @Composable
    fun Content() = LocalStateHolder.INSTANCE.Content(currentComposer, 0)
}
