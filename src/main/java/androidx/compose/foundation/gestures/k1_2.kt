/*
 * Holds five untyped slots and one id; invoke casts the slots to whatever types the branch for
 * that id needs and acts on the argument. Id 0 takes one step over characters and reports whether
 * a character was available, id 1 draws a vertical line with a brush, id 2 copies text input state
 * into a session, and any other id adds pool items to a lazy list. Each branch reads c, d, e, k
 * and n as its five inputs in that order, so the slots must match the id.
 */
package androidx.compose.foundation.gestures

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.base.ClearEvent
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.ConfirmClick
import com.evdedor.watertest.base.DisableClick
import com.evdedor.watertest.base.DismissEvent
import com.evdedor.watertest.base.EnableClick
import com.evdedor.watertest.base.Event
import com.evdedor.watertest.base.OrderInfoEvent
import com.evdedor.watertest.base.OrderStepTwo
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.base.PayClick
import com.evdedor.watertest.base.PoolDeletedEvent
import com.evdedor.watertest.base.SheetState
import com.evdedor.watertest.base.SheetStateClose
import com.evdedor.watertest.base.SheetStateDismiss
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.ui.main.ListIndexLambda
import com.evdedor.watertest.ui.main.ListItemGetter
import com.evdedor.watertest.ui.order.CartActivity
import com.evdedor.watertest.ui.order.PayActivity
import com.evdedor.watertest.ui.pool.PoolScreenLambda
import com.evdedor.watertest.viewModel.InboxViewModel
import com.evdedor.watertest.viewModel.LoadCartSummaryContinuation
import com.evdedor.watertest.viewModel.LoadShopCartContinuation
import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.viewModel.RefreshInboxCoroutine
import com.evdedor.watertest.viewModel.ShopViewModel
import com.evdedor.watertest.viewModel.UpdateCartItemContinuation
import com.evdedor.watertest.viewModel.UserProfileViewModel
import java.io.Serializable
import java.util.Arrays
import kotlin.math.floor

