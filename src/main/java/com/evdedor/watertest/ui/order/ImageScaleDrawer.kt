/*
 * Draws the top slice of a bitmap as a Compose draw callback, stretched to the full canvas width
 * and to a box whose height is in dp. Types 0 and 2 use offset as the box height and size the
 * slice from offset against a box height derived from scale. Every other type uses scale as the
 * box height and sizes the slice by scale / offset. Source rows always start at the bitmap's top.
 */
package com.evdedor.watertest.ui.order

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

class ImageScaleDrawer(
  val image: ImageBitmap,
  val scale: Float,
  val offset: Float,
  val type: Int
) : (Any?) -> Unit {
  /**
   * Sets the same fields as the primary constructor, with scale taken before image.
   */
  constructor(scale: Float, image: ImageBitmap, offset: Float, type: Int) : this(image, scale, offset, type)

  override fun invoke(args: Any?) {
    // The argument must be a DrawScope; anything else fails the cast.
    val scope = args as DrawScope

    // Each branch draws the top part of the bitmap stretched across the canvas width
    when (this.type) {
      0 -> {
        // Example: scale 1500 gives boxHeight 1184; offset 592 is half of that, so a bitmap 800
        // rows tall gives newHeight 400.
        val boxHeight = this.scale * 1184 / 1500
        val value = image.asAndroidBitmap()
        val newHeight = ((this.offset / boxHeight) * value.height.toFloat()).toInt()
        scope.drawImage(
          image = image,
          srcSize = IntSize(
            width = value.width,
            height = newHeight
          ),
          dstSize = IntSize(
            width = scope.size.width.toInt(),
            height = with(scope) { this@ImageScaleDrawer.offset.dp.roundToPx() }
          )
        )
      }
      1 -> {
        val value = image.asAndroidBitmap()
        val newWidth = value.height.toFloat()
        // newWidth holds the bitmap's height: scale 200, offset 400 and 800 rows give 0.5 × 800 =
        // 400 source rows.
        val newHeight = ((this.scale / this.offset) * newWidth).toInt()
        scope.drawImage(
          image = image,
          srcSize = IntSize(
            width = value.width,
            height = newHeight
          ),
          dstSize = IntSize(
            width = scope.size.width.toInt(),
            height = with(scope) { this@ImageScaleDrawer.scale.dp.roundToPx() }
          )
        )
      }
      2 -> {
        val boxHeight = this.scale * 1060 / 1500
        val value = image.asAndroidBitmap()
        val newHeight = ((this.offset / boxHeight) * value.height.toFloat()).toInt()
        scope.drawImage(
          image = image,
          srcSize = IntSize(
            width = value.width,
            height = newHeight
          ),
          dstSize = IntSize(
            width = scope.size.width.toInt(),
            height = with(scope) { this@ImageScaleDrawer.offset.dp.roundToPx() }
          )
        )
      }
      else -> {
        val value = image.asAndroidBitmap()
        val newWidth = value.height.toFloat()
        val newHeight = ((this.scale / this.offset) * newWidth).toInt()
        scope.drawImage(
          image = image,
          srcSize = IntSize(
            width = value.width,
            height = newHeight
          ),
          dstSize = IntSize(
            width = scope.size.width.toInt(),
            height = with(scope) { this@ImageScaleDrawer.scale.dp.roundToPx() }
          )
        )
      }
    }
  }
}
