/*
 * Supplies a DrawablePainter's lazy callback, always built with kind 0.
 */
package com.google.accompanist.drawablepainter

class DrawableCallbackFactory(private val painter: DrawablePainter) : () -> DrawableCallback {

  override fun invoke() = DrawableCallback(0,painter)

}
