/*
 * Builds the cell content for the main screens' lazy grids and lists through one four-argument
 * entry point `d`, which picks a layout by the `caseIndex` fixed at construction. Each call gets
 * the item scope, the item index, the composer and a bit mask, in that order. It casts the entry
 * at that index in `items` to `ShopInfo` and builds the cell from it. Case 0 and the fallback
 * branch build the same card from the cover, name, specs and price. Case 2 wraps a
 * `SwipeDeleteItem` row and adds a divider under it. Clicks and removals go to the shared `action`
 * through `ShopInfoCallback` objects tagged 0, 1 or 2.
 */
package com.evdedor.watertest.ui.main

import android.content.res.Configuration
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.p1_2
import androidx.compose.runtime.s1_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.evdedor.watertest.data.model.MsgInfo
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.ui.ScreenComposables
import com.evdedor.watertest.ui.msg.MsgItemAction

/**
 * Item content for the lazy lists and grids on the main screens.
 * [caseIndex] picks the layout: 0 and 3 are shop grid cards, 2 is a swipeable shop row (1, the message row, was moved).
 */
class JSuspendCallF(
    val caseIndex: Int,
    val action: ic.c_2,
    val items: List<Any?>
) : ic.g_2 {

    /**
     * The four parameters are untyped, so each branch casts them itself. A wrong type for `p1`,
     * `p2`, `p3` or `p4` throws `ClassCastException` before anything is composed.
     */
    override fun d(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val `$this$items` = (p1 as androidx.compose.foundation.lazy.grid.i)
                val index = (p2 as Number).toInt()
                val `$composer` = (p3 as androidx.compose.runtime.t)
                var `$dirty` = (p4 as Number).toInt()
                // `p4` is a bit mask. When its bits under mask 6 are clear, 4 or 2 is added from
                // `f` on the scope. When the bits under mask 48 are clear, 32 or 16 is added from
                // `d` on the index. For `p4` = 0 with both checks false, the mask becomes 2 or 16
                // = 18. Then 18 and 147 is 18, which is not 146, so `R` gets true. Only masks
                // whose 147-bits equal 146 (128 + 16 + 2) pass false.
                if (`$dirty` and 6 == 0) {
                    `$dirty` = `$dirty` or (if (`$composer`.f(`$this$items`)) 4 else 2)
                }
                if (`$dirty` and 48 == 0) {
                    `$dirty` = `$dirty` or (if (`$composer`.d(index)) 32 else 16)
                }
                // Skips the item when its inputs are unchanged
                if (`$composer`.R(`$dirty` and 1, `$dirty` and 147 != 146)) {
                    // Throws `IndexOutOfBoundsException` when the index is outside `items`, and
                    // `ClassCastException` when the entry is null or not a `ShopInfo`. This
                    // happens even though `items` is declared as `List<Any?>`.
                    val item = items[index] as ShopInfo
                    // Each branch uses its own `a0` constant. This key and the callback code are
                    // the only differences between this branch and the fallback one.
                    `$composer`.a0(-1490579343)

                    // `screenWidthDp` is an Int, so 40 is subtracted before the float division. A
                    // 400 dp screen gives (400 - 40) / 2f = 180f, and 411 gives 185.5f. A screen
                    // under 40 dp yields a negative value. The same `cardWidth` is passed again to
                    // the cover image below.
                    val cardWidth = ((`$composer`.j(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp - 40) / 2f
                    val modifier = androidx.compose.ui.n_2.a
                    val baseModifier = androidx.compose.foundation.layout.d_2.o(modifier, cardWidth)
                    val background = androidx.compose.foundation.y_2.g(baseModifier, androidx.compose.ui.graphics.r_2.f, e0.f_2.a(8f))

                    // The value returned by `O` is reused unless it equals the `n_2.a` sentinel,
                    // in which case `g0_2.d` supplies one. Either way, the result must be an
                    // `interaction.l_2`, or the cast throws.
                    val interactionSource = `$composer`.O()
                    val biSource = (if (interactionSource == androidx.compose.runtime.n_2.a) {
                        androidx.compose.foundation.g0_2.d(`$composer`)
                    } else {
                        interactionSource
                    }) as androidx.compose.foundation.interaction.l_2
                    // Kotlin's infix `or` on Boolean does not short-circuit, so both `f(action)`
                    // and `h(item)` are called on every pass. Turning it into `||` would skip `h`
                    // whenever `f` is true. A new callback is built when either check is true or
                    // `O` returns the sentinel, and is then passed to `l0`.
                    val actionCallback = `$composer`.f(action) or `$composer`.h(item)
                    var clickAction = `$composer`.O()
                    if (actionCallback || clickAction == androidx.compose.runtime.n_2.a) {
                        // Code 0 is this branch's tag. Case 2 passes 1 and the fallback branch
                        // passes 2, so the receiving callback can tell the layouts apart.
                        clickAction = ShopInfoCallback(action, item, 0)
                        `$composer`.l0(clickAction)
                    }
                    // `ShopInfoCallback` must be an `ic.a_2`, or this cast throws. The modifier
                    // chain is built in order: width first, then `background`, then this clickable
                    // wrapper on top.
                    val clickable = androidx.compose.foundation.y_2.m(background, biSource, null, false, null, clickAction as ic.a_2, 28)
                    // The row node and the content node below follow the same fixed sequence. It
                    // runs: measure policy, hash, locals, modifier, `e0`, then `k` when `S` is
                    // true or `o0` otherwise, then the `b_2.y` calls for `m_2.f`, `m_2.e`, the
                    // guarded `m_2.g` and `m_2.d`. Keep the sequence identical in every copy.
                    val rowMeasurePolicy = b0.s.a(b0.j.c, androidx.compose.ui.c_2.u, `$composer`, 0)
                    val rowHash = (`$composer`.T).hashCode()
                    val rowLocals: s1_2 = `$composer`.l()
                    val rowModifier = androidx.compose.ui.a_2.c(`$composer`, clickable)
                    val rowNode = androidx.compose.ui.node.m_2.b
                    `$composer`.e0()
                    if (`$composer`.S) {
                        `$composer`.k(rowNode)
                    } else {
                        `$composer`.o0()
                    }
                    androidx.compose.runtime.b_2.y(`$composer`, androidx.compose.ui.node.m_2.f, rowMeasurePolicy)
                    androidx.compose.runtime.b_2.y(`$composer`, androidx.compose.ui.node.m_2.e, rowLocals)
                    // The `m_2.g` update runs only when `S` is true or the value from `O` differs
                    // from `rowHash`.
                    if (`$composer`.S || `$composer`.O() != rowHash) {
                        unnamed.d_2.y(rowHash, `$composer`, rowHash, androidx.compose.ui.node.m_2.g)
                    }
                    androidx.compose.runtime.b_2.y(`$composer`, androidx.compose.ui.node.m_2.d, rowModifier)

                    // The cover comes from `item.product_cover` with a fixed description string.
                    // Its modifier is built from `cardWidth`, so it follows the screen width like
                    // the card does.
                    a.a_2.g(item.product_cover, "列表图标", androidx.compose.ui.draw.g_2.b(androidx.compose.foundation.layout.d_2.l(modifier, cardWidth), e0.f_2.b(8f, 8f)), null, `$composer`, 48, 1016)

                    // The 109f here is a constant, unlike `cardWidth`, so it does not change with
                    // the screen.
                    val contentBoxModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 1f), 109f)
                    val contentMeasurePolicy = b0.s.a(b0.j.c, androidx.compose.ui.c_2.u, `$composer`, 0)
                    val contentHash = (`$composer`.T).hashCode()
                    val contentLocals: s1_2 = `$composer`.l()
                    val contentModifier = androidx.compose.ui.a_2.c(`$composer`, contentBoxModifier)
                    val contentNode = androidx.compose.ui.node.m_2.b
                    `$composer`.e0()
                    if (`$composer`.S) {
                        `$composer`.k(contentNode)
                    } else {
                        `$composer`.o0()
                    }
                    androidx.compose.runtime.b_2.y(`$composer`, androidx.compose.ui.node.m_2.f, contentMeasurePolicy)
                    androidx.compose.runtime.b_2.y(`$composer`, androidx.compose.ui.node.m_2.e, contentLocals)
                    if (`$composer`.S || `$composer`.O() != contentHash) {
                        unnamed.d_2.y(contentHash, `$composer`, contentHash, androidx.compose.ui.node.m_2.g)
                    }
                    androidx.compose.runtime.b_2.y(`$composer`, androidx.compose.ui.node.m_2.d, contentModifier)

                    // The name and specs calls differ only in: their text, the padding modifier,
                    // one integer (2 for the name, 1 for the specs) and the style constant (`T`
                    // versus `W`).
                    p1_2.b(item.product_name, androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.o(modifier, 8f, 0f, 2), 0f, 7f, 0f, 4f, 5), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, l4.c_2.T, `$composer`, 48, 1575984, 55292)
                    p1_2.b(item.product_specs, androidx.compose.foundation.layout.a_2.o(modifier, 8f, 0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, l4.c_2.W, `$composer`, 48, 1575984, 55292)
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weight element with 1f and true comes after the two texts and before
                    // `PriceRow`, so it sits between the specs and the price in the content node.
                    b0.d_2.b(`$composer`, LayoutWeightElement(1f, true))

                    // `PriceRow` gets `item.product_price`, a padded modifier and false. It is the
                    // last child before the closing call.
                    ScreenComposables.PriceRow(384, 2, `$composer`, androidx.compose.foundation.layout.a_2.q(modifier, 8f, 0f, 0f, 16f, 6), item.product_price, false)

                    androidx.compose.foundation.g0_2.w(`$composer`, true, true, false)
                } else {
                    // When `R` returns false, no part of the item is built and `U` is called
                    // instead.
                    `$composer`.U()
                }
            }
            // 1 (a message row) moved to com.evdedor.watertest.ui.msg.MsgItem
            2 -> {
                // Case 2 casts `p1` to `lazy.e_2` rather than the grid scope used by the other
                // branches. Calling it with a grid scope throws here.
                val `$this$items` = (p1 as androidx.compose.foundation.lazy.e_2)
                val index = (p2 as Number).toInt()
                val `$composer` = (p3 as androidx.compose.runtime.t)
                var `$dirty` = (p4 as Number).toInt()
                if (`$dirty` and 6 == 0) {
                    `$dirty` = `$dirty` or (if (`$composer`.f(`$this$items`)) 4 else 2)
                }
                if (`$dirty` and 48 == 0) {
                    `$dirty` = `$dirty` or (if (`$composer`.d(index)) 32 else 16)
                }
                if (`$composer`.R(`$dirty` and 1, `$dirty` and 147 != 146)) {
                    val item = items[index] as ShopInfo
                    // This `a0` key, 1333344662, belongs to case 2 only.
                    `$composer`.a0(1333344662)

                    val modifier = androidx.compose.ui.n_2.a
                    // The container's 110f equals `swipeHeight` below, so the container and the
                    // swipe row use the same value.
                    val containerModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 1f), 110f)
                    // This node uses a `b0.n_2.d` policy built from `c_2.a` and false, not the
                    // `b0.s.a` policy of the grid cards. Otherwise it follows the same node
                    // sequence as the cards.
                    val boxMeasurePolicy: androidx.compose.ui.layout.s0_2 = b0.n_2.d(androidx.compose.ui.c_2.a, false)
                    val boxHash = (`$composer`.T).hashCode()
                    val boxLocals: s1_2 = `$composer`.l()
                    val boxModifier = androidx.compose.ui.a_2.c(`$composer`, containerModifier)
                    val boxFactory = androidx.compose.ui.node.m_2.b
                    `$composer`.e0()
                    if (`$composer`.S) {
                        `$composer`.k(boxFactory)
                    } else {
                        `$composer`.o0()
                    }
                    androidx.compose.runtime.b_2.y(`$composer`, androidx.compose.ui.node.m_2.f, boxMeasurePolicy)
                    androidx.compose.runtime.b_2.y(`$composer`, androidx.compose.ui.node.m_2.e, boxLocals)
                    val boxUpdate = androidx.compose.ui.node.m_2.g
                    if (`$composer`.S || `$composer`.O() != boxHash) {
                        unnamed.d_2.y(boxHash, `$composer`, boxHash, boxUpdate)
                    }
                    androidx.compose.runtime.b_2.y(`$composer`, androidx.compose.ui.node.m_2.d, boxModifier)

                    // `swipeWidth` and `swipeHeight` are the first two arguments to
                    // `SwipeDeleteItem`, followed by two 0f values.
                    val swipeWidth = 55f
                    val swipeHeight = 110f
                    val actionCallback = `$composer`.f(action) or `$composer`.h(item)
                    var shopRemoveAction = `$composer`.O()
                    if (actionCallback || shopRemoveAction == androidx.compose.runtime.n_2.a) {
                        // The callback handed to `SwipeDeleteItem` uses code 1. It is rebuilt
                        // under the same rule as the click callbacks in the grid branches.
                        shopRemoveAction = ShopInfoCallback(action, item, 1)
                        `$composer`.l0(shopRemoveAction)
                    }
                    // The row's content comes from `r0.h_2.d`, keyed by -657065479 over
                    // `h0_2(item, 6, action)`. The inner content therefore also receives the item
                    // and `action`. The integers 196662 and 12 are passed through as they stand.
                    ScreenComposables.SwipeDeleteItem(
                        swipeWidth,
                        swipeHeight,
                        0f,
                        0f,
                        shopRemoveAction as ic.a_2,
                        r0.h_2.d(-657065479, androidx.compose.foundation.lazy.layout.h0_2(item, 6, action), `$composer`),
                        `$composer`,
                        196662,
                        12
                    )

                    // `dividerModifier` is built from the same base `modifier` with 16f and 1f
                    // arguments, the `l4.a_2.k` constant and `x_2.a`. It is composed after
                    // `SwipeDeleteItem`, so it follows the row in each cell.
                    val dividerModifier = androidx.compose.foundation.y_2.g(
                        androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.d(modifier, 1f), 16f, 0f, 2), 1f),
                        l4.a_2.k,
                        androidx.compose.ui.graphics.x_2.a
                    )
                    b0.n_2.a(androidx.compose.foundation.layout.b_2.a.a(dividerModifier, androidx.compose.ui.c_2.p), `$composer`, 0)
                    // Case 2 ends with `p(true)` followed by `p(false)`, where the grid branches
                    // make a single `g0_2.w` call. Keep this pair in this order.
                    `$composer`.p(true)
                    `$composer`.p(false)
                } else {
                    `$composer`.U()
                }
            }
            else -> {
                // Every `caseIndex` other than 0 and 2 reaches this branch, including 3, 1 and
                // negative values. It repeats case 0 except for its `a0` key and callback code 2.
                // A change to one grid card must be copied to the other.
                val `$this$items` = (p1 as androidx.compose.foundation.lazy.grid.i)
                val index = (p2 as Number).toInt()
                val `$composer` = (p3 as androidx.compose.runtime.t)
                var `$dirty` = (p4 as Number).toInt()
                if (`$dirty` and 6 == 0) {
                    `$dirty` = `$dirty` or (if (`$composer`.f(`$this$items`)) 4 else 2)
                }
                if (`$dirty` and 48 == 0) {
                    `$dirty` = `$dirty` or (if (`$composer`.d(index)) 32 else 16)
                }
                if (`$composer`.R(`$dirty` and 1, `$dirty` and 147 != 146)) {
                    val item = items[index] as ShopInfo
                    `$composer`.a0(-22400613)

                    val cardWidth = ((`$composer`.j(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp - 40) / 2f
                    val modifier = androidx.compose.ui.n_2.a
                    val baseModifier = androidx.compose.foundation.layout.d_2.o(modifier, cardWidth)
                    val background = androidx.compose.foundation.y_2.g(baseModifier, androidx.compose.ui.graphics.r_2.f, e0.f_2.a(8f))

                    val interactionSource = `$composer`.O()
                    val biSource = (if (interactionSource == androidx.compose.runtime.n_2.a) {
                        androidx.compose.foundation.g0_2.d(`$composer`)
                    } else {
                        interactionSource
                    }) as androidx.compose.foundation.interaction.l_2
                    val actionCallback = `$composer`.f(action) or `$composer`.h(item)
                    var clickAction = `$composer`.O()
                    if (actionCallback || clickAction == androidx.compose.runtime.n_2.a) {
                        // Code 2 is used here even when this branch is reached with index 1 or any
                        // other unmatched value.
                        clickAction = ShopInfoCallback(action, item, 2)
                        `$composer`.l0(clickAction)
                    }
                    val clickable = androidx.compose.foundation.y_2.m(background, biSource, null, false, null, clickAction as ic.a_2, 28)
                    val rowMeasurePolicy = b0.s.a(b0.j.c, androidx.compose.ui.c_2.u, `$composer`, 0)
                    val rowHash = (`$composer`.T).hashCode()
                    val rowLocals: s1_2 = `$composer`.l()
                    val rowModifier = androidx.compose.ui.a_2.c(`$composer`, clickable)
                    val rowNode = androidx.compose.ui.node.m_2.b
                    `$composer`.e0()
                    if (`$composer`.S) {
                        `$composer`.k(rowNode)
                    } else {
                        `$composer`.o0()
                    }
                    androidx.compose.runtime.b_2.y(`$composer`, androidx.compose.ui.node.m_2.f, rowMeasurePolicy)
                    androidx.compose.runtime.b_2.y(`$composer`, androidx.compose.ui.node.m_2.e, rowLocals)
                    if (`$composer`.S || `$composer`.O() != rowHash) {
                        unnamed.d_2.y(rowHash, `$composer`, rowHash, androidx.compose.ui.node.m_2.g)
                    }
                    androidx.compose.runtime.b_2.y(`$composer`, androidx.compose.ui.node.m_2.d, rowModifier)

                    a.a_2.g(item.product_cover, "列表图标", androidx.compose.ui.draw.g_2.b(androidx.compose.foundation.layout.d_2.l(modifier, cardWidth), e0.f_2.b(8f, 8f)), null, `$composer`, 48, 1016)

                    val contentBoxModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 1f), 109f)
                    val contentMeasurePolicy = b0.s.a(b0.j.c, androidx.compose.ui.c_2.u, `$composer`, 0)
                    val contentHash = (`$composer`.T).hashCode()
                    val contentLocals: s1_2 = `$composer`.l()
                    val contentModifier = androidx.compose.ui.a_2.c(`$composer`, contentBoxModifier)
                    val contentNode = androidx.compose.ui.node.m_2.b
                    `$composer`.e0()
                    if (`$composer`.S) {
                        `$composer`.k(contentNode)
                    } else {
                        `$composer`.o0()
                    }
                    androidx.compose.runtime.b_2.y(`$composer`, androidx.compose.ui.node.m_2.f, contentMeasurePolicy)
                    androidx.compose.runtime.b_2.y(`$composer`, androidx.compose.ui.node.m_2.e, contentLocals)
                    if (`$composer`.S || `$composer`.O() != contentHash) {
                        unnamed.d_2.y(contentHash, `$composer`, contentHash, androidx.compose.ui.node.m_2.g)
                    }
                    androidx.compose.runtime.b_2.y(`$composer`, androidx.compose.ui.node.m_2.d, contentModifier)

                    p1_2.b(item.product_name, androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.o(modifier, 8f, 0f, 2), 0f, 7f, 0f, 4f, 5), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, l4.c_2.T, `$composer`, 48, 1575984, 55292)
                    p1_2.b(item.product_specs, androidx.compose.foundation.layout.a_2.o(modifier, 8f, 0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, l4.c_2.W, `$composer`, 48, 1575984, 55292)
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    b0.d_2.b(`$composer`, LayoutWeightElement(1f, true))

                    ScreenComposables.PriceRow(384, 2, `$composer`, androidx.compose.foundation.layout.a_2.q(modifier, 8f, 0f, 0f, 16f, 6), item.product_price, false)

                    androidx.compose.foundation.g0_2.w(`$composer`, true, true, false)
                } else {
                    `$composer`.U()
                }
            }
        }
        // Every branch, whether it builds the item or calls `U`, returns the same `vb.a0_2.a`
        // value.
        return vb.a0_2.a
    }
}
