/*
 * Posts the shared SubmitEvent instance through EventBus.emitEvent.
 */
package com.evdedor.watertest.base

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.emitEventCoroutine() {
    val event = SubmitEvent.INSTANCE
    EventBus.emitEvent(event)
}
