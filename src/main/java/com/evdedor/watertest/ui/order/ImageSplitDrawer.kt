/*
 * Draws the part of a bitmap below a cut-off row as a Compose draw callback, stretched to the full
 * canvas width and to boxHeight dp. The cut-off is height / boxWidth of the bitmap's height, and
 * every type value computes the same source rectangle.
 */
package com.evdedor.watertest.ui.order

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

class ImageSplitDrawer(
  val image: ImageBitmap,
  val height: Float,
  val boxWidth: Float,
  val boxHeight: Float,
  val type: Int
) : (Any?) -> Unit {
  override fun invoke(args: Any?) {
    val scope = args as DrawScope

    // Draws the part of the bitmap below the cut-off, stretched across the canvas width
    when (this.type) {
      0 -> {
        val value = this@ImageSplitDrawer.image.asAndroidBitmap()
        // This local shadows the field, so the field is read as this.height on the next line.
        val height = value.height.toFloat()
        // Example: height 300, boxWidth 600 and a bitmap 800 rows tall give top 400, so rows 400
        // to 799 are drawn.
        val top = ((this.height / this.boxWidth) * height).toInt()
        val size = IntSize(
          width = value.width,
          height = value.height - top
        )
        scope.drawImage(
          image = this.image,
          srcOffset = IntOffset(
            x = 0,
            y = top
          ),
          srcSize = size,
          dstSize = IntSize(
            width = scope.size.width.toInt(),
            height = with(scope) { this@ImageSplitDrawer.boxHeight.dp.roundToPx() }
          )
        )
      }
      else -> {
        val value = this@ImageSplitDrawer.image.asAndroidBitmap()
        val height = value.height.toFloat()
        val top = ((this.height / this.boxWidth) * height).toInt()
        scope.drawImage(
          image = this.image,
          srcOffset = IntOffset(
            x = 0,
            y = top
          ),
          srcSize = IntSize(
            width = value.width,
            height = value.height - top
          ),
          dstSize = IntSize(
            width = scope.size.width.toInt(),
            height = with(scope) { this@ImageSplitDrawer.boxHeight.dp.roundToPx() }
          )
        )
      }
    }
  }
}
