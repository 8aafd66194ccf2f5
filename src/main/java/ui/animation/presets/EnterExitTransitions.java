/*
 * Builds one shared z0_2 at class load and exposes it as transitions. z1_2.c and z1_2.d each
 * receive their own f_2.q(300, 0, null, 6) value together with 2, and a z2_2 wrapping g4_2(10)
 * completes the object.
 */
package ui.animation.presets;

import androidx.compose.animation.core.f_2;
import androidx.compose.animation.k2_2;
import androidx.compose.animation.m2_2;
import androidx.compose.animation.o_2;
import androidx.compose.animation.z0_2;
import androidx.compose.animation.z1_2;
import androidx.compose.animation.z2_2;

import com.stripe.android.ui.core.elements.g4_2;

public abstract class EnterExitTransitions {
    public static final z0_2 transitions;

    static {
        k2_2 enter = z1_2.c(f_2.q(300, 0, null, 6), 2);
        m2_2 exit = z1_2.d(f_2.q(300, 0, null, 6), 2);
        g4_2 transformLambda = new g4_2(10);
        int i = o_2.b;
        transitions =
                new z0_2(enter, exit, new z2_2(transformLambda), 4);
    }
}
