package com.evdedor.watertest.base

import android.graphics.Bitmap
import com.stripe.android.financialconnections.features.common.o0_2

/**
 * Data class equality compares head through Bitmap equals.
 */
data class EDIT_AVATAR(val head: Bitmap) : o0_2(12)
