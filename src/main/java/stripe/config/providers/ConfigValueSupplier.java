/*
 * Reads one value from the w_2 instance that the provider yields, calling get again on every
 * invoke so that a replaced instance is seen. Kind 0 gives a Boolean derived from field a, kind 1
 * returns field c, and any other kind returns field a itself.
 */
package stripe.config.providers;

import com.stripe.android.w_2;

import inject.InstanceProvider;

import text.StringChecks;

public final class ConfigValueSupplier implements functions.ClickAction {
    public final int kind;
    public final InstanceProvider provider;

    public ConfigValueSupplier(InstanceProvider source, int i) {
        this.kind = i;
        this.provider = source;
    }

    @Override // functions.ClickAction
    public final Object invoke() {
        int i = this.kind;
        InstanceProvider source = this.provider;
        switch (i) {
            case 0:
                // true for keys without the "pk_test" marker
                return Boolean.valueOf(!StringChecks.startsWith(((w_2) source.get()).a, "pk_test", false));
            case 1:
                return ((w_2) source.get()).c;
            default:
                return ((w_2) source.get()).a;
        }
    }
}
