/*
 * Builds a QR scanning screen. ScanStatusContent checks the view model's status and, for one
 * status value, shows ScanOverlay. ScanOverlay stacks the camera preview from QrScanScreen, the
 * framing band from ScanControls and CornerBrackets, an animated scan-line image, a close icon and
 * a bottom hint. Every function uses the same pattern: it reads back a stored object, rebuilds it
 * only when that value is the `empty` marker or a flag bit asks for it, and reuses it otherwise.
 * ScanOverlay's two float states and its animatable are the only state that several pieces share:
 * size handlers write the floats, and the animator and the line's alpha lambda read them.
 */
package com.evdedor.watertest.ui.pool

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.compose.foundation.k2_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.y_2
import androidx.compose.runtime.b_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.t
import androidx.compose.runtime.y1_2
import androidx.compose.ui.a_2
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.evdedor.watertest.R
import com.evdedor.watertest.ui.AlphaOffsetLambda
import com.evdedor.watertest.ui.login.LoginRowComposable
import com.evdedor.watertest.ui.main.ComposableContentWrapper
import com.evdedor.watertest.ui.main.FlagStateSetter
import com.evdedor.watertest.ui.pool.CameraBinder
import com.evdedor.watertest.ui.pool.PreviewViewFactory
import com.evdedor.watertest.ui.pool.SpacedComposableLambda
import theme.ThemeColors
import app.ui.theme.TypographyStyles

/**
 * Shows a camera preview. One PreviewView is kept for as long as the composable lives. A
 * CameraBinder is tied to that view, and the binder passes scanned results to onQrCodeScanned.
 */
fun QrScanScreen(onQrCodeScanned: ic.c_2, composer: o_2, i: Int) {
    val impl = composer as t
    impl.c0(1986383512)
    // The flag is 4 when impl.h(onQrCodeScanned) is true and 2 otherwise, OR'd with the caller's
    // i. ScanOverlay passes i = 0, so changed is exactly 4 or 2.
    val changed = (if (impl.h(onQrCodeScanned)) 4 else 2) or i
    // With i = 0, changed = 2 gives 2 and 3 == 2, so the first argument is false. Changed = 4
    // gives 0, so it is true. The else branch then calls impl.U() instead of building the content.
    if (impl.R(changed and 3 != 2, changed and 1)) {
        val context = impl.j(AndroidCompositionLocals_androidKt.b) as Context
        var o = impl.O()
        val empty = androidx.compose.runtime.n_2.a
        // The view is built only when the stored value is the `empty` marker. On later passes the
        // earlier PreviewView is cast back and reused, so the camera keeps drawing into the same
        // view.
        if (o === empty) {
            val created = PreviewView(context)
            o = created
            // FILL_CENTER scales the preview until it fills the view, keeping its aspect ratio and
            // cropping the edges around the centre.
            created.setScaleType(PreviewView.ScaleType.FILL_CENTER)
            impl.l0(o)
        }
        val view = o as PreviewView
        // The binder is rebuilt when either h check on context or view is true, or when changed
        // and 0xe is 4. With i = 0 the last test holds exactly when the callback flag set changed
        // to 4.
        val z2 = impl.h(context) or impl.h(view) or (changed and 0xe == 4)
        var o1 = impl.O()
        if (z2 || o1 === empty) {
            o1 = CameraBinder(context, view, onQrCodeScanned)
            impl.l0(o1)
        }
        val onCameraBinder = o1 as ic.c_2
        // The key is the CameraBinder instance itself, so the effect re-runs whenever the binder
        // is rebuilt for a new context, view or callback.
        b_2.c(onCameraBinder, onCameraBinder, impl)
        // The view factory depends only on the PreviewView. Index 0 is passed alongside it, and
        // the result is handed to viewinterop t.a with the full-width modifier.
        val h1 = impl.h(view)
        var o2 = impl.O()
        if (h1 || o2 === empty) {
            o2 = PreviewViewFactory(view, 0)
            impl.l0(o2)
        }
        androidx.compose.ui.viewinterop.t.a(o2 as ic.c_2, androidx.compose.foundation.layout.d_2.c, null, impl, 48, 4)
    } else {
        impl.U()
    }
    // Each composable in this file ends this way. If impl.t() returns a scope, its d is set to an
    // object built from this call's own arguments.
    val scope: y1_2? = impl.t()
    if (scope != null) {
        scope.d = LoginRowComposable(i, 1, onQrCodeScanned)
    }
}

