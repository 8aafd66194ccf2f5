/*
 * Packs many two-argument callbacks into one class: caseIndex, fixed at construction, picks a
 * branch of f, and first and second carry the values that branch needs. Most branches take the
 * composer from firstArg and call a composable with first, second and a value from b_2.B; they
 * differ only in the target and that value. Case 6 passes a changed Boolean from form state on to
 * field listeners, case 10 draws a row of selectable entries inside a column, and the last branch
 * appends to an array. Every branch returns Unit except case 6, which returns null when the
 * Boolean repeats.
 */
package com.stripe.android.paymentsheet.ui

import ParcelAndBuilderUtils

class SwitchingComposableLambda : ic.e_2 {
    /**
     * Values 0 to 13 each have their own case; any other value falls to the array branch.
     */
    @JvmField val caseIndex: Int
    @JvmField val first: Any?
    @JvmField val second: Any?

    // The leading int only tells this constructor apart from the other one.
    constructor(overloadTag: Int, caseIndex: Int, first: Any?, second: Any?) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
    }

    override fun f(firstArg: Any?, secondArg: Any?): Any? {
        // Cases 0 to 5, 7 to 9 and 11 to 13 ignore secondArg, and the composer arrives in
        // firstArg.
        when (caseIndex) {
            0 -> {
                val model = first as n9.k_2
                val modifier = second as androidx.compose.ui.q_2
                val composer = firstArg as androidx.compose.runtime.o_2
                com.stripe.android.paymentsheet.paymentdatacollection.polling.h0_2.f(model, modifier, composer,
                    androidx.compose.runtime.b_2.B(1))
            }
            1 -> {
                val text = first as String
                val number = second as Int?
                val composer = firstArg as androidx.compose.runtime.o_2
                a_2.f(text, number, composer, androidx.compose.runtime.b_2.B(1))
            }
            2 -> {
                val item = first as com.stripe.android.paymentsheet.verticalmode.t
                val modifier = second as androidx.compose.ui.q_2
                val composer = firstArg as androidx.compose.runtime.o_2
                com.stripe.android.paymentsheet.paymentdatacollection.ach.h0_2.p(item, modifier, composer,
                    androidx.compose.runtime.b_2.B(1))
            }
            3 -> {
                val element = first as com.stripe.android.ui.core.elements.q_2
                val modifier = second as androidx.compose.ui.q_2
                val composer = firstArg as androidx.compose.runtime.o_2
                // Cases 3, 4, 5 and 9 pass 9 to B where most others pass 1, and case 7 passes 49.
                a_2.a(element, modifier, composer, androidx.compose.runtime.b_2.B(9))
            }
            4 -> {
                val element = first as com.stripe.android.ui.core.elements.o3_2
                val modifier = second as androidx.compose.ui.q_2
                val composer = firstArg as androidx.compose.runtime.o_2
                com.stripe.android.paymentsheet.paymentdatacollection.polling.h0_2.i(element, modifier, composer,
                    androidx.compose.runtime.b_2.B(9))
            }
            5 -> {
                val element = first as com.stripe.android.ui.core.elements.b5_2
                val modifier = second as androidx.compose.ui.q_2
                val composer = firstArg as androidx.compose.runtime.o_2
                com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2.U(element, modifier, composer,
                    androidx.compose.runtime.b_2.B(9))
            }
            6 -> {
                val formState = first as com.stripe.android.uicore.elements.f_2
                var values = second as Map<*, *>?
                val fields = firstArg as List<*>
                var event = secondArg as Boolean?
                var result: vb.a0_2? = null
                // formState.o remembers the last Boolean seen. A repeat of it turns event to null,
                // so the listeners are not notified twice for the same value.
                if (event != formState.o) {
                    formState.o = event
                } else {
                    event = null
                }
                val extraField = formState.d
                // The listener list is built by g0 from fields and from u applied to formState.d,
                // or to null when formState.f is set.
                val listeners = wb.m_2.g0(u2.d_2.u(if (formState.f) null else extraField), fields)
                if (event != null) {
                    // When event is true, values are forwarded as given, with wb.s.a used when
                    // values is null. When it is false, values is ignored and a new map is built.
                    if (event) {
                        if (values == null) {
                            values = wb.s.a
                        }
                    } else {
                        val hiddenIdentifiers = formState.m
                        // Rebuilds the map from formState.m in its iteration order. The k1_2.D
                        // entry keeps its own value, and every other key takes its value from
                        // formState.b, or an empty string when b has none. For example, m = {D:
                        // "x", K: …} with an empty b gives {D: "x", K: ""}.
                        val rebuilt = LinkedHashMap<Any?, Any?>(wb.w_2.j(hiddenIdentifiers.size))
                        for (entry in hiddenIdentifiers.entries) {
                            val key = entry.key
                            val value = if (entry.key == com.stripe.android.uicore.elements.k1_2.D) {
                                entry.value as String
                            } else {
                                formState.b[entry.key] as String? ?: ""
                            }
                            rebuilt.put(key, value)
                        }
                        values = rebuilt
                    }
                    // Every listener is cast to g3_2, so a list element of another type throws
                    // ClassCastException.
                    for (listener in listeners) {
                        (listener as com.stripe.android.uicore.elements.g3_2).i(
                            values as Map<com.stripe.android.uicore.elements.k1_2, String>?
                        )
                    }
                    result = vb.a0_2.a
                }
                // Returns Unit when the Boolean changed and the listeners ran, and null when it
                // repeated. For example, o = true with event = true returns null without calling
                // any listener.
                return result
            }
            7 -> {
                val linkState = first as com.stripe.android.link.m0_2
                val content = second as r0.c_2
                val composer = firstArg as androidx.compose.runtime.o_2
                e9.h_2.a(linkState, content, composer, androidx.compose.runtime.b_2.B(49))
            }
            8 -> {
                val state = first as g9.a_2
                val modifier = second as androidx.compose.ui.q_2
                val composer = firstArg as androidx.compose.runtime.o_2
                com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.x_2.o(state, modifier, composer,
                    androidx.compose.runtime.b_2.B(1))
            }
            9 -> {
                val sheetItem = first as com.stripe.android.customersheet.l1_2
                val modifier = second as androidx.compose.ui.q_2
                val composer = firstArg as androidx.compose.runtime.o_2
                com.stripe.android.paymentsheet.paymentdatacollection.ach.h0_2.v(sheetItem, modifier, composer,
                    androidx.compose.runtime.b_2.B(9))
            }
            10 -> {
                val selectedCode = first as String
                val navController = second as androidx.navigation.y_2
                val composer = firstArg as androidx.compose.runtime.o_2
                val changed = secondArg as Int
                // (changed and 3) equal to 2 gives false here, and R then decides whether to
                // compose the body or skip it via U().
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.t
                if (composerImpl.R(shouldCompose, changed and 1)) {
                    val column = b0.s.a(b0.j.c, androidx.compose.ui.c_2.u, composerImpl, 0)
                    val hash = java.lang.Long.hashCode(composerImpl.T)
                    val locals = composerImpl.l()
                    val modifierCompanion = androidx.compose.ui.n_2.a
                    val materialized = androidx.compose.ui.a_2.c(composerImpl, modifierCompanion)
                    val nodeConstructor = androidx.compose.ui.node.m_2.b
                    // Opens the outer column node: k creates it when inserting and o0() reuses it
                    // otherwise. Then the measure policy, locals, hash (only on insert or change)
                    // and modifier are set in that order.
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                    androidx.compose.runtime.b_2.y(composerImpl, setMeasurePolicy, column)
                    val setLocals = androidx.compose.ui.node.m_2.e
                    androidx.compose.runtime.b_2.y(composerImpl, setLocals, locals)
                    val setHash = androidx.compose.ui.node.m_2.g
                    if (composerImpl.S || composerImpl.O() != hash) {
                        ParcelAndBuilderUtils.applyNodeInsert(hash, composerImpl, hash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.m_2.d
                    androidx.compose.runtime.b_2.y(composerImpl, setModifier, materialized)
                    // The first child of the column, drawn before the row, is a box whose modifier
                    // is built from the d_2 size calls with 1 and the y_2.g call with l4.a_2.j.
                    b0.n_2.a(androidx.compose.foundation.y_2.g(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifierCompanion,
                        1.0f), 1), l4.a_2.j, androidx.compose.ui.graphics.x_2.a), composerImpl, 6)
                    // The row modifier uses the same d_2 calls as the box above, but with 56 where
                    // the box uses 1.
                    val rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifierCompanion,
                        1.0f), 56)
                    val row = b0.z0_2.a(b0.j.g, androidx.compose.ui.c_2.r, composerImpl, 6)
                    val rowHash = java.lang.Long.hashCode(composerImpl.T)
                    val rowLocals = composerImpl.l()
                    val rowMaterialized = androidx.compose.ui.a_2.c(composerImpl, rowModifier)
                    // The row node is opened inside the column with the same insert-or-reuse
                    // steps, reusing nodeConstructor and the setter references fetched for the
                    // column.
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.y(composerImpl, setMeasurePolicy, row)
                    androidx.compose.runtime.b_2.y(composerImpl, setLocals, rowLocals)
                    if (composerImpl.S || composerImpl.O() != rowHash) {
                        ParcelAndBuilderUtils.applyNodeInsert(rowHash, composerImpl, rowHash, setHash)
                    }
                    androidx.compose.runtime.b_2.y(composerImpl, setModifier, rowMaterialized)
                    composerImpl.a0(-87185873)
                    // Emits one q_2.c item per entry of j4.c_2.a, in list order. An entry is
                    // selected when its a equals selectedCode, so duplicate codes can mark more
                    // than one entry as selected.
                    for (entry in j4.c_2.a as List<j4.a_2>) {
                        val selected = selectedCode == entry.a
                        // The click lambda is remembered per item. It is rebuilt and stored with
                        // l0 when navController or entry changed, or when the slot still holds the
                        // empty marker; otherwise the cached instance is reused across
                        // recompositions.
                        val changedKeys = composerImpl.h(navController) or composerImpl.f(entry)
                        var onClick: Any? = composerImpl.O()
                        if (changedKeys || onClick == androidx.compose.runtime.n_2.a) {
                            onClick = e1(navController, 13, entry)
                            composerImpl.l0(onClick)
                        }
                        com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.c(entry, selected, onClick as ic.a_2, composerImpl,
                            6)
                    }
                    androidx.compose.foundation.g0_2.w(composerImpl, false, true, true)
                } else {
                    composerImpl.U()
                }
                return vb.a0_2.a
            }
            11 -> {
                val navController = first as androidx.navigation.y_2
                val modifier = second as androidx.compose.ui.q_2
                val composer = firstArg as androidx.compose.runtime.o_2
                com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.e(navController, modifier, composer,
                    androidx.compose.runtime.b_2.B(1))
            }
            12 -> {
                val model = first as o4.a_2
                val lifecycleOwner = second as androidx.lifecycle.u_2
                val composer = firstArg as androidx.compose.runtime.o_2
                com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.p(model, lifecycleOwner, composer,
                    androidx.compose.runtime.b_2.B(1))
            }
            13 -> {
                val renderer = first as y.d_2
                val args = second as y.c_2
                val composer = firstArg as androidx.compose.runtime.o_2
                renderer.a(args, composer, androidx.compose.runtime.b_2.B(1))
            }
            else -> {
                // Fills an array in call order: each call writes secondArg, which must be a
                // zb.f_2, at the counter held in second.element and then increments the counter,
                // and firstArg is unused. Once the counter reaches the array length, the write
                // throws ArrayIndexOutOfBoundsException.
                val elements = first as Array<zb.h_2?>
                val index = second as kotlin.jvm.internal.t
                val element = secondArg as zb.f_2
                elements[index.element++] = element
            }
        }
        return vb.a0_2.a
    }

    /**
     * Sets the same fields as the four-argument constructor, with first placed before caseIndex.
     */
    constructor(first: Any?, caseIndex: Int, second: Any?) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
    }
}
