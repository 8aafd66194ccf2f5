/*
 * Shows a message for the current code result: the error's message for an ErrorState, a fixed
 * success text for a SuccessState, and nothing for any other state.
 */
package com.evdedor.watertest.ui.login

import androidx.compose.runtime.State
import com.evdedor.watertest.base.ErrorState
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import util.AppHolder

fun CodeStateLogger(
    codeState: State<Result>
) {
    if (codeState.value is ErrorState) {
        val error = codeState.value
        val msg = if(error is ErrorState) error.message else ""
        AppHolder.showMessage(msg)
    }

    if (codeState.value is SuccessState) {
        AppHolder.showMessage("Code Send Success")
    }
}
