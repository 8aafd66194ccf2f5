/*
 * Layout callback that stores the element's vertical position in the root into offsetState.
 */
package com.evdedor.watertest.ui.order

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

class OffsetStateUpdater(
  val value: Int,
  val offsetState: MutableIntState
) : (Any?) -> Unit {
  override fun invoke(args: Any?) {
    val coordinates = args as LayoutCoordinates
    // toInt truncates toward zero, so 123.7 px becomes 123.
    val newOffsetValue = coordinates.positionInRoot().y.toInt()
    this.offsetState.intValue = newOffsetValue
  }
}
