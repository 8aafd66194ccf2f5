/*
 * Suspend lambda that calls d on the held h1_2 with its own A.
 */
package androidx.compose.foundation.text.selection

class n1_2(
    private val thisWith: h1_2,
) : suspend () -> Unit {
    override suspend fun invoke() {
        thisWith.d(thisWith.A)
    }
}
