/*
 * Combines a MapStateRegistry, seeded with restored values and a check built around the source
 * registry, with a delegate state holder. Lookups, entry creation and contains go to the map
 * registry, while provideState and remove go to the delegate. getContents first removes every key
 * held in the set d from the delegate, and only then returns the map registry's contents.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.g3_2;

import java.util.Map;

public final class m1_2 implements saving.StateRegistry, saving.StateHolder {
    public final saving.MapStateRegistry a;
    public final saving.StateHolder c;
    public final androidx.collection.r0_2 d;

    public m1_2(saving.StateRegistry source, Map restored, saving.StateHolder delegate) {
        androidx.compose.foundation.gestures.DispatchingLambda3 canBeSaved = new androidx.compose.foundation.gestures.DispatchingLambda3(15, source);
        g3_2 state = saving.Registries.localRegistry;
        this.a = new saving.MapStateRegistry(restored, canBeSaved);
        this.c = delegate;
        androidx.collection.r0_2 map = androidx.collection.f1.a;
        // d starts empty; getContents drains its keys out of the delegate.
        this.d = new androidx.collection.r0_2();
    }

    @Override
    public final boolean contains(Object key) {
        return this.a.contains(key);
    }

    // Removes every key recorded in d from the delegate before saving.
    @Override
    public final Map getContents() {
        androidx.collection.e1 mutableSetOfKeys = this.d;
        Object[] keyArray = mutableSetOfKeys.b;
        long[] controlArray = mutableSetOfKeys.a;
        int end = controlArray.length - 2;
        if (end >= 0) {
            int index = 0;
            while (true) {
                long group = controlArray[index];
                // Skips an eight-slot group when none of its marker bytes shows a filled slot, so
                // an empty group costs one test.
                if ((((~group) << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                    // The last group is one slot short: for index equal to end the shift yields 1
                    // and count is 7, and for every earlier index it yields 0 and count is 8, so a
                    // count other than 8 ends the scan.
                    int count = 8 - ((~(index - end)) >>> 31);
                    int j = 0;
                    while (j < count) {
                        // A marker byte below 128 marks an occupied slot; its key sits at group
                        // index times eight plus j.
                        if ((255 & group) < 128) {
                            Object key = keyArray[(index << 3) + j];
                            this.c.remove(key);
                        }
                        group >>= 8;
                        j++;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (index != end) {
                    index++;
                } else {
                    break;
                }
            }
        }
        return this.a.getContents();
    }

    @Override
    public final void provideState(Object key, functions.NameAndPhoneSubmitter content, androidx.compose.runtime.o_2 composer, int changed) {
        androidx.compose.runtime.t composerImpl = (androidx.compose.runtime.t) composer;
        composerImpl.c0(-858296452);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(this) ? 256 : 128;
        }
        // R decides from dirty whether the body must run; when it need not, U skips the group and
        // keeps the earlier output.
        if (composerImpl.R((dirty & 0x93) != 146, dirty & 1)) {
            // dirty & 0x7e keeps only the flag bits for key and content, the two arguments the
            // delegate receives.
            this.c.provideState(key, content, composerImpl, dirty & 0x7e);
            // The effect is rebuilt when this object or the key changes, or when the slot still
            // holds the empty marker n_2.a; b_2.c then registers it keyed on the key.
            boolean invalid = composerImpl.h(this) | composerImpl.h(key);
            Object effect = composerImpl.O();
            if (invalid || effect == androidx.compose.runtime.n_2.a) {
                effect = new androidx.compose.animation.core.m0_2(this, 14, key);
                composerImpl.l0(effect);
            }
            androidx.compose.runtime.b_2.c(key, (functions.OneArgAction) effect, composerImpl);
        } else {
            composerImpl.U();
        }
        // Restarts this call with the same arguments on recomposition.
        androidx.compose.runtime.y1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new k0_2(this, key, content, changed, 1);
        }
    }

    @Override
    public final Object get(String key) {
        return this.a.get(key);
    }

    @Override
    public final void remove(Object obj) {
        this.c.remove(obj);
    }

    @Override
    public final saving.RegistryEntry getOrCreate(String str, functions.ClickAction clickAction) {
        return this.a.getOrCreate(str, clickAction);
    }
}
