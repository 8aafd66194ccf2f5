/*
 * Passes 0 and scrollable.g(offset) to f_2.e, with a case-1 j0 as block that applies only each
 * value's unconsumed part.
 */
package androidx.compose.foundation.gestures

public class j2_2(
    private val scrollable: e3_2,
    private val offset: Long,
    private val previousValue: kotlin.jvm.internal.s,
) {
    suspend operator fun invoke(scope: b3_2) {
        val floatValue = scrollable.g(offset)

        androidx.compose.animation.core.f_2.e(
            0.0f,
            floatValue,
            block = j0(previousValue, scrollable, scope, 1)
        )
    }
}
