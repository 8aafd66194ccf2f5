package com.evdedor.watertest.ui.pool

import com.evdedor.watertest.base.EventBus
import util.AppHolder

/**
 * Suspends while collecting, showing each bus message as a toast.
 */
suspend fun PoolCollectJob() {
    EventBus.messages.collect { AppHolder.showMessage(it) }
}
