/*
 * Puts the OrderInfo passed under the activity's "KEY1" intent extra into info state.
 */
package com.evdedor.watertest.ui.order

import android.app.Activity
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.data.model.OrderInfo
import kotlinx.coroutines.CoroutineScope

class LoadOrderInfoTask(
  private val activity: Activity,
  private val info: MutableState<OrderInfo?>
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val intent = activity.intent
    val extra = intent.getParcelableExtra<Parcelable?>("KEY1")
    // Throws if the extra is missing or is not an OrderInfo.
    val order = extra as OrderInfo
    this.info.value = order
  }
}
