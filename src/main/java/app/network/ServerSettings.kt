package app.network

/**
 * Where the app finds its server: Java system properties, each falling back to the value built
 * into the code (the caller passes it). The start command and the tests point them at the
 * stand-in server.
 */
object ServerSettings {
    /** The API's base URL, ending in '/'. */
    const val API_BASE_URL = "watertest.api.baseUrl"

    /** The server's RSA public key that params are encrypted with: Base64 of its X.509 encoding. */
    const val API_PUBLIC_KEY = "watertest.api.publicKey"

    /** The host and folder of the About and Terms web pages, ending in '/'. */
    const val WEB_BASE_URL = "watertest.web.baseUrl"

    @JvmStatic
    fun get(name: String, default: String): String = System.getProperty(name) ?: default
}
