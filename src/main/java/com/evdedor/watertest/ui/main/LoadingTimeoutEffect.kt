/*
 * Suspending effect that waits 1000 ms and then sets the shared isLoading state to false; the
 * scope argument is ignored.
 */
package com.evdedor.watertest.ui.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadingTimeoutEffect(
    private val isLoading: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        isLoading.value = false
    }
}
