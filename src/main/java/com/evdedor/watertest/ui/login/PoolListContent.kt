/*
 * Draws a pool picker in one of four variants, all from the single method a, which casts its three
 * untyped arguments to a scope, a composer and an Int flag word. Variants 0 and 3, and any variant
 * other than 0, 1 or 2, build a clickable card whose content is a fresh PoolListContent with the
 * same fields and variant 1 or 2. Variants 1 and 2 build a column whose rows come from
 * surfacePools when selectedTab holds 1, and from sanitizerPools otherwise. Each row shows an
 * image and a name, and clicking it runs a PoolItemClickAction built from the pool,
 * onPoolSelected, that list's checkbox modifiers and the two enabled flags. Variant 1 draws no
 * rows for a null list, while variant 2 needs the chosen list to be non-null.
 */
package com.evdedor.watertest.ui.login

import androidx.compose.foundation.g0_2
import androidx.compose.material3.p1_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.s1_2
import androidx.compose.runtime.w0_2

import app.ui.lambdas.b1_2
import app.ui.lambdas.z0_2

import com.evdedor.watertest.data.model.PoolInfo

/**
 * Composable bodies of the pool picker. Variants 0 and 3 draw the card inside the full screen
 * dialog, variants 1 and 2 list the surface or sanitizer pools depending on [selectedTab].
 */
