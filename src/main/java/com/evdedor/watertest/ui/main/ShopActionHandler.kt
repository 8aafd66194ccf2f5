/*
 * Turns each SheetState sent from the Shop tab into one step: starting a screen, storing the
 * chosen product type, or asking the ShopViewModel for products. invoke hands every value to
 * handleShopState, which casts the three constructor values on each call, so they must already
 * hold a MainActivity, a ShopViewModel and a MutableIntState. That MutableIntState is the state
 * the branches share: a category tab writes it, and refresh and load-more read it, so products are
 * requested for the type last written. The three screen launches share one 200 ms tap guard
 * through AppHolder.lastClickTime.
 */
package com.evdedor.watertest.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableIntState
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.LoadMoreEvent
import com.evdedor.watertest.base.OpenCart
import com.evdedor.watertest.base.OpenSearch
import com.evdedor.watertest.base.ProductTypeEvent
import com.evdedor.watertest.base.RefreshEvent
import com.evdedor.watertest.base.SheetState
import com.evdedor.watertest.base.ShopInfoEvent
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.ui.order.CartActivity
import com.evdedor.watertest.ui.shop.ShopProductDetailActivity
import com.evdedor.watertest.ui.shop.ShopSearchActivity
import com.evdedor.watertest.viewModel.ShopViewModel
import java.io.Serializable
import java.util.Arrays
import util.AppHolder

/**
 * The Shop tab's actions (moved from the R8-merged lambda class
 * androidx/compose/foundation/gestures/h_2.kt, case 15): primary is the MainActivity, secondary the
 * ShopViewModel, tertiary the chosen product type (0 = All). A product opens
 * ShopProductDetailActivity with KEY1 = product_id; a category tab (ProductTypeEvent) chooses its
 * type; the cart icon and the search box open their screens; refresh and load-more page the
 * chosen type's products.
 */
