/*
 * Each get call returns a new ConfigValueSupplier over the same InstanceProvider, and nothing is
 * cached between calls. The kind is remapped on the way: 0 stays 0, 1 becomes 2, and any other
 * value becomes 1.
 */
package stripe.config.providers;

import inject.InstanceProvider;

import providers.Provider;

public final class ConfigValueProvider implements Provider {
    public final int kind;
    public final InstanceProvider provider;

    public ConfigValueProvider(InstanceProvider source, int i) {
        this.kind = i;
        this.provider = source;
    }

    @Override // providers.Provider
    public final Object get() {
        int i = this.kind;
        InstanceProvider source = this.provider;
        switch (i) {
            case 0:
                return new ConfigValueSupplier(source, 0);
            case 1:
                return new ConfigValueSupplier(source, 2);
            default:
                return new ConfigValueSupplier(source, 1);
        }
    }
}
