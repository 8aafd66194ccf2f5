package com.evdedor.watertest.base

/**
 * One server call: gets the encrypted params (and the params sent in clear) and answers the
 * service's reply, an app.net.ApiResponse. The repositories' *Call, WaterRepoSuspend* and
 * *Continuation wrappers all have this shape (a Continuation class is passed as `X(repo)::invoke`).
 */
typealias ApiCall = suspend (String, Map<String, String>) -> Any?
