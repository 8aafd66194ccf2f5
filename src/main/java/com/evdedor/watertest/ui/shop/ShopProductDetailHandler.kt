/*
 * Handles the product screen's sheet events. A cart click opens the cart screen, back closes the
 * activity, and a chosen product is added to the cart through the view model. The handler keeps
 * its activity and view model untyped and casts them on each call, so the constructor must get
 * them in that order.
 */
package com.evdedor.watertest.ui.shop

import com.evdedor.watertest.base.BackPressed
import com.evdedor.watertest.base.CartClick
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.SheetState
import com.evdedor.watertest.base.ShopInfoSelected
import com.evdedor.watertest.base.startActivityOnce
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.ui.order.CartActivity
import com.evdedor.watertest.viewModel.ShopViewModel
import com.evdedor.watertest.viewModel.addToCartContinuation

/**
 * The product screen's events (moved out of the merged lambda class b0/r0_2.kt, its case 10): d
 * the ShopProductDetailActivity, c its ShopViewModel.
 */
class ShopProductDetailHandler(@JvmField val d: Any?, @JvmField val c: Any?) : (Any?) -> Any? {
    /**
     * Every call returns Unit. A SheetState that matches none of the three cases is ignored, and
     * any other argument throws at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        val activity = d as ShopProductDetailActivity
        val viewModel = c as ShopViewModel
        val state = p1 as SheetState

        when (state) {
            is CommonClick -> {
                // Only CartClick is acted on, so other CommonClick actions do nothing.
                when (state.action) {
                    is CartClick -> {
                        startActivityOnce(activity, CartActivity::class.java)
                    }
                }
            }

            is BackPressed -> {
                activity.finish()
            }

            is ShopInfoSelected -> {
                // The payload must be a ShopInfo, or the cast throws ClassCastException.
                val selectedProduct = state.data as ShopInfo

                // The add-to-cart call runs under collectRepositoryState with addCartState,
                // passing the selected item's product id, spec id and count.
                viewModel.collectRepositoryState(
                    viewModel.addCartState
                ) {
                    viewModel.addToCartContinuation(
                        selectedProduct.product_id,
                        selectedProduct.product_specs_id,
                        selectedProduct.product_num
                    )
                }
            }
        }
        return Unit
    }
}
