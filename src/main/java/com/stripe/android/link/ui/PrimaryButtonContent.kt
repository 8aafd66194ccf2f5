/*
 * Renders the primary button for the link UI inside a single layout node. It sets up that node,
 * then builds a modifier, elevation, shape and colors from ThemeAccess and passes them, with
 * onClick and a label block, to a material button call. The button's clickability comes from state
 * alone. The separate enabled flag and onAction go only to PrimaryButtonIcon.show, which is
 * emitted after the button. All values come from the constructor and are read again each time f
 * runs.
 */
package com.stripe.android.link.ui

import androidx.compose.foundation.n1_2
import androidx.compose.material.b2_2
import androidx.compose.material.d2_2
import androidx.compose.material.l2
import androidx.compose.material.m1_2
import androidx.compose.ui.platform.w0_2
import com.stripe.android.paymentsheet.paymentdatacollection.polling.ThemeAccess
import unnamed.ParcelAndBuilderUtils

/**
 * Holds the button inputs as read-only properties; f reads them through this@PrimaryButtonContent,
 * so every call uses the values given at construction.
 */
class PrimaryButtonContent(
    val modifier: androidx.compose.ui.q_2,
    val onClick: ic.a_2,
    val state: PrimaryButtonState,
    val enabled: Boolean,
    val onAction: ic.a_2,
    val label: String
) : ic.e_2 {
    /**
     * Casts its first argument to the composer and its second to a Number, so any other argument
     * types fail at these casts; the result is always Unit, whether the body ran or was skipped.
     */
    override fun f(o: Any?, o1: Any?): Any {
        val composer = o as androidx.compose.runtime.o_2
        // Work is skipped only when the low two bits of the second argument equal 2 and D() is
        // true: 6 and 3 gives 2, so the call can skip, while 7 and 3 gives 3, so the body always
        // runs.
        if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.t).D()) {
            (composer as androidx.compose.runtime.t).U()
        } else {
            // Box layout node holding the button and its icon
            val measurePolicy = b0.n_2.d(androidx.compose.ui.c_2.a, false)
            val compositeKeyHash = androidx.compose.runtime.b_2.p(composer)
            val composerImpl = composer as androidx.compose.runtime.t
            val localMap = composerImpl.l()
            val materialized = androidx.compose.ui.a_2.c(composer, modifier)
            val constructor = androidx.compose.ui.node.m_2.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.f, measurePolicy)
            androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.e, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.m_2.g
            // The hash is applied when S is set or when O() no longer matches the value read at
            // the start, so an unchanged hash leads to no extra call.
            if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
                ParcelAndBuilderUtils.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.d, materialized)
            val height = ThemeAccess.dimens(composer).primaryButtonHeight
            val buttonModifier = w0_2.F(
                androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.ui.n_2.a,
                        height
                    ),
                    1.0f
                ),
                "PrimaryButtonTag"
            )
            val currentState = state
            // Only the Enabled state makes the button clickable; the enabled property has no
            // effect on it.
            val isEnabled = currentState == PrimaryButtonState.Enabled
            val zero = 0f
            val elevation = m1_2.b(zero, zero, zero, zero, zero, composer, 28086, 0)
            val shape = ThemeAccess.dimens(composer).primaryButtonShape
            val background = ThemeAccess.colors(composer).buttonBackground
            val content = ThemeAccess.colors(composer).buttonContent
            val disabledBackground = ThemeAccess.colors(composer).buttonBackground
            val disabledContent = ThemeAccess.colors(composer).buttonContent
            val localColor = (composerImpl.j(l2.a) as androidx.compose.ui.graphics.r_2).a
            if ((composerImpl.j(d2_2.a) as b2_2).i()) {
                androidx.compose.ui.graphics.x_2.t(localColor)
            } else {
                androidx.compose.ui.graphics.x_2.t(localColor)
            }
            val colors = m1_2.a(
                background,
                content,
                disabledBackground,
                androidx.compose.ui.graphics.r_2.b(0.38f, disabledContent),
                composer,
                0,
                0
            )
            // The label block captures the same state used for isEnabled, plus the label text, so
            // the text and the clickability follow one value.
            val buttonLabel = r0.h_2.d(
                -2006276858,
                n1_2(currentState, 10, this@PrimaryButtonContent.label),
                composer
            )
            androidx.compose.material.y_2.c(
                this@PrimaryButtonContent.onClick,
                buttonModifier,
                isEnabled,
                null,
                elevation,
                shape,
                null,
                colors,
                null,
                buttonLabel,
                composer,
                805306368,
                328
            )
            // Emitted after the button inside the same node, with the enabled property and
            // onAction rather than onClick, so icon actions and button clicks go to different
            // callbacks.
            PrimaryButtonIcon.show(
                currentState,
                this@PrimaryButtonContent.enabled,
                this@PrimaryButtonContent.onAction,
                composer,
                6
            )
            composerImpl.p(true)
        }
        return Unit
    }
}
