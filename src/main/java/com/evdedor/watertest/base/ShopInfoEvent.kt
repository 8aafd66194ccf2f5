package com.evdedor.watertest.base

/**
 * A list row chosen (tapped); data is the row's item (a MsgInfo, PoolInfo, ShopInfo ...). The
 * handlers test for this name; some senders name it ShopInfoSelected.
 */
data class ShopInfoEvent(val data: Any?) : SheetState()
