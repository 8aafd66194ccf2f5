/*
 * Lifecycle owner whose lifecycle is always the shared, always-resumed GlobalLifecycle instance.
 */
package app.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class GlobalLifecycleOwner implements LifecycleOwner {

    @Override
    public Lifecycle getLifecycle() {
        return GlobalLifecycle.INSTANCE;
    }
}
