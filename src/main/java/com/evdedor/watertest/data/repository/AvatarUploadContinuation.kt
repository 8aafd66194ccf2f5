/*
 * Builds a multipart avatar upload from a file plus a text value, sends both through the
 * repository's upload API, and returns the suspending call's result untyped.
 */
package com.evdedor.watertest.data.repository

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/*
* (p: String, map: Map<String, Any?>): Any = api.uploadFile(body, part)
* */
class AvatarUploadContinuation(private val file: File, private val repository: UserInfoRepository) {
    suspend operator fun invoke(p: String, map: Map<String, Any?>): Any {
        val requestFile = file.asRequestBody("image/*".toMediaType())
        val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val body = p.toRequestBody("text/plain".toMediaType())
        return repository.api.uploadFile(body, part)
    }
}
