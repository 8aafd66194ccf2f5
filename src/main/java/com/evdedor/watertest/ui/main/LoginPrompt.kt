@file:JvmName("MainScreensKt")
@file:JvmMultifileClass

package com.evdedor.watertest.ui.main

import androidx.compose.runtime.Composable
import com.evdedor.watertest.ui.login.AreaCodePicker
import unnamed.LocalStateHolder

/**
 * The login popup that a login-gated tap shows (PopupHost.show { LoginPrompt { ... } }): the
 * phone-login sheet. Closing the sheet clears the popup layer, then calls [onClose]. Its compiled
 * twin is StateComposableLambda kinds 0, 1 and 3 (FlagStateSetter kinds 0 and 16).
 */
@Composable
fun LoginPrompt(onClose: () -> Unit) {
    AreaCodePicker {
        LocalStateHolder.setCurrentOwner(null)
        onClose()
    }
}
