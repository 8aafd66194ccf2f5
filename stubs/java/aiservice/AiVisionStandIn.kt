// Stands in for the AI vision service the scans send their pictures to (an outside service no package serves): reads the prompt's readings off the picture's pads.
package aiservice

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlin.math.roundToInt

/**
 * A chat-completions service on 127.0.0.1 (`POST /v1/chat/completions`, a bearer key, one user
 * message holding a text and an image_url). It answers as a vision model would, with the JSON the
 * prompt asks for: the keys named in the prompt's template (`"KEY": ""`), in its order, each with
 * the value read off the picture. The picture is taken as a card whose pads are stacked top to
 * bottom, one equal band of the picture a key; a pad's value is the one of the key's colour scale
 * ([scale], colours from [padColour]) nearest to the colour at the band's middle.
 * A missing key answers 401, a message without an image 400.
 */
class AiVisionStandIn private constructor(port: Int) : AutoCloseable {

    /** A request the service answered: the bearer key, the keys the prompt named and the answer. */
    data class Call(val key: String, val keys: List<String>, val answer: String)

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
    private val executor = Executors.newCachedThreadPool { r -> Thread(r, "ai-stand-in").apply { isDaemon = true } }

    /** The requests answered, oldest first. */
    val calls: MutableList<Call> = CopyOnWriteArrayList()

    init {
        http.executor = executor
        http.createContext("/v1/chat/completions") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
        http.start()
    }

    companion object {
        /** Starts the service on [port] (0: any free port). */
        @JvmStatic
        fun start(port: Int = 0) = AiVisionStandIn(port)

        private val SCALES = mapOf(
            "TCL" to listOf("0", "0.5", "1", "3", "5", "10"),
            "FCL" to listOf("0", "0.5", "1", "3", "5", "10"),
            "BR" to listOf("0", "1", "2", "4", "6", "10"),
            "TH" to listOf("0", "100", "250", "500", "1000"),
            "CYA" to listOf("0", "30", "50", "100", "150", "300"),
            "ALK" to listOf("0", "40", "80", "120", "180", "240"),
            "PH" to listOf("6.2", "6.8", "7.2", "7.6", "8.0", "8.4"),
        )

        /** The values a pad of [key] can show ("FCL(Br)" reads as FCL, "TA" as ALK; any case). */
        @JvmStatic
        fun scale(key: String): List<String> {
            val name = key.substringBefore("(").uppercase().let { if (it == "TA") "ALK" else it }
            return SCALES[name] ?: listOf("0", "1", "2", "3", "4", "5")
        }

        /** The colour (0xRRGGBB) of a pad of [key] showing [value], one of its [scale]. */
        @JvmStatic
        fun padColour(key: String, value: String): Int {
            val values = scale(key)
            val i = values.indexOf(value)
            require(i >= 0) { "$value is not on the scale of $key: $values" }
            val level = i * 255 / (values.size - 1)
            return (255 - level shl 16) or (160 shl 8) or level
        }
    }

    /** The service's base URL, ending in '/' (the app's watertest.ai.baseUrl). */
    fun baseUrl() = "http://127.0.0.1:${http.address.port}/v1/"

    override fun close() {
        http.stop(0)
        executor.shutdownNow()
    }

    private fun answer(exchange: HttpExchange) {
        val key = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim().orEmpty()
        if (exchange.requestMethod != "POST") return reply(exchange, 405, error("POST only"))
        if (key.isEmpty()) return reply(exchange, 401, error("You didn't provide an API key."))
        val request = JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject
        val parts = request.getAsJsonArray("messages").flatMap { message ->
            message.asJsonObject.get("content").let { if (it.isJsonArray) it.asJsonArray.map { p -> p.asJsonObject } else emptyList() }
        }
        val prompt = parts.filter { it.get("type")?.asString == "text" }.joinToString("\n") { it.get("text").asString }
        val url = parts.firstOrNull { it.get("type")?.asString == "image_url" }?.getAsJsonObject("image_url")?.get("url")?.asString
        val picture = url?.substringAfter("base64,", "")?.takeIf { it.isNotEmpty() }
            ?.let { ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(it))) }
            ?: return reply(exchange, 400, error("The message holds no image that can be read."))
        val keys = Regex("\"([^\"]+)\"\\s*:\\s*\"\"").findAll(prompt).map { it.groupValues[1] }.distinct().toList()
        val readings = JsonObject()
        keys.forEachIndexed { i, k ->
            // The middle half of the pad's band, both ways.
            val top = picture.height * i / keys.size
            val bottom = picture.height * (i + 1) / keys.size
            val x0 = picture.width / 4
            val x1 = picture.width * 3 / 4
            val y0 = top + (bottom - top) / 4
            val y1 = top + (bottom - top) * 3 / 4
            var r = 0L; var g = 0L; var b = 0L; var n = 0L
            for (y in y0 until maxOf(y1, y0 + 1)) for (x in x0 until maxOf(x1, x0 + 1)) {
                val c = picture.getRGB(x, y)
                r += c shr 16 and 0xFF; g += c shr 8 and 0xFF; b += c and 0xFF; n++
            }
            val seen = Triple((r.toDouble() / n).roundToInt(), (g.toDouble() / n).roundToInt(), (b.toDouble() / n).roundToInt())
            readings.addProperty(k, scale(k).minBy { v ->
                val c = padColour(k, v)
                val dr = (c shr 16 and 0xFF) - seen.first
                val dg = (c shr 8 and 0xFF) - seen.second
                val db = (c and 0xFF) - seen.third
                dr * dr + dg * dg + db * db
            })
        }
        calls += Call(key, keys, readings.toString())
        println("[ai-stand-in] read $readings")
        val choice = JsonObject().apply {
            addProperty("index", 0)
            add("message", JsonObject().apply {
                addProperty("role", "assistant")
                addProperty("content", readings.toString())
            })
            addProperty("finish_reason", "stop")
        }
        reply(exchange, 200, JsonObject().apply {
            addProperty("id", "chatcmpl-stand-in-${calls.size}")
            addProperty("object", "chat.completion")
            addProperty("model", request.get("model")?.asString.orEmpty())
            add("choices", JsonArray().apply { add(choice) })
        })
    }

    private fun error(message: String) = JsonObject().apply {
        add("error", JsonObject().apply { addProperty("message", message) })
    }

    private fun reply(exchange: HttpExchange, status: Int, body: JsonObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