class ShopActionHandler(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        handleShopState(p1)
    }

    private fun handleShopState(p1: Any?): Any {
        val activity = primary as MainActivity
        val shopViewModel = secondary as ShopViewModel
        val productTypeId = tertiary as MutableIntState

        // A value that is not a SheetState throws ClassCastException here. A SheetState of a type
        // not listed below falls through the when and does nothing.
        val action = p1 as SheetState

        when (action) {
            is ShopInfoEvent -> {
                // Throws ClassCastException if the event's data is not a ShopInfo.
                val product = action.data as ShopInfo
                val productId = product.product_id

                // The product id travels as extra KEY1, and its runtime type picks the putExtra
                // overload in the loop below.
                val pairs = arrayOf("KEY1" to productId)

                val copyPairs = Arrays.copyOf(pairs, pairs.size)
                val now = System.currentTimeMillis()

                // The time since the last accepted tap must exceed 200 ms. With lastClickTime at
                // 1000, a tap at 1150 (150 ms) is dropped, a tap at 1200 (exactly 200 ms) is
                // dropped, and a tap at 1201 opens the screen. The field is shared with the cart
                // and search launches, so a cart tap within 200 ms of a product tap is ignored
                // too.
                if (now - AppHolder.lastClickTime > 200L) {
                    // The time is stored only when a tap is accepted, so dropped taps do not push
                    // the window forward.
                    AppHolder.lastClickTime = now
                    val localPairs = Arrays.copyOf(copyPairs, copyPairs.size)
                    val intent = Intent(activity, ShopProductDetailActivity::class.java)

                    for (pair in localPairs) {
                        val key = pair.first
                        val value = pair.second

                        // The checks run top to bottom, so a boxed Int, Long, Boolean, Float or
                        // Double takes its own overload before the Serializable branch can catch
                        // it. A null becomes a null Serializable extra, and any type not listed
                        // throws IllegalArgumentException before the activity starts.
                        when (value) {
                            null -> intent.putExtra(key, null as Serializable?)
                            is String -> intent.putExtra(key, value as String)
                            is Int -> intent.putExtra(key, value as Int)
                            is Long -> intent.putExtra(key, value as Long)
                            is Boolean -> intent.putExtra(key, value as Boolean)
                            is Float -> intent.putExtra(key, value as Float)
                            is Double -> intent.putExtra(key, value as Double)
                            is Serializable -> intent.putExtra(key, value as Serializable)
                            is Parcelable -> intent.putExtra(key, value as Parcelable)
                            is Bundle -> intent.putExtra(key, value as Bundle)
                            else -> throw IllegalArgumentException("Unsupported parameter type: ${value.javaClass}")
                        }
                    }

                    activity.startActivity(intent)
                }
            }
            is ProductTypeEvent -> {
                val shopInfo = action.data as ShopInfo
                val shopId = shopInfo.product_type_id
                // No products are requested in this branch. The next refresh or load-more reads
                // this value.
                productTypeId.intValue = shopId
            }
            is CommonClick -> {
                val mode = action.action

                // The cart and search checks are separate ifs, and each compares the action with
                // its object by equality.
                if (mode == OpenCart) {
                    // The cart and search launches pass no extras, so their loops below run zero
                    // times.
                    val emptyPairs = arrayOf<Pair<String, Any?>>()
                    val emptyArray = Arrays.copyOf(emptyPairs, emptyPairs.size)
                    val currentTime = System.currentTimeMillis()

                    // Uses the same 200 ms guard and shared lastClickTime as the product launch.
                    if (currentTime - AppHolder.lastClickTime > 200L) {
                        AppHolder.lastClickTime = currentTime
                        val copyEmpty = Arrays.copyOf(emptyArray, emptyArray.size)
                        val cartIntent = Intent(activity, CartActivity::class.java)

                        for (pair in copyEmpty) {
                            val key = pair.first
                            val value = pair.second

                            when (value) {
                                null -> cartIntent.putExtra(key, null as Serializable?)
                                is String -> cartIntent.putExtra(key, value as String)
                                is Int -> cartIntent.putExtra(key, value as Int)
                                is Long -> cartIntent.putExtra(key, value as Long)
                                is Boolean -> cartIntent.putExtra(key, value as Boolean)
                                is Float -> cartIntent.putExtra(key, value as Float)
                                is Double -> cartIntent.putExtra(key, value as Double)
                                is Serializable -> cartIntent.putExtra(key, value as Serializable)
                                is Parcelable -> cartIntent.putExtra(key, value as Parcelable)
                                is Bundle -> cartIntent.putExtra(key, value as Bundle)
                                else -> throw IllegalArgumentException("Unsupported parameter type: ${value.javaClass}")
                            }
                        }

                        activity.startActivity(cartIntent)
                    }
                }

                if (mode == OpenSearch) {
                    val shopProductPairs = arrayOf<Pair<String, Any?>>()
                    val shopPairsCopy = Arrays.copyOf(shopProductPairs, shopProductPairs.size)

                    val shopNow = System.currentTimeMillis()
                    // Uses the same 200 ms guard, so a search tap right after a cart or product
                    // tap is dropped.
                    if (shopNow - AppHolder.lastClickTime > 200L) {
                        AppHolder.lastClickTime = shopNow

                        val shopPairsArray = Arrays.copyOf(shopPairsCopy, shopPairsCopy.size)
                        val searchIntent = Intent(activity, ShopSearchActivity::class.java)

                        for (pair in shopPairsArray) {
                            val key = pair.first
                            val value = pair.second

                            when (value) {
                                null -> searchIntent.putExtra(key, null as Serializable?)
                                is String -> searchIntent.putExtra(key, value as String)
                                is Int -> searchIntent.putExtra(key, value as Int)
                                is Long -> searchIntent.putExtra(key, value as Long)
                                is Boolean -> searchIntent.putExtra(key, value as Boolean)
                                is Float -> searchIntent.putExtra(key, value as Float)
                                is Double -> searchIntent.putExtra(key, value as Double)
                                is Serializable -> searchIntent.putExtra(key, value as Serializable)
                                is Parcelable -> searchIntent.putExtra(key, value as Parcelable)
                                is Bundle -> searchIntent.putExtra(key, value as Bundle)
                                else -> throw IllegalArgumentException("Unsupported parameter type: ${value.javaClass}")
                            }
                        }

                        activity.startActivity(searchIntent)
                    }
                }
            }
            is RefreshEvent -> {
                // Reads the type stored by the most recent ProductTypeEvent at the moment of the
                // refresh.
                val shopProductId = productTypeId.intValue

                // refresh is left to its default here, while load-more passes refresh = false for
                // the same type.
                shopViewModel.searchProducts(
                    shopProductId
                )
            }
            is LoadMoreEvent -> {
                val shopProductId = productTypeId.intValue

                shopViewModel.searchProducts(
                    shopProductId,
                    refresh = false
                )
            }
        }

        // invoke discards this value, and every branch ends here with Unit.
        return Unit
    }
}
