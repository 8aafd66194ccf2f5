/*
 * Renders one of two screens, chosen by the kind value fixed at construction: a Compose pool
 * summary with a water-appearance picker, or an inflated web page. The five constructor values are
 * untyped and are cast inside invoke to the types each branch needs. A caller must therefore pass
 * the set that matches its kind, or a cast throws ClassCastException. In kind 0, p2 and p3 carry
 * the composer and change flags, and the branch emits a title, a clickable address card, a tag
 * line, three options with a border over the chosen one, and a test-results header with a camera
 * button. Any other kind takes a LayoutInflater in p1, wires the close button and web client to
 * onClick, loads testResult as a URL and returns the binding after storing it in selectedState.
 */
package com.evdedor.watertest.ui.pool

import android.view.LayoutInflater
import com.evdedor.watertest.R
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.ui.login.SelectionToggleAction
import com.evdedor.watertest.ui.main.FlagStateSetter
import kotlin.jvm.internal.Ref
import theme.AppColors
import app.ui.theme.TypographyStyles
import unnamed.ComposeOutlines

// Kind 0 renders the pool header list item, any other kind inflates the payment web view page.
class PoolInfoContent(
    val callback: Any?,
    val poolInfo: Any?,
    val testResult: Any?,
    val selectedState: Any?,
    val onClick: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * invoke branches on kind alone, and the three parameters mean different things per branch.
     * Kind 0 reads only p2 and p3 and returns Unit. Every other kind reads only p1 and returns the
     * inflated binding.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
    0 -> {
        val onStartAction = callback as (Any?) -> Unit
        val pool = poolInfo as PoolInfo
        // Because of erasure, the d1_2 casts check only the raw type. A holder with a different
        // value type passes here and fails later, where its value is read or compared as an Int or
        // Boolean.
        val showRadioBtn = testResult as androidx.compose.runtime.d1_2<Int>
        val selectedItem = selectedState as androidx.compose.runtime.d1_2<Int>
        val showCamera = onClick as androidx.compose.runtime.d1_2<Boolean>
        val composer = p2 as androidx.compose.runtime.t
        val flags = p3 as Int
        // A flags value of 0x10 masks to 0x10, so hasChanges is false. Values 0x11 and 0x00 mask
        // to 0x11 and 0x00, so hasChanges is true. forceBit keeps only the lowest bit, so it is 1
        // for 0x11 and 0 for both 0x10 and 0x00.
        val hasChanges = (flags and 0x11) != 0x10
        val forceBit = flags and 0x1
        // When composer.R returns false, nothing below is emitted and only composer.U() runs, in
        // the else branch at the end.
        if (composer.R(hasChanges, forceBit)) {
            val titleStyle = TypographyStyles.tabText
            val standardPadding = 16f
            val largeSpacing = 24f
            val modifier = androidx.compose.ui.n_2.a
            androidx.compose.material3.p1_2.b("Swimming pool",
                androidx.compose.foundation.layout.a_2.q(modifier, standardPadding, largeSpacing, 0.0f, 0.0f, 12), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 1572864, 65532)
            val cardModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.o(modifier,
                standardPadding, 0.0f, 2), 1.0f)
            val smallSpacing = 8f
            val cardBackgroundModifier = androidx.compose.foundation.y_2.g(androidx.compose.foundation.layout.a_2.q(cardModifier,
                0.0f, smallSpacing, 0.0f, 0.0f, 13), AppColors.cardBackground, e0.f_2.a(smallSpacing))
            // The value read from composer.O() is compared by identity with the sentinel n_2.a. A
            // new interaction source comes from g0_2.d only when the sentinel is returned;
            // otherwise the returned object is used. The same read-and-compare pattern repeats for
            // every interaction source and click action below.
            val rememberedCardSource = composer.O()
            val empty = androidx.compose.runtime.n_2.a
            val cardInteractionSource = (if (rememberedCardSource === empty)
                androidx.compose.foundation.g0_2.d(composer) else rememberedCardSource) as androidx.compose.foundation.interaction.l_2
            // The card click is rebuilt and written with composer.l0 when composer.f reports a
            // change for onStartAction, or when the slot holds the sentinel. ValueDispatchAction
            // wraps onStartAction with the code 0.
            val actionChanged = composer.f(onStartAction)
            var cardClick = composer.O()
            if (actionChanged || cardClick === empty) {
                cardClick = ValueDispatchAction(onStartAction, 0)
                composer.l0(cardClick)
            }
            val cardClickModifier = androidx.compose.foundation.y_2.m(cardBackgroundModifier, cardInteractionSource, null, false, null,
                cardClick as () -> Unit, 28)
            // Top start by default, moved below to the selected water option.
            var boxAlignment: androidx.compose.ui.h_2 = androidx.compose.ui.c_2.a
            // This measure policy, and the options one further down, are built from boxAlignment
            // before it is reassigned near the end. The selection therefore changes only where the
            // border is placed, not how these boxes align their children.
            val cardMeasurePolicy = b0.n_2.d(boxAlignment, false)
            // Each layout block below follows the same order. First it computes a measure policy,
            // the hash of composer.T, composer.l() and the materialized modifier. Then it calls
            // composer.e0(). Then it applies the policy, locals, key hash and modifier through the
            // m_2 setters. Copying a block means keeping this sequence.
            val cardKeyHash = composer.T.hashCode()
            val cardLocals = composer.l()
            val cardMaterialized = androidx.compose.ui.a_2.c(composer, cardClickModifier)
            val nodeConstructor = androidx.compose.ui.node.m_2.b
            composer.e0()
            // composer.S chooses between composer.k(nodeConstructor) and composer.o0(). The same
            // flag also forces the key-hash update a few lines down.
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.m_2.f
            androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, cardMeasurePolicy)
            val setCompositionLocals = androidx.compose.ui.node.m_2.e
            androidx.compose.runtime.b_2.y(composer, setCompositionLocals, cardLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.m_2.g
            // updateCompositeKeyHash runs when S is set or when the value from composer.O()
            // differs from cardKeyHash. When the values are equal, the call is skipped.
            if (composer.S || composer.O() != cardKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.m_2.d
            androidx.compose.runtime.b_2.y(composer, setModifier, cardMaterialized)
            val arrowPainter = com.stripe.android.paymentsheet.ui.a_2.R(R.mipmap.i_round_right, composer, 0)
            val arrowModifier = androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.q(modifier,
                0.0f, 0.0f, standardPadding, 0.0f, 11), largeSpacing)
            val endAlignment = androidx.compose.ui.c_2.n
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The arrow is placed in the card through boxScope.a with endAlignment, the same
            // alignment that the Cloudy option uses later.
            androidx.compose.foundation.y_2.c(arrowPainter, "向右箭头", boxScope.a(arrowModifier, endAlignment), null, null,
                0.0f, null, composer, 48, 120)
            val rowModifier = androidx.compose.foundation.layout.a_2.p(modifier, standardPadding, standardPadding, 55f, smallSpacing)
            val rowVerticalAlignment = androidx.compose.ui.c_2.s
            val rowMeasurePolicy = b0.z0_2.a(b0.j.a, rowVerticalAlignment, composer, 48)
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier)
            composer.e0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.o0()
            }
            androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, rowMeasurePolicy)
            androidx.compose.runtime.b_2.y(composer, setCompositionLocals, rowLocals)
            if (composer.S || composer.O() != rowKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.y(composer, setModifier, rowMaterialized)
            // The location icon is the first child of the row, before the address column, and gets
            // 2 of end padding between them.
            androidx.compose.foundation.y_2.c(com.stripe.android.paymentsheet.ui.a_2.R(R.mipmap.i_location,
                composer, 0), "地址图标",
                androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.l(modifier,
                    20f), 0.0f, 0.0f, 2f, 0.0f, 11), null, null, 0.0f, null, composer, 432, 120)
            // columnArrangement is shared by the address column and all three option columns.
            val columnArrangement = b0.j.c
            val addressMeasurePolicy = b0.s.a(columnArrangement, androidx.compose.ui.c_2.u, composer, 0)
            val addressKeyHash = composer.T.hashCode()
            val addressLocals = composer.l()
            val addressMaterialized = androidx.compose.ui.a_2.c(composer, modifier)
            composer.e0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.o0()
            }
            androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, addressMeasurePolicy)
            androidx.compose.runtime.b_2.y(composer, setCompositionLocals, addressLocals)
            if (composer.S || composer.O() != addressKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(addressKeyHash, composer, addressKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.y(composer, setModifier, addressMaterialized)
            val poolAddressLine = pool.pool_address_line
            val addressStyle = TypographyStyles.addressText
            androidx.compose.material3.p1_2.b(poolAddressLine,
                androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, 0.0f, 5f, 7), 0L, 0L, null,
                null, null, 0L, null, null, 0L, 2, false, 1, 0, null, addressStyle, composer, 48, 1575984, 55292)
            // City, state and postcode are joined with single spaces, so the values A, B and 1
            // give "A B 1". This text uses the same addressStyle and the same 2 and 1 arguments as
            // the address line above.
            androidx.compose.material3.p1_2.b(pool.pool_city + " " + pool.pool_state + " "
                + pool.pool_postcode, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                0, null, addressStyle, composer, 0, 1575984, 55294)
            // These two p(true) calls close the address column and then the row, in reverse order
            // of their e0() calls. Every e0() in this branch is followed by one p(true) in nesting
            // order, eight of each, and removing a block means removing both halves of its pair.
            composer.p(true)
            composer.p(true)
            val poolType = pool.pool_type
            val poolSurfaceName = pool.pool_surface_name
            val poolVolume = pool.pool_volume
            val poolSanitizerName = pool.pool_sanitizer_name
            // After the builder, the code appends the volume, the literal "L #" and the sanitizer
            // name. A volume of 40000 and a sanitizer of "Salt" therefore end the tag line with
            // "40000L #Salt".
            val poolTags = ComposeOutlines.concatToBuilder("#", poolType, " #", poolSurfaceName, " #").append(poolVolume)
                .append("L #").append(poolSanitizerName).toString()
            val tagStyle = TypographyStyles.tagText
            androidx.compose.material3.p1_2.b(poolTags,
                androidx.compose.foundation.layout.a_2.q(modifier, standardPadding, 68f, 0.0f, standardPadding, 4), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 2, false, 1, 0, null, tagStyle, composer, 48, 1575984, 55292)
            // This closes the clickable card box that was opened before the arrow.
            composer.p(true)
            androidx.compose.material3.p1_2.b("How does the water look like?",
                androidx.compose.foundation.layout.a_2.q(modifier, standardPadding, largeSpacing, 0.0f, standardPadding, 4), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 1572864, 65532)
            // The options box spans the full width with 16 of horizontal padding. Its three option
            // columns are positioned inside it through boxScope.a alignments.
            val optionsModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.d(modifier,
                1.0f), standardPadding, 0.0f, 2)
            val optionsMeasurePolicy = b0.n_2.d(boxAlignment, false)
            val optionsKeyHash = composer.T.hashCode()
            val optionsLocals = composer.l()
            val optionsMaterialized = androidx.compose.ui.a_2.c(composer, optionsModifier)
            composer.e0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.o0()
            }
            androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, optionsMeasurePolicy)
            androidx.compose.runtime.b_2.y(composer, setCompositionLocals, optionsLocals)
            if (composer.S || composer.O() != optionsKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(optionsKeyHash, composer, optionsKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.y(composer, setModifier, optionsMaterialized)
            val optionAlignment = androidx.compose.ui.c_2.v
            val rememberedClearSource = composer.O()
            val clearInteractionSource = (if (rememberedClearSource === empty)
                androidx.compose.foundation.g0_2.d(composer) else rememberedClearSource) as androidx.compose.foundation.interaction.l_2
            // The option actions are written only when the slot holds the sentinel. Unlike the
            // card click, there is no composer.f check, so a returned action is reused as is. Each
            // action gets showRadioBtn, selectedItem and its own integer: 5 for Clear, 6 for Green
            // and 7 for Cloudy.
            var clearClick = composer.O()
            if (clearClick === empty) {
                clearClick = SelectionToggleAction(showRadioBtn, selectedItem, 5)
                composer.l0(clearClick)
            }
            val clearModifier = androidx.compose.foundation.y_2.m(modifier, clearInteractionSource, null, false, null,
                clearClick as () -> Unit, 28)
            val clearMeasurePolicy = b0.s.a(columnArrangement, optionAlignment, composer, 48)
            val clearKeyHash = composer.T.hashCode()
            val clearLocals = composer.l()
            val clearMaterialized = androidx.compose.ui.a_2.c(composer, clearModifier)
            composer.e0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.o0()
            }
            androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, clearMeasurePolicy)
            androidx.compose.runtime.b_2.y(composer, setCompositionLocals, clearLocals)
            if (composer.S || composer.O() != clearKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(clearKeyHash, composer, clearKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.y(composer, setModifier, clearMaterialized)
            val clearPainter = com.stripe.android.paymentsheet.ui.a_2.R(R.mipmap.i_pool_type_clear, composer, 0)
            val clearIconModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, 0.0f,
                smallSpacing, 7)
            val optionIconSize = 60f
            androidx.compose.foundation.y_2.c(clearPainter, "清水池",
                androidx.compose.foundation.layout.d_2.l(clearIconModifier, optionIconSize), null, null, 0.0f, null, composer, 432,
                120)
            val optionLabelStyle = TypographyStyles.optionLabelText
            androidx.compose.material3.p1_2.b("Clear", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, optionLabelStyle, composer, 6, 1572864, 65534)
            // This closes the Clear column. Clear gets no boxScope alignment, while Green uses
            // c_2.k and Cloudy uses endAlignment.
            composer.p(true)
            val rememberedGreenSource = composer.O()
            val greenInteractionSource = (if (rememberedGreenSource === empty)
                androidx.compose.foundation.g0_2.d(composer) else rememberedGreenSource) as androidx.compose.foundation.interaction.l_2
            var greenClick = composer.O()
            if (greenClick === empty) {
                greenClick = SelectionToggleAction(showRadioBtn, selectedItem, 6)
                composer.l0(greenClick)
            }
            // The click modifier is applied first and the box alignment is wrapped around it, the
            // same order the Cloudy option uses.
            val greenModifier = boxScope.a(androidx.compose.foundation.y_2.m(modifier, greenInteractionSource, null, false,
                null, greenClick as () -> Unit, 28), androidx.compose.ui.c_2.k)
            val greenMeasurePolicy = b0.s.a(columnArrangement, optionAlignment, composer, 48)
            val greenKeyHash = composer.T.hashCode()
            val greenLocals = composer.l()
            val greenMaterialized = androidx.compose.ui.a_2.c(composer, greenModifier)
            composer.e0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.o0()
            }
            androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, greenMeasurePolicy)
            androidx.compose.runtime.b_2.y(composer, setCompositionLocals, greenLocals)
            if (composer.S || composer.O() != greenKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(greenKeyHash, composer, greenKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.y(composer, setModifier, greenMaterialized)
            androidx.compose.foundation.y_2.c(com.stripe.android.paymentsheet.ui.a_2.R(R.mipmap.i_pool_type_green,
                composer, 0), "绿水池",
                androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.q(modifier,
                    0.0f, 0.0f, 0.0f, smallSpacing, 7), optionIconSize), null, null, 0.0f, null, composer, 432, 120)
            androidx.compose.material3.p1_2.b("Green", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, optionLabelStyle, composer, 6, 1572864, 65534)
            composer.p(true)
            val rememberedCloudySource = composer.O()
            val cloudyInteractionSource = (if (rememberedCloudySource === empty)
                androidx.compose.foundation.g0_2.d(composer) else rememberedCloudySource) as androidx.compose.foundation.interaction.l_2
            var cloudyClick = composer.O()
            if (cloudyClick === empty) {
                cloudyClick = SelectionToggleAction(showRadioBtn, selectedItem, 7)
                composer.l0(cloudyClick)
            }
            val cloudyModifier = boxScope.a(androidx.compose.foundation.y_2.m(modifier, cloudyInteractionSource, null, false,
                null, cloudyClick as () -> Unit, 28), endAlignment)
            val cloudyMeasurePolicy = b0.s.a(columnArrangement, optionAlignment, composer, 48)
            val cloudyKeyHash = composer.T.hashCode()
            val cloudyLocals = composer.l()
            val cloudyMaterialized = androidx.compose.ui.a_2.c(composer, cloudyModifier)
            composer.e0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.o0()
            }
            androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, cloudyMeasurePolicy)
            androidx.compose.runtime.b_2.y(composer, setCompositionLocals, cloudyLocals)
            if (composer.S || composer.O() != cloudyKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(cloudyKeyHash, composer, cloudyKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.y(composer, setModifier, cloudyMaterialized)
            androidx.compose.foundation.y_2.c(com.stripe.android.paymentsheet.ui.a_2.R(R.mipmap.i_pool_type_cloudy,
                composer, 0), "浑水池",
                androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.q(modifier,
                    0.0f, 0.0f, 0.0f, smallSpacing, 7), optionIconSize), null, null, 0.0f, null, composer, 432, 120)
            androidx.compose.material3.p1_2.b("Cloudy", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, optionLabelStyle, composer, 6, 1572864, 65534)
            composer.p(true)
            // Value 1 leaves boxAlignment at c_2.a, 2 picks c_2.c and 3 picks c_2.d. Any other
            // non-zero value, such as 4, also keeps c_2.a and still draws the border in the check
            // below.
            val selectedOption = showRadioBtn.value
            if (selectedOption != 1) {
                if (selectedOption != 2) {
                    if (selectedOption == 3) {
                        boxAlignment = androidx.compose.ui.c_2.d
                    }
                } else {
                    boxAlignment = androidx.compose.ui.c_2.c
                }
            }
            // Border drawn over the selected option; 0 means nothing is selected.
            if (showRadioBtn.value != 0) {
                // composer.a0 gets a different integer key in each branch, and both branches are
                // closed by the single p(false) after the if. A new branch would need its own a0
                // call before that p(false).
                composer.a0(-1609485733)
                // The border is a square of optionIconSize, 60, the same size as each option icon.
                // It has a 4 stroke in AppColors.selectionBorder and is positioned through
                // boxScope.a with the chosen boxAlignment.
                b0.n_2.a(boxScope.a(androidx.compose.foundation.y_2.i(androidx.compose.foundation.layout.d_2.l(modifier,
                    optionIconSize), 4f, AppColors.selectionBorder, e0.f_2.a), boxAlignment), composer, 0)
            } else {
                composer.a0(-1621834645)
            }
            composer.p(false)
            // This closes the options box, after the border is added so that the border is a child
            // of the same box as the three options.
            composer.p(true)
            val headerModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(modifier,
                1.0f), 0.0f, 31f, 0.0f, 9f, 5)
            // The header row holds the Test Results title and the camera button, laid out with
            // b0.j.g and aligned with c_2.t.
            val headerMeasurePolicy = b0.z0_2.a(b0.j.g, androidx.compose.ui.c_2.t, composer, 54)
            val headerKeyHash = composer.T.hashCode()
            val headerLocals = composer.l()
            val headerMaterialized = androidx.compose.ui.a_2.c(composer, headerModifier)
            composer.e0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.o0()
            }
            androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, headerMeasurePolicy)
            androidx.compose.runtime.b_2.y(composer, setCompositionLocals, headerLocals)
            if (composer.S || composer.O() != headerKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.y(composer, setModifier, headerMaterialized)
            androidx.compose.material3.p1_2.b("Test Results",
                androidx.compose.foundation.layout.a_2.q(modifier, standardPadding, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 1572864, 65532)
            val cameraPainter = com.stripe.android.paymentsheet.ui.a_2.R(R.mipmap.i_camera, composer, 0)
            val cameraPaddingModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, standardPadding,
                0.0f, 11)
            val cameraIconSize = 28f
            // The camera icon is a 28 by 28 square after 16 of end padding. The click modifier is
            // applied to that sized modifier, so the clickable area matches the icon.
            val cameraSizeModifier = androidx.compose.foundation.layout.d_2.m(cameraPaddingModifier, cameraIconSize, cameraIconSize)
            val rememberedCameraSource = composer.O()
            val cameraInteractionSource = (if (rememberedCameraSource === empty)
                androidx.compose.foundation.g0_2.d(composer) else rememberedCameraSource) as androidx.compose.foundation.interaction.l_2
            // Like the option actions, the camera action is written only when the sentinel is
            // returned. FlagStateSetter gets the showCamera holder and the integer 8.
            var cameraClick = composer.O()
            if (cameraClick === empty) {
                cameraClick = FlagStateSetter(showCamera, 8)
                composer.l0(cameraClick)
            }
            androidx.compose.foundation.y_2.c(cameraPainter, "拍照",
                androidx.compose.foundation.y_2.m(cameraSizeModifier, cameraInteractionSource, null, false, null,
                    cameraClick as () -> Unit, 28), null,
                null, 0.0f, null, composer, 48, 120)
            // This closes the header row. The hint text below is emitted after it, outside the
            // row.
            composer.p(true)
            val hintStyle = TypographyStyles.hintText
            androidx.compose.material3.p1_2.b("If not tested, please leave blank.",
                androidx.compose.foundation.layout.a_2.q(modifier, standardPadding, 0.0f, 0.0f, 10f, 6), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 54, 1572864, 65532)
        } else {
            composer.U()
        }
        // Kind 0 yields Unit whether the body ran or was skipped through composer.U().
        Unit
    }
    else -> {
        // In this branch, callback is a flow that is passed to the web client, poolInfo is a
        // String argument to the client, and testResult is the URL to load. selectedState receives
        // the binding, and onClick serves as the close handler.
        val callback = callback as kotlinx.coroutines.flow.o1_2<*>
        val poolInfo = poolInfo as String
        val testResult = testResult as String
        val selectedState = selectedState as Ref.ObjectRef<Any>
        val onClick = onClick as () -> Unit
        val inflater = p1 as LayoutInflater
        // k8.d_2.a inflates the binding from p1. binding.c gets the navigation calls below, and
        // binding.d is the web view.
        val binding = k8.d_2.a(inflater)
        val toolbar = binding.c
        toolbar.setNavigationIcon(R.drawable.stripe_ic_paymentsheet_close)
        // onClick is wired twice: once as the navigation click through g0_2(onClick, 0), and once
        // as the finishCallback through r1_2(onClick, 6). Either path ends in the same function.
        toolbar.setNavigationOnClickListener(com.stripe.android.paymentsheet.paymentdatacollection.polling.g0_2(onClick, 0))
        toolbar.setNavigationContentDescription(R.string.stripe_paymentsheet_close)
        val webCallback = com.stripe.android.paymentsheet.addresselement.s(16)
        val finishCallback = androidx.compose.foundation.text.selection.r1_2(onClick, 6)
        val clientDefaults = x7.c_2.b
        // The web client is built from the x7 defaults, the callback flow, poolInfo, a null
        // argument, the s(16) webCallback and the onClick-based finishCallback.
        val client = com.stripe.android.view.f1(clientDefaults, callback, poolInfo, null, webCallback, finishCallback)
        val webView = binding.d
        // The client is set before loadUrl, so the first page load already goes through it.
        webView.setWebViewClient(client)
        webView.loadUrl(testResult)
        // The binding is stored in selectedState.element and also returned. Each call to invoke
        // overwrites element with the newest binding.
        selectedState.element = binding
        binding
    }
}
}
