package com.evdedor.watertest.base

/**
 * Sends BackEvent on EventBus.mutableEvents and suspends until emitEvent returns.
 */
internal suspend fun clearStateCoroutine() {
    EventBus.mutableEvents.emitEvent(BackEvent)
}
