/*
 * Suspend function object: when called with a scope, it ignores the scope and passes c_2(owner, 0)
 * to owner.k.a.
 */
package com.stripe.android.paymentsheet.verticalmode

import kotlinx.coroutines.CoroutineScope

class d_2(
    private val owner: f_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.k.a(c_2(owner, 0))
    }
}
