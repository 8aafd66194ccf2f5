/*
 * Holds one static g3_2 value, built once at class load from a ProviderFactory with argument 22.
 */
package app.compose;

import androidx.compose.runtime.g3_2;

import unnamed.ProviderFactory;

public abstract class ThemeLocalB {

    public static final g3_2 value;

    static {
        var sfcB = new ProviderFactory(22);
        value = new g3_2(sfcB);
    }
}
