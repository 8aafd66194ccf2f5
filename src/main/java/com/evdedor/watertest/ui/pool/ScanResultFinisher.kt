package com.evdedor.watertest.ui.pool

import com.evdedor.watertest.base.AnalyzeScanResult
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.PoolSelectedEvent
import com.evdedor.watertest.base.SheetClosed
import com.evdedor.watertest.base.SheetState
import com.evdedor.watertest.data.model.PoolInfo

/**
 * What a scan screen does with its result (moved out of viewinterop/b_2 kinds 9 and 10): a
 * PoolSelectedEvent's readings are posted as AnalyzeScanResult and the screen closes; SheetClosed
 * (the close button) only closes it. [a] is 9 for QrScanActivity, 10 for ScanActivity, in [c].
 */
class ScanResultFinisher(@JvmField val a: Int, @JvmField val c: Any?) : (Any?) -> Unit {

    override operator fun invoke(p1: Any?) {
        when (a) {
            9 -> {
                val activity = c as QrScanActivity
                val s = p1 as SheetState
                if (s is SheetClosed) {
                    activity.finish()
                } else if (s is PoolSelectedEvent) {
                    // Only report_content is carried into a new PoolInfo. Every other field takes
                    // its default.
                    EventBus.emitEvent(AnalyzeScanResult(PoolInfo(report_content = (s.data as PoolInfo).report_content)))
                    activity.finish()
                }
                return Unit
            }
            10 -> {
                val activity = c as ScanActivity
                val s = p1 as SheetState
                if (s is SheetClosed) {
                    activity.finish()
                } else if (s is PoolSelectedEvent) {
                    // Same handling as the QR scan branch.
                    EventBus.emitEvent(AnalyzeScanResult(PoolInfo(report_content = (s.data as PoolInfo).report_content)))
                    activity.finish()
                }
                return Unit
            }
        }
    }
}
