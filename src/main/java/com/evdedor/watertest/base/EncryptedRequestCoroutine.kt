/*
 * Builds the request's sensitive parameters as a query-style string (user id, token, an MD5 hex of
 * the app key, then any extra pairs), encrypts it in chunks with an RSA public key, Base64-encodes
 * the result and passes it with the plain parameters to the ApiCall. The response code then
 * decides the outcome. Code 1011 forces re-login, and 1002 tries a token refresh and re-enters
 * BaseRepository.executeEncryptedNetworkCall with a higher retryCount. Any other code becomes a
 * SuccessState or an ErrorState.
 */
package com.evdedor.watertest.base

import com.evdedor.watertest.data.manager.TokenRefresher
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.data.model.User
import com.evdedor.watertest.data.repository.ProfileRepository
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import kotlin.text.Charsets
import logging.LogUtils
import app.net.ApiResponse
import app.network.ServerSettings

class EncryptedRequestCoroutine (
    private val userId: String,
    private val userToken: String,
    private val additionalEncryptedParams: Map<String, String>,
    private val apiCall: ApiCall,
    private val unencryptedParams: Map<String, String>,
    private val retryCount: Int,
    private val maxRetries: Int,
    private val repository: BaseRepository
){
    suspend fun run(): Result {

        // 1. 准备待加密的参数
        var paramsToEncrypt = "user_id=$userId&user_token=$userToken"

        // 2. 计算 MD5 签名
        val appKey = "APP_KEY_PLACEHOLDER"
        val md5 = MessageDigest.getInstance("MD5")
        val md5Bytes = md5.digest(appKey.toByteArray(Charsets.UTF_8))
        val md5Hex = buildString {
            append("")
            for (b in md5Bytes) {
                // Java's %x treats a negative byte as unsigned, so each of the 16 digest bytes
                // gives exactly two hex digits, 32 characters in all.
                append(String.format("%02x", b))
            }
            append("")
        }
        paramsToEncrypt += "&appKey=$md5Hex"

        // 3. 添加额外的待加密参数
        for ((key, value) in additionalEncryptedParams) {
            // Extra pairs follow the fixed ones, in the map's iteration order.
            paramsToEncrypt += "&$key=$value"
        }


        val publicKeyPem = """
        -----BEGIN PUBLIC KEY-----
MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAm9FVsfMMAJwbi+miKIsA
Mk01b3eykYVXf24ApGwPQOg7rkJr5Ehfh4rWTFjIT4bcujX8vYTTPMmpBgRNpDzs
FtXfhSOmSjif2nV4IaTbR9vbQdpg3CKebJGSrGTeNupvdfE37S1g6BhKJE4rWdhk
IRLBBl+REcEmb+KRR70VRPHJDcBx2XwBbLhv6EE0lVMOsmN7R3PqT7G7R70ozjpz
3YpUcuBZQhmQrSEM6FvdNPaabPi2jEPle/Aa7Xi6zrIU0/qLsNAi7N+ttJKybP3s
HfYdvdxGUiGdbkdiV9+yxTr8hSJiP95Alhn5w5qbyoGthGE2jafTYeb+JAUEREP+
ZwIDAQAB
-----END PUBLIC KEY-----
    """

        // 5.1 解析公钥
        val publicKeyContent = publicKeyPem
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")
            .replace("\n", "")
            .trim()

        // The stripped key text is passed to ServerSettings.get as its second argument. The string
        // it returns must be Base64 X.509 key data, or decoding and key generation throw, and
        // BaseRepository turns that into an ErrorState.
        val keyBytes = Base64.getDecoder().decode(ServerSettings.get(ServerSettings.API_PUBLIC_KEY, publicKeyContent))

        val keySpec = X509EncodedKeySpec(keyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey: PublicKey = keyFactory.generatePublic(keySpec)

        // 5.2 加密
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)

        // 分段加密（支持长字符串）
        val maxChunkSize = 245  // PKCS #1填充占用11字节
        val paramsBytes = paramsToEncrypt.toByteArray(Charsets.UTF_8)
        val encryptedChunks = mutableListOf<ByteArray>()

        var offset = 0
        while (offset < paramsBytes.size) {
            // Each chunk encrypts to one block as long as the key's modulus. For example, 300
            // bytes split into chunks of 245 and 55 and give two blocks.
            val chunkSize = minOf(maxChunkSize, paramsBytes.size - offset)
            val chunk = paramsBytes.copyOfRange(offset, offset + chunkSize)
            encryptedChunks.add(cipher.doFinal(chunk))
            offset += chunkSize
        }

        // The blocks are joined in order into one array before Base64 encoding.
        val fullEncryptedBytes = encryptedChunks.fold(ByteArray(0)) { acc, arr -> acc + arr }
        val params = Base64.getEncoder().encodeToString(fullEncryptedBytes)

        LogUtils.e("params=$params")


        // The ApiCall result is cast to ApiResponse. Any other type throws ClassCastException,
        // which the caller maps to an ErrorState.
        return handleResponse(apiCall(params, unencryptedParams) as ApiResponse<*>)
    }

    private suspend fun handleResponse(
        response: ApiResponse<*>
    ): Result {
        return when (response.code) {
            1011 -> {
                UserManager.clearUser()
                com.evdedor.watertest.base.EventBus.emitReLogin()
                ErrorState("开始执行重新登录")
            }

            1002 -> {
                // Token过期
                if (retryCount > maxRetries) {
                    UserManager.clearUser()
                    EventBus.emitReLogin()
                    ErrorState("开始执行重新登录")
                } else {
                    // 尝试刷新token
                    val profileRepository = ProfileRepository(
                        repository.context
                    )

                    val tokenRefresher = TokenRefresher(profileRepository)
                    val refreshSuccess = tokenRefresher.refreshToken()

                    if (refreshSuccess) {
                        // token刷新成功，重试请求
                        val user: User? = UserManager.userEvents.value
                        // The token is read again after the refresh, while userId keeps the value
                        // from the first attempt.
                        val newToken = user?.user_token.toString()
                        // The nested call already catches and maps its own failures, so its Result
                        // is returned as is.
                        repository.executeEncryptedNetworkCall(
                            retryCount + 1,
                            maxRetries,
                            repository,
                            apiCall,
                            userId,
                            newToken,
                            additionalEncryptedParams,
                            unencryptedParams
                        )
                    } else {
                        // token刷新失败
                        UserManager.clearUser()
                        EventBus.emitReLogin()
                        ErrorState("开始执行重新登录")
                    }
                }
            }

            else -> {
                handleData(response)
            }
        }
    }

    private fun handleData(response: ApiResponse<*>): Result {

        val data = response.data

        // Only code 0 with non-null data counts as success. The response itself is appended to
        // both error messages.
        return if (response.code == 0) {

            if (data != null) {

                SuccessState(data)

            } else {
                ErrorState("data数据为null$response")
            }
        } else {

            ErrorState("其他异常$response")
        }


    }
}
