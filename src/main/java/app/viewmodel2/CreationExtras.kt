package app.viewmodel2

/**
 * Extras keyed by [Key]; two instances are equal when they hold the same entries.
 */
public sealed class CreationExtras {

    /**
     * Equality and hashing both use only this map, so two extras with the same entries are
     * interchangeable as keys.
     */
    internal val extras = mutableMapOf<Key<*>, Any?>()

    /**
     * The [get] method returns the element associated with the given key.
     */
    public abstract operator fun <T> get(key: Key<T>): T?

    final override fun equals(other: Any?): Boolean {
        // Any subclass compares equal when the entries match, so a mutable copy equals its source
        // until either changes.
        return when (other) {
            is CreationExtras -> this.extras == other.extras
            else -> false
        }
    }

    /**
     * Hashes the same map that equals compares.
     */
    final override fun hashCode(): Int = extras.hashCode()

    final override fun toString(): String = "CreationExtras(extras=$extras)"
}
