package com.evdedor.watertest.base

import com.stripe.android.financialconnections.features.common.o0_2

/**
 * Passes 12 to o0_2; the override replaces the generated toString with the key only.
 */
data class SelectQuery(val key: String) : o0_2(12) {
    override fun toString(): String = "SELECT(key=$key)"
}
