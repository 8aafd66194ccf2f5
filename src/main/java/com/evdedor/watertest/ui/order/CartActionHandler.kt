/*
 * Routes the cart screen's events by type. Some branches set the Compose states e, k and n, which
 * drive the delete dialog and the one-click clear. Others ask the ShopViewModel to run a request
 * whose answer lands in one of its state holders. A delete takes two steps: OrderInfoEvent stores
 * the line and opens the dialog, then ConfirmClick closes it and sends the request for the stored
 * line.
 */
package com.evdedor.watertest.ui.order

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.ConfirmClick
import com.evdedor.watertest.base.DisableClick
import com.evdedor.watertest.base.EnableClick
import com.evdedor.watertest.base.OrderInfoEvent
import com.evdedor.watertest.base.OrderStepTwo
import com.evdedor.watertest.base.PayClick
import com.evdedor.watertest.base.SheetState
import com.evdedor.watertest.base.SheetStateClose
import com.evdedor.watertest.base.SheetStateDismiss
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.viewModel.ShopViewModel
import com.evdedor.watertest.viewModel.loadCartSummaryContinuation
import com.evdedor.watertest.viewModel.loadShopCartContinuation
import com.evdedor.watertest.viewModel.updateCartItemContinuation
import java.io.Serializable
import java.util.Arrays
import util.AppHolder

/**
 * The cart's events (moved out of the merged lambda class gestures/k1_2.kt, its case 4): c the
 * CartActivity, d its ShopViewModel, e the delete dialog's flag, k the line to delete, n the
 * one-click clear's flag.
 */
@Suppress("UNCHECKED_CAST")
class CartActionHandler(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val k: Any?,
    @JvmField val n: Any?
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val cartActivity = c as CartActivity
        val shopViewModel = d as ShopViewModel
        val historyItemsSt = shopViewModel.historyItems
        val showTagsDialog = e as MutableState<Any?>
        val announceInfo = k as MutableState<Any?>
        val allCharsConsumed = n as MutableState<Any?>
        // An argument that is not a SheetState throws ClassCastException here. A SheetState of an
        // unlisted subtype matches no branch and does nothing.
        val event = p as SheetState
        when (event) {
            is OrderInfoEvent -> {
                // The line is stored here so ConfirmClick can read it later. It is not cleared
                // after the request, so k keeps the last chosen line until the next
                // OrderInfoEvent.
                showTagsDialog.value = true
                announceInfo.value = event.data as ShopInfo
            }
            is SheetStateClose -> {
                cartActivity.finish()
            }
            is CommonClick -> {
                val ce = event.action
                when (ce) {
                    is EnableClick -> {
                        allCharsConsumed.value = true
                        // EnableClick and DisableClick both reload the cart summary into
                        // historyItems; they differ only in the value written to n.
                        shopViewModel.collectRepositoryState(historyItemsSt,
                            { shopViewModel.loadCartSummaryContinuation() })
                    }
                    is PayClick -> {
                        // pairs is empty, so the loop below adds no extras and PayActivity starts
                        // with a bare intent.
                        val pairs = Arrays.copyOf(arrayOf<Pair<String, Any?>>(), 0)
                        val currentTimeMillis = System.currentTimeMillis()
                        // Ignores repeated taps within 200 ms
                        if (currentTimeMillis - AppHolder.lastClickTime > 200L) {
                            // AppHolder.lastClickTime is the same field PayActionHandler reads and
                            // writes, so a tap here within 200 ms of one there is dropped too. A
                            // dropped tap leaves the timestamp unchanged. Example: with the last
                            // click at 1000, a tap at 1150 (150 ms) is dropped, and one at 1201
                            // (201 ms) opens the screen.
                            AppHolder.lastClickTime = currentTimeMillis
                            val extras = Arrays.copyOf(pairs, pairs.size)
                            val intent = Intent(cartActivity, PayActivity::class.java)
                            for (pair in extras) {
                                val key = pair.first
                                val value = pair.second
                                when (value) {
                                    is String -> intent.putExtra(key, value)
                                    is Int -> intent.putExtra(key, value.toInt())
                                    is Long -> intent.putExtra(key, value.toLong())
                                    is Boolean -> intent.putExtra(key, value)
                                    is Float -> intent.putExtra(key, value.toFloat())
                                    is Double -> intent.putExtra(key, value.toDouble())
                                    is Serializable -> intent.putExtra(key, value)
                                    is Parcelable -> intent.putExtra(key, value)
                                    is Bundle -> intent.putExtra(key, value)
                                    else -> {
                                        if (value != null) {
                                            throw IllegalArgumentException(
                                                "Unsupported parameter type: " +
                                                    value.javaClass
                                            )
                                        }
                                        // This is reached only for null. The cast to Serializable?
                                        // selects a putExtra overload, so null is stored under the
                                        // key.
                                        intent.putExtra(key, null as Serializable?)
                                    }
                                }
                            }
                            cartActivity.startActivity(intent)
                        }
                    }
                    is DisableClick -> {
                        allCharsConsumed.value = false
                        shopViewModel.collectRepositoryState(historyItemsSt,
                            { shopViewModel.loadCartSummaryContinuation() })
                    }
                    is ConfirmClick -> {
                        showTagsDialog.value = false
                        // If k holds no line, no request is sent, but the dialog has already been
                        // closed above.
                        val shopInfo = announceInfo.value as ShopInfo?
                        if (shopInfo != null) {
                            val shopId = shopInfo.shop_cart_id
                            shopViewModel.collectRepositoryState(shopViewModel.shopCartState,
                                { shopViewModel.loadShopCartContinuation(shopId) })
                        }
                    }
                }
            }
            is OrderStepTwo -> {
                val shopInfo = event.data as ShopInfo
                // Sends the line's shop_cart_id together with its current product_num; the answer
                // lands in cartItemState.
                shopViewModel.collectRepositoryState(shopViewModel.cartItemState,
                    { shopViewModel.updateCartItemContinuation(shopInfo.shop_cart_id, shopInfo.product_num) })
            }
            is SheetStateDismiss -> {
                // Dismissing resets both flags and sends no request, unlike DisableClick, which
                // also reloads the summary.
                allCharsConsumed.value = false
                showTagsDialog.value = false
            }
        }
        return Unit
    }
}
