/*
 * Runs one of many small two-argument behaviours, chosen by the case index a_3 fixed at
 * construction. Each call casts the captured values c and d and the two call arguments to the
 * types that case expects. Most cases treat arg1 as a composer, cast arg2 to Int and otherwise
 * ignore it, and forward to a composable with a fixed b_2.B(n) value. The other cases update a
 * float holder (0), measure layouts (1, 7), build a text context menu from a classification result
 * (5), dispatch on runtime object types (6), or emit one bordered text box per product spec (10).
 */
package androidx.compose.foundation.gestures

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import boxlayout.BoxPolicies
import callbacks.ClickAction
import callbacks.NameAndPhoneSubmitter
import callbacks.OneArgAction
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.ui.login.LoginComposables
import com.evdedor.watertest.ui.pool.ScanScreens
import common.CommonComposables
import composables.ComposableBlock
import contextmenu.ClassificationMenuItem
import contextmenu.ContextMenuContent
import contextmenu.ContextMenuState
import elementmodels.ActionElement
import elementmodels.FormElement
import app.keymap.ResourceMaps
import replies.ReplySlot
import screenstate.ScreenState
import shapes.RoundedShapes
import sharedui.SharedComposables
import sheets.SheetComposables
import textmenu.StandardTextActions
import textrange.DisplayText
import textrange.TextSpan
import textrange.TextSpanPacker
import theme.ThemeColors
import app.ui.theme.TypographyStyles
import units.IntSizeValue
import units.PackedConstraints
import unnamed.KeyHashUpdater
import verification.VerificationComposables

/**
 * Instances are immutable once built: the case index and both captured values never change, so the
 * same instance always runs the same branch. Types are checked only when invoke runs, so a
 * mismatched c or d fails with ClassCastException at call time, not at construction.
 */
class z1_2 : NameAndPhoneSubmitter {

    // Selects which of the merged lambda bodies runs in invoke.
    @JvmField
    val a_3: Int

    /**
     * First captured value; its type depends on a_3, for example a ShopInfo in case 10, a
     * ClickAction in case 8 and a String in case 17.
     */
    @JvmField
    val c: Any?

    @JvmField
    val d: Any?

    constructor(ignored: Int, caseIndex: Int, first: Any?, second: Any?) {
        // The first parameter is never read, so this builds the same instance as the
        // three-argument constructor given the same case index and values.
        a_3 = caseIndex
        c = first
        d = second
    }

    /**
     * Same fields as the four-argument constructor, with the first captured value placed before
     * the case index.
     */
    constructor(first: Any?, caseIndex: Int, second: Any?) {
        a_3 = caseIndex
        c = first
        d = second
    }

