package com.evdedor.watertest.ui.main

import androidx.compose.runtime.d1_2
import kotlinx.coroutines.delay

class LoadingTimeoutEffect(
    private val isLoading: d1_2
) {
    /**
     * Cancelling the coroutine inside the 1000 ms delay leaves isLoading unchanged.
     */
    suspend fun run() {
        delay(1000L)
        isLoading.setValue(false)
    }
}
