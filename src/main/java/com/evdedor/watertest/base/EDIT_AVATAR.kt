/*
 * UiAction subclass that carries one Bitmap, held in the head property.
 */
package com.evdedor.watertest.base

import android.graphics.Bitmap

data class EDIT_AVATAR(val head: Bitmap) : UiAction()
