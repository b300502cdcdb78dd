package com.velvonix.tictokgame.remote.retrofit

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.ApiEncryption
import com.velvonix.tictokgame.Network
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.SSLPinningRepository
import com.velvonix.tictokgame.security.SslPinningHelper
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OnLogout
import com.cydeno.logger.WLogger
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Named
import kotlinx.serialization.ExperimentalSerializationApi
import okhttp3.CertificatePinner
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Base API Module - Abstract class for creating API service modules
 * 
 * This class provides functionality to create Retrofit instances and API services
 * with configurable headers, base URL, and interceptors.
 * 
 * To create a new API module:
 * 1. Extend this class
 * 2. Implement getBaseUrl() to return your API base URL
 * 3. Implement getDefaultHeaders() to return default headers
 * 4. Optionally override getAppInterceptor() to add custom interceptors
 * 
 * Example:
 * ```kotlin
 * class MyApiModule : BaseApiModule() {
 *     override fun getBaseUrl(): String = "https://api.example.com/"
 *     
 *     override fun getDefaultHeaders(): MutableMap<String, String> {
 *         return mutableMapOf(
 *             "app-version" to BuildConfig.VERSION_NAME
 *         )
 *     }
 * }
 * 
 * // Usage:
 * val apiService = MyApiModule().getApiService(MyApiService::class.java)
 * ```
 */
abstract class BaseApiModule {

    /*
    * *****************************************************
    *                     Properties
    * *****************************************************
    * */
    
    private var client: OkHttpClient? = null
    /**
     * Both the client and Retrofit are built lazily and cached. reset() drops Retrofit and
     * rebuilds the client, so the next getRetrofit() uses the new client.
     */
    private var retrofit: Retrofit? = null
    // Lazy map for caching API services - only creates services when requested
    val apiServices : ConcurrentHashMap<Class<*>, Any> = ConcurrentHashMap<Class<*>, Any>()

    /*
    * *****************************************************
    *                     Override To Implement
    * *****************************************************
    * */

    /**
     * Get the base URL for the API
     * Override this to return your API base URL
     */
    abstract fun getBaseUrl(): String

    /**
     * Get additional app interceptor
     * Override this to return a custom interceptor
     */
    open fun getAppInterceptor(): Interceptor? = null

    /**
     * Get default interceptors to add to the OkHttp client.
     * Override this to return custom interceptors.
     */
    open fun getDefaultInterceptors(): List<Interceptor> = emptyList()

    /**
     * Get default headers for the API
     * Override this to return your default headers
     * 
     * @return MutableMap of header key-value pairs
     */
    abstract fun getDefaultHeaders(): MutableMap<String, String>

    /** Called when an unauthorized response is received outside the login endpoints. Override to post logout/analytics. */
    open fun onLogout() {
        EventX.post(OnLogout)
    }

    /**
     * Called when the HTTP client is reset via [reset]. Override to clear any dependent caches (e.g. base URL interceptor).
     */
    open fun onClientReset() { /* no-op by default */ }

    /**
     * This class is not injected, so the timeout configurator is pulled from the Hilt singleton
     * component through an entry point each time a client is built.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BaseApiModuleEntryPoint {
        @Named("API_TIMEOUT")
        fun getTimeoutConfigurator(): (OkHttpClient.Builder) -> Unit
    }


    /**
     * Apply optional timeout configuration to the OkHttpClient.
     * Override to customize timeouts.
     */
    open fun applyTimeout(builder: OkHttpClient.Builder) {
        // Network.application must be set and Hilt initialised before the first client is built.
        val entryPoint = EntryPoints.get(Network.application, BaseApiModuleEntryPoint::class.java)
        entryPoint.getTimeoutConfigurator().invoke(builder)
    }

    /*
    * *****************************************************
    *                     Interceptors & Headers
    * *****************************************************
    * */

    /**
     * Rewrite 2xx responses other than 200 by adding 1000 to the status code (201 -> 1201) and keeping the body.
     * A missing body is replaced by "{}".
     */
    fun rewriteCreatedResponse(chain: Interceptor.Chain): Response {
        val original = chain.proceed(chain.request())
        // Only 201..299 are rewritten; 200 passes through untouched. Example: 204 becomes 1204.
        // toBusinessCode() turns it back into 204.
        if (original.code in 201..299) {
            val contentType = original.body?.contentType()
            // string() consumes the original body, so the content is wrapped again in a new
            // ResponseBody. A missing body becomes "{}" so converters still get a JSON object.
            val content = original.body?.string() ?: "{}"
            val newResponse = original.newBuilder()
                .code(original.code + 1000)
                .body(ResponseBody.create(contentType, content))
                .build()
            return newResponse
        }
        return original
    }