/**
 * Draws four pairs of bars in the colour built from 4286570226L. Each pair shares one alignment
 * (c_2.a, c_2.d, c_2.o, c_2.q) and swaps size and thickness, giving a 24-by-3 bar and then a
 * 3-by-24 bar.
 */
fun CornerBrackets(composer: o_2, i: Int) {
    val impl = composer as t
    impl.c0(1126655942)
    // ScanControls calls this with i = 6. Then 6 and 3 is 2, so the first argument is false, and 6
    // and 1 is 0.
    if (impl.R(i and 3 != 2, i and 1)) {
        val size = 24f
        val thickness = 3f
        val color = x_2.d(4286570226L)
        val brush = e0.f_2.a(0)
        val modifier = androidx.compose.ui.n_2.a
        val horizontalBar = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.o(modifier, size), thickness)
        val alignment = androidx.compose.ui.c_2.a
        val rowAlign = androidx.compose.foundation.layout.b_2.a
        // The first modifier sets size before thickness and the second sets thickness before size.
        // That swap is the only difference within each pair.
        b0.n_2.a(y_2.g(rowAlign.a(horizontalBar, alignment), color, brush), impl, 0)
        b0.n_2.a(y_2.g(rowAlign.a(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.o(modifier, thickness), size), alignment), color, brush), impl, 0)
        val horizontalBar1 = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.o(modifier, size), thickness)
        val alignmentD = androidx.compose.ui.c_2.d
        b0.n_2.a(y_2.g(rowAlign.a(horizontalBar1, alignmentD), color, brush), impl, 0)
        b0.n_2.a(y_2.g(rowAlign.a(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.o(modifier, thickness), size), alignmentD), color, brush), impl, 0)
        val horizontalBar3 = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.o(modifier, size), thickness)
        val alignmentO = androidx.compose.ui.c_2.o
        b0.n_2.a(y_2.g(rowAlign.a(horizontalBar3, alignmentO), color, brush), impl, 0)
        b0.n_2.a(y_2.g(rowAlign.a(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.o(modifier, thickness), size), alignmentO), color, brush), impl, 0)
        val horizontalBar4 = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.o(modifier, size), thickness)
        val alignmentQ = androidx.compose.ui.c_2.q
        b0.n_2.a(y_2.g(rowAlign.a(horizontalBar4, alignmentQ), color, brush), impl, 0)
        b0.n_2.a(y_2.g(rowAlign.a(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.o(modifier, thickness), size), alignmentQ), color, brush), impl, 0)
    } else {
        impl.U()
    }
    val scope: y1_2? = impl.t()
    if (scope != null) {
        scope.d = k2_2(i, 16)
    }
}

/**
 * Lays out the framing band. A fill-width container holds a top line, then a middle band of height
 * spacing with a weighted block on each side of the bracket box, then a bottom line. All lines use
 * ThemeColors.overlayColor and shape x_2.a.
 */
