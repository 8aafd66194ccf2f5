package com.evdedor.watertest.ui.pool

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.data.model.PoolInfo

/**
 * The report's list (PoolDetectionDetailScreen): [primary] the test, [secondary] where its header
 * sits (for the title's fade), [tertiary] the delete dialog's flag. The header, then one card per
 * reading (Clear water) or per step (Green, Cloudy), then the room the buy button takes. Moved from
 * the R8-merged androidx/compose/foundation/gestures/h_2.kt, case 22.
 */
class PoolDetailsListBuilder(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?
) : (LazyListScope) -> Unit {

    override fun invoke(p1: LazyListScope) {
        buildPoolDetailsList(p1)
    }

    @Suppress("UNCHECKED_CAST")
    private fun buildPoolDetailsList(p1: Any?): Any {
        val poolInfo = primary as PoolInfo

        val selectedState = secondary as MutableIntState
        val snackbarHost = tertiary as MutableState<Boolean>

        val lazyScope = p1 as LazyListScope

        lazyScope.item { ContentHeader(selectedState, poolInfo, snackbarHost) }

        val report: List<PoolInfo> =
            if (poolInfo.detection_pool_type == 1) {
                poolInfo.detection_options
            } else {
                poolInfo.detection_reports
            }

        if (!report.isEmpty()) {
            val reportCount = report.size

            lazyScope.items(reportCount) { ReportItemContent(report, poolInfo, it) }

            lazyScope.item { ReportFooter(poolInfo) }
        }

        return Unit
    }
}
