package app.viewmodel2

/**
 * Mutable [CreationExtras]
 *
 * @constructor Create creation extras holding a copy of the entries of [initialExtras]
 */
internal class MutableExtras internal constructor(
    initialExtras: CreationExtras = Empty
) : CreationExtras() {
    init {
        // Entries are copied once here, so later changes to initialExtras are not seen.
        extras += initialExtras.extras
    }

    override operator fun <T> get(key: Key<T>): T? {
        // The cast is unchecked, so a value stored with the wrong type fails only where the caller
        // uses it.
        @Suppress("UNCHECKED_CAST")
        return extras[key] as T?
    }
}
