/*
 * Captures the view state of self.H into a new SparseArray through the platform's
 * saveHierarchyState and returns that array.
 */
package androidx.compose.ui.viewinterop

import android.os.Parcelable
import android.util.SparseArray
import kotlin.jvm.internal.Lambda

class c0_2(
    private val self: g0_2,
) : Lambda<Any?>(0), () -> Any? {
    override operator fun invoke(): Any {
        val array = SparseArray<Parcelable?>()
        self.H.saveHierarchyState(array)
        return array
    }
}
