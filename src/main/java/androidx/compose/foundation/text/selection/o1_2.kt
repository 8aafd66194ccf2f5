/*
 * Suspend lambda that calls o() on the held h1_2, then returns.
 */
package androidx.compose.foundation.text.selection

class o1_2(
    private val thisWith: h1_2,
) : suspend () -> Unit {
    override suspend fun invoke() {
        thisWith.o()
    }
}
