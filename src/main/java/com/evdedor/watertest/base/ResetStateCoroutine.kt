package com.evdedor.watertest.base

/**
 * Sends ClearEvent on EventBus.mutableEvents and suspends until emitEvent returns.
 */
internal suspend fun resetStateCoroutine() {
    EventBus.mutableEvents.emitEvent(ClearEvent)
}
