package com.evdedor.watertest.ui.pool

import com.evdedor.watertest.base.PoolSelectedEvent
import com.evdedor.watertest.data.model.PoolInfo
import util.AppHolder

/**
 * The QR scan's result (moved out of PoolCallbackLambda kind 0): the text QrCodeAnalyzer decoded
 * becomes the readings JSON, sent to [secondary] in a PoolSelectedEvent after [primary] (the
 * dismiss) has run.
 */
class ScanResultHandler(
    val enabled: Boolean,
    val primary: Any?,
    val secondary: Any?,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        val onDismiss = primary as () -> Unit
        val onQRCodeScanned = secondary as (PoolSelectedEvent) -> Unit
        val rawValue = arg as String
        // Kind 0 acts only when enabled is false, and it dismisses before parsing.
        if (!enabled) {
            onDismiss()

            AppHolder.log("QR raw: $rawValue")

            val result = mutableMapOf<String, String>()
            val parameters = listOf("CYA", "TCL", "FCL", "BR", "ALK", "pH", "TH")

            // Pick each reading written as "KEY: value" out of the scanned text
            for (param in parameters) {
                // Matches text such as "pH: 7.4" or "cya:<30", ignoring case, and keeps
                // "7.4" or "<30". A missing key gives an empty string.
                val regex = Regex("$param\\s*:\\s*([<>]?\\d+\\.?\\d*)", RegexOption.IGNORE_CASE)
                val match = regex.find(rawValue)
                result[param] = match?.groupValues?.getOrNull(1).orEmpty()
            }

            // Keys keep the order of parameters. Values hold only digits, a dot and < or
            // >, so nothing needs escaping, for example {"CYA":"30","TCL":"",...}.
            val json = buildString {
                append("{")
                var first = true
                for ((k, v) in result) {
                    if (!first) append(",")
                    append("\"$k\":\"$v\"")
                    first = false
                }
                append("}")
            }

            AppHolder.log("QR parsed: $json")

            val scannedPool = PoolInfo(report_content = json)

            val event = PoolSelectedEvent(scannedPool)

            onQRCodeScanned(event)
        }
    }
}
