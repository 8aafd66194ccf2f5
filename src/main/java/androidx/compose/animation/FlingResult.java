/*
 * Immutable pair of a distance and a velocity coefficient, returned by b_2.a, with value-based
 * equality, hashing and a readable string.
 */
package androidx.compose.animation;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingResult)) {
            return false;
        }
        FlingResult flingResult = (FlingResult) obj;
        // Float.compare treats NaN as equal to itself and keeps 0.0 apart from -0.0, which matches
        // the bit-based Float.hashCode used below.
        return Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) == 0 && Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
    }

    public int hashCode() {
        // Combines the two hashes as 31 times the distance hash plus the velocity hash, so
        // swapping the fields changes the result.
        return Float.hashCode(this.velocityCoefficient) + (Float.hashCode(this.distanceCoefficient) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("FlingResult(distanceCoefficient=");
        builder.append(this.distanceCoefficient);
        builder.append(", velocityCoefficient=");
        // The velocity and the ')' character are handed to the helper, which finishes the text
        // begun by the builder.
        return unnamed.ParcelAndBuilderUtils.appendFloatChar(builder, this.velocityCoefficient, ')');
    }
}
