/*
 * Lifecycle that always reports RESUMED. Adding an observer immediately calls its a, onStart and
 * onResume methods, in that order, with the shared OWNER, whose getLifecycle returns this same
 * instance. Removing an observer has no effect, so nothing is tracked between calls.
 */
package app.request;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class GlobalLifecycle extends Lifecycle {

    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();

    public static final GlobalLifecycleOwner OWNER = new GlobalLifecycleOwner();

    // Adds an observer: it is moved straight to the resumed state.
    @Override
    public void a(LifecycleObserver observer) {
        if (observer instanceof DefaultLifecycleObserver defaultClassOwner) {
            defaultClassOwner.a(OWNER);
            defaultClassOwner.onStart(OWNER);
            defaultClassOwner.onResume(OWNER);
        } else {
            // Only DefaultLifecycleObserver instances are accepted. Any other observer, including
            // null, fails the instanceof check and triggers IllegalArgumentException.
            throw new IllegalArgumentException((observer + " must implement androidx.lifecycle.DefaultLifecycleObserver."));
        }
    }

    // Removes an observer.
    @Override
    public void c(LifecycleObserver observer) {
        // No op.
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }

    @Override
    public String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
