/*
 * Ktor client plugin that encrypts outgoing text bodies and decrypts incoming bodies for requests
 * whose headers include a header named "ENCRYPT". On the request side, a flagged TextContent body
 * is encrypted with Network.apiEncryption and resent with its original content type, and anything
 * else passes through. On the response side, 503 and 403 responses and unflagged requests pass
 * through, and flagged responses have their raw body read, decrypted and passed on as a new
 * container. Each step is logged through Utils.logWithTag under the tag "SDK_ENCRYPT".
 */
package com.cydeno.networkmodule

import com.cydeno.utilitymodule.Utils
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.TextContent
import io.ktor.util.AttributeKey
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.core.readText
import kotlin.text.Charsets

class CommonEncryptionInterceptor{
    companion object Plugin : HttpClientPlugin<Any, CommonEncryptionInterceptor> {

        override val key: AttributeKey<CommonEncryptionInterceptor> = AttributeKey("EncryptionInterceptor")

        /**
         * The configuration block is never invoked, so no settings can be applied; each install
         * gets a fresh, stateless instance.
         */
        override fun prepare(block: Any.() -> Unit): CommonEncryptionInterceptor {
            return CommonEncryptionInterceptor()
        }


        override fun install(plugin: CommonEncryptionInterceptor, scope: HttpClient) {
            scope.requestPipeline.intercept(HttpRequestPipeline.Phases.Transform) {
                val contentType = context.headers
                // The check is on the header name only, so any value counts. Non-text bodies, such
                // as byte arrays or streams, are sent unencrypted even when flagged.
                if (contentType.contains("ENCRYPT") && subject is TextContent) {
                    log("Request Decrypted Text: ${(subject as TextContent).text}" )
                    val encryptedRequest = Network.apiEncryption.encryptData((subject as TextContent).text)
                    val encryptedSubject = TextContent(encryptedRequest, (subject as TextContent).contentType)
                    log("Request Encrypted Text: ${encryptedSubject.text}" )
                    proceedWith(encryptedSubject)
                } else {
                    log("Request Normal Text: ${subject}" )
                    proceedWith(subject)
                }
            }

            // The flag is read from the request headers, because the marker set on the request
            // decides whether this response is treated as encrypted.
            scope.responsePipeline.intercept(HttpResponsePipeline.Phases.Parse) { response ->
                val statuscode = context.response.status
                log("Response code: ${statuscode}" )
                val responseContentType = context.request.headers
                // Service Unavailable and Forbidden bodies are forwarded undecrypted even for
                // flagged requests.
                if (statuscode == HttpStatusCode.Companion.ServiceUnavailable || statuscode == HttpStatusCode.Companion.Forbidden) {
                    proceedWith(response)
                }else if (!responseContentType.contains("ENCRYPT")){
                    proceedWith(response)
                }else {
                    // Assumes the raw body arrives as a ByteChannel. readRemaining consumes it, so
                    // the original response can't be forwarded after this.
                    val inputChannel = response.response as ByteChannel
                    val text = inputChannel.readRemaining().readText(Charsets.UTF_8)
                    log("Response Encrypted Text: ${text}" )
                    val decryptedResponse = Network.apiEncryption.decryptData(text)
                    log("Response Decrypted Text: ${decryptedResponse}" )
                    // Keeping expectedType lets later pipeline stages convert the decrypted string
                    // into the type the caller asked for.
                    val newResponse = HttpResponseContainer(response.expectedType, decryptedResponse)
                    proceedWith(newResponse)
                }

            }

        }

        fun log(msg: String)
        {
            Utils.logWithTag("SDK_ENCRYPT", msg)
        }
    }

}
