/*
 * An OkHttp interceptor that encrypts and decrypts traffic only for requests tagged with an
 * ENCRYPT header whose value is ENCRYPT. The marker header is always stripped before the request
 * goes on, and untagged requests pass through unchanged. For a tagged POST with a body, the body
 * text is encrypted by ApiEncryption and rewrapped with its original content type. The response
 * body, if present, is decrypted unless the status is 531 or 403.
 */
package com.velvonix.tictokgame.remote.retrofit

import com.velvonix.tictokgame.ApiEncryption
import com.velvonix.tictokgame.remote.Constants
import com.cydeno.logger.WLogger
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class EncryptionInterceptor : Interceptor {
    private val tag = EncryptionInterceptor::class.java.simpleName

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Only an exact ENCRYPT value among the header's values turns encryption on; any other
        // value leaves the request untouched.
        val doEncrypt = request.headers.values("ENCRYPT").contains("ENCRYPT")
        request = request.newBuilder()
            .removeHeader("ENCRYPT")
            .build()
        if (!doEncrypt) return chain.proceed(request)
        WLogger.forest.tag(tag).logInfo { describeEncryptedRequest(request) }
        val body = request.body
        if (request.method == "POST" && body != null) {
            val json = Constants.bodyToString(body)
            val encryptedBody = ApiEncryption.encryptRequest(json)
            val newBody = encryptedBody.toByteArray().toRequestBody(body.contentType())
            request = request.newBuilder()
                .method(request.method, newBody)
                .build()
        }
        var response = chain.proceed(request)
        if (response.code != 531 &&
            response.code != HttpURLConnection.HTTP_FORBIDDEN /* 403 */
        ) {
            response.body?.let { responseBody ->
                val json = responseBody.string()
                val decrypted = ApiEncryption.decryptResponse(json)
                val newBody = decrypted.toResponseBody(responseBody.contentType())
                response = response.newBuilder().body(newBody).build()
            }
        }
        return response
    }

    private fun describeEncryptedRequest(request: Request): String {
        return "ENCRYPTED" + request.url
    }
}
