package com.evdedor.watertest.base

/** A request's answer, with the value it carries. */
class SuccessState(@JvmField val value: Any?) : Result()

/** What a success is turned into once it has been shown, keeping its value. */
class FailureState(@JvmField val value: Any?) : Result()

/** No request made yet, or its result cleared. */
object IdleState : Result()

/** A request under way. */
object LoadingState : Result()

/** A failed request is the existing [Error] result, which producers build as ErrorState. */
typealias ErrorState = Error

/** Whether a paged request starts again from the first page or fetches the next one. */
enum class LoadType { REFRESH, LOAD_MORE }
