/*
 * Builds and caches one shared Retrofit instance for the disaster service and hands out ApiService
 * proxies from it. The first getApiService or getRetrofit call creates the Retrofit object and,
 * through getOkHttpClient, the OkHttp client, and both are reused afterwards. JSON goes through a
 * kotlinx.serialization converter configured here.
 */
package com.cydeno.disaster.remote

import retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.cydeno.logger.WLogger
import kotlinx.serialization.json.JsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

object DisasterApiModule {

    private val json = kotlinx.serialization.json.Json {
        configureJson(this)
    }

    private fun configureJson(builder: JsonBuilder) {
        builder.apply {
            // Extra fields in a response are skipped instead of failing the decode, and isLenient
            // accepts loosely formatted JSON.
            ignoreUnknownKeys = true
            isLenient = true
            // Properties left at their default values are still written into request bodies.
            encodeDefaults = true
        }
    }

    private val converterFactory =
            json.asConverterFactory("application/json".toMediaType())

    private lateinit var retrofit: Retrofit

    /** The disaster service's host (a setting: the start and the tests point it at the backend stand-in). */
    var baseUrl = "https://cloud-functions.example/"

    fun getApiService(): ApiService = getRetrofit().create<ApiService>(ApiService::class.java)

    fun getRetrofit(): Retrofit {
        if (!::retrofit.isInitialized) {
            retrofit =
                    Retrofit.Builder()
                            .baseUrl(
                                    baseUrl
                            )
                            .addConverterFactory(converterFactory)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(getOkHttpClient())
                            .build()
        }
        return retrofit
    }

    private lateinit var okHttpClient: OkHttpClient

    private fun getOkHttpClient(): OkHttpClient {
        if (!::okHttpClient.isInitialized) {
            val okHttpClientBuilder = OkHttpClient.Builder()
            configureTimeouts(okHttpClientBuilder)
            okHttpClient = okHttpClientBuilder.build()
        }

        return okHttpClient
    }

    private val logger = HttpLoggingInterceptor.Logger { message -> WLogger.tag("OkHttp").logDebug { message } }

    /**
     * Connect, read and write each get a 10-second limit.
     */
    fun configureTimeouts(builder: OkHttpClient.Builder) {

        builder.connectTimeout(10L, TimeUnit.SECONDS)
        builder.readTimeout(10L, TimeUnit.SECONDS)
        builder.writeTimeout(10L, TimeUnit.SECONDS)
    }
}
