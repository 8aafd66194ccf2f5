package com.evdedor.watertest.base

/**
 * Sends BackEvent on EventBus.mutableEvents and suspends until the emit returns.
 */
internal suspend fun clearStateCoroutine() {
    EventBus.mutableEvents.emit(BackEvent.INSTANCE)
}
