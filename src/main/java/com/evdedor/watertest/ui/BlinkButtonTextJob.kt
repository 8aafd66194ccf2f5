package com.evdedor.watertest.ui

import androidx.compose.runtime.MutableState
import autotext.AutoTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class BlinkButtonTextJob(
    private val autoTextViewRef: MutableState<AutoTextView?>,
    private val animationInterval: Long,
    private val btnText: String,
) {
    suspend fun run() {
        // The view is read once; with none attached the job ends, and later replacements are
        // ignored.
        val view: AutoTextView = autoTextViewRef.value ?: return
        // wait one interval before the first reset
        delay(animationInterval)
        // Runs until cancelled; with an interval of 1000, resets land about every 3000 ms because
        // of ResetButtonTextJob's own delay.
        while (true) {
            // reset the text on the main thread
            withContext(Dispatchers.Main) {
                val job = ResetButtonTextJob(
                    view,
                    btnText,
                )
                job.run()
            }
            // wait the interval before resetting the text again
            delay(animationInterval)
        }
    }
}