class PoolListContent(
    val surfacePools: List<PoolInfo>?,
    val sanitizerPools: List<PoolInfo>?,
    val selectedTab: d1_2,
    val onPoolSelected: ic.c_2,
    val surfaceCheckboxModifiers: d1_2,
    val plasterEnabled: d1_2,
    val otherEnabled: d1_2,
    val sanitizerCheckboxModifiers: d1_2,
    val variant: Int,
) : ic.f_2 {

    /**
     * Only the card branches read receiver, casting it to b0.r_2. The list branches ignore it.
     * Every branch returns vb.a0_2.a, so callers get the same value whichever variant runs.
     */
    override fun a(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (variant) {
            0 -> {
                val scope = receiver as b0.r_2
                val composer = composerArg as androidx.compose.runtime.t
                var changed = changedArg as Int
                // The scope bits (mask 6) are filled in only when the caller left them at zero.
                // For example, changed = 0 becomes 4 when composer.f(scope) is true and 2 when it
                // is false. A caller value such as 18 already has bit 2 set and is kept as it is.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                // The second argument is false only when bits 0x13 equal exactly 18. For example,
                // 18 gives false, and the else branch calls composer.U() instead of drawing the
                // card. A value of 4 gives (4 and 0x13) = 4, which is not 18, so the card is
                // drawn.
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    val cardModifier = scope.a(
                        androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.n_2.a, 0.8f), 432f),
                        androidx.compose.ui.c_2.k)
                    // The card's click action is created only when composer.O() returns the same
                    // object as androidx.compose.runtime.n_2.a. It is then handed to composer.l0,
                    // and later passes reuse whatever composer.O() returns.
                    var onCardClick = composer.O()
                    if (onCardClick === androidx.compose.runtime.n_2.a) {
                        onCardClick = unnamed.a_2(24)
                        composer.l0(onCardClick)
                    }
                    // The card's content is a new PoolListContent holding the same eight fields
                    // with variant 1, wrapped by r0.h_2.d under key 761510471. The row list in
                    // this path therefore tolerates a null surfacePools or sanitizerPools.
                    t0_2.b(
                        androidx.compose.foundation.y_2.o(cardModifier, null, onCardClick as ic.a_2, 15),
                        e0.f_2.a(8f),
                        t0_2.e(androidx.compose.ui.graphics.r_2.f, composer), null, null,
                        r0.h_2.d(761510471, PoolListContent(surfacePools, sanitizerPools, selectedTab,
                            onPoolSelected, surfaceCheckboxModifiers, plasterEnabled, otherEnabled,
                            sanitizerCheckboxModifiers, 1), composer),
                        composer, 196608, 24)
                } else {
                    // Reached when composer.R returns false. No card, shape or nested content is
                    // built on this pass.
                    composer.U()
                }
                vb.a0_2.a
            }
            // Variant 1 draws a column of rows and handles a null list by emitting an empty group.
            // It is reached from the variant 0 card.
            1 -> {
                val composer = composerArg as androidx.compose.runtime.t
                val changed = changedArg as Int
                val rowAlignment = androidx.compose.ui.c_2.s
                // The list variants have no scope bits, so the mask is 0x11 and the skip value is
                // 16. For example, changed = 16 gives false and ends in composer.U(). Changed = 17
                // gives 17, which is not 16, so the column is built.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val base = androidx.compose.ui.n_2.a
                    val columnModifier = androidx.compose.foundation.y_2.x(
                        androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                        androidx.compose.foundation.y_2.u(composer))
                    // The same sequence builds the column here and each row below: a layout
                    // policy, the composer key hash, composer.l(), the modifier passed through
                    // androidx.compose.ui.a_2.c, then e0 with k(factory) or o0. After that come
                    // three b_2.y setters, a key-hash check and a final b_2.y with the modifier.
                    // Each copy keeps this order.
                    val columnPolicy = b0.s.a(b0.j.c, androidx.compose.ui.c_2.u, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals: s1_2 = composer.l()
                    val materializedColumn = androidx.compose.ui.a_2.c(composer, columnModifier)
                    val columnFactory = androidx.compose.ui.node.m_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(columnFactory)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.f, columnPolicy)
                    androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.e, columnLocals)
                    val setColumnKeyHash = androidx.compose.ui.node.m_2.g
                    // The key hash is passed to unnamed.d_2.y when composer.S is true or
                    // composer.O() differs from the current hash. Otherwise that setter step is
                    // skipped.
                    if (composer.S || composer.O() != columnKeyHash) {
                        unnamed.d_2.y(columnKeyHash, composer, columnKeyHash, setColumnKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.d, materializedColumn)
                    // selectedTab.value must be a Number, or the cast throws ClassCastException.
                    // Any numeric type works, so 1L also selects the surface list.
                    val tab = (selectedTab.value as Number).toInt()
                    val empty: w0_2 = androidx.compose.runtime.n_2.a
                    // Only a tab value of exactly 1 shows surface pools. Every other value, such
                    // as 0, 2 or -1, shows sanitizer pools.
                    if (tab == 1) {
                        composer.a0(331557077)
                        val pools = surfacePools
                        // A null surface list opens a group under key 331557076 instead of
                        // 331557077 and closes it at once, so no rows appear and no exception is
                        // thrown.
                        if (pools == null) {
                            composer.a0(331557076)
                            composer.p(false)
                        } else {
                            composer.a0(331557077)
                            composer.a0(-543492574)
                            // In this branch every a0 is closed by a later p(false), and every e0
                            // by a p(true). Adding or removing one call without its partner breaks
                            // the pairing for all calls that follow.
                            for (info in pools) {
                                val itemModifier = androidx.compose.foundation.layout.d_2.f(
                                    androidx.compose.foundation.layout.d_2.d(base, 1.0f), 72f)
                                // Each row gets its own interaction object from g0_2.d only when
                                // composer.O() returns the empty marker. This object is passed to
                                // y_2.m, so clicks on different rows use separate objects.
                                var interactionSource = composer.O()
                                if (interactionSource === empty) {
                                    interactionSource = g0_2.d(composer)
                                }
                                val interactions = interactionSource as androidx.compose.foundation.interaction.l_2
                                // Kotlin's Boolean or is not short-circuit, so both
                                // composer.h(info) and composer.f(onPoolSelected) run for every
                                // row. A true result from either forces a new click action.
                                val invalid = composer.h(info) or composer.f(onPoolSelected)
                                var onClick = composer.O()
                                if (invalid || onClick === empty) {
                                    // Surface rows pair the pool with surfaceCheckboxModifiers and
                                    // tag 0. The same surface list drawn by variant 2 uses tag 2.
                                    onClick = PoolItemClickAction(info, onPoolSelected, surfaceCheckboxModifiers,
                                        plasterEnabled, otherEnabled, 0)
                                    composer.l0(onClick)
                                }
                                val clickableModifier = androidx.compose.foundation.y_2.m(itemModifier, interactions,
                                    null, false, null, onClick as ic.a_2, 28)
                                // The row policy uses b0.j.a with the vertical alignment read once
                                // before the column as rowAlignment. Every row in both lists
                                // shares that alignment.
                                val rowPolicy: b1_2 = z0_2.a(b0.j.a, rowAlignment, composer, 48)
                                val rowKeyHash = composer.T.hashCode()
                                val rowLocals: s1_2 = composer.l()
                                val materializedRow = androidx.compose.ui.a_2.c(composer, clickableModifier)
                                val rowFactory = androidx.compose.ui.node.m_2.b
                                composer.e0()
                                if (composer.S) {
                                    composer.k(rowFactory)
                                } else {
                                    composer.o0()
                                }
                                androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.f, rowPolicy)
                                androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.e, rowLocals)
                                val setRowKeyHash = androidx.compose.ui.node.m_2.g
                                if (composer.S || composer.O() != rowKeyHash) {
                                    unnamed.d_2.y(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                                }
                                androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.d, materializedRow)
                                // The surface image is drawn with the same escaped string literal
                                // used by all four row loops. Its modifier chains a_2.q with 16f
                                // and 8f plus mask 10, then d_2.l with 54f.
                                a.a_2.g(info.pool_surface_image, "\u5217\u8868\u56fe\u6807",
                                    androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.q(base,
                                        16f, 0.0f, 8f, 0.0f, 10), 54f), null, composer, 432, 1016)
                                // Only the first argument, the pool's surface name, and l4.c_2.e
                                // differ from the defaults signalled by mask 65534.
                                p1_2.b(info.pool_surface_name, null, 0L, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, l4.c_2.e, composer, 0, 1572864, 65534)
                                // Closes this row's e0 before the next pool in the loop starts its
                                // own.
                                composer.p(true)
                            }
                            // These two p(false) calls close the -543492574 group and the
                            // 331557077 group opened before the loop.
                            composer.p(false)
                            composer.p(false)
                        }
                        // Closes the outer 331557077 group opened for tab 1, for both the null and
                        // the non-null path.
                        composer.p(false)
                    } else {
                        // The sanitizer branch mirrors the surface branch with its own group keys.
                        // It reads pool_sanitizer_image and pool_sanitizer_name and uses
                        // sanitizerCheckboxModifiers with tag 1.
                        composer.a0(333534381)
                        val pools = sanitizerPools
                        // A null sanitizer list behaves like a null surface list: it opens an
                        // empty group under key 333534380 and draws no rows.
                        if (pools == null) {
                            composer.a0(333534380)
                            composer.p(false)
                        } else {
                            composer.a0(333534381)
                            composer.a0(-543428790)
                            for (info in pools) {
                                val itemModifier = androidx.compose.foundation.layout.d_2.f(
                                    androidx.compose.foundation.layout.d_2.d(base, 1.0f), 72f)
                                var interactionSource = composer.O()
                                if (interactionSource === empty) {
                                    interactionSource = g0_2.d(composer)
                                }
                                val interactions = interactionSource as androidx.compose.foundation.interaction.l_2
                                val invalid = composer.h(info) or composer.f(onPoolSelected)
                                var onClick = composer.O()
                                if (invalid || onClick === empty) {
                                    onClick = PoolItemClickAction(info, onPoolSelected, sanitizerCheckboxModifiers,
                                        plasterEnabled, otherEnabled, 1)
                                    composer.l0(onClick)
                                }
                                val clickableModifier = androidx.compose.foundation.y_2.m(itemModifier, interactions,
                                    null, false, null, onClick as ic.a_2, 28)
                                val rowPolicy: b1_2 = z0_2.a(b0.j.a, rowAlignment, composer, 48)
                                val rowKeyHash = composer.T.hashCode()
                                val rowLocals: s1_2 = composer.l()
                                val materializedRow = androidx.compose.ui.a_2.c(composer, clickableModifier)
                                val rowFactory = androidx.compose.ui.node.m_2.b
                                composer.e0()
                                if (composer.S) {
                                    composer.k(rowFactory)
                                } else {
                                    composer.o0()
                                }
                                androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.f, rowPolicy)
                                androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.e, rowLocals)
                                val setRowKeyHash = androidx.compose.ui.node.m_2.g
                                if (composer.S || composer.O() != rowKeyHash) {
                                    unnamed.d_2.y(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                                }
                                androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.d, materializedRow)
                                a.a_2.g(info.pool_sanitizer_image, "\u5217\u8868\u56fe\u6807",
                                    androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.q(base,
                                        16f, 0.0f, 8f, 0.0f, 10), 54f), null, composer, 432, 1016)
                                p1_2.b(info.pool_sanitizer_name, null, 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, l4.c_2.e, composer, 0, 1572864, 65534)
                                composer.p(true)
                            }
                            composer.p(false)
                            composer.p(false)
                        }
                        composer.p(false)
                    }
                    // Closes the column's e0 after whichever list branch ran, so the column is
                    // always closed before returning.
                    composer.p(true)
                } else {
                    composer.U()
                }
                vb.a0_2.a
            }
            // Variant 2 draws the same column as variant 1, but it is reached from the card in the
            // else branch and does not check the lists for null.
            2 -> {
                val composer = composerArg as androidx.compose.runtime.t
                val changed = changedArg as Int
                val rowAlignment = androidx.compose.ui.c_2.s
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val base = androidx.compose.ui.n_2.a
                    val columnModifier = androidx.compose.foundation.y_2.x(
                        androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                        androidx.compose.foundation.y_2.u(composer))
                    val columnPolicy = b0.s.a(b0.j.c, androidx.compose.ui.c_2.u, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals: s1_2 = composer.l()
                    val materializedColumn = androidx.compose.ui.a_2.c(composer, columnModifier)
                    val columnFactory = androidx.compose.ui.node.m_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(columnFactory)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.f, columnPolicy)
                    androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.e, columnLocals)
                    val setColumnKeyHash = androidx.compose.ui.node.m_2.g
                    if (composer.S || composer.O() != columnKeyHash) {
                        unnamed.d_2.y(columnKeyHash, composer, columnKeyHash, setColumnKeyHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.d, materializedColumn)
                    val tab = (selectedTab.value as Number).toInt()
                    val empty: w0_2 = androidx.compose.runtime.n_2.a
                    if (tab == 1) {
                        composer.a0(-482144165)
                        composer.a0(677186264)
                        // surfacePools!! throws NullPointerException when the list is null and tab
                        // 1 is selected. Callers of this variant must supply a non-null surface
                        // list.
                        for (info in surfacePools!!) {
                            val itemModifier = androidx.compose.foundation.layout.d_2.f(
                                androidx.compose.foundation.layout.d_2.d(base, 1.0f), 72f)
                            var interactionSource = composer.O()
                            if (interactionSource === empty) {
                                interactionSource = g0_2.d(composer)
                            }
                            val interactions = interactionSource as androidx.compose.foundation.interaction.l_2
                            val invalid = composer.h(info) or composer.f(onPoolSelected)
                            // This branch splits the check differently from the other three but
                            // gives the same result. The cached action is kept only when nothing
                            // is invalid and the cached object is not the empty marker.
                            val cached = composer.O()
                            val onClick: Any?
                            if (!invalid && cached !== empty) {
                                onClick = cached
                            } else {
                                // Tag 2 marks surface rows drawn by this variant. The other
                                // arguments match the variant 1 surface rows.
                                onClick = PoolItemClickAction(info, onPoolSelected, surfaceCheckboxModifiers,
                                    plasterEnabled, otherEnabled, 2)
                                composer.l0(onClick)
                            }
                            val clickableModifier = androidx.compose.foundation.y_2.m(itemModifier, interactions, null,
                                false, null, onClick as ic.a_2, 28)
                            val rowPolicy: b1_2 = z0_2.a(b0.j.a, rowAlignment, composer, 48)
                            val rowKeyHash = composer.T.hashCode()
                            val rowLocals: s1_2 = composer.l()
                            val materializedRow = androidx.compose.ui.a_2.c(composer, clickableModifier)
                            val rowFactory = androidx.compose.ui.node.m_2.b
                            composer.e0()
                            if (composer.S) {
                                composer.k(rowFactory)
                            } else {
                                composer.o0()
                            }
                            androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.f, rowPolicy)
                            androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.e, rowLocals)
                            val setRowKeyHash = androidx.compose.ui.node.m_2.g
                            if (composer.S || composer.O() != rowKeyHash) {
                                unnamed.d_2.y(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                            }
                            androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.d, materializedRow)
                            a.a_2.g(info.pool_surface_image, "\u5217\u8868\u56fe\u6807",
                                androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.q(base,
                                    16f, 0.0f, 8f, 0.0f, 10), 54f), null, composer, 432, 1016)
                            p1_2.b(info.pool_surface_name, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, l4.c_2.e, composer, 0, 1572864, 65534)
                            composer.p(true)
                        }
                        // Closes the 677186264 and -482144165 groups. Unlike variant 1, no null
                        // group sits between them.
                        composer.p(false)
                        composer.p(false)
                    } else {
                        composer.a0(-480279515)
                        composer.a0(677246476)
                        // sanitizerPools!! throws when it is null and the tab is anything but 1.
                        // An empty list is allowed and simply draws a column with no rows.
                        for (info in sanitizerPools!!) {
                            val itemModifier = androidx.compose.foundation.layout.d_2.f(
                                androidx.compose.foundation.layout.d_2.d(base, 1.0f), 72f)
                            var interactionSource = composer.O()
                            if (interactionSource === empty) {
                                interactionSource = g0_2.d(composer)
                            }
                            val interactions = interactionSource as androidx.compose.foundation.interaction.l_2
                            val invalid = composer.h(info) or composer.f(onPoolSelected)
                            var onClick = composer.O()
                            if (invalid || onClick === empty) {
                                // Tag 3 marks sanitizer rows from this variant, paired with
                                // sanitizerCheckboxModifiers like the variant 1 sanitizer rows.
                                onClick = PoolItemClickAction(info, onPoolSelected, sanitizerCheckboxModifiers,
                                    plasterEnabled, otherEnabled, 3)
                                composer.l0(onClick)
                            }
                            val clickableModifier = androidx.compose.foundation.y_2.m(itemModifier, interactions, null,
                                false, null, onClick as ic.a_2, 28)
                            val rowPolicy: b1_2 = z0_2.a(b0.j.a, rowAlignment, composer, 48)
                            val rowKeyHash = composer.T.hashCode()
                            val rowLocals: s1_2 = composer.l()
                            val materializedRow = androidx.compose.ui.a_2.c(composer, clickableModifier)
                            val rowFactory = androidx.compose.ui.node.m_2.b
                            composer.e0()
                            if (composer.S) {
                                composer.k(rowFactory)
                            } else {
                                composer.o0()
                            }
                            androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.f, rowPolicy)
                            androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.e, rowLocals)
                            val setRowKeyHash = androidx.compose.ui.node.m_2.g
                            if (composer.S || composer.O() != rowKeyHash) {
                                unnamed.d_2.y(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                            }
                            androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.d, materializedRow)
                            a.a_2.g(info.pool_sanitizer_image, "\u5217\u8868\u56fe\u6807",
                                androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.q(base,
                                    16f, 0.0f, 8f, 0.0f, 10), 54f), null, composer, 432, 1016)
                            p1_2.b(info.pool_sanitizer_name, null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, l4.c_2.e, composer, 0, 1572864, 65534)
                            composer.p(true)
                        }
                        composer.p(false)
                        composer.p(false)
                    }
                    // Closes the column opened by e0 at the top of this variant.
                    composer.p(true)
                } else {
                    composer.U()
                }
                vb.a0_2.a
            }
            else -> {
                // Covers variant 3 and any variant other than 0, 1 or 2. It builds the same card
                // as variant 0, with the same flag handling for the scope.
                val scope = receiver as b0.r_2
                val composer = composerArg as androidx.compose.runtime.t
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                // Uses the same skip test as variant 0. For example, changed = 19 gives (19 and
                // 0x13) = 19, which is not 18, so the card is drawn and 1 is passed as the first
                // argument.
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    val cardModifier = scope.a(
                        androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.n_2.a, 0.8f), 432f),
                        androidx.compose.ui.c_2.k)
                    // The card click action is kept the same way as in variant 0. It is created
                    // with unnamed.a_2(24) only when composer.O() matches the empty marker.
                    var onCardClick = composer.O()
                    if (onCardClick === androidx.compose.runtime.n_2.a) {
                        onCardClick = unnamed.a_2(24)
                        composer.l0(onCardClick)
                    }
                    t0_2.b(
                        androidx.compose.foundation.y_2.o(cardModifier, null, onCardClick as ic.a_2, 15),
                        e0.f_2.a(8f),
                        t0_2.e(androidx.compose.ui.graphics.r_2.f, composer), null, null,
                        r0.h_2.d(1005458829, PoolListContent(surfacePools, sanitizerPools, selectedTab,
                            onPoolSelected, surfaceCheckboxModifiers, plasterEnabled, otherEnabled,
                            sanitizerCheckboxModifiers, 2), composer),
                        composer, 196608, 24)
                } else {
                    // Reached when the skip test returns false, as in variant 0. Nothing inside
                    // the card is built on this pass.
                    composer.U()
                }
                vb.a0_2.a
            }
        }
    }
}
