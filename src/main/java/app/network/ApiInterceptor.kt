package app.network

import logging.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The client's three interceptors, told apart by [mode] as NetworkModule adds them:
 * 2 (first application interceptor) puts the headers every call carries on the request;
 * 0 (application interceptor, after the logging one) logs each call with its HTTP code and time;
 * 1 (network interceptor) marks GET replies that carry no Cache-Control as cacheable for a minute,
 * so the client's 10 MB cache can keep them.
 */
class ApiInterceptor(private val mode: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return when (mode) {
            2 -> chain.proceed(request.newBuilder().header("Accept", "application/json").build())
            0 -> {
                val start = System.currentTimeMillis()
                val response = chain.proceed(request)
                LogUtils.e("${request.method} ${request.url.encodedPath} -> ${response.code} (${System.currentTimeMillis() - start} ms)")
                response
            }
            else -> {
                val response = chain.proceed(request)
                if (request.method == "GET" && response.header("Cache-Control") == null) {
                    response.newBuilder().header("Cache-Control", "public, max-age=60").build()
                } else {
                    response
                }
            }
        }
    }
}
