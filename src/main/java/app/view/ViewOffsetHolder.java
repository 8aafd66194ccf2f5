/*
 * Final x_2 subclass that only forwards its int argument to the superclass constructor.
 */
package app.view;

import androidx.core.view.x_2;

public final class ViewOffsetHolder extends x_2 {

    public ViewOffsetHolder(int v) {
        super(v);
    }
}