fun ScanControls(spacing: Float, composer: o_2, i: Int) {
    val impl = composer as t
    impl.c0(-578182094)
    // The caller passes 6, and the same arithmetic as in CornerBrackets applies.
    if (impl.R(i and 3 != 2, i and 1)) {
        val fillWidth = androidx.compose.foundation.layout.d_2.c
        val rowPolicy = b0.s.a(b0.j.c, androidx.compose.ui.c_2.u, impl, 0)
        val rowHash = impl.T.hashCode()
        val rowScope = impl.l()
        val rowModifier = a_2.c(impl, fillWidth)
        val constructor = androidx.compose.ui.node.m_2.b
        // Each container repeats one sequence: take the policy, hash, scope and modifier, call
        // e0(), branch on impl.S between k(constructor) and o0(), then apply policy, scope, hash
        // and modifier in that order.
        impl.e0()
        if (impl.S) {
            impl.k(constructor)
        } else {
            impl.o0()
        }
        val setPolicy = androidx.compose.ui.node.m_2.f
        b_2.y(impl, setPolicy, rowPolicy)
        val setScope = androidx.compose.ui.node.m_2.e
        b_2.y(impl, setScope, rowScope)
        val setHash = androidx.compose.ui.node.m_2.g
        // The hash setter runs when impl.S is true or when the stored value differs from rowHash.
        // When neither holds, that step is skipped.
        if (impl.S || impl.O() != rowHash) {
            unnamed.d_2.y(rowHash, impl, rowHash, setHash)
        }
        val setModifier = androidx.compose.ui.node.m_2.d
        b_2.y(impl, setModifier, rowModifier)
        val modifier = androidx.compose.ui.n_2.a
        val columnModifier = b0.u_2.a(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f))
        val lineColor = ThemeColors.overlayColor
        val lineShape = x_2.a
        b0.n_2.a(y_2.g(columnModifier, lineColor, lineShape), impl, 0)
        // spacing is used in three places: as the second value for this middle band, for both
        // weighted blocks, and for d_2.l on the bracket box. ScanOverlay passes 250f, so all three
        // share that value.
        val spacer = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), spacing)
        val columnPolicy = b0.z0_2.a(b0.j.a, androidx.compose.ui.c_2.r, impl, 0)
        val columnHash = impl.T.hashCode()
        val columnScope = impl.l()
        val columnModifier2 = a_2.c(impl, spacer)
        impl.e0()
        if (impl.S) {
            impl.k(constructor)
        } else {
            impl.o0()
        }
        b_2.y(impl, setPolicy, columnPolicy)
        b_2.y(impl, setScope, columnScope)
        if (impl.S || impl.O() != columnHash) {
            unnamed.d_2.y(columnHash, impl, columnHash, setHash)
        }
        b_2.y(impl, setModifier, columnModifier2)
        // With the literal 1.0f this check passes, and the next line clamps the weight to 1.0f
        // because 1.0f is not above Float.MAX_VALUE. Both side blocks therefore get equal weight.
        if (!(1.0f > 0.0)) {
            c0.a_2.a("invalid weight; must be greater than zero")
        }
        b0.n_2.a(y_2.g(androidx.compose.foundation.layout.d_2.f(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), spacing), lineColor, lineShape), impl, 0)

        val rowBoxModifier = y_2.g(androidx.compose.foundation.layout.d_2.l(modifier, spacing), androidx.compose.ui.graphics.r_2.k, lineShape)
        val boxPolicy = b0.n_2.d(androidx.compose.ui.c_2.a, false)
        val boxHash = impl.T.hashCode()
        val boxScope = impl.l()
        val boxModifier = a_2.c(impl, rowBoxModifier)
        impl.e0()
        if (impl.S) {
            impl.k(constructor)
        } else {
            impl.o0()
        }
        b_2.y(impl, setPolicy, boxPolicy)
        b_2.y(impl, setScope, boxScope)
        if (impl.S || impl.O() != boxHash) {
            unnamed.d_2.y(boxHash, impl, boxHash, setHash)
        }
        b_2.y(impl, setModifier, boxModifier)
        // CornerBrackets is drawn inside the box sized by spacing and painted with r_2.k.
        CornerBrackets(impl, 6)
        impl.p(true)
        if (!(1.0f > 0.0)) {
            c0.a_2.a("invalid weight; must be greater than zero")
        }
        b0.n_2.a(y_2.g(androidx.compose.foundation.layout.d_2.f(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), spacing), lineColor, lineShape), impl, 0)
        // This function makes three e0() calls and three p(true) calls: one after the brackets,
        // one here and one at the end. Keep those counts equal when adding or removing a
        // container.
        impl.p(true)
        b0.n_2.a(y_2.g(b0.u_2.a(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)), lineColor, lineShape), impl, 0)
        impl.p(true)
    } else {
        impl.U()
    }
    val scope: y1_2? = impl.t()
    if (scope != null) {
        scope.d = SpacedComposableLambda(i, spacing)
    }
}

