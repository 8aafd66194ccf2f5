package com.evdedor.watertest.base

import com.stripe.android.financialconnections.features.common.o0_2

/**
 * 搜索关键词
 */
data class SEARCH(
    val key: String,

    ) : o0_2(12)
