/*
 * Calls onSubmit only when the pool info result is currently a SuccessState; any other state does
 * nothing.
 */
package com.evdedor.watertest.ui.login

import androidx.compose.runtime.State
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState

fun LoginSubmitOnSuccess(onSubmit: () -> Unit, poolInfo: State<Result>) {
    if (poolInfo.value is SuccessState) {
        onSubmit()
    }
}
