/*
 * Bundles many unrelated one-argument lambdas into one class: each instance holds three untyped
 * captured values and a switchId, and invoke casts those captures and its argument to the types
 * that the selected branch expects. The branches cover several jobs: a scroll step that cancels
 * its job when the scroll is not fully consumed, a velocity hand-off after a drag, text-value
 * callbacks, highlight and glyph drawing with optional clipping, key-command dispatch with undo
 * and redo stacks, context-menu building, and lazy-list builders. The captures and switchId are
 * vals, so a given instance runs the same branch on every call. A capture layout that doesn't
 * match its switchId fails with a ClassCastException at the first cast. Ids without a branch of
 * their own, such as 12, fall into the final else branch.
 */
package androidx.compose.foundation.gestures

import android.app.Activity
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.textclassifier.TextClassification
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evdedor.watertest.R
import com.evdedor.watertest.base.ActivityAction
import com.evdedor.watertest.base.AddEvent
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.DetectionAddressSelected
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.LoadMoreEvent
import com.evdedor.watertest.base.OpenCart
import com.evdedor.watertest.base.OpenMessages
import com.evdedor.watertest.base.OpenPoolDetection
import com.evdedor.watertest.base.OpenSearch
import com.evdedor.watertest.base.OrderInfoEvent
import com.evdedor.watertest.base.ProductTypeEvent
import com.evdedor.watertest.base.RefreshEvent
import com.evdedor.watertest.base.Search
import com.evdedor.watertest.base.SheetState
import com.evdedor.watertest.base.ShopInfoEvent
import com.evdedor.watertest.data.manager.SearchHistoryManager
import com.evdedor.watertest.data.model.MsgInfo
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.ui.ContentLambdaAnim
import com.evdedor.watertest.ui.login.CountryListScanner
import com.evdedor.watertest.ui.main.AccountKeyFn
import com.evdedor.watertest.ui.main.MainActivity
import com.evdedor.watertest.ui.main.MainScreenLambda
import com.evdedor.watertest.ui.msg.MsgActivity
import com.evdedor.watertest.ui.msg.MsgDetailActivity
import com.evdedor.watertest.ui.order.CartActivity
import com.evdedor.watertest.ui.order.OrderDetailActivity
import com.evdedor.watertest.ui.pool.EditPoolInfoActivity
import com.evdedor.watertest.ui.pool.PoolDetectionActivity
import com.evdedor.watertest.ui.pool.PoolDetectionDetailActivity
import com.evdedor.watertest.ui.shop.ShopProductDetailActivity
import com.evdedor.watertest.ui.shop.ShopSearchActivity
import com.evdedor.watertest.viewModel.FetchDetectionAction
import com.evdedor.watertest.viewModel.FetchPoolAction
import com.evdedor.watertest.viewModel.FetchPoolDetailsAction
import com.evdedor.watertest.viewModel.InboxViewModel
import com.evdedor.watertest.viewModel.MessageByIdCoroutine
import com.evdedor.watertest.viewModel.OrderListViewModel
import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.viewModel.SavePoolInfoCoroutine
import com.evdedor.watertest.viewModel.ShopViewModel
import com.evdedor.watertest.viewModel.UpdateOrderStatusContinuation
import com.google.gson.Gson
import java.io.Serializable
import java.util.Arrays
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.math.abs
import util.AppHolder

/**
 * The meaning of primary, secondary and tertiary depends entirely on switchId; each branch of
 * invoke casts them to its own types, so whoever builds an instance must pair the ids and captures
 * to match the casts below.
 */
