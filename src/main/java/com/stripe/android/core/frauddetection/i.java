/*
 * Holds one shared h_2, built at class load from DispatchLambda(27).
 */
package com.stripe.android.core.frauddetection;

public abstract class i {
    public static final h_2 a;

    static {
        unnamed.DispatchLambda lambda = new unnamed.DispatchLambda(27);
        a = new h_2(lambda);
    }
}
