package com.evdedor.watertest.base

/**
 * Suspends, so it must be called from a coroutine.
 */
suspend fun emitEventCoroutine2( event:EVENT){
    EventBus.mutableEvents.emit(event)
}
