package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.OrderStepTwo
import com.evdedor.watertest.data.model.PoolInfo

/**
 * The new test's Submit: [c] the options with the values typed, [d] the test (PoolInfo state),
 * [e] the screen's event handler. A test needs its water type and every reading but the optional
 * ones; then it goes to the handler as OrderStepTwo. Moved from the R8-merged
 * androidx/compose/foundation/gestures/i.kt, case 9.
 */
@Suppress("UNCHECKED_CAST")
class DetectionSubmitAction(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?
) : () -> Any? {

    override operator fun invoke(): Any? {
        val options = this.c as List<PoolInfo>
        val poolState = this.d as MutableState<Any?>
        val onConfirm = this.e as (Any?) -> Any?
        // The options are written back to the state before validation, so they are kept even when
        // the checks below reject the input.
        poolState.value = (poolState.value as PoolInfo).copy(detection_options = options)
        // A detection_pool_type of 0 is treated as no water type chosen.
        if ((poolState.value as PoolInfo).detection_pool_type == 0) {
          EventBus.emitMessage("please select water type.")
        } else {
          for (detectionPoolInfo in (poolState.value as PoolInfo).detection_options) {
            // Options with ids 5, 8, 9, 10 and 11 are exempt from the empty-input check.
            if (detectionPoolInfo.option_id == 5 || detectionPoolInfo.option_id == 8 || detectionPoolInfo.option_id == 9 || detectionPoolInfo.option_id == 10 || detectionPoolInfo.option_id == 11) {
              continue
            }
            if (detectionPoolInfo.option_input.length == 0) {
              val sb = StringBuilder()
              sb.append("Please input ")
              sb.append(detectionPoolInfo.option_name_en)
              EventBus.emitMessage(sb.toString())
              // Stops at the first empty option, so one click shows at most one message and
              // onConfirm is not called.
              return Unit
            }
            continue
          }
          // Reached only when the type is set and every checked option has input.
          onConfirm.invoke(OrderStepTwo(poolState.value as PoolInfo))
        }
        return Unit
    }
}
