/*
 * Lifecycle observer holding a b1_2 job together with the lifecycle it was created for. Of the
 * lifecycle callbacks, only the destroy callback is overridden; it calls the job's a with null.
 */
package app.request;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.b1_2;

public final class LifecycleJobCanceller implements DefaultLifecycleObserver {

    public final Lifecycle lifecycle;
    public final b1_2 job;

    public LifecycleJobCanceller(Lifecycle lifecycle, b1_2 job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    // Cancels the job once the owner is destroyed.
    @Override
    public void onDestroy(LifecycleOwner owner) {
        job.a(null);
    }
}