    /**
     * Any a_3 outside 0 to 28, negative values included, runs the else branch. Casts whose results
     * are discarded, such as arg2 as Int, still throw if the argument has another type.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (a_3) {
            0 -> {
                val f1 = c as kotlin.jvm.internal.s
                val f2 = d as d2_2
                val p1 = arg1 as Float
                arg2 as Float
                val element = f1.element
                // f2.a gets the distance from the stored value to the new one, and the stored
                // value is moved by its result. Example: element 2.0 and arg1 5.0 pass 3.0, and a
                // result of 1.5 stores 3.5. The second Float is cast but never used.
                f1.element = f2.a(p1 - element) + element
            }
            1 -> {
                val f1 = c as androidx.compose.foundation.lazy.layout.j0
                val f2 = d as androidx.compose.foundation.lazy.layout.o0_2
                val p1 = arg1 as androidx.compose.ui.layout.y1_2
                val p2 = arg2 as PackedConstraints
                // f1 and the measure scope are wrapped together in a p0_2, and the raw packed
                // constraint value is passed on; the result is returned directly instead of Unit.
                return f2.a(androidx.compose.foundation.lazy.layout.p0_2(f1, p1), p2.value)
            }
            2 -> {
                val f1 = c as ContextMenuState
                val f2 = d as ContextMenuContent
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                // The incoming Int is not forwarded; this case and the similar ones that follow
                // always pass b_2.B of a fixed constant instead.
                androidx.compose.foundation.text.contextmenu.internal.o_2.a(
                    f1, f2, p1, androidx.compose.runtime.b_2.B(1)
                )
            }
            3 -> {
                val f1 = c as androidx.compose.foundation.text.contextmenu.internal.t
                val f2 = d as Drawable
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                f1.a(f2, p1, androidx.compose.runtime.b_2.B(49))
            }
            4 -> {
                val f1 = c as androidx.compose.ui.q_2
                val f2 = d as ComposableBlock
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                androidx.compose.foundation.text.selection.j0.d(f1, f2, p1, androidx.compose.runtime.b_2.B(49))
            }
            5 -> {
                val f0 = c as androidx.compose.foundation.text.selection.h1_2
                val f1 = d as kotlinx.coroutines.y_2
                val p1 = arg1 as ResourceMaps
                val p2 = arg2 as Context
                // The Boolean read here is passed to StandardTextActions.append as its editable
                // argument on both paths below.
                val editable = f0.l.value as Boolean
                val transformedText: DisplayText? = f0.l()
                val text = transformedText?.text
                val selection = f0.v
                val offsetRange = if (selection != null) {
                    // The upper 32 bits of the packed selection hold the start and the lower 32
                    // bits the end, and each is mapped through f0.b.s before repacking. Example:
                    // packed 0x0000000300000007 gives 3 and 7 before mapping.
                    val start = f0.b.s((selection.packed shr 32).toInt())
                    val end = f0.b.s((selection.packed and 0xffffffffL).toInt())
                    TextSpan(TextSpanPacker.pack(start, end))
                } else {
                    null
                }
                val textClassificationHelper = f0.i_2

                // Built once and invoked exactly once on every path below, so the delegate items
                // always appear in the menu. Only where they appear changes.
                val addSelectionRemoteDelegateActions = h_2(f0, f1, p2, 9)
                // Fallback path: with no helper, or one that is not a v_2, only the delegate items
                // are added. Standard actions follow only if both text and range exist.
                if (text == null || offsetRange == null || textClassificationHelper == null ||
                    textClassificationHelper !is androidx.compose.foundation.text.selection.v_2
                ) {
                    addSelectionRemoteDelegateActions.invoke(p1)
                    if (text != null && offsetRange != null) {
                        StandardTextActions.append(p1, p2, editable, text, offsetRange.packed)
                    }
                } else {
                    // The same request id goes into every classification item built from this
                    // result.
                    val requestId = textClassificationHelper.h
                    val replySlot: ReplySlot = textClassificationHelper.e
                    // A pending classification is only used when it matches the current text and selection.
                    val textClassification: TextClassification? = if (replySlot.hasValue()) {
                        val value = (textClassificationHelper.g.value as androidx.compose.foundation.text.selection.t0_2?)
                            ?.takeIf {
                                TextSpan.samePacked(offsetRange.packed, it.b) && text == it.a
                            }
                            ?.c
                        // The slot is cleared whenever it held a value, even if the stored
                        // classification did not match. A stale result is therefore dropped, and
                        // this menu falls back to delegate items only.
                        replySlot.set(null)
                        value
                    } else null

                    if (textClassification == null) {
                        addSelectionRemoteDelegateActions.invoke(p1)
                    } else {
                        // Add the new classification items if it is not empty.
                        if (textClassification.actions.isNotEmpty()) {
                            // Index 0 stands for the first action. Later actions are added after
                            // the delegate items by the loop below.
                            val menuItem = ClassificationMenuItem(requestId, textClassification, 0)

                            p1.byKey.add(menuItem)
                        } else if ((textClassification.icon != null || !TextUtils.isEmpty(textClassification.label))
                            && (textClassification.intent != null || textClassification.onClickListener != null)
                        ) {
                            // Index -1 is used when the classification has no actions but has an
                            // icon or label plus an intent or click listener. Without either, no
                            // primary item is added.
                            val menuItem = ClassificationMenuItem(requestId, textClassification, -1)

                            p1.byKey.add(menuItem)
                        }
                        // The primary item comes before the delegate items, and the remaining
                        // actions come after them. Example: three actions give item 0, then the
                        // delegate items, then items 1 and 2.
                        addSelectionRemoteDelegateActions.invoke(p1)

                        // Add an item for every action after the first one.
                        val actions: List<RemoteAction> = textClassification.actions
                        val actionsSize = actions.size
                        for (i in 0 until actionsSize) {
                            val actionId: RemoteAction = actions[i]
                            if (i > 0) {
                                val menuItem = ClassificationMenuItem(requestId, textClassification, i)

                                p1.byKey.add(menuItem)
                            }
                        }
                    }
                    // Standard actions always come last on the classified path. Text and
                    // offsetRange are known to be non-null here.
                    StandardTextActions.append(p1, p2, editable, text, offsetRange.packed)
                }
            }
            6 -> {
                val f1 = c as com.stripe.android.financialconnections.features.accountpicker.h0_2
                val f2 = d as androidx.compose.runtime.p2_2
                val p1 = arg1 as Int
                val p2 = arg2

                // Dispatches on the runtime type of the second argument, and any other type is
                // ignored. A j goes only to f1.f.b. An i2_2 is handled only when its a is not a
                // q_2. A y1_2 is always passed to u_2.f with the index and then has d() called.
                if (p2 is androidx.compose.runtime.j) {
                    f1.f.b(p2)
                } else if (p2 is androidx.compose.runtime.i2_2) {
                    val recomposeScope = p2.a
                    if (recomposeScope !is androidx.compose.runtime.q_2) {
                        androidx.compose.runtime.u_2.f(f2, p1, p2)
                        f1.e(p2)
                    }
                } else if (p2 is androidx.compose.runtime.y1_2) {
                    androidx.compose.runtime.u_2.f(f2, p1, p2)
                    p2.d()
                }
            }
            7 -> {
                val measurePolicy = c as androidx.compose.ui.layout.s0_2
                val fab = d as ComposableBlock
                val measureScope = arg1 as androidx.compose.ui.layout.y1_2
                val constraints = arg2 as PackedConstraints
                // The scope combines the measure scope with the raw constraints, so the wrapped
                // fab content sees the same constraints that are being measured.
                val scopeContent = androidx.compose.foundation.layout.c_2(measureScope, constraints.value)
                val content = androidx.compose.foundation.lazy.layout.h0_2(fab, 3, scopeContent)
                // The content block uses the fixed key -431986394 and is passed to measureScope.b0
                // with Unit. That result, the scope and the raw constraints go to measurePolicy.b,
                // whose value is returned.
                return measurePolicy.b(
                    measureScope,
                    measureScope.b0(ComposableBlock(-431986394, content, true), Unit),
                    constraints.value
                )
            }
            8 -> {
                val action = c as ClickAction
                val modifier = d as androidx.compose.ui.q_2
                val composer = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                LoginComposables.ActionButton(action, modifier, composer, androidx.compose.runtime.b_2.B(1))
            }
            9 -> {
                val f1 = c as OneArgAction
                val f2 = d as NameAndPhoneSubmitter
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                ScanScreens.CameraPreview(f1, f2, p1, androidx.compose.runtime.b_2.B(55))
            }
            10 -> {
                val product: ShopInfo = c as ShopInfo
                val selectedIndex = d as androidx.compose.runtime.c1_2
                val composer = arg1 as androidx.compose.runtime.t
                val flags = arg2 as Int

                // The body runs only when composer.R returns true. R gets the low bit of flags and
                // whether the low two bits differ from 2: flags 2 gives (0, false) and flags 3
                // gives (1, true). When R returns false, composer.U() runs instead and nothing is
                // emitted.
                if (composer.R(flags and 1, (flags and 3) != 2)) {
                    product.product_specs_list.forEachIndexed { index, dataObject ->
                        val info = dataObject
                        val boxModifier = androidx.compose.ui.c_2.k
                        val columnModifier = androidx.compose.foundation.layout.d_2.s()

                        // A new value is made with g0_2.d only when the slot holds the n_2.a
                        // sentinel; otherwise the stored value is reused.
                        var compositionLocalKey = composer.O()
                        if (compositionLocalKey == androidx.compose.runtime.n_2.a) {
                            compositionLocalKey = androidx.compose.foundation.g0_2.d(composer)
                        }
                        val bs = compositionLocalKey as androidx.compose.foundation.interaction.l_2

                        // The click handler is remembered per index.
                        val indexChanged = composer.d(index)
                        // The handler is rebuilt and stored with l0 when composer.d reports a
                        // changed index or the slot still holds the sentinel. c0_2 captures both
                        // the index and selectedIndex.
                        var onClick = composer.O()
                        if (indexChanged || onClick == androidx.compose.runtime.n_2.a) {
                            onClick = androidx.compose.foundation.text.selection.c0_2(index, selectedIndex)
                            composer.l0(onClick)
                        }

                        // The field is typed c1_2 but is cast to i1_2 here, which throws if it is
                        // not one. Example: if g0() returns 1, item 1 gets green2 and every other
                        // item gets green5.
                        val targetBorderColor =
                            if ((selectedIndex as androidx.compose.runtime.i1_2).g0() == index) ThemeColors.green2 else ThemeColors.green5
                        val borderColor = targetBorderColor
                        // y_2.m is applied to the column modifier with the interaction value bs
                        // and the remembered handler. The result then gets width 1, the chosen
                        // color and a 16-rounded shape through y_2.i.
                        val border = androidx.compose.foundation.y_2.i(
                            androidx.compose.foundation.y_2.m(columnModifier, bs, null, false, null, onClick as ClickAction, 28),
                            1,
                            borderColor,
                            RoundedShapes.rounded(16)
                        )

                        // Padding of 14 and 4 wraps the bordered modifier, so the spacing sits
                        // outside the border.
                        val padding = androidx.compose.foundation.layout.a_2.n(border, 14, 4)
                        val maybeCachedBoxMeasurePolicy = BoxPolicies.measurePolicy(boxModifier, false)
                        val currentCompositeKeyHash = java.lang.Long.hashCode(composer.T)
                        val currentComposition = composer.l()
                        val modifier = androidx.compose.ui.a_2.c(composer, padding)
                        val factory = androidx.compose.ui.node.m_2.b
                        // Each item opens a node with e0 and is closed by p(true) at the end of
                        // the loop body, so the two calls must stay paired. When composer.S is
                        // true a node is created from factory; otherwise o0 runs.
                        composer.e0()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.o0()
                        }
                        // The node receives its measure policy, then the current composition, then
                        // the key hash, then the modifier, in this order.
                        androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.f, maybeCachedBoxMeasurePolicy)
                        androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.e, currentComposition)
                        val setCompositeKeyHash = androidx.compose.ui.node.m_2.g
                        // The key hash is written only when composer.S is true or the stored value
                        // differs from the current hash.
                        if (composer.S || composer.O() != currentCompositeKeyHash) {
                            KeyHashUpdater.update(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                        }
                        androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.d, modifier)

                        // Shows the item's product_specs text in the linkText style; the trailing
                        // Ints are fixed constants passed unchanged.
                        androidx.compose.material3.p1_2.b(
                            info.product_specs,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            TypographyStyles.linkText,
                            composer,
                            0,
                            1575984,
                            55294,
                        )

                        composer.p(true)
                    }
                } else {
                    composer.U()
                }
            }
            11 -> {
                val f1 = c as com.stripe.android.financialconnections.ui.t
                val f2 = d as OneArgAction
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                SharedComposables.TextBlock(f1, f2, p1, androidx.compose.runtime.b_2.B(1))
            }
            12 -> {
                // The cast checks only that the value is a List; its element types are not
                // verified here.
                val data = c as List<*>
                val f2 = d as OneArgAction
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                SharedComposables.ItemList(data, f2, p1, androidx.compose.runtime.b_2.B(1))
            }
            13 -> {
                val f1 = c as com.stripe.android.financialconnections.ui.s
                val f2 = d as OneArgAction
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                SharedComposables.StyledBlock(f1, f2, p1, androidx.compose.runtime.b_2.B(1))
            }
            14 -> {
                val f1 = c as FormElement
                val f2 = d as androidx.compose.ui.q_2
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                com.stripe.android.ui.core.elements.n2_2.D(f1, f2, p1, androidx.compose.runtime.b_2.B(49))
            }
            15 -> {
                val f1 = c as OneArgAction
                val f2 = d as com.stripe.android.financialconnections.ui.theme.e_2
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                android.support.v4.media.session.a_2.e(f1, f2, p1, androidx.compose.runtime.b_2.B(1))
            }
            16 -> {
                val f1 = c as ClickAction
                val f2 = d as ActionElement
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                SharedComposables.ActionContent(f1, f2, p1, androidx.compose.runtime.b_2.B(1))
            }
            17 -> {
                val f1 = c as String
                val f2 = d as String
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                SharedComposables.TitleAndSubtitle(f1, f2, p1, androidx.compose.runtime.b_2.B(1))
            }
            18 -> {
                val f1 = c as com.stripe.android.financialconnections.features.networkinglinksignup.q_2
                val f2 = d as androidx.compose.ui.focus.w_2
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                CommonComposables.SignupFields(f1, f2, p1, androidx.compose.runtime.b_2.B(49))
            }
            19 -> {
                val f1 = c as com.stripe.android.financialconnections.features.networkinglinkverification.f_2
                val f2 = d as OneArgAction
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                VerificationComposables.VerificationContent(f1, f2, p1, androidx.compose.runtime.b_2.B(1))
            }
            20 -> {
                val f1 = c as com.stripe.android.financialconnections.presentation.e_2
                val f2 = d as OneArgAction
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                com.stripe.android.ui.core.elements.n2_2.H(f1, f2, p1, androidx.compose.runtime.b_2.B(1))
            }
            21 -> {
                val f1 = c as com.stripe.android.financialconnections.navigation.bottomsheet.j
                val f2 = d as ComposableBlock
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                // This case passes b_2.B(57), unlike the 1, 49 and 55 values used by its
                // neighbours.
                SheetComposables.SheetHost(f1, f2, p1, androidx.compose.runtime.b_2.B(57))
            }
            22 -> {
                val f1 = c as ComposableBlock
                val f2 = d as ComposableBlock
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                SharedComposables.TwoSlotLayout(f1, f2, p1, androidx.compose.runtime.b_2.B(55))
            }
            23 -> {
                val f1 = c as com.stripe.android.financialconnections.ui.theme.l_2
                val f2 = d as ComposableBlock
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                com.stripe.android.financialconnections.ui.theme.n_2.a(f1, f2, p1, androidx.compose.runtime.b_2.B(49))
            }
            24 -> {
                val f1 = c as com.stripe.android.link.g0_2
                val f2 = d as com.stripe.android.uicore.elements.bottomsheet.p_2
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                // This case passes b_2.B(65).
                com.stripe.android.link.a2_2.a(f1, f2, p1, androidx.compose.runtime.b_2.B(65))
            }
            25 -> {
                val f1 = c as IntSizeValue
                val f2 = d as ComposableBlock
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                com.stripe.android.link.ui.h0_2.b(f1, f2, p1, androidx.compose.runtime.b_2.B(49))
            }
            26 -> {
                val f1 = c as com.stripe.android.link.ui.t0_2
                val f2 = d as String
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                com.stripe.android.link.ui.s0_2.d(f1, f2, p1, androidx.compose.runtime.b_2.B(1))
            }
            27 -> {
                val f1 = c as ScreenState
                val f2 = d as ClickAction
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                CommonComposables.StateContent(f1, f2, p1, androidx.compose.runtime.b_2.B(1))
            }
            28 -> {
                val f1 = c as com.stripe.android.paymentsheet.paymentdatacollection.polling.e0_2
                val f2 = d as androidx.compose.ui.q_2
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.r(
                    f1, f2, p1, androidx.compose.runtime.b_2.B(1)
                )
            }
            else -> {
                // Runs for 29 and for every other index not listed above.
                val f1 = c as com.stripe.android.paymentsheet.ui.m_2
                val f2 = d as OneArgAction
                val p1 = arg1 as androidx.compose.runtime.o_2
                arg2 as Int
                com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.x_2.b(
                    f1, f2, p1, androidx.compose.runtime.b_2.B(1)
                )
            }
        }
        // Every case except 1 and 7 ends here, so those two are the only ones whose result is not
        // Unit.
        return Unit
    }
}
