/*
 * Suspend lambda that calls f() on the held h1_2, then returns.
 */
package androidx.compose.foundation.text.selection

class m1_2(
    private val thisWith: h1_2,
) : suspend () -> Unit {
    override suspend fun invoke() {
        thisWith.f()
    }
}
