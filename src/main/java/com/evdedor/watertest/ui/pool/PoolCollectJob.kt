package com.evdedor.watertest.ui.pool

import com.evdedor.watertest.base.EventBus

/**
 * Suspends while collecting, passing each bus message to PoolEventCollector.
 */
suspend fun PoolCollectJob() {
    EventBus.messages.collect(PoolEventCollector)
}
