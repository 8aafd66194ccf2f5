/*
 * Builds the Compose nodes for one lazy-list entry each time d is called, and the constructor's
 * type value selects one of three layouts. d turns its four untyped arguments into a scope, an
 * index, a composer and a changed mask, and combines them into a dirty mask. From that mask it
 * either builds the entry from tempList[index] or calls composer.U. saveInfo gives each layout its
 * context: an OrderInfo whose order_product size decides the divider, a PoolInfo whose
 * detection_pool_type shapes the card, or an ic.e_2 handed to the input's r0_2 handler. Every
 * container goes through the same open, configure, fill and close calls on the composer, so those
 * calls must stay balanced.
 */
package com.evdedor.watertest.ui.order

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.WithAlignmentLineElement
import androidx.compose.foundation.text.g1
import androidx.compose.foundation.text.r0_2
import androidx.compose.material3.p1_2
import app.ui.lambdas.z0_2
import com.evdedor.watertest.R
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.ui.PriceRow
import com.evdedor.watertest.ui.pool.composableOne
import theme.AppColors
import app.ui.theme.TypographyStyles

/**
 * Lazy list item content: an order product row (type 0), a pool test result card (type 1)
 * or an editable pool option row (any other type).
 */
class OrderItemContent(
    @JvmField val tempList: List<*>,
    @JvmField val saveInfo: Any?,
    @JvmField val type: Int
) : ic.g_2 {

    /**
     * The four arguments are cast to the androidx.compose.foundation.lazy.e_2 scope, an Int index,
     * the composer and an Int changed mask. Arguments of other types fail with a
     * ClassCastException before anything is emitted. Each branch repeats the same dirty-mask test,
     * so any entry can be skipped whatever its layout.
     */
    override fun d(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        // Any type other than 0 or 1 falls through to the editable option row, so an unexpected
        // value still renders that layout instead of failing.
        when (type) {
            0 -> {
                val scope = o as androidx.compose.foundation.lazy.e_2
                val index = (o1 as Number).toInt()
                val composer = o2 as androidx.compose.runtime.t
                val changed = (o3 as Number).toInt()
                var dirty: Int
                // composer.f(scope) is consulted only when changed has neither bit 2 nor bit 4
                // set. If it is consulted, it adds 4 when true or 2 when false; otherwise the
                // caller's bits are kept. Example: changed = 0 and f returns false gives dirty =
                // 2.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // The index uses the same pattern on bits 16 and 32: when changed has neither,
                // composer.d(index) adds 32 when true or 16 when false. Continuing the example,
                // dirty = 2 | 16 = 18.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // 0x93 is 147 and masks bits 1, 2, 16 and 128. The result equals 146 only when
                // bits 2, 16 and 128 are set and bit 1 is clear. Example: changed = 128 with both
                // checks false gives dirty = 146, so shouldCompose is false. With changed = 0, 18
                // & 147 = 18, so the entry is emitted.
                val shouldCompose = (dirty and 0x93) != 146
                // The low bit of dirty is passed along with shouldCompose. When composer.R returns
                // false, nothing below is built and the else branch calls composer.U.
                if (composer.R(shouldCompose, dirty and 1)) {
                    // tempList is indexed directly, so index must be within its bounds. In this
                    // layout the element must be an OrderInfo; otherwise an exception is thrown
                    // during composition.
                    val info = tempList[index] as OrderInfo
                    // This group is closed by the p(false) at the end of the block, and each e0
                    // below is closed by a later p(true), innermost first. Adding or removing a
                    // container means changing both ends together.
                    composer.a0(1411743763)
                    val backgroundColor = androidx.compose.ui.graphics.r_2.f
                    val modifier = androidx.compose.ui.n_2.a
                    val rectangleShape = androidx.compose.ui.graphics.x_2.a
                    // backgroundColor and rectangleShape are reused for the inner box one level
                    // down, so the column and the box get the same fill arguments.
                    val columnModifier = androidx.compose.foundation.y_2.g(modifier, backgroundColor, rectangleShape)
                    val vertical = b0.j.c
                    val columnAlignment = androidx.compose.ui.c_2.u
                    val columnPolicy = b0.s.a(vertical, columnAlignment, composer, 0)
                    // The hash, locals and materialized modifier are all taken before composer.e0.
                    // Every container in this method repeats the same sequence: policy, hash,
                    // locals, modifier, e0.
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = androidx.compose.ui.a_2.c(composer, columnModifier)
                    val nodeFactory = androidx.compose.ui.node.m_2.b
                    composer.e0()
                    // composer.S chooses between composer.k with the shared nodeFactory and
                    // composer.o0. The same flag is checked again below when deciding whether to
                    // pass columnHash to unnamed.d_2.y.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                    // The setters run in a fixed order: measure policy, locals, the conditional
                    // hash update, then the materialized modifier. Each container below repeats
                    // this order with its own values.
                    androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = androidx.compose.ui.node.m_2.e
                    androidx.compose.runtime.b_2.y(composer, setLocals, columnLocals)
                    val setKeyHash = androidx.compose.ui.node.m_2.g
                    // unnamed.d_2.y runs when composer.S is true or when composer.O() returns
                    // something other than the hash captured before e0.
                    if (composer.S || composer.O() != columnHash) {
                        unnamed.d_2.y(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.m_2.d
                    androidx.compose.runtime.b_2.y(composer, setModifier, columnMaterialized)
                    val boxBackground = androidx.compose.foundation.y_2.g(androidx.compose.foundation.layout.d_2.c,
                            backgroundColor, rectangleShape)
                    // contentPadding (16) is used three times: as the box's padding value, as the
                    // quantity row's end value, and as the divider's horizontal value further
                    // down.
                    val contentPadding = 16f
                    val boxModifier = androidx.compose.foundation.layout.a_2.m(boxBackground, contentPadding)
                    val boxPolicy = b0.n_2.d(androidx.compose.ui.c_2.a, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxMaterialized = androidx.compose.ui.a_2.c(composer, boxModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, boxPolicy)
                    androidx.compose.runtime.b_2.y(composer, setLocals, boxLocals)
                    if (composer.S || composer.O() != boxHash) {
                        unnamed.d_2.y(boxHash, composer, boxHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, setModifier, boxMaterialized)
                    val productCover = info.product_cover
                    // imageSize (78) is also the first size value given to the details column, so
                    // changing it affects both the image and the text column.
                    val imageSize = 78f
                    val imageModifier = androidx.compose.ui.draw.g_2.b(androidx.compose.foundation.layout.d_2.l(modifier,
                            imageSize), e0.f_2.a(8f))
                    val centerStart = androidx.compose.ui.c_2.e
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // product_cover is drawn with imageModifier and anchored at centerStart of the
                    // box, the same alignment the details column uses.
                    a.a_2.g(productCover, "\u4ea7\u54c1\u56fe\u7247", boxScope.a(imageModifier, centerStart), null, composer, 48, 1016)
                    // The details modifier is built from the inside out: full-width fraction 1.0,
                    // then a_2.q with 102 and 125, then d_2.g with imageSize and 85, and finally
                    // centerStart alignment in the box.
                    val detailsModifier = boxScope.a(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(modifier,
                            1.0f), 102f, 0.0f, 125f, 0.0f, 10), imageSize, 85f), centerStart)
                    val detailsPolicy = b0.s.a(vertical, columnAlignment, composer, 0)
                    val detailsHash = composer.T.hashCode()
                    val detailsLocals = composer.l()
                    val detailsMaterialized = androidx.compose.ui.a_2.c(composer, detailsModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, detailsPolicy)
                    androidx.compose.runtime.b_2.y(composer, setLocals, detailsLocals)
                    if (composer.S || composer.O() != detailsHash) {
                        unnamed.d_2.y(detailsHash, composer, detailsHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, setModifier, detailsMaterialized)
                    // product_name passes 2 in the two positions where the product_specs call
                    // below passes 0. Each text uses its own TypographyStyles entry.
                    p1_2.b(info.product_name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2,
                            0, null, TypographyStyles.ItemTitle, composer, 0, 1575984, 55294)
                    p1_2.b(info.product_specs, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, TypographyStyles.ProductSpecsText, composer, 0, 1572864, 65534)
                    // A positive weight is required before the LayoutWeightElement is built.
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) is the Compose weight element with weight 1
                    // and fill on. It is handed to b0.d_2.b just before PriceRow, in the same
                    // column as the name and specs texts.
                    b0.d_2.b(composer, LayoutWeightElement(1.0f, true))
                    // PriceRow receives product_price along with the fixed arguments 0, 6, null
                    // and false.
                    PriceRow(0, 6, composer, null, info.product_price, false)
                    // This closes the details column, so the quantity row that follows is a
                    // sibling inside the box, not a child of the details column.
                    composer.p(true)
                    // The quantity row is anchored at c_2.n in the box and gets contentPadding as
                    // its end value.
                    val quantityModifier = androidx.compose.foundation.layout.a_2.q(boxScope.a(modifier,
                            androidx.compose.ui.c_2.n), 0.0f, 0.0f, contentPadding, 0.0f, 11)
                    val quantityPolicy = z0_2.a(b0.j.a, androidx.compose.ui.c_2.r, composer, 0)
                    val quantityHash = composer.T.hashCode()
                    val quantityLocals = composer.l()
                    val quantityMaterialized = androidx.compose.ui.a_2.c(composer, quantityModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, quantityPolicy)
                    androidx.compose.runtime.b_2.y(composer, setLocals, quantityLocals)
                    if (composer.S || composer.O() != quantityHash) {
                        unnamed.d_2.y(quantityHash, composer, quantityHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, setModifier, quantityMaterialized)
                    val signStyle = TypographyStyles.QuantitySign
                    val baseline = androidx.compose.ui.layout.c_2.a
                    // The "x" and the quantity text both get a WithAlignmentLineElement for the
                    // same baseline value, so the row lines them up on that line despite their
                    // different styles. The "x" also gets hairline (1) as its end value.
                    val alignByBaseline = WithAlignmentLineElement(baseline)
                    val hairline = 1f
                    p1_2.b("x", androidx.compose.foundation.layout.a_2.q(alignByBaseline, 0.0f, 0.0f, hairline, 0.0f, 11), 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, signStyle, composer, 6, 1572864, 65532)
                    // product_num is turned into text with toString, and no formatting is applied
                    // here.
                    val quantity = info.product_num.toString()
                    val quantityStyle = TypographyStyles.QuantityText
                    p1_2.b(quantity, WithAlignmentLineElement(baseline), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, quantityStyle, composer, 0, 1572864, 65532)
                    // These calls close the quantity row and then the box. The column stays open
                    // until the divider decision below, so the divider becomes part of the same
                    // column.
                    composer.p(true)
                    composer.p(true)
                    // Divider between products, except after the last one
                    if (index < (saveInfo as OrderInfo).order_product.size - 1) {
                        // index is compared with saveInfo's order_product, not with tempList's
                        // size. Example: with three products, size - 1 = 2, so indices 0 and 1 get
                        // a divider and index 2 does not. With one or zero products, no divider is
                        // drawn.
                        composer.a0(1435583051)
                        // The divider uses the full-width fraction, contentPadding, the hairline
                        // value and AppColors.DividerColor, with the same rectangleShape as the
                        // column.
                        b0.n_2.a(androidx.compose.foundation.y_2.g(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.d(modifier,
                                1.0f), contentPadding, 0.0f, 2), hairline), AppColors.DividerColor, rectangleShape), composer, 6)
                    } else {
                        // Each branch opens a group with its own constant. The single p(false)
                        // after the if closes whichever one ran, so both paths leave the composer
                        // at the same depth.
                        composer.a0(1426087038)
                    }
                    composer.p(false)
                    // This closes the outer column; the p(false) that follows closes the group
                    // opened at the start of the block.
                    composer.p(true)
                    composer.p(false)
                } else {
                    // This path is reached only when composer.R returned false. No item data is
                    // read here, so tempList[index] is never accessed on this path.
                    composer.U()
                }
                return Unit
            }
            // Pool result card: tempList holds PoolInfo items, and saveInfo is a PoolInfo whose
            // detection_pool_type changes the badge, the spacing and where option data is read
            // from.
            1 -> {
                val scope = o as androidx.compose.foundation.lazy.e_2
                val index = (o1 as Number).toInt()
                val composer = o2 as androidx.compose.runtime.t
                val changed = (o3 as Number).toInt()
                // saveInfo is cast before the skip check, so a wrong saveInfo type fails even when
                // composer.R would skip the entry.
                val pool = saveInfo as PoolInfo
                var dirty: Int
                // The dirty mask is derived as in the order branch: bits 2/4 from
                // composer.f(scope), bits 16/32 from composer.d(index), then the 0x93 mask
                // compared with 146.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                val shouldCompose = (dirty and 0x93) != 146
                if (composer.R(shouldCompose, dirty and 1)) {
                    val info = tempList[index] as PoolInfo
                    composer.a0(-1738259739)
                    // The outer column uses AppColors.CardBackground with a padding value of 16.
                    // The inner card uses r_2.f with the smallGap (8) value for its shape, so the
                    // card and its surroundings get different fill colors.
                    val cardBackground = AppColors.CardBackground
                    val modifier = androidx.compose.ui.n_2.a
                    val rectangleShape = androidx.compose.ui.graphics.x_2.a
                    val background = androidx.compose.foundation.y_2.g(modifier, cardBackground, rectangleShape)
                    val padding = 16f
                    val columnModifier = androidx.compose.foundation.layout.a_2.o(background, padding, 0.0f, 2)
                    val vertical = b0.j.c
                    val columnAlignment = androidx.compose.ui.c_2.u
                    val columnPolicy = b0.s.a(vertical, columnAlignment, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = androidx.compose.ui.a_2.c(composer, columnModifier)
                    val nodeFactory = androidx.compose.ui.node.m_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                    androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = androidx.compose.ui.node.m_2.e
                    androidx.compose.runtime.b_2.y(composer, setLocals, columnLocals)
                    val setKeyHash = androidx.compose.ui.node.m_2.g
                    if (composer.S || composer.O() != columnHash) {
                        unnamed.d_2.y(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.m_2.d
                    androidx.compose.runtime.b_2.y(composer, setModifier, columnMaterialized)
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    val cardColor = androidx.compose.ui.graphics.r_2.f
                    val smallGap = 8f
                    val cardModifier = androidx.compose.foundation.y_2.g(fullWidth, cardColor, e0.f_2.a(smallGap))
                    val boxAlignment = androidx.compose.ui.c_2.a
                    val cardPolicy = b0.n_2.d(boxAlignment, false)
                    val cardHash = composer.T.hashCode()
                    val cardLocals = composer.l()
                    val cardMaterialized = androidx.compose.ui.a_2.c(composer, cardModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, cardPolicy)
                    androidx.compose.runtime.b_2.y(composer, setLocals, cardLocals)
                    if (composer.S || composer.O() != cardHash) {
                        unnamed.d_2.y(cardHash, composer, cardHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, setModifier, cardMaterialized)
                    // Step badge for pools that are not of detection type 1
                    if (pool.detection_pool_type != 1) {
                        // Pools whose detection_pool_type is 1 get no badge. Every other value
                        // draws bg_step at 58 by 20, with the step label over it at centerStart
                        // and a start value of 10.
                        composer.a0(1309114855)
                        val badgeModifier = androidx.compose.ui.a_2.d(modifier, 1.0f)
                        val badgePolicy = b0.n_2.d(boxAlignment, false)
                        val badgeHash = composer.T.hashCode()
                        val badgeLocals = composer.l()
                        val badgeMaterialized = androidx.compose.ui.a_2.c(composer, badgeModifier)
                        composer.e0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, badgePolicy)
                        androidx.compose.runtime.b_2.y(composer, setLocals, badgeLocals)
                        if (composer.S || composer.O() != badgeHash) {
                            unnamed.d_2.y(badgeHash, composer, badgeHash, setKeyHash)
                        }
                        androidx.compose.runtime.b_2.y(composer, setModifier, badgeMaterialized)
                        androidx.compose.foundation.y_2.c(com.stripe.android.paymentsheet.ui.a_2.R(R.mipmap.bg_step,
                                composer, 0), "\u6b65\u9aa4\u80cc\u666f",
                                androidx.compose.foundation.layout.d_2.m(modifier, 58f, 20f), null, null, 0.0f, null, composer,
                                432, 120)
                        // index + 1 is paired with the "Step " text, so entry 0 is labelled with
                        // 1. The label follows the list position, not any field of info.
                        val stepLabel = e.f_2.d(index + 1, "Step ")
                        val stepStyle = TypographyStyles.StepLabel
                        val stepModifier = androidx.compose.foundation.layout.a_2.q(modifier, 10f, 0.0f, 0.0f,
                                0.0f, 14)
                        val centerStart = androidx.compose.ui.c_2.e
                        p1_2.b(stepLabel, androidx.compose.foundation.layout.b_2.a.a(stepModifier, centerStart), 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, stepStyle, composer, 0, 1572864, 65532)
                        composer.p(true)
                    } else {
                        composer.a0(1300674330)
                    }
                    // This closes whichever badge group was opened, so the depth is the same for
                    // both pool types.
                    composer.p(false)
                    // The top value is padding (16) when the pool type is 1 or info has
                    // detection_reports, and 28 otherwise. Example: a type 2 pool with empty
                    // detection_reports gets 28; the same pool with one report gets 16.
                    val contentModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.q(modifier,
                            0.0f,
                            if (pool.detection_pool_type == 1 || !info.detection_reports.isEmpty()) padding else 28f,
                            0.0f, padding, 5), padding, 0.0f, 2)
                    val contentPolicy = b0.s.a(vertical, columnAlignment, composer, 0)
                    val contentHash = composer.T.hashCode()
                    val contentLocals = composer.l()
                    val contentMaterialized = androidx.compose.ui.a_2.c(composer, contentModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, contentPolicy)
                    androidx.compose.runtime.b_2.y(composer, setLocals, contentLocals)
                    if (composer.S || composer.O() != contentHash) {
                        unnamed.d_2.y(contentHash, composer, contentHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, setModifier, contentMaterialized)
                    // For type 1 the entry itself is the option. For other types there is an
                    // option only when detection_options is not empty, which also means the
                    // wb.m_2.U calls below only ever receive a non-empty list.
                    val hasOption = pool.detection_pool_type == 1 || !info.detection_options.isEmpty()
                    // Report text is shown only when report_content has at least one character,
                    // regardless of hasOption.
                    val hasReport = info.report_content.length > 0
                    if (hasOption) {
                        composer.a0(391830955)
                        // Type 1 reads option_name_en and option_value from info itself. Other
                        // types read them from the value wb.m_2.U returns for detection_options,
                        // which must cast to PoolInfo.
                        val optionName = if (pool.detection_pool_type == 1) info.option_name_en
                                else (wb.m_2.U(info.detection_options) as PoolInfo).option_name_en
                        val optionValue = if (pool.detection_pool_type == 1) info.option_value
                                else (wb.m_2.U(info.detection_options) as PoolInfo).option_value
                        // Ideal range text: "min-max" plus unit, or whichever bound is set
                        val range: StringBuilder
                        // Example: min "7.2", max "7.6" and unit "" give "7.2-7.6"; with unit
                        // "ppm" the result is "7.2-7.6ppm". Only min "1" with unit "ppm" gives
                        // "1ppm". If both bounds are empty, the builder stays empty and an empty
                        // range text is shown.
                        if (pool.detection_pool_type == 1) {
                            range = StringBuilder()
                            if (info.option_value_min.length > 0 && info.option_value_max.length > 0) {
                                range.append(info.option_value_min)
                                range.append("-")
                                range.append(info.option_value_max)
                                if (info.option_unit.length > 0) {
                                    range.append(info.option_unit)
                                }
                            } else {
                                // This branch runs only when min or max is empty, so at most one
                                // of the two appends below fires and the unit is never appended
                                // twice.
                                if (info.option_value_min.length > 0) {
                                    range.append(info.option_value_min)
                                    if (info.option_unit.length > 0) {
                                        range.append(info.option_unit)
                                    }
                                }
                                if (info.option_value_max.length > 0) {
                                    range.append(info.option_value_max)
                                    if (info.option_unit.length > 0) {
                                        range.append(info.option_unit)
                                    }
                                }
                            }
                        } else {
                            // The rules match the type 1 path, but every field is read through a
                            // fresh wb.m_2.U(info.detection_options) call and cast. Keep the two
                            // paths in step when changing the format.
                            range = StringBuilder()
                            if ((wb.m_2.U(info.detection_options) as PoolInfo).option_value_min.length
                                    > 0 && (wb.m_2.U(info.detection_options) as PoolInfo).option_value_max
                                    .length > 0) {
                                range.append((wb.m_2.U(info.detection_options) as PoolInfo)
                                        .option_value_min)
                                range.append("-")
                                range.append((wb.m_2.U(info.detection_options) as PoolInfo)
                                        .option_value_max)
                                if ((wb.m_2.U(info.detection_options) as PoolInfo).option_unit.length > 0) {
                                    range.append((wb.m_2.U(info.detection_options) as PoolInfo)
                                            .option_unit)
                                }
                            } else {
                                if ((wb.m_2.U(info.detection_options) as PoolInfo).option_value_min
                                        .length > 0) {
                                    range.append((wb.m_2.U(info.detection_options) as PoolInfo)
                                            .option_value_min)
                                    if ((wb.m_2.U(info.detection_options) as PoolInfo).option_unit.length
                                            > 0) {
                                        range.append((wb.m_2.U(info.detection_options) as PoolInfo)
                                                .option_unit)
                                    }
                                }
                                if ((wb.m_2.U(info.detection_options) as PoolInfo).option_value_max
                                        .length > 0) {
                                    range.append((wb.m_2.U(info.detection_options) as PoolInfo)
                                            .option_value_max)
                                    if ((wb.m_2.U(info.detection_options) as PoolInfo).option_unit.length
                                            > 0) {
                                        range.append((wb.m_2.U(info.detection_options) as PoolInfo)
                                                .option_unit)
                                    }
                                }
                            }
                        }
                        val optionRowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                        val centerVertically = androidx.compose.ui.c_2.s
                        val horizontal = b0.j.a
                        // The option row is laid out with centerVertically and the b0.j.a
                        // arrangement, at full width.
                        val optionRowPolicy = z0_2.a(horizontal, centerVertically, composer, 48)
                        val optionRowHash = composer.T.hashCode()
                        val optionRowLocals = composer.l()
                        val optionRowMaterialized = androidx.compose.ui.a_2.c(composer, optionRowModifier)
                        composer.e0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, optionRowPolicy)
                        androidx.compose.runtime.b_2.y(composer, setLocals, optionRowLocals)
                        if (composer.S || composer.O() != optionRowHash) {
                            unnamed.d_2.y(optionRowHash, composer, optionRowHash, setKeyHash)
                        }
                        androidx.compose.runtime.b_2.y(composer, setModifier, optionRowMaterialized)
                        // option_status 2 selects i_below_normal and 3 selects i_above_normal.
                        // Status 1 and every other value, including 0 or unknown codes, keep
                        // i_normal.
                        val optionStatus = info.option_status
                        var statusIcon = R.mipmap.i_normal
                        if (optionStatus != 1) {
                            if (optionStatus != 2) {
                                if (optionStatus == 3) {
                                    statusIcon = R.mipmap.i_above_normal
                                }
                            } else {
                                statusIcon = R.mipmap.i_below_normal
                            }
                        }
                        // The status icon gets smallGap (8) as its end value and 52 as its size
                        // value.
                        androidx.compose.foundation.y_2.c(com.stripe.android.paymentsheet.ui.a_2.R(statusIcon, composer, 0),
                                "\u6307\u6807",
                                androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.q(modifier,
                                0.0f, 0.0f, smallGap, 0.0f, 11), 52f), null, null, 0.0f, null, composer, 432, 120)
                        // The name and value stack in a nested column with the plain modifier.
                        // This column is closed by the p(true) after the value text.
                        val namePolicy = b0.s.a(vertical, columnAlignment, composer, 0)
                        val nameHash = composer.T.hashCode()
                        val nameLocals = composer.l()
                        val nameMaterialized = androidx.compose.ui.a_2.c(composer, modifier)
                        composer.e0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, namePolicy)
                        androidx.compose.runtime.b_2.y(composer, setLocals, nameLocals)
                        if (composer.S || composer.O() != nameHash) {
                            unnamed.d_2.y(nameHash, composer, nameHash, setKeyHash)
                        }
                        androidx.compose.runtime.b_2.y(composer, setModifier, nameMaterialized)
                        p1_2.b(optionName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TypographyStyles.OptionName, composer, 0, 1572864, 65534)
                        val valueStyle = TypographyStyles.OptionValue
                        // optionValue uses the OptionValue style and is the only text in this
                        // layout given s1.l_2.c.
                        p1_2.b(optionValue, null, 0L, 0L, null, null, null, 0L, s1.l_2.c, null, 0L, 0, false, 0, 0, null,
                                valueStyle, composer, 100663296, 1572864, 65278)
                        composer.p(true)
                        // This is the same weight element as in the order branch, emitted inside
                        // the option row between the name column and the range row.
                        if (!(1.0f > 0.0)) {
                            c0.a_2.a("invalid weight; must be greater than zero")
                        }
                        b0.d_2.b(composer, LayoutWeightElement(1.0f, true))
                        // The range row gets 20 as its start value and holds the i_ideal icon,
                        // drawn at 35 by padding (16), followed by the range text.
                        val rangeRowModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 20f, 0.0f,
                                0.0f, 13)
                        val rangeRowPolicy = z0_2.a(horizontal, centerVertically, composer, 48)
                        val rangeRowHash = composer.T.hashCode()
                        val rangeRowLocals = composer.l()
                        val rangeRowMaterialized = androidx.compose.ui.a_2.c(composer, rangeRowModifier)
                        composer.e0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, rangeRowPolicy)
                        androidx.compose.runtime.b_2.y(composer, setLocals, rangeRowLocals)
                        if (composer.S || composer.O() != rangeRowHash) {
                            unnamed.d_2.y(rangeRowHash, composer, rangeRowHash, setKeyHash)
                        }
                        androidx.compose.runtime.b_2.y(composer, setModifier, rangeRowMaterialized)
                        androidx.compose.foundation.y_2.c(com.stripe.android.paymentsheet.ui.a_2.R(R.mipmap.i_ideal,
                                composer, 0), "\u6307\u6807\u8303\u56f4",
                                androidx.compose.foundation.layout.d_2.m(modifier, 35f, padding), null, null, 0.0f, null, composer,
                                432, 120)
                        // range is turned into a string only after all appends, so the text
                        // reflects whichever branches ran above.
                        val rangeText = range.toString()
                        p1_2.b(rangeText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TypographyStyles.RangeText, composer, 0, 1572864, 65534)
                        // The option block opened the option row, the range row and an a0 group.
                        // The only call after the range text is g0_2.w(composer, true, true,
                        // false).
                        androidx.compose.foundation.g0_2.w(composer, true, true, false)
                    } else {
                        // When there is no option, the group is opened and immediately closed with
                        // p(false). It uses the same constant as the empty report branches below.
                        composer.a0(381350320)
                        composer.p(false)
                    }
                    if (hasReport) {
                        composer.a0(397633070)
                        // A divider between option and report appears only when both are shown. A
                        // report on its own starts without a line.
                        if (hasOption) {
                            composer.a0(397670487)
                            b0.n_2.a(androidx.compose.foundation.y_2.g(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(modifier,
                                    1.0f), 0.0f, 11f, 0.0f, smallGap, 5), 1f), AppColors.DividerColor, rectangleShape), composer, 6)
                        } else {
                            composer.a0(381350320)
                        }
                        composer.p(false)
                        val reportContent = info.report_content
                        val reportStyle = TypographyStyles.ReportText
                        p1_2.b(reportContent, null, 0L, 0L, null, null, null, 0L, null, null,
                                com.stripe.android.paymentsheet.repositories.o_2.P(18), 0, false, 0, 0, null, reportStyle,
                                composer, 0, 1572870, 64510)
                    } else {
                        composer.a0(381350320)
                    }
                    // This closes the report group, then the content column and the card. The
                    // value passed with smallGap is then emitted inside the outer column, below
                    // the card.
                    composer.p(false)
                    composer.p(true)
                    composer.p(true)
                    b0.d_2.b(composer, androidx.compose.foundation.layout.d_2.f(modifier, smallGap))
                    composer.p(true)
                    // This closes the outer column and then the group opened at the start of the
                    // branch.
                    composer.p(false)
                } else {
                    composer.U()
                }
                return Unit
            }
            else -> {
                // Editable option row: tempList holds PoolInfo items, and saveInfo must be an
                // ic.e_2, which is captured by the value-change handler.
                val scope = o as androidx.compose.foundation.lazy.e_2
                val index = (o1 as Number).toInt()
                val composer = o2 as androidx.compose.runtime.t
                val changed = (o3 as Number).toInt()
                // As with the pool card's saveInfo, this cast happens before the skip check, so a
                // wrong type fails even for rows that would be skipped.
                val callback = saveInfo as ic.e_2
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                val shouldCompose = (dirty and 0x93) != 146
                if (composer.R(shouldCompose, dirty and 1)) {
                    // Here too, index must be in range and the element must be a PoolInfo.
                    val info = tempList[index] as PoolInfo
                    composer.a0(-1838942112)
                    val modifier = androidx.compose.ui.n_2.a
                    // The row takes the full-width fraction plus the values 42 and 16. The inner
                    // box uses d_2.c, so the label, the input row and the divider share one area.
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifier,
                            1.0f), 42f), 16f, 0.0f, 2)
                    val boxAlignment = androidx.compose.ui.c_2.a
                    val rowPolicy = b0.n_2.d(boxAlignment, false)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.m_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                    androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = androidx.compose.ui.node.m_2.e
                    androidx.compose.runtime.b_2.y(composer, setLocals, rowLocals)
                    val setKeyHash = androidx.compose.ui.node.m_2.g
                    if (composer.S || composer.O() != rowHash) {
                        unnamed.d_2.y(rowHash, composer, rowHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.m_2.d
                    androidx.compose.runtime.b_2.y(composer, setModifier, rowMaterialized)
                    val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                    val innerPolicy = b0.n_2.d(boxAlignment, false)
                    val innerHash = composer.T.hashCode()
                    val innerLocals = composer.l()
                    val innerMaterialized = androidx.compose.ui.a_2.c(composer, fillMaxSize)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, innerPolicy)
                    androidx.compose.runtime.b_2.y(composer, setLocals, innerLocals)
                    if (composer.S || composer.O() != innerHash) {
                        unnamed.d_2.y(innerHash, composer, innerHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, setModifier, innerMaterialized)
                    // Options 8 to 11 are marked as optional
                    val label: String
                    // Example: option_id 9 with option_name_en "Cl" is passed through
                    // unnamed.d_2.C with the "Optional" suffix text. option_id 7 or 12 shows the
                    // name unchanged.
                    when (info.option_id) {
                        8, 9, 10, 11 -> label = unnamed.d_2.C(info.option_name_en, "\uff08Optional\uff09")
                        else -> label = info.option_name_en
                    }
                    val titleStyle = TypographyStyles.ItemTitle
                    val centerStart = androidx.compose.ui.c_2.e
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The label is anchored at centerStart and the input row at c_2.n of the same
                    // inner box.
                    p1_2.b(label, boxScope.a(modifier, centerStart), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 0, 1572864, 65532)
                    val inputRowModifier = boxScope.a(modifier, androidx.compose.ui.c_2.n)
                    val inputRowPolicy = z0_2.a(b0.j.a, androidx.compose.ui.c_2.r, composer, 0)
                    val inputRowHash = composer.T.hashCode()
                    val inputRowLocals = composer.l()
                    val inputRowMaterialized = androidx.compose.ui.a_2.c(composer, inputRowModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.b_2.y(composer, setMeasurePolicy, inputRowPolicy)
                    androidx.compose.runtime.b_2.y(composer, setLocals, inputRowLocals)
                    if (composer.S || composer.O() != inputRowHash) {
                        unnamed.d_2.y(inputRowHash, composer, inputRowHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, setModifier, inputRowMaterialized)
                    val optionInput = info.option_input
                    val inputGap = 4f
                    // The field gets inputGap (4) as its end value and size values of 60 and 24.
                    // inputGap is also reused for the border shape.
                    val fieldModifier = androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.layout.a_2.q(modifier,
                            0.0f, 0.0f, inputGap, 0.0f, 11), 60f, 24f)
                    val borderWidth = 1f
                    // A border of width 1 in AppColors.InputBorder is applied around the field.
                    // borderWidth is reused later as the divider's size value.
                    val borderedField = androidx.compose.foundation.y_2.i(fieldModifier, borderWidth, AppColors.InputBorder, e0.f_2.a(inputGap))
                    val keyboardOptions = g1(0, 3, 0, 123)
                    val inputStyle = TypographyStyles.InputText
                    // Kotlin's or on Booleans does not short-circuit, so composer.h(info) runs
                    // even when composer.f(callback) returns true. Both calls happen on every
                    // composition of this row.
                    val invalid = composer.f(callback) or composer.h(info)
                    var onValueChange = composer.O()
                    // A new r0_2 built from callback, 10 and info is created and passed to
                    // composer.l0 only when either check is true or composer.O() returned
                    // androidx.compose.runtime.n_2.a. Otherwise the object from composer.O() is
                    // reused, so a new callback or info must trip one of the checks.
                    if (invalid || onValueChange == androidx.compose.runtime.n_2.a) {
                        onValueChange = r0_2(callback, 10, info)
                        composer.l0(onValueChange)
                    }
                    // option_input is the field's text, and onValueChange must cast to ic.c_2 or
                    // the cast throws. composableOne is passed near the end of the argument list,
                    // and keyboardOptions comes from g1.
                    androidx.compose.foundation.text.m_2.b(optionInput, onValueChange as ic.c_2, borderedField, false, false, inputStyle, keyboardOptions,
                            null, false, 1, 0, null, null, null, null, composableOne,
                            composer, 807075840, 196608, 32152)
                    // The unit text is given a fixed value of 35 through d_2.o, whatever the
                    // length of option_unit.
                    val optionUnit = info.option_unit
                    val unitStyle = TypographyStyles.UnitText
                    p1_2.b(optionUnit, androidx.compose.foundation.layout.d_2.o(modifier, 35f), 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, unitStyle, composer, 48, 1572864, 65532)
                    // These calls close the input row and then the inner box, so the divider that
                    // follows is placed directly in the outer row box.
                    composer.p(true)
                    composer.p(true)
                    // The divider takes the full-width fraction, borderWidth (1) as its size
                    // value, an AppColors.DividerColor fill and c_2.o alignment in the row box.
                    b0.n_2.a(boxScope.a(androidx.compose.foundation.y_2.g(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifier,
                            1.0f), borderWidth), AppColors.DividerColor, androidx.compose.ui.graphics.x_2.a), androidx.compose.ui.c_2.o),
                            composer, 0)
                    composer.p(true)
                    // This closes the group opened at the start of this branch.
                    composer.p(false)
                } else {
                    composer.U()
                }
                // Every branch returns Unit, whether it emitted the entry or skipped it.
                return Unit
            }
        }
    }
}