class h_2(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val switchId: Int
) : (Any?) -> Any? {

    /**
     * Builds a branch-0 instance that matches the casts in branch 0: primary becomes the state,
     * secondary the job and tertiary the holder, with switchId fixed at 0.
     */
    constructor(
        primary: l_2,
        animator: j4_2,
        job: kotlinx.coroutines.b1_2,
        holder: b3_2
    ) : this(
        primary,
        job,
        holder,
        0
    )

    /**
     * Returns Unit from every branch except 4, which returns the chosen event object, and 26,
     * which returns the created WebView.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (switchId) {
            0 -> {
                val state = primary as l_2
                val job = secondary as kotlinx.coroutines.b1_2
                val holder = tertiary as b3_2
                val delta = p1 as Float

                // When state.y is false the delta is negated before scrolling and negated back
                // afterwards, so that consumed and delta are compared in the same direction.
                val sign = if (state.y) 1.0f else -1.0f
                val scaled = sign * delta
                val scrollLogic = state.x
                // The scaled delta goes through x.h and then x.e; the result is the offset that is
                // handed to the holder's scope.
                val offset = scrollLogic.e(scrollLogic.h(scaled))
                val scope = holder.a
                val consumed = scrollLogic.g(scrollLogic.e(scope.c(scope.k, offset, 1))) * sign
                // The comparison uses absolute values, so it works in either direction. For
                // example, with delta -10 and consumed -6, |-6| < |-10| and the job is cancelled.
                // A fully consumed delta, or one consumed beyond its size, lets the job continue.
                if (abs(consumed) < abs(delta)) {
                    val exception = CancellationException(
                        "Scroll animation cancelled because scroll was not consumed (" +
                                "$consumed < $delta)"
                    )
                    // Fixing the cause to null here means that any later initCause call on this
                    // exception throws IllegalStateException, as Throwable allows only one such
                    // call.
                    exception.initCause(null)
                    // The job is cancelled only after the scroll has been applied, so any partial
                    // movement already made stays in place.
                    job.a(exception)
                }

                return Unit
            }

            1 -> {
                val tracker = primary as b1.d_2
                val yTracker = tracker.b
                val xTracker = tracker.a
                val node = secondary as androidx.compose.ui.input.pointer.y_2
                val dragNode = tertiary as q0_2

                // The incoming pointer event and the tracker go to a.a_2.W, with a zero third
                // argument, before any velocity is read from the two axis trackers.
                a.a_2.W(tracker, p1 as androidx.compose.ui.input.pointer.v_2, 0L)
                val pointerNode = node as androidx.compose.ui.input.pointer.q0_2
                val maxVelocity = androidx.compose.ui.node.i.x(pointerNode).H.e()
                val maximum = com.stripe.android.paymentsheet.ui.a_2.t(maxVelocity, maxVelocity)

                // The check uses !(x > 0), so a NaN component fails it just as zero or a negative
                // value does; d1.a_2.b then receives the message, which includes the value from
                // t1.q_2.g.
                if (!(t1.q_2.b(maximum) > 0.0f) || !(t1.q_2.c(maximum) > 0.0f)) {
                    d1.a_2.b(
                        "maximumVelocity should be a positive value. You specified=" +
                                t1.q_2.g(maximum)
                    )
                }

                // Each axis tracker computes its own velocity from that axis's maximum, the x
                // tracker from component b and the y tracker from component c, and the two results
                // are packed into one value.
                val velocity = com.stripe.android.paymentsheet.ui.a_2.t(
                    xTracker.b(t1.q_2.b(maximum)),
                    yTracker.b(t1.q_2.c(maximum))
                )
                // Both trackers' sample arrays are nulled and their counters zeroed, and tracker.c
                // is reset, after the velocity has been taken, so that samples from this gesture
                // are not read again by a later one.
                xTracker.d.fill(null)
                xTracker.e = 0
                yTracker.d.fill(null)
                yTracker.e = 0
                tracker.c = 0L

                // When dragNode.C is null the computed velocity is dropped; nothing is queued.
                val channel = dragNode.C
                if (channel != null) {
                    // NaN components are replaced by zero before the velocity is sent
                    val valid = com.stripe.android.paymentsheet.ui.a_2.t(
                        if (java.lang.Float.isNaN(t1.q_2.b(velocity))) 0.0f else t1.q_2.b(velocity),
                        if (!java.lang.Float.isNaN(t1.q_2.c(velocity))) t1.q_2.c(velocity) else 0.0f
                    )
                    // Only the NaN-cleaned value is sent. For example, (NaN, 300) goes out as (0,
                    // 300).
                    channel.m(v_2(valid))
                }

                return Unit
            }

            2 -> {
                val callback = primary as (Any?) -> Any?
                val state = secondary as androidx.compose.runtime.d1_2
                val lastEmitted = tertiary as androidx.compose.runtime.d1_2
                val textInput = p1 as androidx.compose.ui.text.input.z

                // The full value, selection included, is stored on every call, even when the text
                // is unchanged.
                state.value = textInput
                // The text is compared against the string last passed on, not against the previous
                // state, so a change in selection or composition alone never triggers the
                // callback. For example, "ab" with the cursor moved from 1 to 2 stays silent.
                val changedText = (lastEmitted.value as String) != textInput.a.c

                val text = textInput.a
                // lastEmitted is updated before the callback runs, so a callback that re-enters
                // this lambda with the same text finds no change.
                lastEmitted.value = text.c
                if (changedText) callback.invoke(text.c)

                return Unit
            }

            3 -> {
                val textState = primary as androidx.compose.foundation.text.h1_2
                val selection = (secondary as androidx.compose.ui.text.input.z).b
                val offsetMapping = tertiary as androidx.compose.ui.text.input.s
                val drawScope = p1 as v0.d_2
                // When textState.d() is null nothing is drawn at all, including the text itself,
                // and no canvas save or restore happens.
                val layoutResult = textState.d()
                if (layoutResult != null) {
                    val canvas = drawScope.e0().i()
                    val highlight = (textState.A.value as j1.o0_2).a
                    val composition = (textState.B.value as j1.o0_2).a
                    val layout = layoutResult.a
                    val paint = textState.y
                    val selectionColor = textState.z

                    // Only one range is painted per draw, checked in a fixed order: first the
                    // highlight, then the composition, then the selection. For each one, j1.o0_2.c
                    // decides whether it is skipped in favour of the next.
                    if (!j1.o0_2.c(highlight)) {
                        paint.e(selectionColor)
                        // Range ends are mapped through offsetMapping.s before being drawn. A
                        // range whose mapped ends coincide draws nothing, even when the unmapped
                        // range was not skipped.
                        val start = offsetMapping.s(j1.o0_2.f(highlight))
                        val end = offsetMapping.s(j1.o0_2.e(highlight))
                        if (start != end) {
                            canvas.d(layout.h(start, end), paint)
                        }
                    } else if (!j1.o0_2.c(composition)) {
                        val colorValue = layout.a.b.b()
                        var color: androidx.compose.ui.graphics.r_2? = androidx.compose.ui.graphics.r_2(colorValue)
                        // A colour value equal to 16L is treated as absent, so the fallback r_2.b
                        // is used as the base colour instead.
                        if (colorValue == 16L) {
                            color = null
                        }
                        val baseColor = if (color != null) color.a else androidx.compose.ui.graphics.r_2.b
                        // The composition paint is built by r_2.b from the base colour together
                        // with r_2.d of that colour scaled by 0.2f. For example, an r_2.d value of
                        // 1.0 becomes 0.2.
                        paint.e(
                            androidx.compose.ui.graphics.r_2.b(
                                androidx.compose.ui.graphics.r_2.d(baseColor) * 0.2f,
                                baseColor
                            )
                        )
                        val start = offsetMapping.s(j1.o0_2.f(composition))
                        val end = offsetMapping.s(j1.o0_2.e(composition))
                        if (start != end) {
                            canvas.d(layout.h(start, end), paint)
                        }
                    } else if (!j1.o0_2.c(selection)) {
                        paint.e(selectionColor)
                        val start = offsetMapping.s(j1.o0_2.f(selection))
                        val end = offsetMapping.s(j1.o0_2.e(selection))
                        if (start != end) {
                            canvas.d(layout.h(start, end), paint)
                        }
                    }

                    val range = layout.c
                    val paragraph = layout.b
                    // layout.c packs two ints: the high 32 bits are compared with paragraph.d and
                    // the low 32 bits with paragraph.e. For example, high 100 against d 120 sets
                    // overflow, as does paragraph.c being true.
                    val overflow = (range shr 32).toInt() < paragraph.d ||
                            paragraph.c ||
                            (range and 0xFFFFFFFFL).toInt() < paragraph.e
                    val layoutInput = layout.a
                    // Even when the content overflows, no clip is applied when layoutInput.f
                    // equals 3.
                    val shouldClip = overflow && layoutInput.f != 3

                    if (shouldClip) {
                        // The clip's packed size is rebuilt from the same two ints converted to
                        // float bit patterns: the high int's float bits go to the upper 32 bits
                        // and the low int's to the lower 32 bits, and the origin is 0L.
                        val width = (range shr 32).toInt().toFloat().toRawBits().toLong()
                        val clip = u0.d_2.a(
                            0L,
                            ((range and 0xFFFFFFFFL).toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL) or
                                    (width shl 32)
                        )
                        // canvas.e() is called before the clip is applied and is paired with
                        // canvas.q() in the finally block, so the clip is lifted even if the text
                        // drawing throws.
                        canvas.e()
                        androidx.compose.ui.graphics.q_2.k(canvas, clip)
                    }

                    val spanStyle = layoutInput.b.a
                    val decorationValue = spanStyle.m
                    val foreground = spanStyle.a
                    // Null decoration, shadow and draw style are replaced with fixed defaults so
                    // that the paragraph draw calls always receive non-null values.
                    val decoration = decorationValue ?: s1.l_2.b
                    val shadowValue = spanStyle.n
                    val shadow = shadowValue ?: androidx.compose.ui.graphics.m0_2.d
                    val drawStyleValue = spanStyle.p
                    val drawStyle = drawStyleValue ?: v0.g_2.a
                    try {
                        val brush = foreground.b()
                        val unspecified = s1.n_2.a
                        // When the foreground yields a brush, the brush path is used, with an
                        // alpha of 1.0f if the foreground is the unspecified sentinel; otherwise
                        // the paragraph is drawn with a single colour.
                        if (brush != null) {
                            j1.o_2.j(
                                paragraph,
                                canvas,
                                brush,
                                if (foreground !== unspecified) foreground.c() else 1.0f,
                                shadow,
                                decoration,
                                drawStyle
                            )
                        } else {
                            // Identity comparison (!==) against the sentinel is deliberate: only
                            // that exact instance falls back to r_2.b.
                            val textColor = if (foreground !== unspecified) {
                                foreground.a()
                            } else {
                                androidx.compose.ui.graphics.r_2.b
                            }
                            j1.o_2.i(paragraph, canvas, textColor, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (shouldClip) {
                            canvas.q()
                        }
                    }
                }

                return Unit
            }

            4 -> {
                // didFocus is a mutable flag that is shared across calls on this instance, so what
                // this branch decides depends on the previous event it saw.
                val didFocus = primary as kotlin.jvm.internal.r_2
                val target = secondary as j1.e_2
                val repeat = tertiary as j1.g0_2?
                val mouseEvent = p1 as j1.e_2

                val result: j1.e_2
                // Events are rewritten only when the previous call's event equalled target;
                // otherwise the incoming event is returned unchanged.
                if (didFocus.element) {
                    val newOp = mouseEvent.a
                    val oldStart = mouseEvent.c
                    val oldEnd = mouseEvent.b

                    // A replacement needs all three conditions to hold: the new event's a is a
                    // g0_2, and both its b and c equal target's. The rebuilt e_2 carries the
                    // captured repeat, or a new g0_2 when that capture is null.
                    result = if (newOp is j1.g0_2 && oldEnd == target.b && oldStart == target.c) {
                        val repeatVal = repeat ?: j1.g0_2()
                        j1.e_2(oldEnd, oldStart, repeatVal)
                    } else {
                        mouseEvent
                    }
                } else {
                    result = mouseEvent
                }
                // The flag is recomputed after the result is chosen, so a target event arms the
                // rewrite only for the next call, not for the current one.
                didFocus.element = target == mouseEvent
                return result
            }

            5 -> {
                val snapshot = primary as androidx.compose.foundation.text.input.internal.q_2
                val onTypeface = secondary as (Any?) -> Any?
                val trigger = tertiary as kotlin.jvm.internal.v_2
                val raw = p1 as List<*>
                // trigger.element is read on each call rather than captured once, so a value
                // stored into it later is picked up; when it is null only onTypeface runs.
                val func = trigger.element as androidx.compose.ui.text.input.g0_2?
                val line = snapshot.j(raw)
                // func receives the computed value before onTypeface does, in that fixed order.
                func?.a(null, line)
                onTypeface.invoke(line)
                return Unit
            }

            6 -> {
                val cmd = primary as androidx.compose.foundation.text.z0_2
                val comp = secondary as androidx.compose.foundation.text.a2_2
                val consumed = tertiary as kotlin.jvm.internal.r_2
                val history = p1 as androidx.compose.foundation.text.selection.u0_2

                // The command's ordinal is translated through the switch map, so the numbers below
                // are map values, not ordinals. An unmapped ordinal yields 0 and falls to the else
                // branch, which throws.
                when (androidx.compose.foundation.text.z1_2.`$SwitchMap$androidx$compose$foundation$text$z0_2`[cmd.ordinal]) {
                    1 -> comp.b.d(false)
                    2 -> comp.b.o()
                    3 -> comp.b.f()
                    4 -> {
                        // Clearing history.e.a happens before the text-length check, so it runs
                        // even on empty text where no cursor move follows.
                        history.e.a = null
                        if (history.g.c.length > 0) {
                            // When the selection is one that j1.o0_2.c accepts, history.i()
                            // handles the move; otherwise history.f() chooses which end the cursor
                            // collapses to. Case 5 mirrors this with m() and the opposite ends.
                            if (j1.o0_2.c(history.f)) {
                                history.i()
                            } else if (history.f()) {
                                val start = j1.o0_2.f(history.f)
                                history.q(start, start)
                            } else {
                                val end = j1.o0_2.e(history.f)
                                history.q(end, end)
                            }
                        }
                    }
                    5 -> {
                        history.e.a = null
                        if (history.g.c.length > 0) {
                            if (j1.o0_2.c(history.f)) {
                                history.m()
                            } else if (history.f()) {
                                val end = j1.o0_2.e(history.f)
                                history.q(end, end)
                            } else {
                                val start = j1.o0_2.f(history.f)
                                history.q(start, start)
                            }
                        }
                    }
                    6 -> {
                        val left = history.e
                        left.a = null
                        val text = history.g.c
                        if (text.length > 0) {
                            if (history.f()) {
                                left.a = null
                                if (text.length > 0) {
                                    // The target offset comes from history.e() here and from
                                    // history.d() in the other direction; a null result leaves the
                                    // selection as it is. Case 7 swaps the two calls.
                                    val next = history.e()
                                    if (next != null) {
                                        val v = next.toInt()
                                        history.q(v, v)
                                    }
                                }
                            } else {
                                left.a = null
                                if (text.length > 0) {
                                    val start = history.d()
                                    if (start != null) {
                                        val v = start.toInt()
                                        history.q(v, v)
                                    }
                                }
                            }
                        }
                    }
                    7 -> {
                        val right = history.e
                        right.a = null
                        val text = history.g.c
                        if (text.length > 0) {
                            if (history.f()) {
                                right.a = null
                                if (text.length > 0) {
                                    val next = history.d()
                                    if (next != null) {
                                        val v = next.toInt()
                                        history.q(v, v)
                                    }
                                }
                            } else {
                                right.a = null
                                if (text.length > 0) {
                                    val end = history.e()
                                    if (end != null) {
                                        val v = end.toInt()
                                        history.q(v, v)
                                    }
                                }
                            }
                        }
                    }
                    8 -> history.l()
                    9 -> history.j()
                    10 -> {
                        if (history.g.c.length > 0) {
                            // Word moves need history.c to be non-null; g with -1 or +1 gives the
                            // new offset, and the cursor collapses there. Cases 12 and 13 do the
                            // same with history.i and h.
                            history.c?.let { w ->
                                val r = history.g(w, -1)
                                history.q(r, r)
                            }
                        }
                    }
                    11 -> {
                        if (history.g.c.length > 0) {
                            history.c?.let { w ->
                                val r = history.g(w, 1)
                                history.q(r, r)
                            }
                        }
                    }
                    12 -> {
                        if (history.g.c.length > 0) {
                            history.i?.let { p ->
                                val r = history.h(p, -1)
                                history.q(r, r)
                            }
                        }
                    }
                    13 -> {
                        if (history.g.c.length > 0) {
                            history.i?.let { p ->
                                val r = history.h(p, 1)
                                history.q(r, r)
                            }
                        }
                    }
                    14 -> history.o()
                    15 -> history.n()
                    16 -> {
                        history.e.a = null
                        if (history.g.c.length > 0) {
                            if (history.f()) history.o()
                            else history.n()
                        }
                    }
                    17 -> {
                        history.e.a = null
                        if (history.g.c.length > 0) {
                            if (history.f()) history.n()
                            else history.o()
                        }
                    }
                    18 -> {
                        history.e.a = null
                        if (history.g.c.length > 0) {
                            // On non-empty text the cursor collapses to offset 0. Case 19
                            // collapses it to the text length instead, for example 12 for a
                            // 12-character text.
                            history.q(0, 0)
                        }
                    }
                    19 -> {
                        history.e.a = null
                        if (history.g.c.length > 0) {
                            val end = history.g.c.length
                            history.q(end, end)
                        }
                    }
                    20 -> {
                        // Cases 20 to 25 ask history.a for an edit built from lazy.i with a
                        // different number each; the edit is committed to comp.a only when one is
                        // returned, so a null result is a silent no-op.
                        val val8 = history.a(androidx.compose.foundation.lazy.i(8))
                        if (val8 != null) {
                            comp.a(val8)
                        }
                    }
                    21 -> {
                        val val9 = history.a(androidx.compose.foundation.lazy.i(9))
                        if (val9 != null) {
                            comp.a(val9)
                        }
                    }
                    22 -> {
                        val val10 = history.a(androidx.compose.foundation.lazy.i(10))
                        if (val10 != null) {
                            comp.a(val10)
                        }
                    }
                    23 -> {
                        val val11 = history.a(androidx.compose.foundation.lazy.i(11))
                        if (val11 != null) {
                            comp.a(val11)
                        }
                    }
                    24 -> {
                        val val12 = history.a(androidx.compose.foundation.lazy.i(12))
                        if (val12 != null) {
                            comp.a(val12)
                        }
                    }
                    25 -> {
                        val val13 = history.a(androidx.compose.foundation.lazy.i(13))
                        if (val13 != null) {
                            comp.a(val13)
                        }
                    }
                    26 -> {
                        // When comp.e is false a newline is committed as an edit. When it is true
                        // nothing is inserted, and consumed receives the result of sub.c.r.b for
                        // comp.l, which lets the caller decide whether the key counts as handled.
                        if (!comp.e) {
                            comp.a(u2.d_2.s(androidx.compose.ui.text.input.a_2("\n", 1)))
                        } else {
                            val sub = comp.a.x
                            val lineIndex = comp.l
                            consumed.element = sub.c.r.b(lineIndex)
                        }
                    }
                    27 -> {
                        if (!comp.e) {
                            comp.a(u2.d_2.s(androidx.compose.ui.text.input.a_2("\t", 1)))
                        } else {
                            // When comp.e is true a tab is not inserted and consumed is set to
                            // false, so the key event is left for others to handle.
                            consumed.element = false
                        }
                    }
                    28 -> {
                        history.e.a = null
                        val nav = history.g
                        if (nav.c.length > 0) {
                            // Selects from 0 to the full text length; with empty text the
                            // selection is left untouched.
                            history.q(0, nav.c.length)
                        }
                    }
                    29 -> {
                        // Cases 29 to 44 repeat an earlier move and then call history.p(), which
                        // runs even when the move itself was skipped on empty text.
                        history.i()
                        history.p()
                    }
                    30 -> {
                        history.m()
                        history.p()
                    }
                    31 -> {
                        val left = history.e
                        left.a = null
                        val text = history.g.c
                        if (text.length > 0) {
                            if (history.f()) {
                                left.a = null
                                if (text.length > 0) {
                                    // Case 31 repeats case 6's choice of history.e() or
                                    // history.d() by direction, and case 32 repeats case 7's, each
                                    // followed by history.p().
                                    val end = history.e()
                                    if (end != null) {
                                        val v = end.toInt()
                                        history.q(v, v)
                                    }
                                }
                            } else {
                                left.a = null
                                if (text.length > 0) {
                                    val start2 = history.d()
                                    if (start2 != null) {
                                        val v2 = start2.toInt()
                                        history.q(v2, v2)
                                    }
                                }
                            }
                        }
                        history.p()
                    }
                    32 -> {
                        val right = history.e
                        right.a = null
                        val text = history.g.c
                        if (text.length > 0) {
                            if (history.f()) {
                                right.a = null
                                if (text.length > 0) {
                                    val end6 = history.d()
                                    if (end6 != null) {
                                        val v6 = end6.toInt()
                                        history.q(v6, v6)
                                    }
                                }
                            } else {
                                right.a = null
                                if (text.length > 0) {
                                    val start3 = history.e()
                                    if (start3 != null) {
                                        val v7 = start3.toInt()
                                        history.q(v7, v7)
                                    }
                                }
                            }
                        }
                        history.p()
                    }
                    33 -> {
                        history.l()
                        history.p()
                    }
                    34 -> {
                        history.j()
                        history.p()
                    }
                    35 -> {
                        history.o()
                        history.p()
                    }
                    36 -> {
                        history.n()
                        history.p()
                    }
                    37 -> {
                        history.e.a = null
                        if (history.g.c.length > 0) {
                            if (history.f()) {
                                history.o()
                            } else {
                                history.n()
                            }
                        }
                        history.p()
                    }
                    38 -> {
                        history.e.a = null
                        if (history.g.c.length > 0) {
                            if (history.f()) {
                                history.n()
                            } else {
                                history.o()
                            }
                        }
                        history.p()
                    }
                    39 -> {
                        if (history.g.c.length > 0) {
                            val v = history.c
                            v?.let {
                                val r = history.g(it, -1)
                                history.q(r, r)
                            }
                        }
                        history.p()
                    }
                    40 -> {
                        if (history.g.c.length > 0) {
                            val v = history.c
                            v?.let {
                                val r = history.g(it, 1)
                                history.q(r, r)
                            }
                        }
                        history.p()
                    }
                    41 -> {
                        if (history.g.c.length > 0) {
                            val v = history.i
                            v?.let {
                                val r = history.h(it, -1)
                                history.q(r, r)
                            }
                        }
                        history.p()
                    }
                    42 -> {
                        if (history.g.c.length > 0) {
                            val v = history.i
                            v?.let {
                                val r = history.h(it, 1)
                                history.q(r, r)
                            }
                        }
                        history.p()
                    }
                    43 -> {
                        history.e.a = null
                        if (history.g.c.length > 0) {
                            history.q(0, 0)
                        }
                        history.p()
                    }
                    44 -> {
                        history.e.a = null
                        if (history.g.c.length > 0) {
                            val end = history.g.c.length
                            history.q(end, end)
                        }
                        history.p()
                    }
                    45 -> {
                        history.e.a = null
                        if (history.g.c.length > 0) {
                            // Collapses to the low 32 bits of the packed history.f. For example,
                            // if the low half holds 7, the cursor goes to 7 and 7.
                            val offset = (history.f and 0xFFFFFFFFL).toInt()
                            history.q(offset, offset)
                        }
                    }
                    46 -> {
                        val editorState = comp.h
                        if (editorState != null) {
                            // The current state is pushed onto the undo stack first, so the pop
                            // below takes this same state off again and reverts to the entry
                            // beneath it.
                            editorState.a(
                                androidx.compose.ui.text.input.z.a(history.h, history.g, history.f, 4)
                            )
                        }
                        val finalState = comp.h
                        if (finalState != null) {
                            val applied = finalState.a
                            val previous = applied?.c as androidx.compose.foundation.text.input.internal.q_2?
                            val cb: androidx.compose.ui.text.input.z?
                            if (applied != null && previous != null) {
                                finalState.a = previous
                                // finalState.c tracks the total text length held in the undo
                                // stack. It is lowered by the popped entry's text length; for
                                // example, 10 with a 3-character entry becomes 7.
                                finalState.c -= (applied.d as androidx.compose.ui.text.input.z).a.c.length
                                val dropped = applied.d as androidx.compose.ui.text.input.z
                                val redo = finalState.b
                                // The popped value is pushed onto the redo stack, chained to the
                                // previous redo head through a new q_2 node.
                                finalState.b = androidx.compose.foundation.text.input.internal.q_2(redo, 4, dropped)
                                cb = previous.d as androidx.compose.ui.text.input.z
                            } else {
                                cb = null
                            }
                            if (cb != null) {
                                // comp.k receives the state beneath the popped one, which is the
                                // state being restored.
                                comp.k.invoke(cb)
                            }
                        }
                    }
                    47 -> {
                        val finalState = comp.h
                        if (finalState != null) {
                            val reverted = finalState.b
                            val cb: androidx.compose.ui.text.input.z?
                            if (reverted != null) {
                                // Redo pops the head of the redo stack, pushes its value onto the
                                // undo stack and adds its text length back to c. For example, 7
                                // plus 3 gives 10.
                                finalState.b = reverted.c as androidx.compose.foundation.text.input.internal.q_2?
                                val dropped = reverted.d as androidx.compose.ui.text.input.z
                                val undo = finalState.a
                                finalState.a = androidx.compose.foundation.text.input.internal.q_2(undo, 4, dropped)
                                val c = finalState.c
                                finalState.c = dropped.a.c.length + c
                                cb = reverted.d as androidx.compose.ui.text.input.z
                            } else {
                                cb = null
                            }
                            if (cb != null) {
                                comp.k.invoke(cb)
                            }
                        }
                    }
                    // Map values 48 and 49 are accepted deliberately and do nothing, unlike
                    // unmapped values, which throw.
                    48, 49 -> {
                    }
                    else -> {
                        // Reaching this branch means the command had no entry in the switch map.
                        throw androidx.fragment.app.y_2()
                    }
                }
                return Unit
            }

            7 -> {
                val items = primary as h0.c_2
                val context = secondary as Context?
                val clipboard = tertiary as h0.g_2
                val result = p1 as y.d_2

                // Blocks are walked by index in list order, and that order becomes the order of
                // entries added to result.
                val blocks = items.a
                val size = (blocks as Collection<*>).size
                var i = 0

                while (i < size) {
                    val block = (blocks as List<*>)[i] as h0.b_2
                    // A d_2 block gets an icon only when its c is non-zero; its click handler is
                    // built from the block and the clipboard capture.
                    if (block is h0.d_2) {
                        val label = androidx.compose.foundation.text.contextmenu.internal.n_2(0, block)
                        val leadingIcon = if (block.c == 0) {
                            null
                        } else {
                            r0.c_2(-1930700965, androidx.compose.foundation.text.k2_2(1, block), true)
                        }
                        y.d_2.b(
                            result,
                            label,
                            leadingIcon,
                            androidx.compose.animation.core.g_2(block, 10, clipboard),
                            6
                        )
                    } else if (block is h0.h_2) {
                        // Classification blocks are skipped entirely when no Context is available,
                        // so their entries disappear from the menu instead of failing.
                        if (context != null) {
                            val resolve = block.c
                            val info: TextClassification = block.b
                            // A negative c selects the classification's own label, icon and
                            // handler; any other value indexes info.actions, so it must be below
                            // the action count or the lookup throws.
                            if (resolve < 0) {
                                val label = androidx.compose.foundation.text.contextmenu.internal.n_2(1, info)
                                val icon: Drawable? = info.icon
                                val leadingIcon = if (icon != null) {
                                    r0.c_2(-1123224187, androidx.compose.foundation.text.k2_2(2, icon), true)
                                } else {
                                    null
                                }
                                y.d_2.b(
                                    result,
                                    label,
                                    leadingIcon,
                                    androidx.compose.animation.core.g_2(context, 11, info),
                                    6
                                )
                            } else {
                                val action = info.actions[resolve] as RemoteAction
                                val isFirst = (resolve == 0)
                                val label = androidx.compose.foundation.text.contextmenu.internal.n_2(2, action)
                                // The first action (index 0) always gets an icon; later actions
                                // get one only when shouldShowIcon() returns true.
                                val leadingIcon = if (!isFirst && !action.shouldShowIcon()) {
                                    null
                                } else {
                                    r0.c_2(-1261173016, androidx.compose.foundation.text.k2_2(3, action), true)
                                }
                                y.d_2.b(
                                    result,
                                    label,
                                    leadingIcon,
                                    ad.d_2(14, action),
                                    6
                                )
                            }
                        }
                    } else if (block is h0.f_2) {
                        // An f_2 block adds the shared y.b_2.a entry directly to result.a; block
                        // types not listed here are ignored.
                        result.a.add(y.b_2.a)
                    }
                    ++i
                }
                return Unit
            }

            8 -> {
                val container = primary as androidx.compose.foundation.text.selection.m_2
                val target = secondary as androidx.camera.core.n_2
                val selector = tertiary as kotlin.jvm.internal.r_2
                val result = p1 as androidx.compose.ui.input.pointer.v_2

                // Only when container.a accepts the event's c together with target is the event
                // marked through result.a() and the flag raised. This branch never lowers the
                // flag, so it stays true for later calls.
                if (container.a(result.c, target)) {
                    result.a()
                    selector.element = true
                }

                return Unit
            }

            9 -> {
                val events = primary as androidx.compose.foundation.text.selection.h1_2
                val scope = secondary as kotlinx.coroutines.y_2
                val context = tertiary as Context
                val call = p1 as g0.a_2

                // hasKind and track are the same object, call.a; glassHandler is added before the
                // items and again after them, so every item sits between the two.
                val hasKind = call.a
                val track = call.a
                val glassHandler = h0.f_2.b

                hasKind.g(glassHandler)

                // Cut
                val miscCut = androidx.compose.foundation.text.s1_2.Cut
                // Cut requires the selection to fail j1.o0_2.c and events.l to be true; its action
                // and popup are built whether or not the item is shown.
                val hasSelectionChars =
                    !j1.o0_2.c(events.m().b) && (events.l.value as Boolean)

                val cutAction = androidx.compose.foundation.text.selection.m1_2(events, null)
                val cutHandler = androidx.compose.animation.core.g_2(scope, cutAction)
                val cutResources = context.resources
                val cutPopup = androidx.compose.animation.core.m0_2(cutHandler, 23, null)

                if (hasSelectionChars) {
                    val cutItem = miscCut.b()
                    val title = miscCut.c(cutResources)
                    val iconId = miscCut.a()
                    track.g(h0.d_2(cutItem, title, iconId, cutPopup))
                }

                // Copy
                val miscCopy = androidx.compose.foundation.text.s1_2.Copy
                // Copy depends only on the selection, not on events.l, so it can appear when Cut
                // does not.
                val isEmptySelection = j1.o0_2.c(events.m().b)

                val copyAction = androidx.compose.foundation.text.selection.n1_2(events, null)
                val copyHandler = androidx.compose.animation.core.g_2(scope, copyAction)
                val copyResources = context.resources
                val copyPopup = androidx.compose.animation.core.m0_2(copyHandler, 23, null)

                if (!isEmptySelection) {
                    val copyItem = miscCopy.b()
                    val title = miscCopy.c(copyResources)
                    val iconId = miscCopy.a()
                    track.g(h0.d_2(copyItem, title, iconId, copyPopup))
                }

                // Paste
                val miscPaste = androidx.compose.foundation.text.s1_2.Paste
                val pasteAvailable =
                    (events.l.value as Boolean) &&
                            (events.w.value as androidx.compose.ui.platform.d2_2?)
                                ?.a?.description?.hasMimeType("text/*") == true

                val pasteAction = androidx.compose.foundation.text.selection.o1_2(events, null)
                val pasteHandler = androidx.compose.animation.core.g_2(scope, pasteAction)
                val pasteResources = context.resources
                val pastePopup = androidx.compose.animation.core.m0_2(pasteHandler, 23, null)

                if (pasteAvailable) {
                    val pasteItem = miscPaste.b()
                    val title = miscPaste.c(pasteResources)
                    val iconId = miscPaste.a()
                    track.g(h0.d_2(pasteItem, title, iconId, pastePopup))
                }

                // SelectAll
                val miscSelectAll = androidx.compose.foundation.text.s1_2.SelectAll
                // Select All is offered whenever j1.o0_2.d of the selection differs from the text
                // length. For example, with 10 characters and a value of 10 from d, the item is
                // hidden.
                val notAllSelected = j1.o0_2.d(events.m().b) != events.m().a.c.length

                val selectAllAction = androidx.compose.foundation.text.selection.l1_2(events, 0)
                val selectAllMiscEvent = androidx.compose.foundation.text.selection.l1_2(events, 1)

                val selectAllResources = context.resources
                // The Select All popup gets l1_2 mode 1 as its main action and mode 0 as its extra
                // argument, while the other items pass null there.
                val selectAllPopup = androidx.compose.animation.core.m0_2(selectAllMiscEvent, 23, selectAllAction)

                if (notAllSelected) {
                    val selectAllItem = miscSelectAll.b()
                    val title = miscSelectAll.c(selectAllResources)
                    val iconId = miscSelectAll.a()
                    track.g(h0.d_2(selectAllItem, title, iconId, selectAllPopup))
                }

                // Autofill
                val miscAutofill = androidx.compose.foundation.text.s1_2.Autofill
                // Autofill is the reverse of Cut's selection test: it needs events.l to be true
                // and the selection to pass j1.o0_2.c.
                val showAutofill = (events.l.value as Boolean) && j1.o0_2.c(events.m().b)

                val autofillAction = androidx.compose.foundation.text.selection.l1_2(events, 2)
                val autofillResources = context.resources
                val autofillPopup = androidx.compose.animation.core.m0_2(autofillAction, 23, null)

                if (showAutofill) {
                    val autofillItem = miscAutofill.b()
                    val title = miscAutofill.c(autofillResources)
                    val iconId = miscAutofill.a()
                    track.g(h0.d_2(autofillItem, title, iconId, autofillPopup))
                }

                track.g(glassHandler)
                return Unit
            }

            10 -> {
                val action = primary as (Any?) -> Any?
                val fragment = secondary as androidx.fragment.app.a0_2?
                val context = tertiary as Context
                val view = p1 as View

                // The binding is read from the view's R.id.binding_reference tag; if the tag is
                // missing or of another type, the cast throws before action runs.
                val binding = view.getTag(R.id.binding_reference)
                action.invoke(binding as y3.a_2)

                val viewGroup = view as? ViewGroup
                viewGroup?.let { v ->
                    val owner = fragment?.h() ?: (context as? androidx.fragment.app.d0_2)?.d()
                    androidx.compose.ui.viewinterop.t.k(v, androidx.compose.ui.viewinterop.b_2(0, owner))
                }

                return Unit
            }

            11 -> {
                val e = primary as androidx.compose.animation.core.e_2
                val scope = secondary as kotlinx.coroutines.y_2
                val holder = tertiary as androidx.compose.runtime.d1_2

                // The animation is launched only when holder is false and e.d() is non-zero, so a
                // zero value or a raised holder makes this call a no-op.
                val shouldLaunch =
                    !(holder.value as Boolean) &&
                            (e.d() as Number).toFloat() != 0f

                if (shouldLaunch) {
                    kotlinx.coroutines.a0_2.u(
                        scope,
                        null,
                        ContentLambdaAnim(e, null),
                        3
                    )
                }

                return Unit
            }

            // Letter selection runs in a separate method because the work is launched as a
            // coroutine, not done inline.
            13 -> return onLetterSelected(p1)
            // 14, 15 (the Orders and Shop tabs' actions) moved to com.evdedor.watertest.ui.main.OrderActionHandler / ShopActionHandler
            16 -> return buildItemRow(p1)
            // 17 (the Water Test tab's actions) moved to com.evdedor.watertest.ui.main.TestActionHandler
            // 18 (the inbox's actions) moved to com.evdedor.watertest.ui.msg.handleMessageState
            // 19, 20 (editing and listing pools) moved to com.evdedor.watertest.ui.pool.EditPoolStateHandler / MyPoolsStateHandler
            // 21-23 (the reports list, the report's list, the new test) moved to com.evdedor.watertest.ui.pool.ReportsStateHandler / PoolDetailsListBuilder / PoolDetectionStateHandler
            26 -> return createChallengeWebView(p1)
            // Unlike most branches, 26 returns a value, the created WebView, while 27 adds items
            // to the lazy scope and returns Unit.
            27 -> return buildAccountPicker(p1)
            28 -> {
                val viewModel = primary as com.stripe.android.financialconnections.features.accountpicker.g0_2
                val trustQuery = secondary as String
                val userQuery = tertiary as Date

                // The two captured values and 0 are wrapped into z, and the result is handed to
                // viewModel.l; this branch does nothing else.
                val makeStrategy = com.stripe.android.financialconnections.features.accountpicker.z(trustQuery, userQuery, 0)
                viewModel.l(makeStrategy)

                return Unit
            }

            else -> {
                // This branch serves every switchId without a dedicated branch and adds three
                // fixed items to the scope in order: the loader content, the summary text and the
                // recent-query text.
                val loader = primary as r0.c_2
                val summary = secondary as String
                val recentQuery = tertiary as String
                val scope = p1 as androidx.compose.foundation.lazy.l_2

                val store = com.stripe.android.common.ui.i(loader, 1)
                androidx.compose.foundation.lazy.l_2.q(scope, null, r0.c_2(-483299155, store, true), 3)

                val searching = com.stripe.android.financialconnections.features.common.l_2(summary, 2)
                androidx.compose.foundation.lazy.l_2.q(scope, null, r0.c_2(-248203053, searching, true), 3)

                val trustQueryUi = com.stripe.android.financialconnections.features.common.l_2(recentQuery, 3)
                androidx.compose.foundation.lazy.l_2.q(scope, null, r0.c_2(1392310012, trustQueryUi, true), 3)

                return Unit
            }
        }
    }

    /**
     * Returns at once; the scroll to the first country for the letter happens later, inside the
     * CountryListScanner coroutine started in the captured scope.
     */
    private fun onLetterSelected(p1: Any?): Any {
        val coroutineScope = primary as kotlinx.coroutines.y_2
        val countries = secondary as List<*>
        val listState = tertiary as androidx.compose.foundation.lazy.e0_2
        val letter = p1 as String

        kotlinx.coroutines.a0_2.u(
            coroutineScope,
            null,
            CountryListScanner(countries, letter, listState, null),
            3
        )

        return Unit
    }

    /**
     * The item count is read once from primary's list size, and the key factory, type function and
     * row content all capture that same list, so it should not change between building and
     * composition.
     */
    private fun buildItemRow(p1: Any?): Any {
        val onItemClick = secondary as (Any?) -> Any?
        val selected = tertiary as androidx.compose.runtime.c1_2
        val scope = p1 as androidx.compose.foundation.lazy.l_2
        val keyFactory = androidx.compose.foundation.k2_2(14)
        val items = primary
        val itemCount = (items as List<*>).size

        val itemKey = androidx.compose.foundation.text.r0_2(keyFactory, 6, items)
        val itemType = androidx.compose.foundation.text.j0(3, items)
        val itemContent = MainScreenLambda(items, onItemClick, selected, 0)

        scope.r(
            itemCount,
            itemKey,
            itemType,
            r0.c_2(2039820996, itemContent, true)
        )

        return Unit
    }

    /**
     * The WebView comes from the captured factory, and its client from the captured supplier, so
     * each call creates a fresh view with a fresh client.
     */
    private fun createChallengeWebView(p1: Any?): Any {
        val captchaInfo = primary as (Any?) -> Any?
        val listener = secondary as () -> Any?
        val bridge = tertiary as com.stripe.android.challenge.confirmation.e_2

        val context = p1 as Context

        val creator: WebView = captchaInfo.invoke(context) as com.stripe.android.challenge.confirmation.a0_2

        creator.webViewClient = listener.invoke() as WebViewClient
        // The bridge is exposed to the page's scripts under the name "Android"; it is registered
        // before the page loads so that the first page can already see it.
        creator.addJavascriptInterface(bridge, "Android")

        val serverUrl = "http://10.0.2.2:3004"

        // Loads the fixed address held in serverUrl; no captured value changes it.
        creator.loadUrl(serverUrl)

        return creator
    }

    /**
     * The icon and header items are added on every call, under the fixed keys "icon" and "header",
     * before any account rows.
     */
    private fun buildAccountPicker(p1: Any?): Any {
        val details = primary as com.stripe.android.financialconnections.features.accountpicker.o_2
        val accounts = secondary as com.stripe.android.financialconnections.features.accountpicker.k_2?

        val handler = tertiary as (Any?) -> Any?

        val scope = p1 as androidx.compose.foundation.lazy.l_2

        val imageRes = details.a.a() as t8.i2_2?
        val actionSlot = details.e

        val icon = androidx.compose.foundation.text.k2_2(9, imageRes)
        val iconContent = r0.c_2(-2135426354, icon, true)
        androidx.compose.foundation.lazy.l_2.q(scope, "icon", iconContent, 2)

        val header = androidx.compose.foundation.text.k2_2(10, accounts)
        val headerContent = r0.c_2(-174756233, header, true)
        androidx.compose.foundation.lazy.l_2.q(scope, "header", headerContent, 2)

        // When accounts is null, a single l0_2.b entry is added through s in place of the row
        // list; otherwise one row is added per entry of accounts.b.
        if (accounts != null) {
            val itemsList = accounts.b

            val keyComposable = AccountKeyFn(26)
            val itemCount = itemsList.size

            // The key, type and content providers all capture the same itemsList, and each row's
            // content also receives actionSlot and handler for its clicks.
            val itemKey = com.stripe.android.financialconnections.features.accountpicker.h_2(keyComposable, itemsList)
            val itemFactory = com.stripe.android.financialconnections.features.accountpicker.i(itemsList)
            val itemContentProvider = com.stripe.android.financialconnections.features.accountpicker.j(
                itemsList,
                actionSlot,
                handler
            )
            val finalContent = r0.c_2(-632812321, itemContentProvider, true)

            scope.r(
                itemCount,
                itemKey,
                itemFactory,
                finalContent
            )
        } else {
            androidx.compose.foundation.lazy.l_2.s(
                scope,
                com.stripe.android.financialconnections.features.accountpicker.l0_2.b
            )
        }

        return Unit
    }
}
