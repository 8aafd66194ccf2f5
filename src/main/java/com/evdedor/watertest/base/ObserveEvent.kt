package com.evdedor.watertest.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * Calls [onEvent] with each value of [flow] (EventBus.events) while the screen's lifecycle is at
 * least STARTED, for as long as the composable stays in the composition.
 */
@Composable
fun <T> observeEvent(lifecycleOwner: LifecycleOwner, flow: Flow<T>, onEvent: (T) -> Unit) {
    LaunchedEffect(lifecycleOwner, flow) {
        lifecycleCollectCoroutine(lifecycleOwner, Lifecycle.State.STARTED, flow, onEvent)
    }
}
