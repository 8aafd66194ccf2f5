/*
 * Event subclass that carries one PoolInfo; data class equality compares that field.
 */
package com.evdedor.watertest.base

import com.evdedor.watertest.data.model.PoolInfo

data class AnalyzeScanResult(
    val poolInfo: PoolInfo,
) : Event()
