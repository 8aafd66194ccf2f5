package com.evdedor.watertest.base

/**
 * A list row's second action (a pool's edit icon, a product type tab); data is the row's item. The
 * handlers test for this name; some senders name it ShopInfoEvent.
 */
data class ProductTypeEvent(val data: Any?) : SheetState()
