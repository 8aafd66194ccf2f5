/*
 * Declares b, which returns a v0_2, and i, which takes an h_2 and a Continuation.
 */
package com.stripe.android.cards;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.v0_2;

public interface g_2 {
    v0_2 b();

    Object i(h_2 request, Continuation continuation);
}
