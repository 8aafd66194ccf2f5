package app.cache.keys

import android.content.res.Resources

/**
 * Key pairing a theme with an id.
 */
data class ThemeResourceKey(
    val theme: Resources.Theme,
    val id: Int
) {
    /**
     * Replaces the generated text so it starts with Key, not the class name.
     */
    override fun toString(): String = "Key(theme=$theme, id=$id)"
}
