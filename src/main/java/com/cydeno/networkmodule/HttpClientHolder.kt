package com.cydeno.networkmodule

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.serialization.kotlinx.json.json
import com.cydeno.utilitymodule.Utils

/**
 * Builds the Ktor client on first use, so Network.initialize and Interceptors must be set before
 * the first call. Headers are read from Network on every request.
 */
class HttpClientHolder {
    private val httpClient: HttpClient by lazy {
        HttpClient(OkHttp) {
            engine {
                Interceptors.appInterceptors?.forEach { addInterceptor(it) }
                Interceptors.networkInterceptors?.forEach { addNetworkInterceptor(it) }
                if (Network.debugMode) addNetworkInterceptor(LoggerInterceptor())
            }
            // Installed first so request models are already JSON text when the encryption plugin sees them.
            install(ContentNegotiation) { json(Utils.getGameSDKJson()) }
            install(CommonEncryptionInterceptor)
            defaultRequest {
                url(Network.baseUrl)
                Network.getHeaders().forEach { (key, value) -> header(key, value) }
            }
        }
    }

    suspend fun awaitHttpClient(): HttpClient = httpClient
}