    /*
    * *****************************************************
    *                     Generic Method
    * *****************************************************
    * */

    /**
     * Get Retrofit instance (lazy initialization)
     */
    @ExperimentalSerializationApi
    @Synchronized
    fun getRetrofit(): Retrofit {
        // This check runs under the module's @Synchronized lock, shared with getApiService()
        // and reset().
        if (retrofit == null) {
            val baseUrl = getBaseUrl()
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(CustomConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getClient())
                .build()
        }
        return retrofit!!
    }

    /**
     * Create an API service on a fresh Retrofit instance that uses the base URL and a plain OkHttpClient,
     * without the cached client, its interceptors or the RxJava call adapter.
     *
     * @param apiServiceClass The API service interface to create
     * @return A new API service instance
     */
    fun <T> createApiService(apiServiceClass: Class<out T>): T {
        val baseUrl = getBaseUrl()

        val clientBuilder = OkHttpClient.Builder()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(CustomConverterFactory())
            .client(clientBuilder.build())
            .build()
            .create(apiServiceClass)
    }

    /**
     * Get or build OkHttpClient with default configuration (lazy initialization)
     */
    fun getClient(): OkHttpClient {
        if (client == null) {
            client = buildClient()
        }
        return client!!
    }

    /**
     * Reset the client and retrofit instances
     * Useful when you need to recreate them with new configuration
     */
    @Synchronized
    fun reset() {
        // Services cached against the old Retrofit are cleared first. Retrofit is then nulled so
        // it is rebuilt around the new client on next use.
        apiServices.clear()
        retrofit = null
        // The client is rebuilt eagerly, which reads the SSL keys and the base URL domain again.
        client = buildClient()
        // Allow derived modules to clean their own caches/state on reset
        onClientReset()
    }

    /*
    * *****************************************************
    *                     Private Methods
    * *****************************************************
    * */

    fun buildClient(): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()

        // Verify and select SSL keys


        val keys = SslPinningHelper.verifyKeys(
            SSLPinningRepository.getSslKey1(), SSLPinningRepository.getSslSignKey1(), SSLPinningRepository.getSslKey2(), SSLPinningRepository.getSslSignKey2()
        )
        WLogger.forest.tag("SSLKeysRepository").logDebug { "key1 ${keys.key1}" }
        WLogger.forest.tag("SSLKeysRepository").logDebug { "key2 ${keys.key2}" }

        val goldenKey = keys.key1
        val fallbackKey = keys.key2
        // Pinning is applied only when both keys are present. If either is null, the client is
        // built with no certificate pinner.
        if (goldenKey != null && fallbackKey != null) {
            pinCertificates(goldenKey, fallbackKey, clientBuilder)
        }

        // Interceptors are added before the timeouts are applied. applyTimeout() only sets builder
        // options, so this order does not affect them.
        addInterceptors(clientBuilder)
        applyTimeout(clientBuilder)

