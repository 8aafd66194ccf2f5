package androidx.compose.animation.core

/**
 * Duration based animation spec, which uses an easing curve, [easing], for the value animations.
 *
 * @param durationMillis duration of the animation spec, in milliseconds
 * @param delayMillis the time delay that needs to pass first before starting the actual animation
 *   (default = 0)
 * @param easing an easing function that determines how values progress over time
 */
class TweenSpec<T>(
    val durationMillis: Int = 300,
    val delayMillis: Int = 0,
    val easing: a0_2 = b0_2.a,
) : z {

    override fun f(): u2_2 {
        // Both f and a build the same animation; a ignores its converter.
        return androidx.collection.i(durationMillis, delayMillis, easing)
    }

    override fun equals(other: Any?): Boolean {
        return other is TweenSpec<*> &&
            other.durationMillis == durationMillis &&
            other.delayMillis == delayMillis &&
            other.easing == easing
    }

    override fun hashCode(): Int {
        // Combines all three fields that equals compares. Example: (300 × 31 + easing hash) × 31 +
        // 0.
        return (durationMillis * 31 + easing.hashCode()) * 31 + delayMillis
    }

    override fun a(
        converter: q2_2
    ): t2 {
        return androidx.collection.i(durationMillis, delayMillis, easing)
    }
}
