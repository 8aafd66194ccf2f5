/*
 * Renders parts of a Jetpack Compose payment button through one three-argument callback, a. The
 * constructor that builds the object fixes the branch a takes. The (text, state, …) constructor
 * selects case 1, the (flag, content, state, …) one selects case 0, and the one taking a t1_2 and
 * a String selects case 2. Case 1 hands every field to z3_2.b. Case 0 lays out a padded box
 * holding either one of two z3_2 label calls or a processing label. Case 2 draws a text-field
 * decoration whose colors come from content.
 */
package com.stripe.android.paymentsheet.ui

import androidx.compose.material.b9_2
import com.evdedor.watertest.R
import ParcelAndBuilderUtils

class ButtonContentLambda2 : ic.f_2 {
    /**
     * Set once by a constructor and never changed afterwards; it picks the branch of a.
     */
    @JvmField val caseIndex: Int
    @JvmField val text: String
    /**
     * Holds a d4_2 in cases 0 and 1 and a String in case 2, so each branch casts it to what its
     * own constructor stored.
     */
    @JvmField val buttonState: Any?
    @JvmField val flag: Boolean
    @JvmField val secondaryFlag: Boolean
    /**
     * Holds an ic.a_2 in cases 0 and 1 and a t1_2 color set in case 2.
     */
    @JvmField val content: Any?

    constructor(text: String, buttonState: d4_2, flag: Boolean, secondaryFlag: Boolean, content: ic.a_2) {
        caseIndex = 1
        this.text = text
        this.buttonState = buttonState
        this.flag = flag
        this.secondaryFlag = secondaryFlag
        this.content = content
    }

