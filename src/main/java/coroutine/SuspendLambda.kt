/*
 * Same shape as ContinuationLambda but built on BaseContinuation: a fixed arity, plus a toString
 * that renders lambda text when completion is null and defers to the base otherwise.
 */
package coroutine

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class SuspendLambda(
    final override val arity: Int,
    completion: Continuation<Any?>?
) : BaseContinuation(completion), FunctionBase<Any?> {
    final override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
