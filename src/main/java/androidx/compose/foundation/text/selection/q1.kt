/*
 * Function object whose mode a picks how p1 feeds the density-like c and the state holder d. Mode
 * 0 builds a MagnifierElement whose size callback is another q1 in mode 1. Mode 1 stores a
 * converted size as a packed t1.l_2. The remaining modes store a single height as t1.f_2.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.MagnifierElement
import androidx.compose.foundation.c2_2
import androidx.compose.foundation.v1_2
import com.stripe.android.paymentelement.embedded.manage.ManageActivity

class q1(
    @JvmField val c: t1.c_2,
    @JvmField val d: androidx.compose.runtime.d1_2,
    @JvmField val a: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val sourceCenter = r1_2(p1 as () -> Any?, 0)
                // Sharing c and d means the sizes reported to the element land in this instance's
                // d, converted by mode 1.
                val onSizeChanged = q1(c, d, 1)
                v1_2.a
                val factory = c2_2.c
                MagnifierElement(sourceCenter, onSizeChanged, factory)
            }
            1 -> {
                val size = p1 as t1.h_2
                // With width 10 and height 20, packing gives 10 shl 32 or 20 = 42949672980.
                // Masking the low value with 0xffffffffL stops a negative one from filling the
                // high half with sign bits.
                val width = c.m0(t1.h_2.b(size.a))
                // Both pixel values packed into one Long, width in the high 32 bits.
                val packed = (c.m0(t1.h_2.a(size.a)).toLong() and 0xffffffffL) or (width.toLong() shl 32)
                d.setValue(t1.l_2(packed))
                Unit
            }
            2 -> {
                val coordinates = p1 as androidx.compose.ui.layout.y_2
                // Only the low 32 bits of l() pass through c.O. Mode 3 reads the same low half of
                // a t1.l_2, which is where mode 1 puts the value from t1.h_2.a.
                val height = c.O((coordinates.l() and 0xffffffffL).toInt())
                com.stripe.android.financialconnections.features.success.f_2.a
                d.setValue(t1.f_2(height))
                Unit
            }
            3 -> {
                val height = c.O(((p1 as t1.l_2).a and 0xffffffffL).toInt())
                com.stripe.android.financialconnections.ui.components.c_2.a
                d.setValue(t1.f_2(height))
                Unit
            }
            4 -> {
                val coordinates = p1 as androidx.compose.ui.layout.y_2
                ManageActivity.u
                val height = c.O((coordinates.l() and 0xffffffffL).toInt())
                d.setValue(t1.f_2(height))
                Unit
            }
            else -> {
                val coordinates = p1 as androidx.compose.ui.layout.y_2
                val height = c.O((coordinates.l() and 0xffffffffL).toInt())
                d.setValue(t1.f_2(height))
                Unit
            }
        }
    }
}
