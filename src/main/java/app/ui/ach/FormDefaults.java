/*
 * Shared spacing constants set once at class load: a horizontal gap of 16, a vertical gap of 12, a
 * padding modifier built from 48 and 48, and insets packed from four zeros.
 */
package app.ui.ach;

public abstract class FormDefaults {
    public static final float horizontalGap;
    public static final float verticalGap;
    public static final androidx.compose.ui.q_2 buttonPadding;
    public static final long zeroInsets = units.Packing.pack(0, 0, 0, 0);

    static {
        float horizontal = 16;
        horizontalGap = horizontal;
        float f = 12;
        verticalGap = f;
        float f2 = 48;
        buttonPadding = androidx.compose.foundation.layout.d_2.a(androidx.compose.ui.n_2.a, f2, f2);
    }
}
