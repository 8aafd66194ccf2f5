/*
 * Builds one Retrofit instance from an OkHttp client and a Gson converter. The client has
 * 15-second connect, read and write timeouts, a disk cache under the app cache directory,
 * interceptors in a fixed order and retry on connection failure. The converter uses a fixed date
 * pattern, pretty printing and serialized nulls.
 */
package app.network

import android.content.Context
import com.google.gson.GsonBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {

    @JvmStatic
    fun createRetrofit(context: Context): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(ServerSettings.get(ServerSettings.API_BASE_URL, "https://api.backend.example/api/"))

        val okHttpBuilder = OkHttpClient.Builder().apply {

            // ---- Timeout ----
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)

            // ---- Cache (10MB) ----
            val cacheDir = File(context.cacheDir, "http_cache")
            // 10L * 1024 * 1024 is 10,485,760 bytes, and the Long literal keeps the whole product
            // in Long.
            cache(Cache(cacheDir, 10L * 1024 * 1024))

            // ---- Interceptors ----
            addInterceptor(ApiInterceptor(2))

            // ---- Logging ----
            val loggingInterceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            }
            addInterceptor(loggingInterceptor)

            // Application interceptors run in the order they were added: ApiInterceptor(2), then
            // logging, then ApiInterceptor(0). With level NONE the logging step records nothing.
            addInterceptor(ApiInterceptor(0))

            // Network interceptors run only for requests that reach the network, so
            // ApiInterceptor(1) is not invoked when a response comes from the cache.
            addNetworkInterceptor(ApiInterceptor(1))

            // ---- Retry: Built-in OkHttp auto retry ----
            retryOnConnectionFailure(true)
        }

        // ---- Gson with custom date format ----
        val gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .setPrettyPrinting()
            .serializeNulls()
            .create()

        return retrofitBuilder
            .client(okHttpBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
}