    override fun a(firstArg: Any?, secondArg: Any?, thirdArg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val value = firstArg as Boolean
                val composer = secondArg as androidx.compose.runtime.o_2
                val changedFlags = (thirdArg as Number).toInt()
                // Fills in the change bits for value only when (changedFlags and 6) is 0, meaning
                // the caller left them unset: 4 if the composer reports a change, else 2.
                val flags = if ((changedFlags and 6) == 0) changedFlags or (if ((composer as androidx.compose.runtime.t).g(value)) 4 else 2) else changedFlags
                // Skips only when the flags equal 18 under mask 0x13 and D() allows it. For
                // example, changedFlags 16 with an unchanged value gives 16 or 2 = 18, so U() runs
                // and nothing is emitted.
                if ((flags and 0x13) == 18 && (composer as androidx.compose.runtime.t).D()) {
                    (composer as androidx.compose.runtime.t).U()
                } else {
                    val padding = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.c, 8, 0.0f, 2)
                    val labelText = content as ic.a_2
                    val state = buttonState as d4_2
                    val boxLayout = b0.n_2.d(androidx.compose.ui.c_2.a, false)
                    val hash = androidx.compose.runtime.b_2.p(composer)
                    val composerImpl = composer as androidx.compose.runtime.t
                    val locals = composerImpl.l()
                    val chip = androidx.compose.ui.a_2.c(composer, padding)
                    val nodeConstructor = androidx.compose.ui.node.m_2.b
                    // Starts the layout node. While the composer is inserting (S), a new node is
                    // built with nodeConstructor; otherwise o0() reuses the existing one. The node
                    // is closed by the p(true) at the end of this branch.
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.f, boxLayout)
                    androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.e, locals)
                    val setHash = androidx.compose.ui.node.m_2.g
                    // The compound hash is written only on insert or when the stored slot differs
                    // from it, so an unchanged node is left as it is.
                    if (composerImpl.S || composerImpl.O() != hash) {
                        ParcelAndBuilderUtils.applyNodeInsert(hash, composerImpl, hash, setHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.d, chip)
                    // Each a0 key below opens a group that the following p(false) must close, and
                    // the distinct keys keep the slots of the two branches apart.
                    if (value) {
                        composerImpl.a0(-576054830)
                        if (flag) {
                            composerImpl.a0(-576014964)
                            z3_2.e(labelText, composer, 6)
                            composerImpl.p(false)
                        } else {
                            composerImpl.a0(-575922646)
                            z3_2.a(labelText, composer, 6)
                            composerImpl.p(false)
                        }
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(-575803327)
                        composerImpl.a0(2059637786)
                        // When state is a b4_2, the label is text and z3_2.f gets false as its
                        // second argument. Any other state shows the processing string resource
                        // and passes true.
                        val isMatchingType = state is b4_2
                        val label = if (isMatchingType) text else com.stripe.android.paymentsheet.paymentdatacollection.bacs.a_2.J0(composer, R.string.stripe_paymentsheet_primary_button_processing)
                        composerImpl.p(false)
                        z3_2.f(label, !isMatchingType, secondaryFlag, composer, 6)
                        composerImpl.p(false)
                    }
                    composerImpl.p(true)
                }
                return vb.a0_2.a
            }
            1 -> {
                val composer = secondArg as androidx.compose.runtime.o_2
                val changedFlags = (thirdArg as Number).toInt()
                // Case 1 has no value parameter, so only the 0x11 bits are checked: 16 means
                // nothing changed, and U() skips when D() allows it.
                if ((changedFlags and 0x11) == 16 && (composer as androidx.compose.runtime.t).D()) {
                    (composer as androidx.compose.runtime.t).U()
                } else {
                    val state = buttonState as d4_2
                    val labelText = content as ic.a_2
                    z3_2.b(text, state, flag, secondaryFlag, labelText, composer, 0)
                }
                return vb.a0_2.a
            }
            else -> {
                val innerTextField = firstArg as ic.e_2
                val composer = secondArg as androidx.compose.runtime.o_2
                var changedFlags = (thirdArg as Number).toInt()
                val fieldColors = content as com.stripe.android.uicore.elements.t1_2
                // Same change-bit fill as in case 0, but it asks h about the innerTextField
                // lambda.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if ((composer as androidx.compose.runtime.t).h(innerTextField)) 4 else 2)
                }
                if ((changedFlags and 0x13) == 18 && (composer as androidx.compose.runtime.t).D()) {
                    (composer as androidx.compose.runtime.t).U()
                } else {
                    val defaults = b9_2.a
                    val composerImpl = composer as androidx.compose.runtime.t
                    composerImpl.a0(-1549839245)
                    val cached = composerImpl.O()
                    // Reads the remembered slot. When it holds the empty marker n_2.a, an
                    // interaction source is obtained from g0_2.d; otherwise the cached one is
                    // reused.
                    val interactionSource = (if (cached == androidx.compose.runtime.n_2.a) androidx.compose.foundation.g0_2.d(composerImpl) else cached) as androidx.compose.foundation.interaction.l_2
                    composerImpl.p(false)
                    val textColor = eb.s.k(composerImpl).d
                    val enabled = flag
                    // The cursor color follows flag: fieldColors.d when enabled, fieldColors.c
                    // otherwise. fieldColors.c also fills three background slots of the color set
                    // below.
                    val cursorColor = if (enabled) fieldColors.d else fieldColors.c
                    val focusedColor = eb.s.k(composerImpl).f
                    val offBgColor = fieldColors.c
                    val onSurfaceColor = fieldColors.b
                    val textFieldColors = b9_2.g(textColor, 0L, cursorColor, focusedColor, offBgColor, offBgColor, offBgColor, 0L, 0L, onSurfaceColor, onSurfaceColor, composerImpl, 524050)
                    val contentPadding = androidx.compose.foundation.layout.a_2.a(0.0f, 0.0f, 3)
                    // In this case buttonState holds a String; it is passed with enabled to build
                    // the placeholder content.
                    val placeholder = r0.h_2.d(-1472332780,
                        com.stripe.android.paymentsheet.paymentdatacollection.ach.z(2, buttonState as String, enabled),
                        composerImpl)
                    // changedFlags shl 3 and 0x70 moves the innerTextField change bits into the
                    // slot of the second parameter. For example, 4 becomes 32, which is then ORed
                    // with 0x6036c00.
                    defaults.c(text, innerTextField, secondaryFlag, true, androidx.compose.ui.text.input.j0.a, interactionSource, false, null, placeholder, null, null,
                        null, textFieldColors, contentPadding, composerImpl, changedFlags shl 3 and 0x70 or 0x6036c00, 27648, 3776)
                }
                return vb.a0_2.a
            }
        }
    }

    /**
     * Selects case 2.
     */
    constructor(flag: Boolean, content: com.stripe.android.uicore.elements.t1_2, text: String, secondaryFlag: Boolean, buttonState: String) {
        caseIndex = 2
        this.flag = flag
        this.content = content
        this.text = text
        this.secondaryFlag = secondaryFlag
        this.buttonState = buttonState
    }

    /**
     * Selects case 0.
     */
    constructor(flag: Boolean, content: ic.a_2, buttonState: d4_2, text: String, secondaryFlag: Boolean) {
        caseIndex = 0
        this.flag = flag
        this.content = content
        this.buttonState = buttonState
        this.text = text
        this.secondaryFlag = secondaryFlag
    }
}
