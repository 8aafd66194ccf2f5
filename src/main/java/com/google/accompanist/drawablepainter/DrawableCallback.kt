/*
 * Routes a Drawable's invalidate and scheduling calls by kind: with kind 0 the target is a
 * DrawablePainter whose Compose state is bumped and whose runnables go to the shared main-thread
 * Handler; any other kind forwards each call to a WrappingDrawable target.
 */
package com.google.accompanist.drawablepainter

import android.graphics.drawable.Drawable
import graphics.WrappingDrawable

class DrawableCallback(val kind: Int, val target: Any?) : Drawable.Callback {

  override fun invalidateDrawable(d: Drawable) {
    when(kind){
      0->{
        with(target as DrawablePainter) {
          // onDraw reads this count, so changing it makes Compose redraw the painter.
          invalidateCount.value += 1

          // The size state is refreshed from the drawable on every invalidate
          intrinsicSizeState.value = drawable.intrinsicSizeOrUnspecified()
        }
      }
      else->{
        with(target as WrappingDrawable) { invalidateSelf() }
      }
    }
  }

  override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
    when(kind) {
      0 ->{
        // time is an uptime in milliseconds, which is what postAtTime expects.
        defaultLazy.value.postAtTime(what, time)
      }
      else->{
        with(target as WrappingDrawable) {
          scheduleSelf(what, time)
        }
      }
    }
  }

  override fun unscheduleDrawable(d: Drawable, what: Runnable) {
    when(kind) {
      0->{
        defaultLazy.value.removeCallbacks(what)
      }
      else-> with(target as WrappingDrawable) {
        unscheduleSelf(what)
      }
    }
  }
}
