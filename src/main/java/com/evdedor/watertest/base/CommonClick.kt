package com.evdedor.watertest.base

import com.stripe.android.financialconnections.features.common.o0_2

/**
 * 简单类型
 * 点击或者激活
 */
data class CommonClick (override val eventType: o0_2): SheetState()
