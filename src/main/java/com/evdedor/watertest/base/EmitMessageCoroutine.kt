/*
 * Suspends while a message string is emitted on EventBus.mutableMessages.
 */
package com.evdedor.watertest.base

internal suspend fun emitMessageCoroutine(msg: String) {
    EventBus.mutableMessages.emit(msg)
}
