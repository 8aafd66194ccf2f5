package com.evdedor.watertest.ui.pool

import app.network.ServerSettings
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import util.AppHolder

/** The AI vision service's base URL, ending in '/' (a chat-completions API that takes images). */
const val AI_BASE_URL = "watertest.ai.baseUrl"

/** The vision model the service is asked for. */
const val AI_MODEL = "watertest.ai.model"

private val aiClient = OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build()

/**
 * Asks the AI vision service to read a scanned card: [prompt] (which names the readings and the
 * JSON to answer with) and [image] (a data:image/jpeg;base64 URI) go to `chat/completions` under
 * the base URL that [AI_BASE_URL] names, with [aiKey] (the user's key from getAikeyInfo) as the
 * bearer token. Returns what the service answers: the text of its first choice, the readings'
 * JSON. A call that fails is logged and gives "", as no key does in GenerateAiReport.
 */
fun requestAiReport(prompt: String?, image: String, aiKey: String): String {
    val content = JsonArray().apply {
        add(JsonObject().apply {
            addProperty("type", "text")
            addProperty("text", prompt.orEmpty())
        })
        add(JsonObject().apply {
            addProperty("type", "image_url")
            add("image_url", JsonObject().apply { addProperty("url", image) })
        })
    }
    val body = JsonObject().apply {
        addProperty("model", ServerSettings.get(AI_MODEL, "vision"))
        add("messages", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("role", "user")
                add("content", content)
            })
        })
    }
    return try {
        val request = Request.Builder()
            .url(ServerSettings.get(AI_BASE_URL, "https://ai.example/v1/") + "chat/completions")
            .header("Authorization", "Bearer $aiKey")
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        aiClient.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                AppHolder.log("AI request failed: HTTP ${response.code} $text")
                return ""
            }
            JsonParser.parseString(text).asJsonObject.getAsJsonArray("choices")[0].asJsonObject
                .getAsJsonObject("message").get("content").asString
        }
    } catch (e: Exception) {
        AppHolder.log("AI request failed: $e")
        ""
    }
}
