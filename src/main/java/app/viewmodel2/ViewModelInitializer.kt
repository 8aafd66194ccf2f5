package app.viewmodel2

/**
 * Pairs a class reference with the block that creates a value from [CreationExtras].
 *
 * @param T the type of the value created by [initializer].
 * @property viewModelClass the class of the value to be created.
 * @property initializer the block that creates the value from [CreationExtras].
 */
public class ViewModelInitializer<T>(
    private val viewModelClass: kotlin.jvm.internal.e_2,
    private val initializer: (CreationExtras) -> T
) {
    /**
     * This accessor is internal, so only this module reads the class reference.
     */
    internal fun getClass(): kotlin.jvm.internal.e_2 = viewModelClass
    /**
     * Returns the block without running it; each call of the block creates a new value from the
     * extras it is given.
     */
    internal fun getInitializer(): (CreationExtras) -> T = initializer
}
