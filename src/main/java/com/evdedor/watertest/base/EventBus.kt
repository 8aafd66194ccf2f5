package com.evdedor.watertest.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object EventBus {
    /**
     * Default shared flow: no replay, so an event emitted while nothing collects is lost.
     */
    private val _events = MutableSharedFlow<Event>()
    val events = _events.asSharedFlow()
    private val _messages = MutableSharedFlow<String>()
    val messages = _messages.asSharedFlow()
    /**
     * Fire-and-forget; each call starts its own main-thread coroutine.
     */
    fun emitEvent(event: Event) {
        CoroutineScope(Dispatchers.Main).launch {
            _events.emit(event)
        }
    }


    fun emitMessage(message: String) {
        CoroutineScope(Dispatchers.Main).launch {
            _messages.emit(message)
        }
    }

    fun emitReLogin()
    {
        CoroutineScope(Dispatchers.Main).launch {
            ResetStateCoroutine(RecompositionMode.RELOGIN)
        }
    }


}