/**
 * Shows the scan overlay only while the view model's status equals o4.e_2.a. A permission effect
 * is started with the view model, and the isProcessing flag is kept across passes.
 */
fun ScanStatusContent(activity: QrScanActivity, composer: o_2, i: Int) {
    val impl = composer as t
    impl.c0(1791590787)
    // The activity flag is computed only when bits 2 and 4 of i are clear. Otherwise i is used as
    // given.
    val changed = if (i and 6 == 0) (if (impl.h(activity)) 4 else 2) or i else i
    if (impl.R(changed and 3 != 2, changed and 1)) {
        var o = impl.O()
        val empty = androidx.compose.runtime.n_2.a
        if (o === empty) {
            // isProcessing starts as false and is created only once. The same state object is
            // later handed to FlagStateSetter.
            o = b_2.t(false)
            impl.l0(o)
        }
        val isProcessing = o as androidx.compose.runtime.d1_2
        val viewModel = com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.x_2.M(impl)
        val f1 = impl.f(viewModel)
        var o1 = impl.O()
        if (f1 || o1 === empty) {
            // PermissionRequestEffect is rebuilt whenever impl.f(viewModel) is true, and is then
            // passed to b_2.f with vb.a0_2.a.
            o1 = PermissionRequestEffect(viewModel, null)
            impl.l0(o1)
        }
        b_2.f(impl, o1 as ic.e_2, vb.a0_2.a)
        val status = viewModel.status
        // Both branches call impl.a0 with a different key, and the single impl.p(false) below
        // serves either path. Only the first branch draws anything.
        if (status == o4.e_2.a) {
            impl.a0(-277067411)
            val h1 = impl.h(activity)
            var o2 = impl.O()
            if (h1 || o2 === empty) {
                o2 = androidx.compose.ui.viewinterop.b_2(9, activity)
                impl.l0(o2)
            }
            // onScan is built from the activity and rebuilt when impl.h(activity) is true.
            val onScan = o2 as ic.c_2
            val booleanValue = (isProcessing.value as Boolean)
            var o3 = impl.O()
            if (o3 === empty) {
                // FlagStateSetter is created once, around isProcessing with the value 10, and
                // becomes ScanOverlay's onClose.
                o3 = FlagStateSetter(isProcessing, 10)
                impl.l0(o3)
            }
            // The current isProcessing value is passed as the enabled argument. A change to that
            // state therefore changes what ScanOverlay receives.
            ScanOverlay(onScan, booleanValue, o3 as ic.a_2, impl, 384)
        } else {
            impl.a0(-280828641)
        }
        impl.p(false)
    } else {
        impl.U()
    }
    val scope: y1_2? = impl.t()
    if (scope != null) {
        scope.d = QrScanActivityContentLambda(activity, i, 1)
    }
}

/**
 * Builds the full overlay. The camera, the framing band and a measured box holding the scan line
 * and close icon are stacked, and a 144-high bottom strip with a hint sits below them. Width and
 * offset are measured from layout and fed into LineHeightAnimator.
 */
