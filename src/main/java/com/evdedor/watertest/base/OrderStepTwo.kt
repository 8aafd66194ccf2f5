package com.evdedor.watertest.base

/**
 * A form's submitted value, [data]: the edit screen's name or email (a User), an order's address,
 * a pool, a cart line.
 */
class OrderStepTwo<T>(val data: T) : SheetState()
