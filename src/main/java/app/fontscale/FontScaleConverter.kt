/*
 * Converts between scaled-pixel and density-independent sizes using a lookup table of paired
 * points. It hands Interpolation.interpolate the same two arrays in both directions, swapping
 * which one supplies inputs and which outputs. Equality, hashing and the text form all go by array
 * contents, so two converters built from equal tables compare equal.
 */
package app.fontscale

import math.Interpolation

class FontScaleConverter(
    @JvmField val fromSpValues: FloatArray,
    @JvmField val toDpValues: FloatArray,
) : SpDpConverter {
  init {
    // Both arrays must have the same length and at least one entry.
    require(fromSpValues.size == toDpValues.size && !fromSpValues.isEmpty()) {
      "Array lengths must match and be nonzero"
    }
  }

  override fun convertSpToDp(sp: Float): Float {
    return Interpolation.interpolate(sp, fromSpValues, toDpValues)
  }

  override fun convertDpToSp(dp: Float): Float {
    // Same table read backwards: toDpValues become the input points and fromSpValues the outputs.
    return Interpolation.interpolate(dp, toDpValues, fromSpValues)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null) {
      return false
    }
    if (other !is FontScaleConverter) {
      return false
    }
    return other.fromSpValues.contentEquals(fromSpValues) &&
        other.toDpValues.contentEquals(toDpValues)
  }

  override fun hashCode(): Int {
    var result = fromSpValues.contentHashCode()
    result = 31 * result + toDpValues.contentHashCode()
    return result
  }

  override fun toString(): String {
    return "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, toDpValues=${toDpValues.contentToString()}}"
  }
}
