/*
 * Callback whose a() runs one of three actions, chosen by the selector. Selector 0 removes a key
 * from a snapshot list and from the g0_2 map e. Selector 1 hands a navigation entry to the
 * navigator's b() object and then removes the entry from the list. Selector 2 stores a registry's
 * saved state only if that registry is still the one registered for its key.
 */
package androidx.compose.animation;

import java.util.Map;

public final class i implements androidx.compose.runtime.i0_2 {
    public final int a;
    public final Object c;
    public final Object d;
    /**
     * Set first by both constructors; in the three-object constructor it takes the first argument.
     */
    public final Object b;

    public i(Object first, Object second, Object third, int id) {
        this.a = id;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override // androidx.compose.runtime.i0_2
    public final void a() {
        int id = this.a;
        Object second = this.c;
        Object first = this.b;
        Object third = this.d;
        switch (id) {
            case 0:
                androidx.compose.runtime.snapshots.r_2 list = (androidx.compose.runtime.snapshots.r_2) first;
                list.remove(second);
                ((g0_2) third).e.k(second);
                return;
            case 1:
                androidx.compose.runtime.snapshots.r_2 entries = (androidx.compose.runtime.snapshots.r_2) first;
                androidx.navigation.m_2 entry = (androidx.navigation.m_2) third;
                androidx.navigation.n1_2 navigator = (androidx.navigation.compose.u_2) second;
                // The navigator sees the entry before it leaves the list.
                navigator.b().b(entry);
                entries.remove(entry);
                return;
            default:
                saveable.StateHolder holder = (saveable.StateHolder) first;
                // The identity check means a registry that was replaced for this key writes
                // nothing.
                if (holder.registries.k(second) == ((saveable.StateRegistry) third)) {
                    Map map = holder.savedStates;
                    Map saved = ((saveable.StateRegistry) third).save();
                    // An empty save removes the key rather than storing an empty map.
                    if (saved.isEmpty()) {
                        map.remove(second);
                        return;
                    } else {
                        map.put(second, saved);
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Fixes selector 1 and stores the navigator in c and the entry in d, matching the casts in
     * case 1.
     */
    public i(androidx.compose.runtime.snapshots.r_2 entries, androidx.navigation.m_2 entry, androidx.navigation.compose.u_2 navigator) {
        this.a = 1;
        this.c = navigator;
        this.d = entry;
        this.b = entries;
    }
}