        return clientBuilder.build()
    }

    /**
     * Application interceptors run in the order added. The rewrite interceptor is added last, so
     * it runs nearest the network and every earlier interceptor sees rewritten codes such as 1201.
     * A 401 is never rewritten, so the logout check still matches it.
     */
    fun addInterceptors(clientBuilder: OkHttpClient.Builder) {
        getAppInterceptor()?.let { clientBuilder.addInterceptor(it) }
        Network.interceptors.forEach { clientBuilder.addInterceptor(it) }
        getDefaultInterceptors().forEach { clientBuilder.addInterceptor(it) }

        val logoutInterceptor = createLogoutInterceptor()
        clientBuilder.addInterceptor(logoutInterceptor)

        val rewriteCreatedInterceptor = createRewriteInterceptor()
        clientBuilder.addInterceptor(rewriteCreatedInterceptor)
    }

    private val logger = HttpLoggingInterceptor.Logger { message ->
        logMessage(message)
    }

    /**
     * Both keys are pinned per host pattern, and OkHttp accepts the connection if any pin for that
     * host matches. In OkHttp a "*." pattern covers exactly one subdomain label, not the bare
     * domain.
     */
    fun pinCertificates(goldenKey: String, fallbackKey: String, clientBuilder: OkHttpClient.Builder) {
        val certificatePinnerBuilder = CertificatePinner.Builder()
            .add("*.arcade-hub.example", "sha256/$goldenKey")
            .add("*.arcade-hub.example", "sha256/$fallbackKey")

        val baseUrlConfig = BaseUrlConfig.instance
        val domainFromBaseUrl = baseUrlConfig.domain

        // With no domain from BaseUrlConfig, only the fixed wildcard host is pinned.
        if (domainFromBaseUrl != null) {
            certificatePinnerBuilder
                .add("*.$domainFromBaseUrl", "sha256/$goldenKey")
                .add("*.$domainFromBaseUrl", "sha256/$fallbackKey")
        }

        clientBuilder.certificatePinner(certificatePinnerBuilder.build())
    }

    fun createRewriteInterceptor(): Interceptor = Interceptor { chain -> rewriteCreatedResponse(chain) }

    fun createLogoutInterceptor(): Interceptor {
        val baseUrl = getBaseUrl()  // Capture base URL before lambda

        return Interceptor { chain ->

            val requestBuilder = withHeaders(chain.request())
            // Headers are rebuilt on every request, so token or header changes apply without
            // rebuilding the client.
            val request = requestBuilder.build()
            val response = chain.proceed(request)

            if (isUnauthorized(response)) {
                // The login endpoints are excluded, so a 401 from a rejected login attempt does
                // not post a logout.
                if (!request.url.toString().contains("loyalty/login/v2/authCodeRequest")
                    && !request.url.toString().contains("loyalty/login/v2/authenticate")
                    && !request.url.toString().contains("user/auth/login")) {

                    WLogger.forest.tag("LogoutInterceptor").logVerboseMessage { "User is logging out URL: ${chain.request().url} encrypted: ${ApiEncryption.encryptRequest(chain.request().url.toString(), "ENCRYPTION_KEY_PLACEHOLDER")}" }

                    onLogout()

                    val bundle = bundleOf("End_Point" to ApiEncryption.encryptRequest("${chain.request().url}", "ENCRYPTION_KEY_PLACEHOLDER"))
                    EventX.post(AnalyticsEvent("Server_Logout_1", bundle))
                }
            }else if(response.code == 503 || response.code == 502 || response.code == 500){
                // Server-error analytics cover only 500, 502 and 503. The response is returned
                // unchanged in every case.
                EventX.post(AnalyticsEvent("Server_Down_1", Bundle().apply {putString("Code", "${response.code}")}))
            }

            response
        }
    }

    /**
     * Whether the given HTTP [response] indicates an unauthorized session that should trigger logout.
     * Override for custom status-code or app-specific conditions.
     */
    open fun isUnauthorized(response: Response): Boolean = response.code == 401

    /** Strips the 1000 offset added to rewritten 2xx status codes. */
    fun toBusinessCode(status: Int): Int = status % 1000

    /**
     * headers() replaces every header on the request with the built defaults. Only headers whose
     * names appear as values of "@" are copied back from the original. Example: "@: X-Foo" plus
     * "X-Foo: 1" keeps X-Foo: 1. The "@" header itself is dropped unless it is listed.
     */
    fun withHeaders(request: Request): Request.Builder {
        val headers = buildHeaders()
        val headersAnnotation = request.headers.values("@").toList();
        val requestBuilder = request.newBuilder().headers(headers.toHeaders())

        headersAnnotation.forEach {
            val originalHeader = request.headers.get(it)
            if (originalHeader != null){
                // header() overwrites a default header of the same name with the request's own
                // value.
                requestBuilder.header(it, originalHeader)
            }
        }

        return requestBuilder
    }

    fun buildHeaders(): MutableMap<String, String> {
        // The returned map is mutated below, so getDefaultHeaders() should return a fresh map on
        // each call.
        val allHeaders = getDefaultHeaders()

        allHeaders["uroute"] = Network.uroute.toString()

        val appType = Network.application.getString(R.string.app_type)
        allHeaders["app-type"] = appType

        // Dynamic headers are applied last and override any earlier header with the same name.
        val dynamicHeaders = Network.apiGenericHeadersProvider?.invoke()
        dynamicHeaders?.forEach {
            allHeaders[it.headerName] = it.headerValue
        }

        return allHeaders
    }

    /**
     * Get or create and cache an API service (using ConcurrentHashMap for thread safety).
     */
    @Synchronized
    fun <T> getApiService(apiServiceClass: Class<out T>): T {
        // getOrPut under the module lock creates each service class once per Retrofit instance.
        // The cast to T is unchecked.
        return apiServices.getOrPut(apiServiceClass) {
            getRetrofit().create(apiServiceClass)
        } as T
    }

    companion object {
        private fun logMessage(message: String) {
            WLogger.forest.tag("OkHttp").logDebug { message }
        }
    }
}
