/*
 * Collects a flow only while the owner is at least minActiveState, handing each value to
 * onCollect.
 */
package com.evdedor.watertest.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> lifecycleCollectCoroutine(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,//活跃状态
    flow: Flow<T>,//被观察的Flow
    onCollect: (T) -> Unit,//收集Flow
) {
   // repeatOnLifecycle cancels collection below the state, restarts it on re-entry, and suspends
   // until destruction.
   lifecycleOwner.repeatOnLifecycle(minActiveState) {
            flow.collect {
                onCollect(it)
            }
    }
}
