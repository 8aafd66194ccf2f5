package com.evdedor.watertest.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * Calls [onEvent] with each value of [flow] (EventBus.events) while the screen exists (its
 * lifecycle at least CREATED: also while another screen covers it, as the events other screens send
 * before they close are for the screen below), for as long as the composable stays in the
 * composition.
 */
@Composable
fun <T> observeEvent(lifecycleOwner: LifecycleOwner, flow: Flow<T>, onEvent: (T) -> Unit) {
    LaunchedEffect(lifecycleOwner, flow) {
        lifecycleCollectCoroutine(lifecycleOwner, Lifecycle.State.CREATED, flow, onEvent)
    }
}
