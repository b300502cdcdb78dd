package com.cydeno.networkmodule

import com.cydeno.utilitymodule.Utils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request's method and url and the response code.
 */
class LoggerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Utils.logWithTag("SDK_NETWORK", "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        Utils.logWithTag("SDK_NETWORK", "<-- ${response.code} ${request.url}")
        return response
    }
}
