package com.evdedor.watertest.base

/**
 * A pool form's PoolInfo after a change (its type, surface or sanitizer picked; a scan's readings).
 */
data class PoolSelectedEvent(val data: Any?) : SheetState()
