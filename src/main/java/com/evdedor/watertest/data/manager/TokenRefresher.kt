/*
 * Exchanges the current user's refresh token for a new user token through ProfileRepository and
 * stores it via UserManager. refreshToken reads the refresh token from UserManager's state, runs
 * the request with BaseRepository.executeWithCurrentUser, and reports the outcome as a Boolean.
 */
package com.evdedor.watertest.data.manager

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.data.model.User
import com.evdedor.watertest.data.repository.ContentLoadContinuation
import com.evdedor.watertest.data.repository.ProfileRepository
import kotlinx.coroutines.CancellationException
import util.AppHolder

class TokenRefresher(val repository: ProfileRepository) {

    // 刷新 token
    suspend fun refreshToken(): Boolean {
        return try {
            // With no user loaded, there is nothing to refresh.
            val refreshToken = UserManager.userEvents.value?.refresh_token ?: return false
            val params = mapOf(
                "refresh_token" to refreshToken
            )
            val result: Result = BaseRepository.executeWithCurrentUser(repository, repository, params, ContentLoadContinuation(repository)::invoke)
            @Suppress("UNCHECKED_CAST")
            val users = result.value as? List<User>
            // Only a success holding a non-empty list of User counts; writing the first user's
            // token through saveUserField also reloads UserManager's state.
            if (result is SuccessState && !users.isNullOrEmpty() && users.firstOrNull() != null) {
                UserManager.saveUserField("user_token", users.first().user_token)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine still cancels; any other exception
            // is logged and gives false.
            if (e is CancellationException) throw e
            AppHolder.log("token刷新失败${e}")
            false
        }
    }
}
