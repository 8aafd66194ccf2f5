package com.evdedor.watertest.ui.pool

/**
 * The card a scan reads: TS the test strip, CC the colour chart, RS the RS-1000 (through its QR
 * code). The order is the one the crop boxes are looked up by (b0/r0_2 case 9, now CropBoxAction).
 */
enum class CardType { TS, CC, RS }
