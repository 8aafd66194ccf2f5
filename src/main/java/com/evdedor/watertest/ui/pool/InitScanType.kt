/*
 * Copies the launching intent's KEY1 extra into scanType; a missing extra yields "null".
 */
package com.evdedor.watertest.ui.pool

import android.app.Activity
import androidx.compose.runtime.MutableState

suspend fun InitScanType(activity: Activity, scanType: MutableState<String>) {
    scanType.value = (activity as Activity).intent.getStringExtra("KEY1").toString()
}
