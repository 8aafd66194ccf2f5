/*
 * Implements a single three-argument callback whose behaviour is chosen by the integer kind, with
 * the captured value supplying the state each branch works on. Each call to a casts its arguments
 * to the types that branch expects, so kind, captured value and argument types must be paired
 * correctly or a ClassCastException is thrown when the callback runs. Some branches only cause
 * effects and return the shared unit value. Some measure a layout or emit composable nodes through
 * the composer passed as second argument, and the rest build and return a value such as a
 * selection result, a payment list or a card brand display state. Nothing is kept between calls
 * beyond the two constructor fields.
 */
package androidx.compose.foundation.gestures

import androidx.compose.material.fa_2
import com.evdedor.watertest.R
import com.evdedor.watertest.data.model.MsgInfo
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.ui.ScreenComposables
import com.evdedor.watertest.ui.order.OffsetStateUpdater
import com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2
import n9.c7_2
import n9.h6
import n9.k7_2
import n9.p5
import n9.v6_2
import n9.x6_2
import n9.z5_2

/**
 * kind is fixed for the object's lifetime and picks the branch in a; captured is cast afresh on
 * every call, so a mismatched pair is only detected when a runs, not at construction.
 */
class x_2(@JvmField val kind: Int, @JvmField val captured: Any?) : ic.f_2 {

    /**
     * Fixes kind at 15, so this object always runs the branch that clears a slot on mutex and then
     * calls f(null) on it; owner is accepted but not stored.
     */
    constructor(mutex: yc.c_2?, owner: yc.b_2?) : this(15, mutex)

