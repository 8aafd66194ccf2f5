/*
 * Base for lambdas that are also continuations: arity is fixed at construction, and toString
 * renders lambda text when no completion was given, or continuation text otherwise.
 */
package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class ContinuationLambda(
    final override val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?> {
    final override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // This is a lambda
        else
            super.toString() // This is a continuation
}
