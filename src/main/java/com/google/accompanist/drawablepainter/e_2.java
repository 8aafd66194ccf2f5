/*
 * Holds one shared lazy value, produced from d_2.a with LazyMode.NONE.
 */
package com.google.accompanist.drawablepainter;

import common.LazyMode;

public abstract class e_2 {
    public static final Object a = delegate.Lazies.lazy(LazyMode.NONE, d_2.a);
}
