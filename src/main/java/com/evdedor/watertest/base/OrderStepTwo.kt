package com.evdedor.watertest.base

/**
 * A form submitted (a pool, a user, an order address, a test); data is what was entered.
 */
data class OrderStepTwo(val data: Any?) : SheetState()
