/*
 * After a two-second pause, puts the view's default in and out animations back, assigning only
 * each one that differs, then sets its text back to btnText.
 */
package com.evdedor.watertest.ui

import autotext.AutoTextView
import kotlinx.coroutines.delay

internal class ResetButtonTextJob(
    private val view: AutoTextView,
    private val btnText: String,
) {
    suspend fun run() {
        delay(2000)
        // set the Default animation
        if (view.inAnimation != view.defaultInAnimation) {
            view.inAnimation = view.defaultInAnimation
        }
        if (view.outAnimation != view.defaultOutAnimation) {
            view.outAnimation = view.defaultOutAnimation
        }
        // set back the button text
        view.setText(btnText)
    }
}
