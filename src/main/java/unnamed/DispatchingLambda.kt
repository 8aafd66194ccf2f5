/*
 * Implements one two-argument function type whose behaviour is fixed at construction by caseIndex,
 * with target as the single captured object. f casts target and both arguments to the types the
 * chosen case needs, then returns that case's result. Most cases return Unit, case 3 returns true
 * and case 15 returns an Int; cases 4, 12, 13, 14 and 23 return whatever their final call
 * produces. Many cases invoke a composable-style call with p1 as the Composer and ignore p2.
 * Others handle pointer input, size grid columns, feed snapshot change sets to a recomposer,
 * channel or observer, and compute alignment offsets.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.evdedor.watertest.viewModel.UserViewModel
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.ui.core.elements.n2_2
import java.text.Collator
import kotlin.jvm.internal.Ref

/**
 * Two-argument lambda whose body is chosen by [caseIndex]; [target] is the captured value.
 */
@Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
class DispatchingLambda(val caseIndex: Int, val target: Any) : ic.e_2<Any?, Any?, Any?> {

    /**
     * Accepts and discards a leading Int, so DispatchingLambda(x, 3, t) behaves exactly like
     * DispatchingLambda(3, t).
     */
    constructor(unused: Int, caseIndex: Int, target: Any) : this(caseIndex, target)

    /**
     * Fixes caseIndex at 4, the grid column sizing case, and captures only arrangement; gridCells
     * is never stored.
     */
    constructor(gridCells: androidx.compose.foundation.lazy.grid.a_2, arrangement: b0.g_2) : this(4, arrangement)

