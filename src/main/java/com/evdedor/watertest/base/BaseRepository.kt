/*
 * Base for repositories that send encrypted API calls. executeEncryptedNetworkCall runs an
 * EncryptedRequestCoroutine on the IO dispatcher and turns any thrown failure into an ErrorState
 * with a readable message. The companion's executeWithCurrentUser fills in the logged-in user's id
 * and token and starts the first attempt. Token-refresh retries come back through
 * executeEncryptedNetworkCall with a higher retryCount.
 */
package com.evdedor.watertest.base

import android.content.Context
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.data.model.User
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * 基础Repository
 */
abstract class BaseRepository(val context: Context) {

    /**
     * 统一处理网络请求和异常
     */
    suspend fun executeEncryptedNetworkCall(
        retryCount: Int,
        maxRetries: Int,
        repository: BaseRepository,
        apiCall: ApiCall,
        userId:String,
        userToken: String,
        additionalEncryptedParams: Map<String, String>,
        unencryptedParams: Map<String, String>
    ): Result {
        // Every thrown failure except cancellation, including those from the retry path, comes back as ErrorState
        // instead of propagating.
        return try {
            withContext(Dispatchers.IO) {
                EncryptedRequestCoroutine(
                    userId,
                    userToken,
                    additionalEncryptedParams,
                    apiCall,
                    unencryptedParams,
                    retryCount,
                    maxRetries,
                    repository
                ).run()
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the caller's coroutine still cancels instead of
            // receiving an ErrorState.
            if (e is CancellationException) throw e
            // Branch order matters: UnknownHostException and SocketTimeoutException are both
            // IOExceptions, so they must be checked before the general IOException case.
            val errorMessage = when (e) {
                is UnknownHostException -> "网络连接失败，请检查网络设置"
                is SocketTimeoutException -> "请求超时，请重试"
                is IOException -> "网络错误，请检查连接"
                is HttpException -> {
                    when (e.code()) {
                        500 -> "服务器内部错误，请稍后重试"
                        404 -> "请求的资源不存在"
                        403 -> "访问被拒绝"
                        401 -> "身份验证失败，请重新登录"
                        503, 502 -> "服务器内部错误，请稍后重试"
                        else -> "网络请求失败: ${e.code()}"
                    }
                }

                is IllegalArgumentException -> "参数错误: ${e.message}"
                is IllegalStateException -> "状态错误: ${e.message}"
                else -> e.message ?: "发生未知错误"
            }
            ErrorState(errorMessage)
        }
    }


    companion object{
        suspend fun executeWithCurrentUser(
            repository: BaseRepository,
            repository2: BaseRepository,
            additionalParams:  Map<String, String> = emptyMap(),
            apiCall: ApiCall
        ): Result {
            val user:User?=UserManager.userEvents.value
            // With no user, both values become the string "null", and that string is still sent in
            // the encrypted parameters.
            val userId = user?.user_id.toString()
            val userToken = user?.user_token.toString()

            // Starts at retryCount 0 with maxRetries 1. The receiver runs the call, while
            // repository2 is handed to the request and its context is used for the token refresh.
            return repository.executeEncryptedNetworkCall(
                0,
                1,
                repository2,
                apiCall = apiCall,
                userId,
                userToken,
                additionalParams,
                emptyMap()
            )
        }


    }


}
