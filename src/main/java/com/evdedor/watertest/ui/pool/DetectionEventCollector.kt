package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.AnalyzeScanResult
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.SelectDetectionAddress
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.viewModel.PoolListViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * What the new test hears on the EventBus while it is open: the pool picked in My pools
 * (SelectDetectionAddress, posted there in pick mode) becomes the test's pool; a scan's readings
 * (AnalyzeScanResult, posted by the scan screens) fill the test's options.
 */
suspend fun DetectionEventCollector(addressInfo: MutableState<PoolInfo>, poolViewModel: PoolListViewModel) {
    EventBus.events.collect { event ->
        if (event is SelectDetectionAddress) addressInfo.value = event.poolInfo
        if (event is AnalyzeScanResult) fillScannedReadings(event.poolInfo.report_content, poolViewModel)
    }
}

/**
 * [json] is an object of readings by the names on the tool ("pH", "TCL", "FCL(Br)", "CyA", "AlK",
 * "TA" ...; a reading not found is ""). Each fills the option whose option_name_short is that name
 * ("FCL(Br)" is FCL, "TA" total alkalinity, ALK), with its number ("<30" gives 30).
 */
private fun fillScannedReadings(json: String, poolViewModel: PoolListViewModel) {
    val readings = runCatching { JsonParser.parseString(json) as JsonObject }.getOrNull() ?: return
    val options = (poolViewModel.optionState.value.value as? List<*>).orEmpty().filterIsInstance<PoolInfo>()
    for ((key, value) in readings.entrySet()) {
        val name = key.substringBefore("(").trim().uppercase().let { if (it == "TA") "ALK" else it }
        val number = if (value.isJsonPrimitive) Regex("\\d+(\\.\\d+)?").find(value.asString)?.value else null
        val option = options.firstOrNull { it.option_name_short.uppercase() == name }
        if (number != null && option != null) poolViewModel.updateOptionValue(option.option_id, number)
    }
}
