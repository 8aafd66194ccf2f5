/*
 * Holds one animation-core value in w and answers n0 with itself, ignoring both the scope and the
 * value.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.ui.node.g2_2;

public final class l_2 extends androidx.compose.ui.p_2 implements g2_2 {
    public androidx.compose.animation.core.n1_2 w;

    @Override
    public final Object n0(t1.c_2 scope, Object value) {
        return this;
    }
}
