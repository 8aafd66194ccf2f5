/*
 * Immutable value pairing an ImageVector with an Int of flags.
 */
package app.cache.keys

import androidx.compose.ui.graphics.vector.ImageVector

data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
)
