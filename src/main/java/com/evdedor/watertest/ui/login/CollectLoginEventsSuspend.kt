/*
 * Collects EventBus.messages, passing each message to LoginEvent.stage1, and suspends for as long
 * as collection runs.
 */
package com.evdedor.watertest.ui.login

import com.evdedor.watertest.base.EventBus

suspend fun CollectLoginEventsSuspend() {
    EventBus.messages.collect(LoginEvent.stage1)
}
