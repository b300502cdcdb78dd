/*
 * OkHttp interceptor that encrypts POST bodies and decrypts response bodies for requests carrying
 * an "ENCRYPT" header whose value is also "ENCRYPT". The marker header is removed from every
 * request before it goes on. Requests without the marker pass through unchanged.
 */
package com.cydeno.networkmodule

import android.util.Log
import java.io.IOException
import kotlin.text.Charsets
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class EncryptionInterceptor : Interceptor {
    private val tag = EncryptionInterceptor::class.java.simpleName

    /**
     * Returns an empty string for a null body and the fixed text "did not work" if writing the
     * body fails.
     */
    private fun bodyToString(request: RequestBody?): String {
        return try {
            val buffer = Buffer()
            if (request != null)
                request.writeTo(buffer)
            else
                return ""
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // A header named ENCRYPT with any other value does not enable encryption.
        val encryptTag = request.headers.values("ENCRYPT").contains("ENCRYPT")
        request = request.newBuilder().removeHeader("ENCRYPT").build()
        if(!encryptTag) { return chain.proceed(request) }

        Log.d(tag, "ENCRYPTED ${request.url}")
        if (request.method == "POST") {
            request.body?.let { body ->
                var bodyString = bodyToString(request.body)
                bodyString = Network.apiEncryption.encryptData(bodyString)
                // Encrypted text is sent as ISO-8859-1 bytes under the original content type.
                val reqBody = RequestBody.Companion.create(body.contentType(), bodyString.toByteArray(Charsets.ISO_8859_1))
                request = request.newBuilder().method(request.method, reqBody).build()
            }
        }
        var response = chain.proceed(request)
        // 503 and 403 responses are returned undecrypted.
        when (response.code) {
            503->{

            }
            403->{

            }
            else->{
                // body.string() consumes the body, so it is rebuilt from the decrypted text.
                response.body?.let { body ->
                    val data = Network.apiEncryption.decryptData(body.string())
                    response = response.newBuilder().body(
                        ResponseBody.Companion.create(body.contentType(), data)
                    ).build()

                }
            }

        }
        return response
    }
}
