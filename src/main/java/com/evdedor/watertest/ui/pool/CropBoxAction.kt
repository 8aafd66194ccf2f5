package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Sets [cropState] to the box of [type]'s card within the scan screen's guide image, from the
 * image's layout (moved out of b0/r0_2 case 9). PoolImageCropAction crops the picture to it.
 */
fun CropBoxAction(type: CardType, cropState: MutableState<CropRect?>, layoutCoordinates: LayoutCoordinates) {
    // The guide image's measured width
    val width = layoutCoordinates.size.width.toFloat()
    // Positions are given for a 1500-wide layout and scaled to the measured width
    // only, so all four values keep their proportions. With a width of 750, ratio is
    // 0.5 and ordinal 0 gives CropRect(152, 474, 445, 585).
    val ratio = width / 1500f

    // Only ordinals 0 to 2 are handled; any other ordinal throws
    // NoWhenBranchMatchedException.
    val logicW = when (type.ordinal) {
        0 -> 304f
        1 -> 90f
        2 -> 240f
        else -> throw NoWhenBranchMatchedException()
    }

    val logicH = when (type.ordinal) {
        0 -> 948f
        1 -> 1050f
        2 -> 828f
        else -> throw NoWhenBranchMatchedException()
    }

    val logicR = when (type.ordinal) {
        0 -> 890f
        1 -> 1330f
        2 -> 1020f
        else -> throw NoWhenBranchMatchedException()
    }

    val logicB = when (type.ordinal) {
        0 -> 1170f
        1 -> 730f
        2 -> 816f
        else -> throw NoWhenBranchMatchedException()
    }

    cropState.value = CropRect(
        logicW * ratio,
        logicH * ratio,
        logicR * ratio,
        logicB * ratio
    )
}