fun ScanOverlay(onQrCodeScanned: ic.c_2, enabled: Boolean, onClose: ic.a_2, composer: o_2, i: Int) {
    val impl = composer as t
    impl.c0(-796380707)
    // Callback bit 4 or 2 and enabled bit 32 or 16 are OR'd with i. For example, i = 0 with both
    // checks true gives 36.
    val changed = i or (if (impl.h(onQrCodeScanned)) 4 else 2) or (if (impl.g(enabled)) 32 else 16)
    // 146 needs bit 128, which can only come from i. For i = 0, 36 and 0x93 is 0, so the first
    // argument is true.
    if (impl.R(changed and 0x93 != 146, changed and 1)) {
        var o = impl.O()
        val empty = androidx.compose.runtime.n_2.a
        if (o === empty) {
            // widthState and offsetState both start at 0f. The animatable also starts at 0f, and
            // each is created only once.
            o = androidx.compose.runtime.h1_2(0.0f)
            impl.l0(o)
        }
        val widthState = o as androidx.compose.runtime.b1_2
        var o1 = impl.O()
        if (o1 === empty) {
            o1 = androidx.compose.runtime.h1_2(0.0f)
            impl.l0(o1)
        }
        val offsetState = o1 as androidx.compose.runtime.b1_2
        var o2 = impl.O()
        if (o2 === empty) {
            o2 = androidx.compose.animation.core.f_2.a(0.0f)
            impl.l0(o2)
        }
        val animatable = o2 as androidx.compose.animation.core.e_2
        // The current width and offset values are read here and passed with the animator to b_2.g.
        val f1 = (widthState as androidx.compose.runtime.h1_2).g0()
        val f2 = (offsetState as androidx.compose.runtime.h1_2).g0()
        val h1 = impl.h(animatable)
        var o3 = impl.O()
        if (h1 || o3 === empty) {
            // LineHeightAnimator receives the animatable and both float states, and is rebuilt
            // only when impl.h(animatable) is true.
            o3 = LineHeightAnimator(animatable, widthState, offsetState, null)
            impl.l0(o3)
        }
        b_2.g(f1, f2, o3 as ic.e_2, impl)
        val f3 = 250f
        val fillWidth = androidx.compose.foundation.layout.d_2.c
        val alignment = androidx.compose.ui.c_2.a
        val boxPolicy = b0.n_2.d(alignment, false)
        val boxHash = impl.T.hashCode()
        val boxScope = impl.l()
        val boxModifier = a_2.c(impl, fillWidth)
        val constructor = androidx.compose.ui.node.m_2.b
        impl.e0()
        if (impl.S) {
            impl.k(constructor)
        } else {
            impl.o0()
        }
        val setPolicy = androidx.compose.ui.node.m_2.f
        b_2.y(impl, setPolicy, boxPolicy)
        val setScope = androidx.compose.ui.node.m_2.e
        b_2.y(impl, setScope, boxScope)
        val setHash = androidx.compose.ui.node.m_2.g
        if (impl.S || impl.O() != boxHash) {
            unnamed.d_2.y(boxHash, impl, boxHash, setHash)
        }
        val setModifier = androidx.compose.ui.node.m_2.d
        b_2.y(impl, setModifier, boxModifier)
        // i2 holds the callback flag bits. It is 4 when the callback flag was 4 and i added
        // nothing to those bits.
        val i2 = changed and 0xe
        // i3 is 1 when the enabled bits equal 32 or when i2 is 4. For example, changed = 36 gives
        // 32 and 4, so i3 is 1 and the handler is rebuilt.
        val i3 = (if (changed and 0x70 == 32) 1 else 0) or (if (i2 == 4) 1 else 0)
        var o5 = impl.O()
        if (i3 != 0 || o5 === empty) {
            // The camera's callback is this handler, built from enabled, onClose and
            // onQrCodeScanned, not onQrCodeScanned itself.
            o5 = ScanResultHandler(enabled, onClose, onQrCodeScanned, 0)
            impl.l0(o5)
        }
        QrScanScreen(o5 as ic.c_2, impl, 0)
        // 250f is the band spacing. 6 is the flag value whose effect is traced in ScanControls.
        ScanControls(f3, impl, 6)
        var o6 = impl.O()
        if (o6 === empty) {
            // Handler 0 writes into widthState on the outer box, and handler 1 below writes into
            // offsetState on the scan line. LineHeightAnimator reads both.
            o6 = SizeChangeHandler(widthState, 0)
            impl.l0(o6)
        }
        val sizedModifier = androidx.compose.ui.layout.z.m(fillWidth, o6 as ic.c_2)
        val boxPolicy1 = b0.n_2.d(alignment, false)
        val boxHash1 = impl.T.hashCode()
        val boxScope1 = impl.l()
        val boxModifier1 = a_2.c(impl, sizedModifier)
        impl.e0()
        if (impl.S) {
            impl.k(constructor)
        } else {
            impl.o0()
        }
        b_2.y(impl, setPolicy, boxPolicy1)
        b_2.y(impl, setScope, boxScope1)
        if (impl.S || impl.O() != boxHash1) {
            unnamed.d_2.y(boxHash1, impl, boxHash1, setHash)
        }
        b_2.y(impl, setModifier, boxModifier1)
        val icon = com.stripe.android.paymentsheet.ui.a_2.R(R.mipmap.i_take_line, impl, 0)
        val centerAlignment = androidx.compose.ui.c_2.c
        val rowLayout = androidx.compose.foundation.layout.b_2.a
        val matchParent = androidx.compose.ui.n_2.a
        val rowModifier = rowLayout.a(matchParent, centerAlignment)
        val h2 = impl.h(animatable)
        var o7 = impl.O()
        if (h2 || o7 === empty) {
            // The line's alpha comes from the animatable through AlphaOffsetLambda with index 2,
            // and the lambda is rebuilt when impl.h(animatable) is true.
            o7 = AlphaOffsetLambda(animatable, 2)
            impl.l0(o7)
        }
        val alphaModifier = x_2.o(rowModifier, o7 as ic.c_2)
        var o8 = impl.O()
        if (o8 === empty) {
            o8 = SizeChangeHandler(offsetState, 1)
            impl.l0(o8)
        }
        y_2.c(icon, "扫描线", androidx.compose.ui.layout.z.m(alphaModifier, o8 as ic.c_2), null, null, 0.0f, null, impl, 48, 120)
        impl.p(true)
        val closeIcon = com.stripe.android.paymentsheet.ui.a_2.R(R.mipmap.i_close1, impl, 0)
        val closeSize = 40f
        // closeSize 40f is used twice, once as an argument to a_2.q and once beside 45f in d_2.m.
        val closeModifier = androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.layout.a_2.q(matchParent, 12f, closeSize, 0.0f, 0.0f, 12), closeSize, 45f)
        val o9 = impl.O()
        val interaction = (if (o9 === empty) androidx.compose.foundation.g0_2.d(impl) else o9) as androidx.compose.foundation.interaction.l_2
        // The close action wraps onQrCodeScanned with index 1 and is rebuilt only when i2 is 4.
        // The interaction object is created once, when the stored value is `empty`.
        val i4 = if (i2 == 4) 1 else 0
        var o10 = impl.O()
        if (i4 != 0 || o10 === empty) {
            o10 = ValueDispatchAction(onQrCodeScanned, 1)
            impl.l0(o10)
        }
        y_2.c(closeIcon, "关闭按钮", y_2.m(closeModifier, interaction, null, false, null, o10 as ic.a_2, 28), null, null, 0.0f, null, impl, 48, 120)
        // The bottom strip is 144 high, fills the width and is aligned with c_2.p.
        val bottomModifier = y_2.g(rowLayout.a(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(matchParent, 1.0f), 144f), androidx.compose.ui.c_2.p), x_2.d(4278255873L), x_2.a)
        val boxPolicy2 = b0.n_2.d(alignment, false)
        val boxHash2 = impl.T.hashCode()
        val boxScope2 = impl.l()
        val boxModifier2 = a_2.c(impl, bottomModifier)
        impl.e0()
        if (impl.S) {
            impl.k(constructor)
        } else {
            impl.o0()
        }
        b_2.y(impl, setPolicy, boxPolicy2)
        b_2.y(impl, setScope, boxScope2)
        if (impl.S || impl.O() != boxHash2) {
            unnamed.d_2.y(boxHash2, impl, boxHash2, setHash)
        }
        b_2.y(impl, setModifier, boxModifier2)
        // The hint text is aligned with c_2.k inside the bottom strip and styled with
        // TypographyStyles.menuText.
        androidx.compose.material3.p1_2.b("Align the QR code within the frame to scan", rowLayout.a(matchParent, androidx.compose.ui.c_2.k), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.menuText, impl, 6, 1572864, 65532)
        // These two p(true) calls, together with the one after the scan line, match the three e0()
        // calls in this function.
        impl.p(true)
        impl.p(true)
    } else {
        impl.U()
    }
    // The stored object captures all four arguments, including i.
    val scope: y1_2? = impl.t()
    if (scope != null) {
        scope.d = ComposableContentWrapper(onQrCodeScanned, enabled, onClose, i)
    }
}
