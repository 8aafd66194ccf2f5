/*
 * Reads the quantity and spec index that ShopDetailDialogContent remembers, and writes back to
 * that dialog's own visibility flag and to its login flag, so it must receive those same state
 * holders.
 */
package com.evdedor.watertest.ui.shop

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.evdedor.watertest.base.OrderStepMgr
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.data.manager.UserManager

// Closes the dialog, then either asks for login or hands the chosen spec and quantity to onAddToCart.
internal fun BuyProduct(
    it: ShopInfo,
    onAddToCart: (OrderStepMgr?) -> Unit,
    dialogVisible: MutableState<Boolean>,
    visible: MutableState<Boolean>,
    quantity: MutableIntState,
    specsIndex: MutableIntState
) { 
    dialogVisible.value = false
    if (!UserManager.isLoggedIn()) {
        visible.value = true
    } else {
        // The count is read before the reset below, so the order gets the number the user picked.
        val count = quantity.intValue
        // Expects specsIndex to be a valid position in product_specs_list.
        onAddToCart(
            OrderStepMgr(
                ShopInfo(
                    product_id = it.product_id,
                    product_specs_id = it.product_specs_list[specsIndex.intValue].product_specs_id,
                    product_num = count
                )
            )
        )
        // The count goes back to 1 only after a hand-off, so a user sent to log in keeps the
        // chosen count.
        quantity.intValue = 1
    }
}
