/*
 * Implements a three-argument function whose behaviour is chosen by the tag a. Some cases build a
 * DualSurfaceProcessor or compute Boolean or validation results. The others emit composable
 * content, and they share one pattern: derive a dirty mask from changed, ask the composer through
 * R whether the body must run, and otherwise call U to skip it. The composable cases return Unit.
 */
package androidx.camera.core.processing.concurrent

import androidx.camera.core.DynamicRange
import androidx.camera.core.LayoutSettings
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.e_2
import androidx.compose.material3.p1_2
import androidx.compose.material3.p_2
import androidx.compose.material3.r0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s1_2
import androidx.compose.runtime.t
import androidx.compose.ui.a_2
import androidx.compose.ui.layout.s0_2
import androidx.compose.ui.node.k_2
import androidx.compose.ui.node.m_2
import androidx.compose.ui.q_2
import app.ui.lambdas.c1_2
import app.ui.lambdas.n_2
import app.ui.lambdas.r_2
import com.evdedor.watertest.R
import com.stripe.android.uicore.elements.a4_2
import com.stripe.android.uicore.elements.g1
import ic.f_2
import app.ui.theme.TypographyStyles

/**
 * Tags with no case, and every composable case, fall through to the Unit return at the end.
 */
class b_2(val a: Int) : f_2 {
    override fun a(first: Any?, second: Any?, third: Any?): Any? {
        when (a) {
            0 -> return DualSurfaceProcessor(first as DynamicRange, second as LayoutSettings, third as LayoutSettings)
            1 -> {
                val buttonScope = first as c1_2; val composer = second as o_2; val changed = third as Int
                // Worked values: changed 16 gives 16 and 17 = 16, so changedArgs is false. Changed
                // 17 gives 17, and changed 0 gives 0, so both make it true.
                val changedArgs = (changed and 17) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as t
                if (composerImpl.R(changedArgs, forceFlag)) {
                    // Draws the text "Skip" in the large button typography, with every other
                    // argument left at its default.
                    p1_2.b("Skip", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.buttonLarge, composerImpl, 0, 1572864, 65534)
                } else composerImpl.U()
            }
            2 -> {
                val itemScope = first as e_2; val composer = second as o_2; val changed = third as Int
                val changedArgs = (changed and 17) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as t
                if (composerImpl.R(changedArgs, forceFlag)) { throw NullPointerException() } else composerImpl.U()
            }
            3 -> {
                val innerTextField = first as ic.e_2; val composer = second as o_2; val changed = third as Int
                // When the bits under mask 6 are empty, the composer's h check decides whether 4
                // or 2 is added. For example, changed 0 with h true gives dirty 4, and 4 and 19 =
                // 4, which is not 18, so the body runs.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as t).h(innerTextField)) 4 else 2) else changed
                val changedArgs = (dirty and 19) != 18
                val forceFlag = dirty and 1
                val composerImpl = composer as t
                if (composerImpl.R(changedArgs, forceFlag)) {
                    val fillElement: FillElement = d_2.c
                    val measurePolicy: s0_2 = n_2.d(androidx.compose.ui.c_2.k, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap: s1_2 = composerImpl.l()
                    val modifier: q_2 = a_2.c(composerImpl, fillElement)
                    val nodeConstructor: androidx.compose.ui.node.l_2 = m_2.b
                    // Emits one layout node. The node is created through k while the composer is
                    // inserting (S); otherwise o0 reuses the existing node.
                    composerImpl.e0()
                    if (composerImpl.S) {composerImpl.k(nodeConstructor)} else {composerImpl.o0()}
                    androidx.compose.runtime.b_2.y(composerImpl, m_2.f, measurePolicy); androidx.compose.runtime.b_2.y(composerImpl, m_2.e, localMap); val setKeyHash: k_2 = m_2.g
                    // The key hash is written only when the node is being inserted or the stored
                    // hash differs, so unchanged recompositions skip this write.
                    if (composerImpl.S || composerImpl.O() != compositeKeyHash) {unnamed.d_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)}
                    // The mask dirty and 14 passes only the innerTextField bits to the child call.
                    androidx.compose.runtime.b_2.y(composerImpl, m_2.d, modifier); innerTextField.f(composerImpl, dirty and 14)
                    // The call p(true) closes the node opened by e0, so the two calls must stay
                    // paired.
                    composerImpl.p(true)
                } else composerImpl.U()
            }
            4 -> {
                val innerTextField = first as ic.e_2; val composer = second as o_2; val changed = third as Int
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as t).h(innerTextField)) 4 else 2) else changed
                val changedArgs = (dirty and 19) != 18
                val forceFlag = dirty and 1
                val composerImpl = composer as t
                // Uses the same dirty-mask logic as case 3 but calls innerTextField directly,
                // without a wrapping node.
                if (composerImpl.R(changedArgs, forceFlag)) innerTextField.f(composerImpl, dirty and 14) else composerImpl.U()
            }
            5 -> {
                val dialogScope = first as r_2; val composer = second as o_2; val changed = third as Int
                // Same dirty derivation as case 3, but the composer's f check decides between 4
                // and 2 for the dialog scope.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as t).f(dialogScope)) 4 else 2) else changed
                val changedArgs = (dirty and 19) != 18
                val forceFlag = dirty and 1
                val composerImpl = composer as t
                if (composerImpl.R(changedArgs, forceFlag)) {
                    r0_2.a(dialogScope.a(androidx.compose.ui.n_2.a, androidx.compose.ui.c_2.k), (composerImpl.j(androidx.compose.material3.r_2.a) as p_2).a, 0.0f, 0L, 0, composerImpl, 0, 28)
                } else { composerImpl.U() }
            }
            // True when any of the three flags is true.
            6 -> return (first as Boolean) || (second as Boolean) || (third as Boolean)
            7 -> return (first as a4_2).c(second as Boolean, third as Boolean)
            8 -> return (first as a4_2).c(second as Boolean, third as Boolean)
            9 -> {
                val pair = first as vb.k_2; val isFocused = second as Boolean; val showIncomplete = third as Boolean
                val number = pair.a() as String; val isComplete = pair.b() as Boolean
                val forcedError = if (showIncomplete && !isComplete) 1 else 0
                // Returns the incomplete-phone error when an unfocused, incomplete number fails
                // the E0 check, or whenever showIncomplete is set and the number is incomplete.
                // For example, isFocused true, showIncomplete true and isComplete false give
                // forcedError 1, so the error shows even while the field is focused. Otherwise the
                // result is null.
                return if (!rc.o_2.E0(number) && !isComplete && !isFocused || forcedError != 0) g1(R.string.stripe_incomplete_phone_number, null) else null
            }
            10 -> return (first as a4_2).c(second as Boolean, third as Boolean)
        }
        return Unit
    }
}
