/*
 * Builds one of three Compose UI pieces or a view binding, choosing the branch from index on every
 * invoke call. The three captured fields are cast to a different type in each branch, so each
 * index must be paired with matching captures and arguments or a ClassCastException follows.
 * Indexes 0, 1 and 2 read a composer and an Int of flags, do all their work only when
 * rawComposer.R returns true, and emit nested layout nodes through the same open, set and close
 * sequence each time. Any other index inflates the primary button container, publishes the button
 * through a state holder, styles it from theme values and returns the binding instead of Unit.
 */
package com.evdedor.watertest.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.foundation.g0_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material3.p1_2
import androidx.compose.runtime.c1_2
import androidx.compose.runtime.d1_2

import com.evdedor.watertest.R
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.ui.edituser.EditUserLauncherAction
import com.evdedor.watertest.ui.main.FlagStateSetter
import com.evdedor.watertest.ui.order.OffsetStateUpdater
import com.stripe.android.paymentsheet.ui.PrimaryButton
import theme.AppColors
import app.ui.theme.TypographyStyles

/**
 * Shared body of several composable content lambdas and one view binding factory;
 * [index] selects which one runs.
 */
class ComposeScreenLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val index: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The meaning of the three arguments depends on index. Branch 0 reads a scope, a composer and
     * an Int. Branches 1 and 2 ignore the first argument and read a composer and an Int. Every
     * other index, negative ones included, reads a LayoutInflater, a parent ViewGroup and a
     * Boolean. Branches 0 to 2 return Unit; the last returns the binding object.
     */
    override fun invoke(scopeOrInflater: Any?, composerOrParent: Any?, changedOrAttach: Any?): Any? {
        return when (index) {
            0 -> {
                // Dialog content: a title with Cancel and Done buttons
                val title = firstCapture as String
                val onCancel = secondCapture as () -> Unit
                val onDone = thirdCapture as () -> Unit
                val scope = scopeOrInflater as b0.r_2
                val composer = composerOrParent as androidx.compose.runtime.o_2
                var flags = changedOrAttach as Int
                // When the caller leaves both bits of mask 6 clear, the result of f(scope) fills
                // them in: 4 when it returns true, 2 when it returns false. For example, flags 16
                // becomes 20 or 18. If either bit is already set, f is not called at all.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as androidx.compose.runtime.t).f(scope)) 4 else 2
                }
                // Mask 0x13 keeps bits 0, 1 and 4, and the node work is skipped only when the
                // result is exactly 18, meaning bits 1 and 4 are set and bit 0 is clear. Flags 18
                // or 22 give false; 19 or 20 give true.
                val shouldCompose = (flags and 0x13) != 18
                val forceFlag = flags and 1
                val rawComposer = composer as androidx.compose.runtime.t
                // Everything below runs only when R returns true; otherwise only U() is called and
                // no node is opened, so the else path has nothing to balance.
                if (rawComposer.R(shouldCompose, forceFlag)) {
                    val baseModifier = androidx.compose.ui.n_2.a
                    // The calls nest, so their values apply from the innermost outward: 50f first,
                    // then 1.0f, then 160f, then the color with the shape built from 8f. Changing
                    // the nesting changes the resulting chain.
                    val cardModifier = androidx.compose.foundation.y_2.g(
                        androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.a_2.o(baseModifier, 50f, 0.0f, 2), 1.0f), 160f),
                        androidx.compose.ui.graphics.r_2.f, e0.f_2.a(8f))
                    val centerAlignment = androidx.compose.ui.c_2.k
                    // This is the only use of the scope argument; the card is positioned with the
                    // same alignment value that later places the Cancel label.
                    val alignedCard = scope.a(cardModifier, centerAlignment)
                    val columnPolicy = b0.s.a(b0.j.c, androidx.compose.ui.c_2.u, rawComposer, 0)
                    // The hash of T is taken before the node is opened and compared with the value
                    // read back by O() afterwards. applyNodeInsert runs when the node is new (S is
                    // true) or when that read differs from the hash.
                    val columnKeyHash = rawComposer.T.hashCode()
                    val columnLocals = rawComposer.l()
                    val columnModifier = androidx.compose.ui.a_2.c(rawComposer, alignedCard)
                    val nodeConstructor = androidx.compose.ui.node.m_2.b
                    // Every layout node in this class follows one fixed order: e0(), then
                    // k(nodeConstructor) when S is true or o0() otherwise, then measure policy,
                    // locals, the key-hash check and finally the modifier. Each e0() is paired
                    // later with a p(true), or with the closing call at the end of this branch.
                    rawComposer.e0()
                    if (rawComposer.S) {
                        rawComposer.k(nodeConstructor)
                    } else {
                        rawComposer.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                    androidx.compose.runtime.b_2.y(rawComposer, setMeasurePolicy, columnPolicy)
                    val setLocals = androidx.compose.ui.node.m_2.e
                    androidx.compose.runtime.b_2.y(rawComposer, setLocals, columnLocals)
                    val setKeyHash = androidx.compose.ui.node.m_2.g
                    if (rawComposer.S || rawComposer.O() != columnKeyHash) {
                        ParcelAndBuilderUtils.applyNodeInsert(columnKeyHash, rawComposer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.m_2.d
                    androidx.compose.runtime.b_2.y(rawComposer, setModifier, columnModifier)
                    val textStyle = TypographyStyles.iconText
                    val titleModifier = b0.u_2.a(baseModifier)
                    val centerHorizontally = androidx.compose.ui.c_2.v
                    // The trailing numbers are passed unchanged on every call of p1_2.b in this
                    // class, except the third-from-last, which varies between 0, 6 and 48 from
                    // call to call.
                    p1_2.b(title,
                        androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.q(titleModifier.e(HorizontalAlignElement(centerHorizontally)),
                            0.0f, 24f, 0.0f, 0.0f, 13), 16f, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, textStyle, rawComposer, 0, 1572864, 65532)
                    // The row spans the full width (1.0f), takes 20f through a_2.o and 25f through
                    // a_2.q; both buttons are emitted inside it.
                    val rowModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.d(baseModifier,
                        1.0f), 20f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 25f, 7)
                    val topStart = androidx.compose.ui.c_2.a
                    val rowLayout = b0.n_2.d(topStart, false)
                    val rowKeyHash = rawComposer.T.hashCode()
                    val rowLocals = rawComposer.l()
                    val rowMaterialized = androidx.compose.ui.a_2.c(rawComposer, rowModifier)
                    rawComposer.e0()
                    if (rawComposer.S) {
                        rawComposer.k(nodeConstructor)
                    } else {
                        rawComposer.o0()
                    }
                    androidx.compose.runtime.b_2.y(rawComposer, setMeasurePolicy, rowLayout)
                    androidx.compose.runtime.b_2.y(rawComposer, setLocals, rowLocals)
                    if (rawComposer.S || rawComposer.O() != rowKeyHash) {
                        ParcelAndBuilderUtils.applyNodeInsert(rowKeyHash, rawComposer, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(rawComposer, setModifier, rowMaterialized)
                    // Both buttons share this 120 by 40 size. Each gets its own d_2.m call, so the
                    // two size modifiers are separate objects.
                    val buttonWidth = 120f
                    val buttonHeight = 40f
                    val cancelSize = androidx.compose.foundation.layout.d_2.m(baseModifier, buttonWidth, buttonHeight)
                    // On the first pass O() returns the empty marker and g0_2.d supplies a new
                    // interaction source. On later passes the value read back is cast and used as
                    // is; this branch calls no l0 for it.
                    val cachedCancelSource = rawComposer.O()
                    val emptyMarker = androidx.compose.runtime.n_2.a
                    val cancelSource = (if (cachedCancelSource === emptyMarker) g0_2.d(rawComposer) else cachedCancelSource)
                        as androidx.compose.foundation.interaction.l_2
                    // The Cancel action is rebuilt and stored with l0 when f reports onCancel
                    // changed or nothing is cached yet. Otherwise the stored UnitActionRunner is
                    // reused, so a new onCancel takes effect only once f reports the change.
                    val cancelChanged = rawComposer.f(onCancel)
                    var cancelAction = rawComposer.O()
                    if (cancelChanged || cancelAction === emptyMarker) {
                        cancelAction = UnitActionRunner(onCancel, 3)
                        rawComposer.l0(cancelAction)
                    }
                    val cancelClickModifier = androidx.compose.foundation.y_2.m(cancelSize, cancelSource, null, false, null,
                        cancelAction as () -> Unit, 28)
                    val cancelLayout = b0.n_2.d(topStart, false)
                    val cancelKeyHash = rawComposer.T.hashCode()
                    val cancelLocals = rawComposer.l()
                    val cancelMaterialized = androidx.compose.ui.a_2.c(rawComposer, cancelClickModifier)
                    rawComposer.e0()
                    if (rawComposer.S) {
                        rawComposer.k(nodeConstructor)
                    } else {
                        rawComposer.o0()
                    }
                    androidx.compose.runtime.b_2.y(rawComposer, setMeasurePolicy, cancelLayout)
                    androidx.compose.runtime.b_2.y(rawComposer, setLocals, cancelLocals)
                    if (rawComposer.S || rawComposer.O() != cancelKeyHash) {
                        ParcelAndBuilderUtils.applyNodeInsert(cancelKeyHash, rawComposer, cancelKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(rawComposer, setModifier, cancelMaterialized)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    p1_2.b("Cancel", boxScope.a(baseModifier, centerAlignment), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle, rawComposer, 6, 1572864, 65532)
                    // This p(true) pairs with the Cancel box's e0(). The column and row stay open,
                    // so the Done box that follows is emitted as a sibling of Cancel inside the
                    // row.
                    rawComposer.p(true)
                    val doneSize = androidx.compose.foundation.layout.d_2.m(baseModifier, buttonWidth, buttonHeight)
                    val cachedDoneSource = rawComposer.O()
                    val doneSource = (if (cachedDoneSource === emptyMarker) g0_2.d(rawComposer) else cachedDoneSource)
                        as androidx.compose.foundation.interaction.l_2
                    // The non-short-circuit or makes both f calls run on every pass. The composer
                    // therefore sees the same sequence of calls whether or not the first one
                    // reports a change.
                    val doneActionChanged = rawComposer.f(onCancel) or rawComposer.f(onDone)
                    var doneAction = rawComposer.O()
                    if (doneActionChanged || doneAction === emptyMarker) {
                        // SequentialAction captures both callbacks, which is why a change in
                        // either onCancel or onDone rebuilds the cached Done action.
                        doneAction = SequentialAction(onCancel, onDone, 1)
                        rawComposer.l0(doneAction)
                    }
                    // The click modifier is applied first, then the accent background with the 23f
                    // shape, then the box alignment c_2.n. Cancel has no background call of its
                    // own.
                    val doneModifier = boxScope.a(androidx.compose.foundation.y_2.g(androidx.compose.foundation.y_2.m(doneSize,
                        doneSource, null, false, null, doneAction as () -> Unit, 28), AppColors.accent, e0.f_2.a(23f)),
                        androidx.compose.ui.c_2.n)
                    val doneLayout = b0.n_2.d(topStart, false)
                    val doneKeyHash = rawComposer.T.hashCode()
                    val doneLocals = rawComposer.l()
                    val doneMaterialized = androidx.compose.ui.a_2.c(rawComposer, doneModifier)
                    rawComposer.e0()
                    if (rawComposer.S) {
                        rawComposer.k(nodeConstructor)
                    } else {
                        rawComposer.o0()
                    }
                    androidx.compose.runtime.b_2.y(rawComposer, setMeasurePolicy, doneLayout)
                    androidx.compose.runtime.b_2.y(rawComposer, setLocals, doneLocals)
                    if (rawComposer.S || rawComposer.O() != doneKeyHash) {
                        ParcelAndBuilderUtils.applyNodeInsert(doneKeyHash, rawComposer, doneKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(rawComposer, setModifier, doneMaterialized)
                    // Done is the only label here that uses labelSmall; the title and Cancel share
                    // iconText.
                    val doneStyle = TypographyStyles.labelSmall
                    p1_2.b("Done", boxScope.a(baseModifier, centerAlignment), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        doneStyle, rawComposer, 0, 1572864, 65532)
                    // Three blocks opened by e0() are still open at this point (the column, the
                    // row and the Done box), and this call receives three true arguments.
                    g0_2.w(rawComposer, true, true, true)
                } else {
                    rawComposer.U()
                }
                Unit
            }
            1 -> {
                // Photo source sheet: take photo, choose from album, cancel
                val launcher1 = firstCapture as androidx.activity.compose.m_2<*, *>
                val launcher2 = secondCapture as androidx.activity.compose.m_2<*, *>
                val launcherState = thirdCapture as d1_2<Boolean>
                // There is no scope argument here, so unlike branch 0 no bits are filled in from
                // it; the flags are used exactly as passed.
                val flags = changedOrAttach as Int
                // Mask 0x11 keeps bits 0 and 4, and the work is skipped only when the result is
                // 16. Flags 16 give false; 0, 1 and 17 give true.
                val shouldUpdate = (flags and 0x11) != 16
                val forceFlag = flags and 1
                val rawComposer = composerOrParent as androidx.compose.runtime.t
                if (rawComposer.R(shouldUpdate, forceFlag)) {
                    val baseModifier = androidx.compose.ui.n_2.a
                    val columnModifier = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                    val columnPolicy = b0.s.a(b0.j.c, androidx.compose.ui.c_2.u, rawComposer, 0)
                    val columnKeyHash = rawComposer.T.hashCode()
                    val columnLocals = rawComposer.l()
                    val columnMaterialized = androidx.compose.ui.a_2.c(rawComposer, columnModifier)
                    val nodeConstructor = androidx.compose.ui.node.m_2.b
                    rawComposer.e0()
                    if (rawComposer.S) {
                        rawComposer.k(nodeConstructor)
                    } else {
                        rawComposer.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                    androidx.compose.runtime.b_2.y(rawComposer, setMeasurePolicy, columnPolicy)
                    val setLocals = androidx.compose.ui.node.m_2.e
                    androidx.compose.runtime.b_2.y(rawComposer, setLocals, columnLocals)
                    val setKeyHash = androidx.compose.ui.node.m_2.g
                    if (rawComposer.S || rawComposer.O() != columnKeyHash) {
                        ParcelAndBuilderUtils.applyNodeInsert(columnKeyHash, rawComposer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.m_2.d
                    androidx.compose.runtime.b_2.y(rawComposer, setModifier, columnMaterialized)
                    // All three rows share the same 16f (used both for the a_2.o padding and for
                    // the corner shape), the 54f height and the same color. Only the Cancel row
                    // adds one more call.
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                    val horizontalPadding = 16f
                    val paddedRow = androidx.compose.foundation.layout.a_2.o(fullWidth, horizontalPadding, 0.0f, 2)
                    val rowHeight = 54f
                    val sizedRow = androidx.compose.foundation.layout.d_2.f(paddedRow, rowHeight)
                    val rowColor = androidx.compose.ui.graphics.r_2.f
                    val takePhotoBackground = androidx.compose.foundation.y_2.g(sizedRow, rowColor, e0.f_2.a(horizontalPadding))
                    val cachedTakePhotoSource = rawComposer.O()
                    val emptyMarker = androidx.compose.runtime.n_2.a
                    val takePhotoSource = (if (cachedTakePhotoSource === emptyMarker) g0_2.d(rawComposer) else cachedTakePhotoSource)
                        as androidx.compose.foundation.interaction.l_2
                    // Launchers are checked with h rather than f. Each cached
                    // EditUserLauncherAction is rebuilt only when h reports a change or nothing is
                    // stored yet.
                    val clickLauncher1 = rawComposer.h(launcher1)
                    var clickRunner1 = rawComposer.O()
                    if (clickLauncher1 || clickRunner1 === emptyMarker) {
                        // The two launcher actions differ only in their launcher and in the second
                        // argument, 0 here and 1 for the album row.
                        clickRunner1 = EditUserLauncherAction(launcher1, 0)
                        rawComposer.l0(clickRunner1)
                    }
                    val takePhotoModifier = androidx.compose.foundation.y_2.m(takePhotoBackground, takePhotoSource, null, false, null,
                        clickRunner1 as () -> Unit, 28)
                    val topStart = androidx.compose.ui.c_2.a
                    val takePhotoLayout = b0.n_2.d(topStart, false)
                    val takePhotoKeyHash = rawComposer.T.hashCode()
                    val takePhotoLocals = rawComposer.l()
                    val takePhotoMaterialized = androidx.compose.ui.a_2.c(rawComposer, takePhotoModifier)
                    rawComposer.e0()
                    if (rawComposer.S) {
                        rawComposer.k(nodeConstructor)
                    } else {
                        rawComposer.o0()
                    }
                    androidx.compose.runtime.b_2.y(rawComposer, setMeasurePolicy, takePhotoLayout)
                    androidx.compose.runtime.b_2.y(rawComposer, setLocals, takePhotoLocals)
                    if (rawComposer.S || rawComposer.O() != takePhotoKeyHash) {
                        ParcelAndBuilderUtils.applyNodeInsert(takePhotoKeyHash, rawComposer, takePhotoKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(rawComposer, setModifier, takePhotoMaterialized)
                    val textStyle1 = TypographyStyles.iconText
                    val textAlign = androidx.compose.ui.c_2.k
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    p1_2.b("Take photo", boxScope.a(baseModifier, textAlign), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle1, rawComposer, 6, 1572864, 65532)
                    // This p(true) pairs with the Take photo box's e0(); the column is still open,
                    // so the spacer and the later rows stay inside it.
                    rawComposer.p(true)
                    val spacerWidth = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                    val gap = 6f
                    // A full-width spacer 6f high separates consecutive rows; the same gap appears
                    // again before the Cancel row.
                    b0.d_2.b(rawComposer, androidx.compose.foundation.layout.d_2.f(spacerWidth, gap))
                    val albumBackground = androidx.compose.foundation.y_2.g(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.d(baseModifier,
                        1.0f), horizontalPadding, 0.0f, 2), rowHeight), rowColor, e0.f_2.a(horizontalPadding))
                    val cachedAlbumSource = rawComposer.O()
                    val albumSource = (if (cachedAlbumSource === emptyMarker) g0_2.d(rawComposer) else cachedAlbumSource)
                        as androidx.compose.foundation.interaction.l_2
                    val clickLauncher2 = rawComposer.h(launcher2)
                    var clickRunner2 = rawComposer.O()
                    if (clickLauncher2 || clickRunner2 === emptyMarker) {
                        clickRunner2 = EditUserLauncherAction(launcher2, 1)
                        rawComposer.l0(clickRunner2)
                    }
                    val albumModifier = androidx.compose.foundation.y_2.m(albumBackground, albumSource, null, false, null,
                        clickRunner2 as () -> Unit, 28)
                    val albumLayout = b0.n_2.d(topStart, false)
                    val albumKeyHash = rawComposer.T.hashCode()
                    val albumLocals = rawComposer.l()
                    val albumMaterialized = androidx.compose.ui.a_2.c(rawComposer, albumModifier)
                    rawComposer.e0()
                    if (rawComposer.S) {
                        rawComposer.k(nodeConstructor)
                    } else {
                        rawComposer.o0()
                    }
                    androidx.compose.runtime.b_2.y(rawComposer, setMeasurePolicy, albumLayout)
                    androidx.compose.runtime.b_2.y(rawComposer, setLocals, albumLocals)
                    if (rawComposer.S || rawComposer.O() != albumKeyHash) {
                        ParcelAndBuilderUtils.applyNodeInsert(albumKeyHash, rawComposer, albumKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(rawComposer, setModifier, albumMaterialized)
                    p1_2.b("Choose from album", boxScope.a(baseModifier, textAlign), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, textStyle1, rawComposer, 6, 1572864, 65532)
                    rawComposer.p(true)
                    b0.d_2.b(rawComposer,
                        androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(baseModifier,
                            1.0f), gap))
                    // The Cancel row differs from the other two only by the extra a_2.q call with
                    // 10f, applied after the padding and before the height.
                    val cancelBackground = androidx.compose.foundation.y_2.g(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.d(baseModifier,
                        1.0f), horizontalPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, 10f, 7), rowHeight), rowColor, e0.f_2.a(horizontalPadding))
                    val cachedCancelSource = rawComposer.O()
                    val cancelSource = (if (cachedCancelSource === emptyMarker) g0_2.d(rawComposer) else cachedCancelSource)
                        as androidx.compose.foundation.interaction.l_2
                    // No change check is made on launcherState, so the action is created on the
                    // first pass and reused afterwards. A different launcherState instance passed
                    // later is not picked up.
                    var cancelAction = rawComposer.O()
                    if (cancelAction === emptyMarker) {
                        cancelAction = androidx.compose.foundation.lazy.o_2(launcherState, 7)
                        rawComposer.l0(cancelAction)
                    }
                    val cancelModifier = androidx.compose.foundation.y_2.m(cancelBackground, cancelSource, null, false, null,
                        cancelAction as () -> Unit, 28)
                    val cancelLayout = b0.n_2.d(topStart, false)
                    val cancelKeyHash = rawComposer.T.hashCode()
                    val cancelLocals = rawComposer.l()
                    val cancelMaterialized = androidx.compose.ui.a_2.c(rawComposer, cancelModifier)
                    rawComposer.e0()
                    if (rawComposer.S) {
                        rawComposer.k(nodeConstructor)
                    } else {
                        rawComposer.o0()
                    }
                    androidx.compose.runtime.b_2.y(rawComposer, setMeasurePolicy, cancelLayout)
                    androidx.compose.runtime.b_2.y(rawComposer, setLocals, cancelLocals)
                    if (rawComposer.S || rawComposer.O() != cancelKeyHash) {
                        ParcelAndBuilderUtils.applyNodeInsert(cancelKeyHash, rawComposer, cancelKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(rawComposer, setModifier, cancelMaterialized)
                    p1_2.b("Cancel", boxScope.a(baseModifier, textAlign), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle1, rawComposer, 6, 1572864, 65532)
                    // The first p(true) pairs with the Cancel box's e0(); the second pairs with
                    // the column's e0(). This leaves four e0() calls matched by four p(true) calls
                    // in this branch.
                    rawComposer.p(true)
                    rawComposer.p(true)
                } else {
                    rawComposer.U()
                }
                Unit
            }
            2 -> {
                // List section header with a delete icon
                val offsetState = firstCapture as c1_2
                val poolInfo = secondCapture as PoolInfo
                val deleteState = thirdCapture as d1_2<Boolean>
                val changed = changedOrAttach as Int
                // Same mask test as branch 1: changed 16 skips the work, while 0, 1 or 17 runs it.
                val shouldApply = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val scopeCompose = composerOrParent as androidx.compose.runtime.t
                if (scopeCompose.R(shouldApply, forceFlag)) {
                    val baseModifier = androidx.compose.ui.n_2.a
                    val headerSize = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(baseModifier,
                        1.0f), 65f)
                    val headerColor = AppColors.sectionBackground
                    val cornerRadius = 16f
                    // The header is full width and 65f high. Its background shape is built by
                    // f_2.b from the 16f corner value given twice.
                    val bgModifier = androidx.compose.foundation.y_2.g(headerSize, headerColor, e0.f_2.b(cornerRadius, cornerRadius))
                    var cachedHeader = scopeCompose.O()
                    val emptyMarker = androidx.compose.runtime.n_2.a
                    // OffsetStateUpdater is created only when nothing is cached. A later
                    // offsetState instance is not picked up, because there is no change check.
                    if (cachedHeader === emptyMarker) {
                        cachedHeader = OffsetStateUpdater(1, offsetState)
                        scopeCompose.l0(cachedHeader)
                    }
                    // The cached updater is passed to z.m as a one-argument function, on top of
                    // the background modifier.
                    val headerModifier = androidx.compose.ui.layout.z.m(bgModifier, cachedHeader as (Any?) -> Unit)
                    val headerLayout = b0.n_2.d(androidx.compose.ui.c_2.a, false)
                    val headerKeyHash = scopeCompose.T.hashCode()
                    val headerLocals = scopeCompose.l()
                    val headerResult = androidx.compose.ui.a_2.c(scopeCompose, headerModifier)
                    scopeCompose.e0()
                    if (scopeCompose.S) {
                        scopeCompose.k(androidx.compose.ui.node.m_2.b)
                    } else {
                        scopeCompose.o0()
                    }
                    androidx.compose.runtime.b_2.y(scopeCompose, androidx.compose.ui.node.m_2.f, headerLayout)
                    androidx.compose.runtime.b_2.y(scopeCompose, androidx.compose.ui.node.m_2.e, headerLocals)
                    val setKeyHash = androidx.compose.ui.node.m_2.g
                    if (scopeCompose.S || scopeCompose.O() != headerKeyHash) {
                        ParcelAndBuilderUtils.applyNodeInsert(headerKeyHash, scopeCompose, headerKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(scopeCompose, androidx.compose.ui.node.m_2.d, headerResult)
                    // Only detection_pool_type 1 yields "Test Results"; every other value, 0
                    // included, yields "Steps".
                    p1_2.b(if (poolInfo.detection_pool_type == 1) "Test Results" else "Steps",
                        androidx.compose.foundation.layout.a_2.q(baseModifier, cornerRadius, 27f, 0.0f, 0.0f, 12), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.sectionTitle, scopeCompose, 48, 1572864, 65532)
                    val deleteIcon = com.stripe.android.paymentsheet.ui.a_2.R(R.mipmap.i_del1, scopeCompose, 0)
                    // The 16f corner value is reused here as the third a_2.q argument, together
                    // with 29f; the icon area is then sized 17 by 20.
                    val deleteSize = androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.layout.a_2.q(baseModifier,
                        0.0f, 29f, cornerRadius, 0.0f, 9), 17f, 20f)
                    val topEnd = androidx.compose.ui.c_2.d
                    // The delete icon is aligned to topEnd inside the header box, while the title
                    // gets no alignment call.
                    val deleteAlign = androidx.compose.foundation.layout.b_2.a.a(deleteSize, topEnd)
                    val cachedDelete = scopeCompose.O()
                    val deleteSource = (if (cachedDelete === emptyMarker) g0_2.d(scopeCompose) else cachedDelete)
                        as androidx.compose.foundation.interaction.l_2
                    // FlagStateSetter is built once with deleteState and argument 6, then reused
                    // on every later pass with no change check.
                    var deleteClick = scopeCompose.O()
                    if (deleteClick === emptyMarker) {
                        deleteClick = FlagStateSetter(deleteState, 6)
                        scopeCompose.l0(deleteClick)
                    }
                    // The icon painter, its description string and a click modifier built from the
                    // aligned area, the interaction source and the cached action are passed in a
                    // single call.
                    androidx.compose.foundation.y_2.c(deleteIcon, "删除按钮",
                        androidx.compose.foundation.y_2.m(deleteAlign, deleteSource, null, false, null, deleteClick as () -> Unit, 28), null,
                        null, 0.0f, null, scopeCompose, 48, 120)
                    // This p(true) pairs with the header box's e0(), the only node this branch
                    // opens.
                    scopeCompose.p(true)
                } else {
                    scopeCompose.U()
                }
                Unit
            }
            else -> {
                // Inflates the Stripe primary button container and applies the primary button style
                val context = firstCapture as Context
                val viewModel = secondCapture as com.stripe.android.paymentsheet.viewmodels.d_2
                val pickerVm = thirdCapture as d1_2<PrimaryButton?>
                val inflater = scopeOrInflater as LayoutInflater
                val container = composerOrParent as ViewGroup
                val attachToRoot = changedOrAttach as Boolean
                // With attachToRoot false, inflate returns the inflated view itself rather than
                // the container. That view is needed for the lookup and for the FrameLayout cast
                // below; attaching is then done by hand when the flag is true.
                val root = inflater.inflate(R.layout.stripe_fragment_primary_button_container, container, false)
                if (attachToRoot) {
                    container.addView(root)
                }
                // If the lookup returns null, the layout lacks the primary_button view, and an NPE
                // is thrown whose message carries the resource name from getResourceName.
                val primaryButton = u0.d_2.e(root, R.id.primary_button) as PrimaryButton?
                if (primaryButton == null) {
                    val resourceName = root.resources.getResourceName(R.id.primary_button)
                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                }
                // The cast throws ClassCastException if the layout's root is not a FrameLayout.
                val binding = ja.a_2(root as FrameLayout, primaryButton)
                // The state holder gets the same button object that is styled below, so the
                // styling lines that follow change the button it holds.
                pickerVm.value = primaryButton
                val style = eb.p_2.e
                val isDarkTheme = eb.s.o(context)
                // The color comes from the dark or light branch of the view model's chain,
                // depending on eb.s.o(context). Either branch may yield null.
                val backgroundColor: Int? = if (isDarkTheme) {
                    viewModel.c.p.k.c.a
                } else {
                    viewModel.c.p.k.a.a
                }
                // A null theme color falls back to eb.s.c with the same style object stored in
                // style, so a tint is always built.
                val backgroundTint = ColorStateList.valueOf(backgroundColor ?: eb.s.c(eb.p_2.e, context))
                val buttonContext = primaryButton.context
                val values = style.c
                // values.a, values.b and values.c are each converted with eb.s.b against the
                // button's own context. They end up in r, s_2 and the layout height respectively.
                val cornerRadius = eb.s.b(buttonContext, values.a)
                primaryButton.r = cornerRadius
                val strokeWidth = eb.s.b(buttonContext, values.b)
                primaryButton.s_2 = strokeWidth
                val iconSize = eb.s.e(style, buttonContext)
                primaryButton.t = iconSize
                val tintList = ColorStateList.valueOf(eb.s.h(style, buttonContext))
                primaryButton.o.e.setImageTintList(tintList)
                // The tint is stored in field a and also applied through setBackgroundTintList, so
                // both hold the same ColorStateList.
                primaryButton.a = backgroundTint
                primaryButton.setBackgroundTintList(backgroundTint)
                val strokeColor = eb.s.n(style, buttonContext)
                primaryButton.u = strokeColor
                val rippleColor = eb.s.i(style, buttonContext)
                primaryButton.v = rippleColor
                val layoutParams = primaryButton.getLayoutParams()
                // The height is set only when the button already has layout params. toInt()
                // truncates toward zero, so 47.9 becomes 47.
                if (layoutParams != null) {
                    val minHeight = eb.s.b(buttonContext, values.c).toInt()
                    layoutParams.height = minHeight
                }
                // Only this branch returns something other than Unit: the binding built from the
                // root FrameLayout and the button.
                binding
            }
        }
    }
}
