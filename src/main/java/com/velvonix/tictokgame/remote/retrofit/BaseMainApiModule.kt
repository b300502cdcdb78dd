/*
 * Points the shared API stack at a base URL that can change at runtime: getBaseUrl prefers the
 * value held by a lazily built DynamicBaseUrlProvider and falls back to BaseUrlConfig, while the
 * same provider feeds the DynamicBaseUrlInterceptor installed as the app interceptor. When reset
 * rebuilds the client, onClientReset clears that interceptor's cache.
 */
package com.velvonix.tictokgame.remote.retrofit

import android.os.Build
import com.velvonix.tictokgame.DeviceIdInterceptor
import com.velvonix.tictokgame.Network
import com.velvonix.tictokgame.SCydenoHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.Constants
import com.velvonix.tictokgame.remote.decodeSwappedBase64
import com.velvonix.tictokgame.remote.isGateOffB
import com.velvonix.tictokgame.remote.isGateOnA
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OnLogout
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

open class BaseMainApiModule : BaseApiModule() {
    /*
    * *****************************************************
    *                     Properties
    * *****************************************************
    * */
    // Lazy initialized dependencies with synchronization
    private val urlProviderLazy: Lazy<DynamicBaseUrlProvider> = lazy {
        // Runs on first use of urlProvider, which both getBaseUrl and the client build reach, so a
        // null Network.dynamicUrlStorage fails there with IllegalArgumentException.
        createUrlProvider()
    }

    private val baseUrlInterceptorLazy: Lazy<DynamicBaseUrlInterceptor> = lazy {
        // Built from module.urlProvider, so the interceptor and getBaseUrl read the same provider
        // instance.
        createBaseUrlInterceptor(this)
    }

    val urlProvider: DynamicBaseUrlProvider
        get() = urlProviderLazy.value

    val baseUrlInterceptor: DynamicBaseUrlInterceptor
        get() = baseUrlInterceptorLazy.value

    /*
    * *****************************************************
    *                     Implement
    * *****************************************************
    * */

    override fun onLogout() {
        EventX.post(OnLogout)
    }

    /**
     * reset() calls this after buildClient, so the cache being cleared belongs to the interceptor
     * already installed in the new client.
     */
    override fun onClientReset() {
        // Clear the interceptor's cached base URL
        baseUrlInterceptor.clearCache()
    }

    /*
    * *****************************************************
    *                     Implementation Methods
    * *****************************************************
    * */

    override fun getBaseUrl(): String {
        // An empty URL counts as missing: a provider value of "" makes this return
        // BaseUrlConfig.instance.baseUrl.
        val dynamicBaseUrl = urlProvider.getBaseUrl()?.takeIf { it.isNotEmpty() }
        // getRetrofit keeps the URL it reads here until reset() drops the cached Retrofit.
        return dynamicBaseUrl ?: BaseUrlConfig.instance.baseUrl
    }

    override fun getAppInterceptor(): Interceptor {
        return baseUrlInterceptor
    }

    /**
     * A new map is built for each request; buildHeaders then adds uroute, app-type and Network's
     * dynamic headers on top, so a dynamic header with the same name replaces a value set here.
     */
    override fun getDefaultHeaders(): MutableMap<String, String> {
        val headers = hashMapOf<String, String>()

        headers["Content-Type"] = "application/json; charset=utf-8"
        headers["User-Agent"] = if (isGateOnA()) "MOBILE" else "BLOCKUA"

        // Token, REGISTRATIONID and LANGUAGEID are left out entirely when their Network value is
        // null.
        Network.userToken?.let { token ->
            headers["Token"] = decodeSwappedBase64(token)
        }

        Network.appVariant?.let { variant ->
            headers["REGISTRATIONID"] = variant
        }

        headers["ClientType"] = "ANDROID"

        Network.sessionId?.let { sessionId ->
            headers["LANGUAGEID"] = sessionId
        }

        headers["app_version"] = SCydenoHelper.encryptWithFixedKey()
        headers["is_gold"] = "0"
        headers["timezone"] = Constants.getTimeZoneIdOrDefault()
        headers["app_version_name"] = SCydenoHelper.encryptWithVersion()
        headers["app_identifier"] = SCydenoHelper.encryptWithSignature(Network.application)
        headers["UI-Design"] = "NEW"
        headers["android_version"] = Build.VERSION.SDK_INT.toString()

        return headers
    }

    /**
     * The base module adds these after the base URL interceptor and Network.interceptors but
     * before the header and rewrite interceptors, so they see requests without the default headers
     * and see responses whose 2xx codes other than 200 have already been raised by 1000.
     */
    override fun getDefaultInterceptors(): List<Interceptor> {
        val interceptors = mutableListOf<Interceptor>(
            EncryptionInterceptor(),
            AppDownMaintenanceInterceptor(),
            TimeoutLoggingInterceptor()
        )

        if (isGateOffB()) {
            interceptors.add(DeviceIdInterceptor())
        }
        return interceptors
    }

    /*
    * *****************************************************
    *                     Interface
    * *****************************************************
    * */
    companion object {

        private fun createBaseUrlInterceptor(module: BaseMainApiModule): DynamicBaseUrlInterceptor {
            return DynamicBaseUrlInterceptor(module.urlProvider)
        }

        private fun createUrlProvider(): DynamicBaseUrlProvider {
            val storage = Network.dynamicUrlStorage
                ?: throw IllegalArgumentException(
                    "Network.dynamicUrlLocalStorage is null. " +
                    "Pass a DynamicUrlLocalStorage implementation to Network.initialize() in AppApplication."
                )
            
            val baseUrlApiServiceProvider: () -> DynamicBaseUrlApiService = { createUrlApiService() }
            
            return DynamicBaseUrlProvider(storage, baseUrlApiServiceProvider)
        }

        private fun createUrlApiService(): DynamicBaseUrlApiService {
            // A bare client with none of this module's interceptors, headers or timeouts, so
            // fetching the base URL does not pass through baseUrlInterceptor.
            val clientBuilder = OkHttpClient.Builder()

            return Retrofit.Builder()
                .baseUrl(DynamicBaseUrlApiService.baseUrl)
                .addConverterFactory(CustomConverterFactory())
                .client(clientBuilder.build())
                .build()
                .create(DynamicBaseUrlApiService::class.java)
        }
    }
}