    /**
     * The meaning of the three parameters differs by branch: for the layout branch they are scope,
     * measurable and constraints, for composable branches the second is the composer and the third
     * its flag bits, and other branches use them as plain inputs. Effect-only branches return
     * unit, while the rest return the value they build.
     */
    override fun a(first: Any?, second: Any?, third: Any?): Any? {
        // Read once before the dispatch so every effect-only branch returns the same instance.
        val unit = vb.a0_2.a
        return when (kind) {
            0 -> {
                // Kind 0 ignores the first and third arguments and forwards the c component of the
                // pointer value to a on the captured state's c field.
                val textFieldState = captured as androidx.compose.foundation.text.k1_2
                val delta = second as androidx.compose.ui.input.pointer.v_2
                textFieldState.c.a(delta.c)
                unit
            }
            1 -> {
                val textState = captured as androidx.compose.foundation.text.j2_2
                // Kind 1 is a measure callback: it measures the single child against constraints
                // adjusted by the remembered size and reports the child's measured size.
                val measureScope = first as androidx.compose.ui.layout.u0_2
                val measurable = second as androidx.compose.ui.layout.r0_2
                val constraints = third as t1.a_2
                // currentSize packs two ints in one long, width in the high 32 bits and height in
                // the low 32; for example (300 shl 32) or 120 unpacks below to width 300 and
                // height 120.
                val currentSize = textState.f
                val rawConstraints = constraints.a
                // Clamp the remembered size into the incoming constraints before measuring
                val placeable = measurable.q(
                    t1.a_2.a(
                        rawConstraints,
                        com.stripe.android.paymentsheet.repositories.o_2.D(
                            (currentSize shr 32).toInt(),
                            t1.a_2.j(rawConstraints),
                            t1.a_2.h(rawConstraints)
                        ),
                        0,
                        com.stripe.android.paymentsheet.repositories.o_2.D(
                            (currentSize and 0xffffffffL).toInt(),
                            t1.a_2.i(rawConstraints),
                            t1.a_2.g(rawConstraints)
                        ),
                        0,
                        10
                    )
                )
                // The reported size comes from the measured placeable rather than from
                // currentSize, so the layout reports what the child actually took after the
                // constraints were applied.
                val width = placeable.a_3
                val height = placeable.c
                val placeableWrapper = androidx.compose.foundation.lazy.layout.o_2(placeable, 1)
                // The value returned by p0 is what a returns for this kind, so this branch does
                // not return unit.
                measureScope.p0(width, height, wb.s.a, placeableWrapper)
            }
            2 -> {
                // Kind 2 applies a requested selection range to the captured editor and returns
                // true only when a new value was sent to its change callback.
                val textEditor = captured as androidx.compose.foundation.text.input.internal.i
                var compositeTextAffinity = first as Int
                var compositeTextAffinity2 = second as Int
                val affinity = third as Boolean
                // When the third argument is false both offsets are first mapped through D.h; when
                // it is true they are used as given.
                if (!affinity) {
                    compositeTextAffinity = textEditor.D.h(compositeTextAffinity)
                }
                if (!affinity) {
                    compositeTextAffinity2 = textEditor.D.h(compositeTextAffinity2)
                }
                // When the editor's C flag is false nothing is changed and false is returned,
                // whatever the offsets are.
                if (!textEditor.C) {
                    false
                } else {
                    // packed holds the current selection start in the high 32 bits and the end in
                    // the low 32; if both requested offsets match it exactly the call is a no-op
                    // returning false.
                    val packed = textEditor.z_2.b
                    if (compositeTextAffinity != (packed shr 32).toInt() || compositeTextAffinity2 != (packed and 0xffffffffL).toInt()) {
                        // Offsets must lie within 0 to the text length inclusive. With text length
                        // 5, the range (2, 6) fails because 6 exceeds 5: the selection state is
                        // reset through s(false) and p(None), false is returned and no new value
                        // is sent.
                        if (minOf(compositeTextAffinity, compositeTextAffinity2) < 0 || maxOf(compositeTextAffinity, compositeTextAffinity2) > textEditor.z_2.a.c.length) {
                            val selectionState = textEditor.E
                            selectionState.s(false)
                            selectionState.p(androidx.compose.foundation.text.u0_2.None)
                            false
                        } else {
                            // The reset is also applied when the third argument is true or when
                            // the range is collapsed, for example (3, 3); only a non-empty range
                            // with the flag false calls h(true) on E instead.
                            if (affinity || compositeTextAffinity == compositeTextAffinity2) {
                                val selectionState = textEditor.E
                                selectionState.s(false)
                                selectionState.p(androidx.compose.foundation.text.u0_2.None)
                            } else {
                                textEditor.E.h(true)
                            }
                            // The change callback receives a new value built from the existing
                            // text and the new range, so the text itself is never altered here.
                            val onValueChange = textEditor.A.v
                            val text = textEditor.z_2.a
                            // Start and end are passed in the given order, so a reversed range
                            // such as (4, 1) stays reversed in the new value.
                            val selection = j1.f0_2.b(compositeTextAffinity, compositeTextAffinity2)
                            onValueChange.invoke(androidx.compose.ui.text.input.z(text, selection, null))
                            true
                        }
                    } else {
                        false
                    }
                }
            }
            // 3 (the message's text) moved to msgdetailui.MsgDetailScreen.MsgContent
            4 -> {
                // Kind 4 emits a full-width box, 42 high, holding a background image and a row
                // with an icon and the shop's product detection intro.
                val shopInfo = captured as ShopInfo
                val composer2 = second as androidx.compose.runtime.t
                val flags2 = third as Int
                // Content is emitted only when R returns true for the flag bits masked by 0x11
                // compared with 16 and the lowest flag bit; otherwise U is called and the whole
                // subtree is skipped.
                if (composer2.R((flags2 and 0x11) != 16, flags2 and 1)) {
                    val modifier = androidx.compose.ui.n_2.a
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1f)
                    // f is reused for the inner row's height so the row and the box share the same
                    // 42 height.
                    val f = 42f
                    val modifierF = androidx.compose.foundation.layout.d_2.f(fullWidth, f)
                    val boxMeasurePolicy = b0.n_2.d(androidx.compose.ui.c_2.a, false)
                    // i is taken before the node starts and compared with O after the measure
                    // policy and locals are set; when the composer is inserting (S) or the two
                    // differ, d_2.y is called with g. This start, set, compare and set-modifier
                    // order is repeated for every node below and must stay the same.
                    val i = composer2.T.hashCode()
                    val pendingCompositeKeyHash = composer2.l()
                    val inspectable = androidx.compose.ui.a_2.c(composer2, modifierF)
                    val applierClass = androidx.compose.ui.node.m_2.b
                    // e0 begins a node; when S is true k is called with applierClass, otherwise o0
                    // is called, and each such start needs one matching p(true) later.
                    composer2.e0()
                    if (composer2.S) {
                        composer2.k(applierClass)
                    } else {
                        composer2.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                    androidx.compose.runtime.b_2.y(composer2, setMeasurePolicy, boxMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.m_2.e
                    androidx.compose.runtime.b_2.y(composer2, setLocals, pendingCompositeKeyHash)
                    val function22 = androidx.compose.ui.node.m_2.g
                    if (composer2.S || composer2.O() != i) {
                        unnamed.d_2.y(i, composer2, i, function22)
                    }
                    val setModifier = androidx.compose.ui.node.m_2.d
                    androidx.compose.runtime.b_2.y(composer2, setModifier, inspectable)
                    // The background image fills the box using scaling mode i.d; the two trailing
                    // integers are passed through as given and must match the parameter layout of
                    // y_2.c.
                    androidx.compose.foundation.y_2.c(
                        com.stripe.android.paymentsheet.ui.a_2.R(R.mipmap.bg_msg1, composer2, 0),
                        "背景图",
                        androidx.compose.foundation.layout.d_2.c,
                        null,
                        androidx.compose.ui.layout.i.d,
                        0f,
                        null,
                        composer2,
                        25008, 104
                    )
                    // The row builds its own full-width, 42-high modifier with the same values as
                    // modifierF instead of sharing the object.
                    val modifierF2 = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1f), f
                    )
                    val alignment2 = androidx.compose.ui.c_2.s
                    // The row uses arrangement j.a and vertical alignment s, so the icon and text
                    // are aligned on the same line.
                    val rowMeasurePolicy = b0.z0_2.a(b0.j.a, alignment2, composer2, 48)
                    val i2 = composer2.T.hashCode()
                    val pendingCompositeKeyHash2 = composer2.l()
                    val inspectable2 = androidx.compose.ui.a_2.c(composer2, modifierF2)
                    composer2.e0()
                    if (composer2.S) {
                        composer2.k(applierClass)
                    } else {
                        composer2.o0()
                    }
                    androidx.compose.runtime.b_2.y(composer2, setMeasurePolicy, rowMeasurePolicy)
                    androidx.compose.runtime.b_2.y(composer2, setLocals, pendingCompositeKeyHash2)
                    if (composer2.S || composer2.O() != i2) {
                        unnamed.d_2.y(i2, composer2, i2, function22)
                    }
                    androidx.compose.runtime.b_2.y(composer2, setModifier, inspectable2)
                    // padding is 16 and is reused as the icon's first padding slot and the text's
                    // third slot, giving matching spacing at both edges of the row.
                    val iconPainter = com.stripe.android.paymentsheet.ui.a_2.R(R.mipmap.i_msg1, composer2, 0)
                    val padding = 16f
                    androidx.compose.foundation.y_2.c(
                        iconPainter,
                        "提示信息图标",
                        androidx.compose.foundation.layout.d_2.l(
                            androidx.compose.foundation.layout.a_2.q(modifier, padding, 0f, 9f, 0f, 10),
                            20f
                        ),
                        null,
                        null,
                        0f,
                        null,
                        composer2,
                        432, 120
                    )
                    // The intro string from the captured ShopInfo is passed straight through, and
                    // the text call receives 2 and 1 among its positional options together with
                    // style Y.
                    androidx.compose.material3.p1_2.b(
                        shopInfo.getProduct_detection_intro(),
                        androidx.compose.foundation.layout.a_2.q(modifier, 0f, 0f, padding, 0f, 11),
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 2, false, 1, 0, null,
                        l4.c_2.Y,
                        composer2, 48, 1575984, 55292
                    )
                    // Two closes are needed, the first for the row and the second for the box,
                    // matching the two e0 starts; dropping one would leave a node open in the
                    // composer.
                    composer2.p(true)
                    composer2.p(true)
                } else {
                    composer2.U()
                }
                unit
            }
            5 -> {
                // Kind 5 emits a rounded, full-width header box, 53 high, with the title "Order",
                // offset by a remembered updater that reads the captured state.
                val comparableState = captured as androidx.compose.runtime.c1_2
                val composer3 = second as androidx.compose.runtime.t
                val flags3 = third as Int
                if (composer3.R((flags3 and 0x11) != 16, flags3 and 1)) {
                    val modifier = androidx.compose.ui.n_2.a
                    val sized = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1f), 53f
                    )
                    val background = androidx.compose.ui.graphics.r_2.f
                    val radius = 16f
                    // The background uses colour f with a rounded shape of radius 16 on both axes.
                    val backgroundY = androidx.compose.foundation.y_2.g(sized, background, e0.f_2.b(radius, radius))
                    // O reads the remembered slot; when it holds the empty sentinel n_2.a a new
                    // OffsetStateUpdater is built once and stored with l0, so later recompositions
                    // reuse the same object instead of allocating one on every pass.
                    var layoutOffsetModifier = composer3.O()
                    if (layoutOffsetModifier === androidx.compose.runtime.n_2.a) {
                        layoutOffsetModifier = OffsetStateUpdater(0, comparableState)
                        composer3.l0(layoutOffsetModifier)
                    }
                    // The updater is cast to ic.c_2 and combined after the rounded background, so
                    // it applies to the already sized and painted box.
                    val offsetModifier = androidx.compose.ui.layout.z.m(backgroundY, layoutOffsetModifier as ic.c_2)
                    val boxMeasurePolicy2 = b0.n_2.d(androidx.compose.ui.c_2.a, false)
                    val i2 = composer3.T.hashCode()
                    val pendingCompositeKeyHash3 = composer3.l()
                    val inspectable3 = androidx.compose.ui.a_2.c(composer3, offsetModifier)
                    val applierClass2 = androidx.compose.ui.node.m_2.b
                    composer3.e0()
                    if (composer3.S) {
                        composer3.k(applierClass2)
                    } else {
                        composer3.o0()
                    }
                    androidx.compose.runtime.b_2.y(composer3, androidx.compose.ui.node.m_2.f, boxMeasurePolicy2)
                    androidx.compose.runtime.b_2.y(composer3, androidx.compose.ui.node.m_2.e, pendingCompositeKeyHash3)
                    val function23 = androidx.compose.ui.node.m_2.g
                    if (composer3.S || composer3.O() != i2) {
                        unnamed.d_2.y(i2, composer3, i2, function23)
                    }
                    androidx.compose.runtime.b_2.y(composer3, androidx.compose.ui.node.m_2.d, inspectable3)
                    // The title gets the same 16 start padding as the corner radius and is aligned
                    // with o inside the box.
                    val titlePadding = androidx.compose.foundation.layout.a_2.q(modifier, radius, 0f, 0f, 0f, 14)
                    val alignment = androidx.compose.ui.c_2.o
                    androidx.compose.material3.p1_2.b(
                        "Order",
                        androidx.compose.foundation.layout.b_2.a.a(titlePadding, alignment),
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        l4.c_2.e,
                        composer3, 6, 1572864, 65532
                    )
                    // A single close matches the single box node started above.
                    composer3.p(true)
                } else {
                    composer3.U()
                }
                unit
            }
            6 -> {
                // Kind 6 emits an order summary column with three label and price rows: subtotal,
                // shipping and total.
                val orderInfo = captured as OrderInfo
                val composer4 = second as androidx.compose.runtime.t
                val flags4 = third as Int
                if (composer4.R((flags4 and 0x11) != 16, flags4 and 1)) {
                    val modifier = androidx.compose.ui.n_2.a
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1f)
                    val padding = 16f
                    // The column is full width, padded 16 horizontally through o and 16 at the
                    // bottom through q, then painted with colour u and shape x_2.a.
                    val backgroundY2 = androidx.compose.foundation.y_2.g(
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.a_2.o(fullWidth, padding, 0f, 2),
                            0f, 0f, 0f, padding, 7
                        ),
                        l4.a_2.u,
                        androidx.compose.ui.graphics.x_2.a
                    )
                    // The column uses arrangement j.c and horizontal alignment u with a flag of 0.
                    val columnMeasurePolicy = b0.s.a(b0.j.c, androidx.compose.ui.c_2.u, composer4, 0)
                    val i3 = composer4.T.hashCode()
                    val pendingCompositeKeyHash4 = composer4.l()
                    val inspectable4 = androidx.compose.ui.a_2.c(composer4, backgroundY2)
                    val applierClass3 = androidx.compose.ui.node.m_2.b
                    composer4.e0()
                    if (composer4.S) {
                        composer4.k(applierClass3)
                    } else {
                        composer4.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                    androidx.compose.runtime.b_2.y(composer4, setMeasurePolicy, columnMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.m_2.e
                    androidx.compose.runtime.b_2.y(composer4, setLocals, pendingCompositeKeyHash4)
                    val function24 = androidx.compose.ui.node.m_2.g
                    if (composer4.S || composer4.O() != i3) {
                        unnamed.d_2.y(i3, composer4, i3, function24)
                    }
                    val setModifier = androidx.compose.ui.node.m_2.d
                    androidx.compose.runtime.b_2.y(composer4, setModifier, inspectable4)
                    val modifierF3 = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1f), padding, 0f, 2
                    )
                    val smallPadding = 8f
                    // The first row has 16 above and 8 below, the second 16 below and the third 8
                    // below, so the gap before the shipping row comes only from the first row's
                    // bottom padding.
                    val paddingQ = androidx.compose.foundation.layout.a_2.q(modifierF3, 0f, padding, 0f, smallPadding, 5)
                    val alignment = androidx.compose.ui.c_2.s
                    val arrangement = b0.j.g
                    // Each row shares arrangement g and alignment s with flag 54, so the label and
                    // price sit at the row's two ends on one line.
                    val rowMeasurePolicy2 = b0.z0_2.a(arrangement, alignment, composer4, 54)
                    val i4 = composer4.T.hashCode()
                    val pendingCompositeKeyHash5 = composer4.l()
                    val inspectable5 = androidx.compose.ui.a_2.c(composer4, paddingQ)
                    composer4.e0()
                    if (composer4.S) {
                        composer4.k(applierClass3)
                    } else {
                        composer4.o0()
                    }
                    androidx.compose.runtime.b_2.y(composer4, setMeasurePolicy, rowMeasurePolicy2)
                    androidx.compose.runtime.b_2.y(composer4, setLocals, pendingCompositeKeyHash5)
                    if (composer4.S || composer4.O() != i4) {
                        unnamed.d_2.y(i4, composer4, i4, function24)
                    }
                    androidx.compose.runtime.b_2.y(composer4, setModifier, inspectable5)
                    val rowTextStyle = l4.c_2.C
                    androidx.compose.material3.p1_2.b(
                        "Subtotal",
                        null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        rowTextStyle,
                        composer4, 6, 1572864, 65534
                    )
                    // The price text receives the order price from the captured OrderInfo; the
                    // next two rows use the freight price and the actual price in the same way.
                    ScreenComposables.PriceText(0, 6, composer4, null, orderInfo.getOrder_price(), false)
                    // Closes the subtotal row before the next row node is started, keeping the
                    // rows as siblings inside the column.
                    composer4.p(true)
                    val modifierOQ = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.d(modifier, 1f), padding, 0f, 2
                        ),
                        0f, 0f, 0f, padding, 7
                    )
                    val rowMeasurePolicy3 = b0.z0_2.a(arrangement, alignment, composer4, 54)
                    val i5 = composer4.T.hashCode()
                    val pendingCompositeKeyHash6 = composer4.l()
                    val inspectable6 = androidx.compose.ui.a_2.c(composer4, modifierOQ)
                    composer4.e0()
                    if (composer4.S) {
                        composer4.k(applierClass3)
                    } else {
                        composer4.o0()
                    }
                    androidx.compose.runtime.b_2.y(composer4, setMeasurePolicy, rowMeasurePolicy3)
                    androidx.compose.runtime.b_2.y(composer4, setLocals, pendingCompositeKeyHash6)
                    if (composer4.S || composer4.O() != i5) {
                        unnamed.d_2.y(i5, composer4, i5, function24)
                    }
                    androidx.compose.runtime.b_2.y(composer4, setModifier, inspectable6)
                    androidx.compose.material3.p1_2.b(
                        "Shipping & Handling",
                        null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        rowTextStyle,
                        composer4, 6, 1572864, 65534
                    )
                    ScreenComposables.PriceText(0, 6, composer4, null, orderInfo.getOrder_freight_price(), false)
                    // Closes the shipping row.
                    composer4.p(true)
                    val modifierOQ2 = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.d(modifier, 1f), padding, 0f, 2
                        ),
                        0f, 0f, 0f, smallPadding, 7
                    )
                    val rowMeasurePolicy4 = b0.z0_2.a(arrangement, alignment, composer4, 54)
                    val i6 = composer4.T.hashCode()
                    val pendingCompositeKeyHash7 = composer4.l()
                    val inspectable7 = androidx.compose.ui.a_2.c(composer4, modifierOQ2)
                    composer4.e0()
                    if (composer4.S) {
                        composer4.k(applierClass3)
                    } else {
                        composer4.o0()
                    }
                    androidx.compose.runtime.b_2.y(composer4, setMeasurePolicy, rowMeasurePolicy4)
                    androidx.compose.runtime.b_2.y(composer4, setLocals, pendingCompositeKeyHash7)
                    if (composer4.S || composer4.O() != i6) {
                        unnamed.d_2.y(i6, composer4, i6, function24)
                    }
                    androidx.compose.runtime.b_2.y(composer4, setModifier, inspectable7)
                    androidx.compose.material3.p1_2.b(
                        "Total",
                        null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        rowTextStyle,
                        composer4, 6, 1572864, 65534
                    )
                    ScreenComposables.PriceText(0, 6, composer4, null, orderInfo.getOrder_actually_price(), false)
                    // The first close ends the total row and the second ends the column, matching
                    // the four e0 starts in this branch.
                    composer4.p(true)
                    composer4.p(true)
                } else {
                    composer4.U()
                }
                unit
            }
            7 -> {
                // Kind 7 emits a fixed 60-high element only when the pool's product-use field
                // equals 1.
                val poolInfo = captured as PoolInfo
                val composer5 = second as androidx.compose.runtime.t
                val flags5 = third as Int
                if (composer5.R((flags5 and 0x11) != 16, flags5 and 1)) {
                    // Both paths open a group with a different key through a0 and both close it
                    // with p(false), so the group structure stays balanced whichever path runs;
                    // any value other than 1, including 0, emits nothing inside the group.
                    if (poolInfo.getPool_isuse_product() == 1) {
                        composer5.a0(1049990924)
                        b0.d_2.b(
                            composer5,
                            androidx.compose.foundation.layout.d_2.f(androidx.compose.ui.n_2.a, 60f)
                        )
                    } else {
                        composer5.a0(1032634365)
                    }
                    composer5.p(false)
                } else {
                    composer5.U()
                }
                unit
            }
            8 -> {
                // Kind 8 builds a k1_2 view state from the captured sheet state, the customer
                // state, the confirmation state and a checked flag.
                val customerSheetViewState = captured as com.stripe.android.customersheet.g1
                val configuration = customerSheetViewState.o
                val customerState = first as com.stripe.android.customersheet.j0
                val selectionConfirmationState = second as com.stripe.android.customersheet.l0_2
                val checked = third as Boolean
                val savedPaymentMethods = customerState.a
                val paymentSelection = customerState.b
                // isEditing needs both the third argument and the customer state's g to be true.
                val isEditing = checked && customerState.g
                // selectionChanged is false while editing; otherwise it is true when the sheet's c
                // differs from the current selection, so a null selection against a non-null c
                // still counts as a change.
                val selectionChanged = !isEditing && customerSheetViewState.c != paymentSelection
                val displayName = configuration.d
                // t is invoked on every call and its result cast to Boolean, so it must return a
                // Boolean.
                val isLiveMode = customerSheetViewState.t.invoke() as Boolean
                val isProcessing = customerState.e
                val confirming = selectionConfirmationState.a
                val errorMessage = selectionConfirmationState.b
                // cbcEligible is a plain type check of f against ab.a_2.
                val cbcEligible = customerState.f is ab.a_2
                val editable = customerState.g
                // The mandate text is computed from the selection and configuration.n, then
                // dropped unless the selection changed; while editing it is therefore always null.
                var mandateText = paymentSelection?.g(configuration.n, false)
                if (!selectionChanged) {
                    mandateText = null
                }
                // false is passed in the seventh slot, between isEditing and selectionChanged.
                com.stripe.android.customersheet.k1_2(
                    displayName,
                    savedPaymentMethods,
                    paymentSelection,
                    isLiveMode,
                    confirming,
                    isEditing, false,
                    selectionChanged, editable,
                    isProcessing, errorMessage,
                    mandateText, cbcEligible
                )
            }
            9 -> {
                // Kind 9 builds the bank account form result from the captured state, the current
                // input and the billing details, or returns null when no account result exists.
                val achState = captured as com.stripe.android.paymentsheet.paymentdatacollection.ach.g0_2
                val arguments = achState.c
                val achManageInput = first as com.stripe.android.paymentsheet.paymentdatacollection.ach.g_2
                val billingDetails = second as p5
                val ach = achManageInput.e
                // When the input's e is null no result is built and a returns null.
                if (ach == null) {
                    null
                } else {
                    val resultIdentifier = ach.a
                    val bankName = ach.c
                    val payToAccount = ach.d
                    val linkFields = achState.k()
                    val linkConfig = arguments.d
                    val user = linkConfig.g.G(linkFields, linkConfig.h)
                    // The type of resultIdentifier picks the path: d_2 builds a builder with code
                    // Link and product usage "PaymentSheet", e_2 builds one around a v6_2 from its
                    // a, and any other type throws.
                    val isPaymentMethod = resultIdentifier is com.stripe.android.paymentsheet.paymentdatacollection.ach.d_2
                    val intentBuilder = if (isPaymentMethod) {
                        val productUsage = u3.a_2.n("PaymentSheet")
                        // This builder takes the Link code, true, the user value, the product
                        // usage and arguments.t with the flag value 458748.
                        x6_2(z5_2.Link.code, true, null, user, productUsage, arguments.t, wb.s.a, 458748)
                    } else {
                        if (resultIdentifier !is com.stripe.android.paymentsheet.paymentdatacollection.ach.e_2) {
                            throw androidx.fragment.app.y_2()
                        }
                        val usBankAccount = v6_2(resultIdentifier.a, null, null, null, null)
                        // This builder takes code O, the bank account, the billing details, the
                        // user value and arguments.t with the flag value 1392126.
                        x6_2(z5_2.O, null, usBankAccount, null, null, billingDetails, user, arguments.t, 1392126)
                    }
                    val paymentMethodResult = if (isPaymentMethod) {
                        resultIdentifier as com.stripe.android.paymentsheet.paymentdatacollection.ach.d_2
                    } else {
                        null
                    }
                    // savedSelection exists only on the d_2 path and mandate only on the e_2 path,
                    // and every other type has already thrown, so exactly one of the two is
                    // non-null.
                    val savedSelection = if (paymentMethodResult != null) {
                        la.l_2(h6.f(paymentMethodResult.a, billingDetails, null, false, 1048543), arguments.c)
                    } else {
                        null
                    }
                    val mandate = if (resultIdentifier is com.stripe.android.paymentsheet.paymentdatacollection.ach.e_2) {
                        k7_2(q_2.U(linkFields, arguments.d.h))
                    } else {
                        null
                    }
                    // With payToAccount present the label is the formatted string resource taking
                    // it as argument; when it is null the label falls back to four bullet
                    // characters.
                    val formattedAccount = if (payToAccount != null) {
                        achState.d.getString(R.string.stripe_paymentsheet_payment_method_item_card_number, payToAccount)
                    } else {
                        null
                    }
                    val label = formattedAccount ?: "••••"
                    val icon = com.stripe.android.paymentsheet.paymentdatacollection.ach.j.a(R.drawable.stripe_ic_fc_bank, bankName)
                    // The current form state is read from I.c on each call rather than taken from
                    // the first argument.
                    val currentState = achState.I.c.invoke() as com.stripe.android.paymentsheet.paymentdatacollection.ach.g_2
                    // A null billing d becomes an empty string; the other billing fields and the F
                    // flag are passed unchanged.
                    val companyName2 = billingDetails.d ?: ""
                    val addressDetails = la.k_2(
                        companyName2, billingDetails.c,
                        billingDetails.e, billingDetails.a,
                        achState.F.getValue() as Boolean
                    )
                    // saveOption is null when G is null; otherwise it wraps the Boolean read
                    // through G's nested f.d.c.
                    val saveOption = achState.G?.let {
                        c7_2(it.f.d.c.invoke() as Boolean)
                    }
                    la.m_2(label, icon, addressDetails, currentState, savedSelection, intentBuilder, linkFields, mandate, saveOption)
                }
            }
            10 -> {
                // Kind 10 delegates to the static f1.a with the three nullable arguments and
                // returns its result.
                val optionsFactory = captured as com.stripe.android.paymentsheet.ui.f1
                val selection = first as la.s?
                val paymentMethod = second as h6?
                @Suppress("UNCHECKED_CAST")
                val paymentMethods = third as List<h6>?
                com.stripe.android.paymentsheet.ui.f1.a(selection, paymentMethod, paymentMethods)
            }
            11 -> {
                // Kind 11 builds the vertical payment list: one row for each supported method plus
                // wallet rows, taken from the current screen arguments and the sheet state.
                val stripeViewModel = captured as com.stripe.android.paymentsheet.verticalmode.t
                @Suppress("UNCHECKED_CAST")
                val currentScreenArgs = first as List<h6>
                val paymentSheetState = second as com.stripe.android.paymentsheet.state.k1_2?
                val loadingPaymentMethodList = third as la.c_2?
                val supportedPaymentMethods = stripeViewModel.q
                val newPaymentMethods = ArrayList<com.stripe.android.paymentsheet.verticalmode.x_2>(
                    wb.n_2.I(supportedPaymentMethods, 10)
                )
                // Rows are produced in the order of supportedPaymentMethods, and each element is
                // cast to j9.g_2.
                for (index in 0 until supportedPaymentMethods.size) {
                    val customerPaymentMethod = supportedPaymentMethods[index] as j9.g_2
                    // linkAccount is null when the third argument is null or when f finds nothing
                    // for the method's code; the row then gets a null value in that slot.
                    val linkAccount = loadingPaymentMethodList?.f(customerPaymentMethod.a)
                    // Each row's click handler is an e1 built from the captured model, tag 3 and
                    // the method itself.
                    val onClick = com.stripe.android.paymentsheet.ui.e1(stripeViewModel, 3, customerPaymentMethod)
                    // Example: if any entry in currentScreenArgs has k equal to Card and this
                    // row's code is Card's code, the subtitle is the new-card string; otherwise
                    // the row's own c is used unchanged.
                    val cardType = z5_2.Card
                    // A saved card already exists, so the card entry is labelled as a new card
                    val subtitle: e8.c_2? = if (currentScreenArgs.any { it.k == cardType } && customerPaymentMethod.a == cardType.code) {
                        q_2.S(R.string.stripe_paymentsheet_new_card)
                    } else {
                        customerPaymentMethod.c
                    }
                    newPaymentMethods.add(
                        com.stripe.android.paymentsheet.verticalmode.x_2(
                            customerPaymentMethod.a,
                            customerPaymentMethod.b,
                            subtitle,
                            customerPaymentMethod.d,
                            customerPaymentMethod.e,
                            customerPaymentMethod.f,
                            customerPaymentMethod.g,
                            customerPaymentMethod.h,
                            customerPaymentMethod.i,
                            linkAccount?.c,
                            onClick,
                            customerPaymentMethod.j
                        )
                    )
                }
                val wallets = ArrayList<com.stripe.android.paymentsheet.verticalmode.x_2>()
                if (paymentSheetState != null) {
                    // A Link wallet row is added only when b(INLINE) returns non-null; its
                    // subtitle comes from mode u_2's a, or from a fixed string when the mode is t
                    // or s, and any other mode throws.
                    val sheetMode2 = paymentSheetState.b(com.stripe.android.paymentsheet.state.d1_2.INLINE)
                    if (sheetMode2 != null) {
                        val mode = sheetMode2.a
                        val subtitle: e8.c_2 = if (mode is com.stripe.android.link.ui.u_2) {
                            q_2.T(mode.a)
                        } else {
                            if (mode !is com.stripe.android.link.ui.t && mode !is com.stripe.android.link.ui.s) {
                                throw androidx.fragment.app.y_2()
                            }
                            q_2.S(R.string.stripe_link_simple_secure_payments)
                        }
                        val enableVerificationSpinner = z5_2.Link.code
                        val displayName = q_2.S(R.string.stripe_link)
                        val addBelow = com.stripe.android.paymentsheet.verticalmode.i(stripeViewModel, 0)
                        wallets.add(
                            com.stripe.android.paymentsheet.verticalmode.x_2(
                                enableVerificationSpinner, displayName,
                                R.drawable.stripe_ic_paymentsheet_link_arrow, subtitle, addBelow
                            )
                        )
                    }
                }
                // The second wallet row, keyed "google_pay", is added only when a(INLINE) returns
                // non-null, independently of the Link row, so zero, one or two wallet rows are
                // possible.
                if (paymentSheetState != null && paymentSheetState.a(com.stripe.android.paymentsheet.state.d1_2.INLINE) != null) {
                    val displayName = q_2.S(R.string.stripe_google_pay)
                    val addBelow = com.stripe.android.paymentsheet.verticalmode.i(stripeViewModel, 1)
                    wallets.add(
                        com.stripe.android.paymentsheet.verticalmode.x_2(
                            "google_pay", displayName,
                            R.drawable.stripe_google_pay_mark, null, addBelow
                        )
                    )
                }
                // The result is the combination that m_2.g0 produces from the wallet rows and the
                // method rows.
                wb.m_2.g0(wallets, newPaymentMethods)
            }
            12 -> {
                // Kind 12 builds an e1 view state from the captured state, taking the CBC flag and
                // the link flag from the first and third arguments.
                val state = captured as com.stripe.android.paymentsheet.verticalmode.w_2
                val isCbcEligible = first as Boolean
                val paymentMethodMetadata = second as la.c_2?
                val link = third as Boolean
                val paymentMethodViewState = state.a
                val isLoading = state.e
                val isEnabled = state.b
                val paymentMethods = state.c
                val paymentMethodMetadata2 = state.g
                // paymentSelection is null when state.g is null; otherwise i9.a_2.a builds it with
                // mandate text from the metadata lookup keyed by state.a, which is itself null
                // when the metadata or its lookup result is null.
                val paymentSelection = if (paymentMethodMetadata2 != null) {
                    val mandateText = paymentMethodMetadata?.f(paymentMethodViewState)?.c
                    i9.a_2.a(paymentMethodMetadata2, null, mandateText, 383)
                } else {
                    null
                }
                com.stripe.android.paymentsheet.verticalmode.e1(
                    paymentMethodViewState, isCbcEligible,
                    link, isLoading, isEnabled,
                    paymentMethods, paymentSelection
                )
            }
            13 -> {
                // Kind 13 turns the entered card number and brand list into one of three brand
                // display states.
                val cardPaymentMethodElement = captured as com.stripe.android.ui.core.elements.z1_2
                val number = first as String
                @Suppress("UNCHECKED_CAST")
                val brands = second as List<n9.k_2>
                val chosen = third as n9.k_2
                val isEligible = cardPaymentMethodElement.m
                val accountRanges = cardPaymentMethodElement.t
                val brandFilter = cardPaymentMethodElement.d
                val brandState: com.stripe.android.uicore.elements.z3_2
                // A choice state is built only when the element's m is true and the number is
                // non-empty; otherwise a single icon is shown when a known account range exists,
                // and failing that the brands possible for the number are listed as icons.
                if (isEligible && number.isNotEmpty()) {
                    val unknownBrand = n9.k_2.Unknown
                    val unknownRow = com.stripe.android.uicore.elements.v3_2(
                        unknownBrand.d(),
                        q_2.S(R.string.stripe_card_brand_choice_no_selection),
                        unknownBrand.i(),
                        true
                    )
                    // With exactly one brand it is preselected whatever chosen is; with several
                    // brands chosen is used unless it is Unknown, in which case unknownRow is
                    // shown as the selection.
                    val selectedRow = if (brands.size == 1) {
                        val firstBrand = brands[0]
                        com.stripe.android.uicore.elements.v3_2(
                            firstBrand.d(),
                            q_2.T(firstBrand.g()),
                            firstBrand.i(),
                            true
                        )
                    } else {
                        when (chosen) {
                            n9.k_2.Unknown -> null
                            else -> com.stripe.android.uicore.elements.v3_2(
                                chosen.d(),
                                q_2.T(chosen.g()),
                                chosen.i(),
                                true
                            )
                        }
                    }
                    // Each brand row is enabled only when brandFilter accepts the brand; rejected
                    // brands keep their row but get the not-accepted text with the brand name
                    // filled in.
                    val items = brands.map {
                        val accepted = brandFilter.I(it)
                        val description: e8.c_2 = if (accepted) {
                            q_2.T(it.g())
                        } else {
                            q_2.i0(
                                R.string.stripe_card_brand_not_accepted_with_brand,
                                arrayOf<Any?>(it.g()),
                                wb.r_2.a
                            )
                        }
                        com.stripe.android.uicore.elements.v3_2(it.d(), description, it.i(), accepted)
                    }
                    // The second argument is true when fewer than two brands are present, so for 0
                    // or 1 brands.
                    brandState = com.stripe.android.uicore.elements.w3_2(
                        q_2.S(R.string.stripe_card_brand_choice_selection_header),
                        brands.size < 2,
                        selectedRow ?: unknownRow,
                        items
                    )
                } else if (accountRanges.a() != null) {
                    val accountRange = accountRanges.a()!!
                    // The single icon comes from the account range's brand through d.a(), with
                    // false, null and the flag 10.
                    brandState = com.stripe.android.uicore.elements.y3_2(accountRange.d.a().i(), false, null, 10)
                } else {
                    val possibleBrands = n6.e_2.n(number)
                    val acceptedBrands = ArrayList<n9.k_2>()
                    // Candidates from n6.e_2.n(number) are kept in order, and only those
                    // brandFilter accepts become icons.
                    for (candidate in possibleBrands) {
                        if (brandFilter.I(candidate as n9.k_2)) {
                            acceptedBrands.add(candidate)
                        }
                    }
                    val shownIcons = acceptedBrands.map {
                        com.stripe.android.uicore.elements.y3_2(it.i(), false, null, 10)
                    }
                    val overflowIcons = acceptedBrands.map {
                        com.stripe.android.uicore.elements.y3_2(it.i(), false, null, 10)
                    }
                    // The same accepted-icon list is passed both through o0 and through P with 3
                    // to build the two parts of the icon state.
                    brandState = com.stripe.android.uicore.elements.x3_2(
                        wb.m_2.o0(shownIcons, 3),
                        wb.m_2.P(overflowIcons, 3)
                    )
                }
                brandState
            }
            14 -> {
                // Kind 14 forwards the possibly null Throwable to the captured callback and
                // returns unit.
                val onError = captured as j4.b_2
                val error = first as Throwable?
                onError.invoke(error)
                unit
            }
            15 -> {
                // Kind 15, the kind used by the secondary constructor, sets the channel's slot
                // through the static accessor h to null before calling f(null), and this order is
                // kept.
                val channel = captured as yc.c_2
                yc.c_2.h.set(channel, null)
                channel.f(null)
                unit
            }
            else -> {
                // Every other kind casts captured to yc.h_2 and calls b on it once per invocation.
                val semaphore = captured as yc.h_2
                semaphore.b()
                unit
            }
        }
    }
}
