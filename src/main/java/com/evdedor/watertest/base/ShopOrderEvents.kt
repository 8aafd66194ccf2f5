package com.evdedor.watertest.base

// What the shop, cart, pay and order screens send their handlers. SheetState events; the clicks
// travel inside CommonClick; BackEvent and RefreshEvent are the EventBus's own.

/** The cart's close (its back arrow): the cart finishes. */
typealias SheetStateClose = SheetStateC

/** A dialog dismissed: its flags are reset. */
typealias SheetStateDismiss = SheetStateD

/** The list's end was reached (PageScrollCollector sends SheetStateI): the next page loads. */
typealias LoadMoreEvent = SheetStateI

object BackPressed : SheetState()

object NextStep : SheetState()

object SheetClosed : SheetState()

/** The spec and quantity picked on the product sheet (a ShopInfo), to add to the cart: a row chosen. */
typealias ShopInfoSelected = ShopInfoEvent

typealias OrderStepMgr = ShopInfoEvent

object LoadingEvent : SheetState()

object LoadingFinishedEvent : SheetState()

/** The order's delete confirmed. */
data class DataEvent(val data: Any?) : SheetState()

/** Pay asked for. */
object SuccessEvent : SheetState()

/** A click on the pay screen (EditAddressAction). */
data class ActionEvent(val action: Any) : SheetState()

object CartClick

object PayClick

object EnableClick

object DisableClick

object ConfirmClick

object HomeClick

object EditAddressAction
