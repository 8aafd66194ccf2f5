/*
 * Holds two separate l0_2 instances, exposed as byKey and byIndex.
 */
package app.keymap;

import androidx.collection.l0_2;

public final class ResourceMaps {
    public final l0_2 byKey = new l0_2();
    public final l0_2 byIndex = new l0_2();
}
