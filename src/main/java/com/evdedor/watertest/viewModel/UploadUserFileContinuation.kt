/*
 * Uploads the given file through AvatarUploadContinuation via
 * BaseRepository.executeWithCurrentUser on EditUserInfoViewModel's repository, sending the current
 * user's id as "user_id".
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.data.model.User
import com.evdedor.watertest.data.repository.AvatarUploadContinuation
import java.io.File

/**
 * When UserManager.userState holds null, the safe call yields null and toString turns it into the
 * string "null".
 */
@Suppress("unchecked_cast")
class UploadUserFileContinuation(private val viewModel: EditUserInfoViewModel, private val file: File) { suspend operator fun invoke() = viewModel.repository.let { BaseRepository.executeWithCurrentUser(it, it, mapOf("user_id" to (UserManager.userState.value as User?)?.user_id.toString()), AvatarUploadContinuation(file, it)::invoke) } }
