/*
 * Suspending block that forwards the held text, selection and owner, plus the TextClassifier it
 * receives, to v_2.a.
 */
package androidx.compose.foundation.text.selection

import android.view.textclassifier.TextClassifier

class q_2(
    private val selection: Long,
    private val owner: v_2,
    private val text: CharSequence,
) : suspend (TextClassifier) -> Unit {
    override suspend fun invoke(classifier: TextClassifier) {
        v_2.a(owner, text, selection, classifier)
    }
}
