/*
 * Process-wide event channels built on MutableSharedFlow. Each emit helper launches its own
 * coroutine on the main dispatcher, so callers do not suspend.
 */
package com.evdedor.watertest.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object EventBus {
    @JvmField
    val mutableEvents = MutableSharedFlow<Event>()
    val events = mutableEvents.asSharedFlow()
    @JvmField
    val mutableMessages = MutableSharedFlow<String>()
    val messages = mutableMessages.asSharedFlow()
    @JvmStatic
    fun emitEvent(event: Event) {
        // The flows have no replay and no buffer, so an emit waits for the current collectors, and
        // an event sent with no collectors is lost.
        CoroutineScope(Dispatchers.Main).launch {
            mutableEvents.emit(event)
        }
    }


    @JvmStatic
    fun emitMessage(message: String) {
        CoroutineScope(Dispatchers.Main).launch {
            mutableMessages.emit(message)
        }
    }

    /** Back on the main page from a screen that covered it: its tabs read their lists again (BackEvent). */
    @JvmStatic
    fun emitBack() {
        CoroutineScope(Dispatchers.Main).launch {
            clearStateCoroutine()
        }
    }

    fun emitReLogin()
    {
        CoroutineScope(Dispatchers.Main).launch {
            resetStateCoroutine()
        }
    }


}
