/*
 * Single-argument function object whose mode a decides how the stored callback c is used:
 * returned, run, run conditionally, or wrapped into a semantics action or an activity c_2.
 */
package androidx.compose.foundation.text.selection

class r1_2(
    @JvmField val c: () -> Any?,
    @JvmField val a: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            // Mode 0 returns the result of c, while modes 1, 2, 4, 5 and 6 discard it and return
            // Unit.
            0 -> c()
            1, 2, 4, 5, 6 -> {
                c()
                Unit
            }
            3 -> {
                // Runs c only when p1 is false; true leaves c untouched.
                if (!(p1 as Boolean)) {
                    c()
                }
                Unit
            }
            7 -> {
                val semantics = p1 as androidx.compose.ui.semantics.k_2
                val action = com.stripe.android.paymentsheet.addresselement.g0_2(c, 9)
                androidx.compose.ui.semantics.z.a
                semantics.d(androidx.compose.ui.semantics.j.b, androidx.compose.ui.semantics.a_2(null, action))
                Unit
            }
            8 -> {
                val state = p1 as androidx.compose.ui.focus.z
                // c runs only when the focus state's a() returns true.
                if ((state as androidx.compose.ui.focus.a0_2).a()) {
                    c()
                }
                Unit
            }
            else -> androidx.activity.compose.c_2(12, c)
        }
    }
}