// Several callbacks share this class; the id in `a` selects which one runs
class k1_2(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val k: Any?,
    @JvmField val n: Any?,
    @JvmField val a: Int
) : ic.c_2 {
    /**
     * Id 0 returns a Boolean; every other branch returns unit.
     */
    override fun invoke(p: Any?): Any? {
        return when (a) {
            0 -> {
                val value = c as s1_2
                val delegate = d as kotlin.jvm.internal.v_2
                val charsConsumed = e as kotlin.jvm.internal.s
                val traversedCharCount = k as e3_2
                val allCharsConsumed = n as kotlin.jvm.internal.r_2
                p as Float
                // A null from s1_2.d means nothing is left, so no holder changes and the branch
                // returns false; a caller can loop on this callback until it does.
                val char1 = s1_2.d(value.e)
                if (char1 != null) {
                    value.e(char1)
                    val stepResult = (delegate.element as g1).a(char1)
                    delegate.element = stepResult
                    // The new step's a goes through e and then g on k, and that value becomes the
                    // stored offset; the last holder gets f1.a applied to the offset minus the
                    // Float argument, negated.
                    val offset = traversedCharCount.g(traversedCharCount.e(stepResult.a))
                    charsConsumed.element = offset
                    allCharsConsumed.element = !f1.a(offset - p)
                }
                char1 != null
            }
            1 -> {
                val state = c as androidx.compose.foundation.text.input.internal.l_2
                val layoutResult = d as androidx.compose.ui.text.input.s
                val selection = e as androidx.compose.ui.text.input.z
                val textLayoutInput = k as androidx.compose.foundation.text.h1_2
                val brush = n as androidx.compose.ui.graphics.o_2
                p as androidx.compose.ui.node.o0_2
                p.b()
                // A zero alpha skips all drawing, though p.b() has already run.
                val alpha = state.c.g0()
                if (alpha != 0f) {
                    val range = selection.b
                    val rangeConstant = j1.o0_2.c
                    // The upper 32 bits of the packed selection value go to s on d's object, and
                    // that result picks the rectangle from the layout; with no layout a zero
                    // rectangle is used.
                    val anchorLine = layoutResult.s((range shr 32).toInt())
                    val layout = textLayoutInput.d()
                    val layoutText = layout?.a
                    val visibleSelection = if (layoutText != null) {
                        layoutText.c(anchorLine)
                    } else {
                        u0.c_2(0f, 0f, 0f, 0f)
                    }
                    // The pixel value of x1_2.a is rounded down and kept at 1 or more, so 0.4 px
                    // becomes 1.
                    var adjustedCursorWidth = floor(p.c0(androidx.compose.foundation.text.x1_2.a))
                    if (adjustedCursorWidth < 1f) {
                        adjustedCursorWidth = 1f
                    }
                    val halfWidth = adjustedCursorWidth / 2
                    var collapsedLeft = visibleSelection.a + halfWidth
                    // Keeps the cursor inside the drawn width
                    val maxLeft = Float.fromBits((p.a.h() shr 32).toInt()) - halfWidth
                    if (collapsedLeft > maxLeft) {
                        collapsedLeft = maxLeft
                    }
                    // The lower bound is applied last, so when the drawn width is smaller than the
                    // stroke the line sits at halfWidth.
                    val cursorLeft = if (!(collapsedLeft < halfWidth)) collapsedLeft else halfWidth
                    // Odd widths are centred on half a pixel, even widths on a whole pixel
                    val top = if (adjustedCursorWidth.toInt() % 2 == 1) {
                        // Example: stroke 3, halfWidth 1.5 and rectangle left 10.2 give 11.7,
                        // which becomes 11.5.
                        floor(cursorLeft) + 0.5f
                    } else {
                        Math.rint(cursorLeft.toDouble()).toFloat()
                    }
                    val strokeWidth = adjustedCursorWidth
                    // Both ends share one x: each packed point holds the x bits in its upper 32
                    // bits and the y bits in its lower 32, taken from the rectangle's b and d.
                    v0.d_2.V(
                        p, brush,
                        (top.toRawBits().toLong() shl 32) or (visibleSelection.b.toRawBits().toLong() and 0xffffffffL),
                        (top.toRawBits().toLong() shl 32) or (visibleSelection.d.toRawBits().toLong() and 0xffffffffL),
                        strokeWidth, alpha, 432
                    )
                }
                vb.a0_2.a
            }
            2 -> {
                val textFieldValue = c as androidx.compose.ui.text.input.z
                val state = d as androidx.compose.foundation.text.input.internal.f_2
                val offsetMapping = e as androidx.compose.ui.text.input.k_2
                val textLayoutState = k as h_2
                val imeOptions = n as ic.c_2
                val inputSession = p as androidx.compose.foundation.text.input.internal.y_2
                val coreNode = state.a
                // These assignments overwrite the session's values on each call; with no node in
                // state.a, e, f and g are set to null rather than kept.
                inputSession.h = textFieldValue
                inputSession.i_2 = offsetMapping
                inputSession.c = textLayoutState
                inputSession.d = imeOptions
                inputSession.e = if (coreNode != null) {
                    (coreNode as androidx.compose.foundation.text.input.internal.s).x
                } else {
                    null
                }
                inputSession.f = if (coreNode != null) {
                    (coreNode as androidx.compose.foundation.text.input.internal.s).y
                } else {
                    null
                }
                inputSession.g = if (coreNode != null) {
                    androidx.compose.ui.node.i.i(
                        coreNode as androidx.compose.foundation.text.input.internal.s,
                        androidx.compose.ui.platform.k2_2.s
                    ) as androidx.compose.ui.platform.c4_2
                } else {
                    null
                }
                vb.a0_2.a
            }
            // 3 (the Water Test tab's events) moved to com.evdedor.watertest.ui.main.TestEventHandler
            else -> {
                val state = c as PageState
                val metrics = d as ic.c_2
                val onIitemClicked = e as String
                val deletePoolId = k as androidx.compose.runtime.d1_2
                val showDialog = n as androidx.compose.runtime.d1_2
                val lazyColumn = p as androidx.compose.foundation.lazy.l_2
                // An empty items list gives a count of 0, so no items are added.
                val pools: List<*> = state.items
                val itemGetter = ListItemGetter(2)
                val size = pools.size
                val key = androidx.compose.foundation.text.r0_2(itemGetter, 9, pools)
                val contentType = ListIndexLambda(pools, 6)
                // Each item's content is built from the pools list together with the same metrics
                // callback, string and two state holders.
                val itemContent = PoolScreenLambda(pools, metrics, onIitemClicked, deletePoolId, showDialog, 0)
                // The count, key, content type and wrapped content are handed to r on the list
                // scope in a single call.
                lazyColumn.r(size, key, contentType, r0.c_2(802480018, itemContent, true))
                vb.a0_2.a
            }
        }
    }
}
