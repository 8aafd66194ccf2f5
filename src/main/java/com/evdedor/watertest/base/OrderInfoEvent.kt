package com.evdedor.watertest.base

/**
 * A list row's delete asked for (its swipe or delete button); data is the row's item.
 */
data class OrderInfoEvent(val data: Any?) : SheetState()
