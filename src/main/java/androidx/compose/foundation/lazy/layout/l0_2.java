/*
 * Declares index-based lookups, an int accessor, a value-to-int lookup and a composing call for
 * one index.
 */
package androidx.compose.foundation.lazy.layout;

public interface l0_2 {
    int d(Object value);

    int a();

    Object b(int index);

    Object c(int index);

    void e(int index, Object value, androidx.compose.runtime.o_2 composer, int changed);
}
