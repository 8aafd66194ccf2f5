package com.evdedor.watertest.ui.order

import com.evdedor.watertest.base.EditOrderAddress
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.OrderStepTwo
import com.evdedor.watertest.base.SheetClosed
import com.evdedor.watertest.base.SheetState
import com.evdedor.watertest.data.model.OrderInfo

/**
 * The address form's events (moved out of the merged lambda class viewinterop/b_2.kt, its case
 * 8): c the EditCartAddressActivity.
 */
class EditAddressHandler(@JvmField val c: Any?) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        val activity = c as EditCartAddressActivity
        val s = p1 as SheetState
        // Closing finishes without posting. OrderStepTwo posts the address before the
        // activity ends. Any other state leaves the activity open.
        if (s is SheetClosed) {
            activity.finish()
        } else if (s is OrderStepTwo) {
            EventBus.emitEvent(EditOrderAddress(s.data as OrderInfo))
            activity.finish()
        }
        return Unit
    }
}
