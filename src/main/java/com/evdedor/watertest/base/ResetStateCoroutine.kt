package com.evdedor.watertest.base

/**
 * Sends ClearEvent on EventBus.mutableEvents and suspends until the emit returns.
 */
internal suspend fun resetStateCoroutine() {
    EventBus.mutableEvents.emit(ClearEvent.INSTANCE)
}
