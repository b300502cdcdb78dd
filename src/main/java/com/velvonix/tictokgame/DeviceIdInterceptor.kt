/*
 * Implements an OkHttp interceptor that forwards each request down the chain unchanged and returns
 * the response as received.
 */
package com.velvonix.tictokgame

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class DeviceIdInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        return chain.proceed(original)
    }
}
