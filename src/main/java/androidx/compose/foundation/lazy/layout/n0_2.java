/*
 * Renders a layout from a state holder. It remembers a j0 built from the holder and a lambda over
 * state e, and a layout state x1_2 built around that j0. When prefetch state a is present, it also
 * picks a prefetch scheduler, registers an effect tying prefetch to the j0, the layout state and
 * the scheduler, and extends the modifier with a prefetch element. It then emits the layout
 * through z.b, with a measure policy built from the j0 and d.
 */
package androidx.compose.foundation.lazy.layout;

import android.view.View;

import androidx.compose.foundation.gestures.z1_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evdedor.watertest.R;

public final class n0_2 implements functions.ComposeRenderer {
    public final z0_2 a;
    public final androidx.compose.ui.q_2 c;
    public final o0_2 d;
    public final androidx.compose.runtime.d1_2 e;

    public n0_2(z0_2 prefetchState, androidx.compose.ui.q_2 properties, o0_2 viewModelFactory, androidx.compose.runtime.d1_2 stateHandler) {
        this.a = prefetchState;
        this.c = properties;
        this.d = viewModelFactory;
        this.e = stateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.q_2 modifierFromFocus;
        saving.StateHolder keyProvider = (saving.StateHolder) obj;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj2;
        ((Number) obj3).intValue();
        androidx.compose.runtime.t composerImpl = (androidx.compose.runtime.t) composer;
        // O reads this call site's remembered slot and l0 writes it; n_2.a marks a slot never
        // written, so the j0 is built once and reused on recomposition.
        Object storedFactory = composerImpl.O();
        androidx.compose.runtime.w0_2 empty = androidx.compose.runtime.n_2.a;
        if (storedFactory == empty) {
            storedFactory = new j0(keyProvider, new androidx.compose.foundation.lazy.o_2(this.e, 2));
            composerImpl.l0(storedFactory);
        }
        j0 sampleRepository = (j0) storedFactory;
        Object storedState = composerImpl.O();
        if (storedState == empty) {
            storedState = new androidx.compose.ui.layout.x1_2(new androidx.compose.foundation.text.input.internal.q_2(sampleRepository));
            composerImpl.l0(storedState);
        }
        androidx.compose.ui.layout.x1_2 layoutState = (androidx.compose.ui.layout.x1_2) storedState;
        z0_2 prefetchState = this.a;
        // Both branches open and close groups with a0 and p, so the slot layout stays matched
        // whether or not prefetch state is present.
        if (prefetchState != null) {
            composerImpl.a0(1743490539);
            composerImpl.a0(887527095);
            t1_2 scheduler = v1_2.a;
            // A scheduler in v1_2.a is used as is; only when it is null is one looked up on the
            // current view.
            if (scheduler != null) {
                composerImpl.a0(1345648624);
                composerImpl.p(false);
            } else {
                composerImpl.a0(1345697697);
                View view = (View) composerImpl.j(AndroidCompositionLocals_androidKt.f);
                boolean viewChanged = composerImpl.f(view);
                Object storedScheduler = composerImpl.O();
                // Resolved again when the view changes, so a different view gets its own
                // scheduler.
                if (viewChanged || storedScheduler == empty) {
                    // Reuse the scheduler kept on the view, or create and attach one.
                    Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                    // A tag of another type counts as absent; the new c_2 is stored on the view,
                    // so later layouts there share it.
                    storedScheduler = tag instanceof t1_2 ? (t1_2) tag : null;
                    if (storedScheduler == null) {
                        storedScheduler = new c_2(view);
                        view.setTag(R.id.compose_prefetch_scheduler, storedScheduler);
                    }
                    composerImpl.l0(storedScheduler);
                }
                scheduler = (t1_2) storedScheduler;
                composerImpl.p(false);
            }
            composerImpl.p(false);
            Object[] keys = {prefetchState, sampleRepository, layoutState, scheduler};
            // The effect is recreated when any of its four keys changes, and b_2.e runs it under
            // those keys.
            boolean invalid = composerImpl.f(prefetchState) | composerImpl.h(sampleRepository) | composerImpl.h(layoutState) | composerImpl.h(scheduler);
            Object effect = composerImpl.O();
            if (invalid || effect == empty) {
                androidx.compose.animation.core.a_2 effectLambda = new androidx.compose.animation.core.a_2(prefetchState, sampleRepository, layoutState, scheduler, 5);
                composerImpl.l0(effectLambda);
                effect = effectLambda;
            }
            androidx.compose.runtime.b_2.e(keys, (functions.OneArgAction) effect, composerImpl);
            composerImpl.p(false);
        } else {
            composerImpl.a0(1744076749);
            composerImpl.p(false);
        }
        int defaultValue = a1_2.a;
        androidx.compose.ui.q_2 modifier = this.c;
        // Without prefetch state, or if e returns null, the modifier is used unchanged.
        if (prefetchState == null || (modifierFromFocus = modifier.e(new TraversablePrefetchStateModifierElement(prefetchState))) == null) {
            modifierFromFocus = modifier;
        }
        boolean factoryChanged = composerImpl.f(sampleRepository);
        o0_2 factory = this.d;
        boolean measureInvalid = factoryChanged | composerImpl.f(factory);
        Object measurePolicy = composerImpl.O();
        // The measure policy is rebuilt only when the j0 or the factory d changes.
        if (measureInvalid || measurePolicy == empty) {
            measurePolicy = new z1_2(sampleRepository, 1, factory);
            composerImpl.l0(measurePolicy);
        }
        androidx.compose.ui.layout.z.b(layoutState, modifierFromFocus, (functions.NameAndPhoneSubmitter) measurePolicy, composerImpl, 8, 0);
        return lang.Unit.a;
    }
}
