/*
 * Puts the OrderInfo from the activity's "KEY1" intent extra into addressInfo, then passes
 * EventBus messages to ErrorMessageCollector.INSTANCE.
 */
package com.evdedor.watertest.ui.order

import android.app.Activity
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.data.model.OrderInfo
import kotlinx.coroutines.CoroutineScope

class LoadAddressInfoTask(
  private val activity: Activity,
  private val addressInfo: MutableState<OrderInfo?>
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val intent = activity.intent
    val extra = intent.getParcelableExtra<Parcelable?>("KEY1")
    // Throws if the extra is missing or is not an OrderInfo.
    val order = extra as OrderInfo
    this.addressInfo.value = order
    // collect suspends until the flow ends, so it must come last.
    EventBus.messages.collect(ErrorMessageCollector.INSTANCE)
  }
}
