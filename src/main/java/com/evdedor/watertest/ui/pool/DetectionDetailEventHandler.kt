package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.ActionEvent
import com.evdedor.watertest.base.ConfirmClick
import com.evdedor.watertest.base.DataEvent
import com.evdedor.watertest.base.LoadingFinishedEvent
import com.evdedor.watertest.base.OrderStepTwo
import com.evdedor.watertest.base.SheetState
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.viewModel.FetchDetectionAction
import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.viewModel.ShopViewModel
import com.evdedor.watertest.viewModel.loadCartStatusContinuation
import com.evdedor.watertest.viewModel.loadDetectionContinuation

/**
 * The report's events (PoolDetectionDetailScreen): [first] the PoolListViewModel, [second] the
 * ShopViewModel, [third] the report's detection_id for the cart, [fourth] a loading flag. Delete
 * (DataEvent, confirmed) asks delPoolDetection; buy (OrderStepTwo) keeps the id and asks the cart's
 * status (getUserShopCartStatus, then ShopStatusCheck); the dialog's confirm (ActionEvent(ConfirmClick))
 * puts the report's products in the cart (addShopCartOneClick). Moved from the R8-merged
 * androidx/compose/animation/core/ESuspendCallA.kt, case 11.
 */
class DetectionDetailEventHandler(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
                val poolViewModel = first as PoolListViewModel
                val listViewModel = second as ShopViewModel
                val selectedId = third as MutableIntState
                val loading = fourth as MutableState<Any?>
                val event = arg as SheetState
                if (event is DataEvent) {
                    val detectionId = (event.data as PoolInfo).detection_id
                    poolViewModel.collectRepositoryState(poolViewModel.detectionState, FetchDetectionAction(poolViewModel, detectionId))
                } else if (event is OrderStepTwo) {
                    val detectionId = (event.data as PoolInfo).detection_id
                    selectedId.intValue = detectionId
                    listViewModel.collectRepositoryState(listViewModel.statusItems) { listViewModel.loadCartStatusContinuation() }
                } else if (event is ActionEvent) {
                    if (event.action is ConfirmClick) {
                        val id = selectedId.intValue
                        listViewModel.collectRepositoryState(listViewModel.summaryItems) { listViewModel.loadDetectionContinuation(id) }
                    }
                } else if (event is LoadingFinishedEvent) {
                    loading.value = false
                }
                return Unit
    }
}
