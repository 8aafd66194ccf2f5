/*
 * Decides what follows a successful cart-status fetch. A first shop entry with status 1 opens the
 * dialog; anything else closes it and collects the summary items with a callback that calls
 * loadDetectionContinuation. Non-success results and a null payload leave the dialog untouched.
 */
package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.viewModel.loadDetectionContinuation
import com.evdedor.watertest.viewModel.ShopViewModel

fun ShopStatusCheck(
    shopViewModel: ShopViewModel,
    userCartStatusState: State<Result>,
    showDialog: MutableState<Boolean>,
    detectionId: MutableIntState
) {
    when (userCartStatusState.value) {
        is SuccessState -> {
            if (userCartStatusState.value.value != null) {
                @Suppress("UNCHECKED_CAST") val shopList =
                    userCartStatusState.value.value!! as List<ShopInfo>
                // Only the first entry's status is checked; an empty list counts as not 1.
                if (shopList.firstOrNull()?.status == 1) {
                    showDialog.value = true
                } else {
                    showDialog.value = false
                    // The lambda captures detectionId itself, so intValue is read when the
                    // callback runs, not when it is registered.
                    shopViewModel.collectRepositoryState(
                        shopViewModel.summaryItems) { shopViewModel.loadDetectionContinuation(
                            detectionId.intValue
                        )
                    }
                }
            }
        }
    }
}
