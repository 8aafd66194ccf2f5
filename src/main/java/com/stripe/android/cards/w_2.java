/*
 * Declares an interface with no members of its own.
 */
package com.stripe.android.cards;

public interface w_2 {
}
