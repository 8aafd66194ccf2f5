/*
 * Holds the set {4, 9, 14} and a map built by MapUtils.mapOf from four ImageSize objects, each
 * pairing 14, 15, 16 or 19 with a set of integers.
 */
package com.stripe.android.cards;

import java.util.Set;

public abstract class j {
    public static final Set a = sets.SetUtils.setOf(new Integer[]{4, 9, 14});
    public static final Object b = maps.MapUtils.mapOf(new common.ImageSize[]{new common.ImageSize(14, sets.SetUtils.setOf(new Integer[]{4, 11})), new common.ImageSize(15, sets.SetUtils.setOf(new Integer[]{4, 11})), new common.ImageSize(16, sets.SetUtils.setOf(new Integer[]{4, 9, 14})), new common.ImageSize(19, sets.SetUtils.setOf(new Integer[]{4, 9, 14, 19}))});
}
