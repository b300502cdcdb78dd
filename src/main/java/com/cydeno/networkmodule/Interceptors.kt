package com.cydeno.networkmodule

import okhttp3.Interceptor

/**
 * OkHttp interceptors the host app hands in; the Ktor client and SSEHelper add them when they build
 * their OkHttpClient.
 */
object Interceptors {
    internal var appInterceptors: List<Interceptor>? = null
    internal var networkInterceptors: List<Interceptor>? = null

    fun setAppInterceptors(interceptors: List<Interceptor>) {
        appInterceptors = interceptors
    }

    fun setNetworkInterceptors(interceptors: List<Interceptor>) {
        networkInterceptors = interceptors
    }
}
