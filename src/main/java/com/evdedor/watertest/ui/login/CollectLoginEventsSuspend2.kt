/*
 * Collects EventBus.messages, passing each message to LoginEvent.stage2, and suspends for as long
 * as collection runs.
 */
package com.evdedor.watertest.ui.login

import com.evdedor.watertest.base.EventBus

suspend fun CollectLoginEventsSuspend2() {
    EventBus.messages.collect(LoginEvent.stage2)
}
