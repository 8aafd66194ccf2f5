/*
 * Reads the platform scroll friction from ViewConfiguration once, when the class loads, and keeps
 * it as a constant.
 */
package androidx.compose.animation;

import android.view.ViewConfiguration;

public abstract class c3_2 {
    public static final float a = ViewConfiguration.getScrollFriction();
}
