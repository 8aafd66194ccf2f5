/*
 * Pushes an Event into EventBus.mutableEvents, suspending for as long as that emit suspends.
 */
package com.evdedor.watertest.base

suspend fun emitEventCoroutine2( event:Event){
    EventBus.mutableEvents.emit(event)
}