    /**
     * p1 and p2 are untyped and each case casts them, so callers must pass exactly the types that
     * case expects or get a ClassCastException. Indices the when does not list, such as 17 or any
     * value above 28, fall to the else case.
     */
    override fun f(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // Cases 0, 1, 5, 7, 18 to 22 and 24 to else share one shape. The target, or a static
            // call taking it, is invoked with p1 as the Composer and an int from
            // androidx.compose.runtime.b_2.B, and p2 is ignored.
            0 -> {
                (target as LocalStateHolder).Content(
                    /* composer = */ p1 as Composer,
                    /* $changed = */ androidx.compose.runtime.b_2.B(7),
                )
                Unit
            }
            1 -> {
                (target as androidx.compose.animation.core.k0_2).a(
                    /* composer = */ p1 as Composer,
                    /* $changed = */ androidx.compose.runtime.b_2.B(1),
                )
                Unit
            }
            2 -> {
                val floatRef = target as Ref.FloatRef
                val change = p1 as androidx.compose.ui.input.pointer.v_2
                val floatValue = p2 as Float

                // The pointer change's a() is called first. Then the float overwrites
                // floatRef.element, so after repeated calls only the most recent value remains.
                change.a()
                floatRef.element = floatValue
                Unit
            }
            3 -> {
                val node = target as androidx.compose.foundation.gestures.v2_2
                val velocity = p1 as Float
                val percent = p2 as Float

                // node.D0(), a t2 built from the node, velocity and percent, and the value 3 are
                // passed on. The case then answers true regardless of that call.
                kotlinx.coroutines.a0_2.u(
                    node.D0(),
                    null,
                    androidx.compose.foundation.gestures.t2(node, velocity, percent, null),
                    3,
                )
                true
            }
            4 -> {
                val arrangement = target as b0.g_2
                val density = p1 as t1.c_2
                val constraints = p2 as t1.a_2

                // An unbounded maximum width, where h returns Int.MAX_VALUE, is passed to a0.b_2.a
                // with a message before any splitting is done.
                if (t1.a_2.h(constraints.a) == Int.MAX_VALUE) {
                    a0.b_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val availableWidth = t1.a_2.h(constraints.a)
                // The spacing from arrangement.a(), passed through density.m0, is subtracted once
                // from the whole width before it is divided.
                val contentWidth = availableWidth - density.m0(arrangement.a())
                val size = 2
                // The width is split into two columns, and the remainder gives one extra unit to
                // each leading column. For example, contentWidth 101 gives base 50 and remainder
                // 1, so the sizes are [51, 50].
                val base = contentWidth / size
                val remainder = contentWidth % size
                val columns = ArrayList<Int>(size)
                for (i in 0 until size) {
                    columns.add(
                        element = base + if (i < remainder) 1 else 0,
                    )
                }
                val columnSizes = wb.m_2.q0(columns)
                val positions = IntArray(columnSizes.size)
                // arrangement.c writes into positions, which is sized to match columnSizes, using
                // the full availableWidth and left-to-right direction.
                arrangement.c(density, availableWidth, columnSizes, t1.m_2.Ltr, positions)
                // The case result is built from the column sizes, the column count 2 and the
                // filled positions.
                androidx.compose.foundation.text.input.internal.q_2(columnSizes, 2, positions)
            }
            5 -> {
                androidx.compose.foundation.text.d1_2.j(
                    /* this = */ target as androidx.compose.foundation.text.selection.h1_2,
                    /* composer = */ p1 as Composer,
                    /* $changed = */ androidx.compose.runtime.b_2.B(1),
                )
                Unit
            }
            6 -> {
                (target as androidx.compose.foundation.text.u1_2).e((p2 as u0.b_2).a)
                Unit
            }
            7 -> {
                (target as androidx.compose.foundation.text.o2_2).a(
                    /* composer = */ p1 as Composer,
                    /* $changed = */ androidx.compose.runtime.b_2.B(1),
                )
                Unit
            }
            8 -> {
                val holder = target as com.stripe.android.financialconnections.features.accountpicker.h0_2
                // The three type checks are independent, so a value matching several types goes
                // through every matching branch in order.
                if (p2 is androidx.compose.runtime.j) {
                    // The observers set in holder.h is created on first use and stored back, so
                    // later calls add to the same collection. p2 is also added to holder.f.
                    var observers = holder.h as androidx.collection.r0_2<Any?>?
                    if (observers == null) {
                        observers = androidx.collection.r0_2<Any?>()
                        holder.h = observers
                    }
                    observers.k(p2)
                    (holder.f as androidx.compose.runtime.collection.b_2<Any?>).b(p2)
                }
                if (p2 is androidx.compose.runtime.i2_2) {
                    holder.e(p2)
                }
                if (p2 is androidx.compose.runtime.y1_2) {
                    p2.d()
                }
                Unit
            }
            9 -> {
                val recomposer = target as androidx.compose.runtime.f2_2
                val changed = p1 as Set<*>
                var continuation: kotlinx.coroutines.j<Unit>? = null
                // Values are collected only while holding recomposer.b, and only when
                // recomposer.t's state compares at or above Idle. Otherwise the change set is
                // dropped and nothing is resumed.
                synchronized(recomposer.b) {
                    if ((recomposer.t.value as androidx.compose.runtime.z1_2)
                            .compareTo(androidx.compose.runtime.z1_2.Idle) >= 0
                    ) {
                        val pending = recomposer.g
                        // A change set backed by a scatter set is walked over its raw slots
                        // instead of through an iterator. Both paths add the same elements to
                        // pending, skipping y_2 values whose e0(1) is false.
                        if (changed is androidx.compose.runtime.collection.e_2<*>) {
                            val scatterSet = changed.a
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slots = metadata[i]
                                    // Each metadata byte below 128 marks a filled slot of this group.
                                    if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                        // count is 8 for every group except the last. There, i -
                                        // lastIndex is 0, its inv() is -1 and ushr 31 gives 1, so
                                        // only 7 slots are read. With lastIndex 2, for example, i
                                        // = 0 gives 8 - 0 = 8 and i = 2 gives 8 - 1 = 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slots and 0xffL) < 128L) {
                                                // Slot j of group i sits at element index i * 8 + j.
                                                // Shifting slots right by 8 after each slot brings
                                                // the next byte into the low bits.
                                                val element = elements[(i shl 3) + j]
                                                if (element !is androidx.compose.runtime.snapshots.y_2 || element.e0(1)) {
                                                    pending.d(element)
                                                }
                                            }
                                            slots = slots shr 8
                                        }
                                        // Only the last group reads fewer than 8 slots, so the
                                        // walk ends there. Groups that fail the mask test skip the
                                        // inner loop but still advance i.
                                        if (count != 8) break
                                    }
                                    if (i == lastIndex) break
                                    i++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is androidx.compose.runtime.snapshots.y_2 && !element.e0(1)) {
                                    continue
                                }
                                pending.d(element)
                            }
                        }
                        // The continuation from recomposer.w() is taken inside the lock but
                        // resumed after the lock is left, so the resumed code does not run while
                        // recomposer.b is held.
                        continuation = recomposer.w()
                    }
                }
                if (continuation != null) {
                    (continuation as kotlinx.coroutines.k_2<Unit>).resumeWith(Result.success(Unit))
                }
                Unit
            }
            10 -> {
                val channel = target as kotlinx.coroutines.channels.e_2<Any?>
                val changed = p1 as Set<*>
                // The whole change set is sent to channel.m at most once per call. This happens
                // only if some element is not a y_2 or passes e0(4), and the early return stops
                // the scan at the first such element.
                if (changed is androidx.compose.runtime.collection.e_2<*>) {
                    val scatterSet = changed.a
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slots = metadata[i]
                            // Each metadata byte below 128 marks a filled slot of this group.
                            if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        if (element !is androidx.compose.runtime.snapshots.y_2 || element.e0(4)) {
                                            channel.m(changed)
                                            return Unit
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }
                } else if (changed.any { it !is androidx.compose.runtime.snapshots.y_2 || it.e0(4) }) {
                    // Set types other than the scatter-set-backed one use any with the same test,
                    // which also stops at the first matching element.
                    channel.m(changed)
                }
                Unit
            }
            11 -> {
                val observer = target as androidx.compose.runtime.snapshots.u_2
                val changed = p1 as Set<*>
                val pendingChanges = observer.b
                // Merge the new change set into the pending ones, retrying until the swap succeeds.
                while (true) {
                    val old = pendingChanges.get()
                    // A null slot takes the new set as it is. An existing Set is combined with it
                    // through u2.d_2.t, and a List is extended through wb.m_2.g0 with
                    // u2.d_2.s(changed). Any other value is reported and an exception is thrown.
                    val updated: Any? = when {
                        old == null -> changed
                        old is Set<*> -> u2.d_2.t(old, changed)
                        old is List<*> -> wb.m_2.g0(old, u2.d_2.s(changed))
                        else -> {
                            androidx.compose.runtime.u_2.d("Unexpected notification")
                            throw androidx.fragment.app.y_2()
                        }
                    }
                    // The inner loop retries the swap only while the reference still holds old. If
                    // another thread has replaced it, the outer loop recomputes updated from the
                    // fresh value, so no change set is overwritten.
                    do {
                        if (pendingChanges.compareAndSet(old, updated)) {
                            // Only after a successful swap, and only when observer.c() is true, is
                            // observer.a invoked with a new ad.d_2 built from the observer.
                            if (observer.c()) {
                                observer.a.invoke(ad.d_2(19, observer))
                            }
                            return Unit
                        }
                    } while (pendingChanges.get() === old)
                }
            }
            12 -> {
                val alignment = target as androidx.compose.ui.f_2
                val size = p1 as t1.l_2
                val layoutDirection = p2 as t1.m_2
                // The alignment works along the upper 32 bits of size.a. Its result fills the
                // upper half, and the lower half is always 0, so an offset of 10 packs to 10 shl
                // 32 = 42949672960.
                val packed = (alignment.a(0, (size.a shr 32).toInt(), layoutDirection).toLong() shl 32) or
                    (0L and 4294967295L)
                t1.j(/* packedValue = */ packed)
            }
            13 -> {
                val alignment = target as androidx.compose.ui.g_2
                val size = p1 as t1.l_2
                // This mirrors case 12 for the lower 32 bits of size.a: the result fills the low
                // half and the upper half is 0, so an offset of 10 packs to 10.
                val packed = (0L shl 32) or
                    (alignment.a(0, (size.a and 4294967295L).toInt()).toLong() and 4294967295L)
                t1.j(/* packedValue = */ packed)
            }
            14 -> {
                val alignment = target as androidx.compose.ui.d_2
                val size = p1 as t1.l_2
                val layoutDirection = p2 as t1.m_2
                // Here the alignment receives a packed zero and the whole packed size, and its
                // result is already packed.
                t1.j(/* packedValue = */ alignment.a(0L, size.a, layoutDirection))
            }
            // Orders two b8.d_2 values by their c strings with the captured Collator, returning a
            // negative, zero or positive Int.
            15 -> (target as Collator).compare(
                /* source = */ (p1 as b8.d_2).c,
                /* target = */ (p2 as b8.d_2).c,
            )
            16 -> {
                (target as UserViewModel).updateUser(p1 as String, p2 as String)
                Unit
            }
            18 -> {
                (target as FinancialConnectionsSheetActivity).i(
                    /* composer = */ p1 as Composer,
                    /* $changed = */ androidx.compose.runtime.b_2.B(1),
                )
                Unit
            }
            19 -> {
                a.a_2.E(
                    target as com.stripe.android.financialconnections.ui.p_2,
                    /* composer = */ p1 as Composer,
                    /* $changed = */ androidx.compose.runtime.b_2.B(1),
                )
                Unit
            }
            20 -> {
                n2_2.E(
                    target as t8.g1,
                    /* composer = */ p1 as Composer,
                    /* $changed = */ androidx.compose.runtime.b_2.B(1),
                )
                Unit
            }
            21 -> {
                com.stripe.android.financialconnections.features.common.o0_2.y(
                    target as com.stripe.android.financialconnections.domain.l_2,
                    /* composer = */ p1 as Composer,
                    /* $changed = */ androidx.compose.runtime.b_2.B(1),
                )
                Unit
            }
            22 -> {
                com.stripe.android.financialconnections.features.consent.ui.h_2.e(
                    target as androidx.compose.ui.graphics.z,
                    /* composer = */ p1 as Composer,
                    /* $changed = */ androidx.compose.runtime.b_2.B(1),
                )
                Unit
            }
            23 -> {
                // The institution id is passed only when async is a b_2, and null is passed for
                // any other state. async itself is always passed through.
                val institution = target as t8.i2_2
                val state = p1 as com.stripe.android.financialconnections.features.institutionpicker.w_2
                val async = p2 as com.stripe.android.financialconnections.presentation.e_2<*>
                val id = institution.id
                com.stripe.android.financialconnections.features.institutionpicker.w_2.a(
                    state,
                    if (async is com.stripe.android.financialconnections.presentation.b_2<*>) id else null,
                    null,
                    null,
                    async,
                    45,
                )
            }
            24 -> {
                n2_2.l(
                    target as Throwable,
                    /* composer = */ p1 as Composer,
                    /* $changed = */ androidx.compose.runtime.b_2.B(1),
                )
                Unit
            }
            25 -> {
                a1.c_2.m(
                    target as com.stripe.android.financialconnections.features.networkinglinkverification.e_2,
                    /* composer = */ p1 as Composer,
                    /* $changed = */ androidx.compose.runtime.b_2.B(1),
                )
                Unit
            }
            26 -> {
                android.support.v4.media.session.a_2.h(
                    target as com.stripe.android.financialconnections.features.networkingsavetolinkverification.i,
                    /* composer = */ p1 as Composer,
                    /* $changed = */ androidx.compose.runtime.b_2.B(9),
                )
                Unit
            }
            27 -> {
                com.stripe.android.link.ui.oauth.f_2.k(
                    target as n9.g0_2,
                    /* composer = */ p1 as Composer,
                    /* $changed = */ androidx.compose.runtime.b_2.B(1),
                )
                Unit
            }
            28 -> {
                com.stripe.android.financialconnections.features.common.o0_2.q(
                    target as com.stripe.android.link.ui.paymentmenthod.f_2,
                    /* composer = */ p1 as Composer,
                    /* $changed = */ androidx.compose.runtime.b_2.B(1),
                )
                Unit
            }
            else -> {
                n2_2.T(
                    target as com.stripe.android.link.ui.signup.x_2,
                    /* composer = */ p1 as Composer,
                    /* $changed = */ androidx.compose.runtime.b_2.B(1),
                )
                Unit
            }
        }
    }
}
