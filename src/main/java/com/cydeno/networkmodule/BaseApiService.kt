/*
 * Sends GET, POST and HEAD requests through a Ktor client, suspending in awaitHttpClient until the
 * holder has one ready. getData and postData pass endpoints through buildUrl, while head uses its
 * URL unchanged. Query parameters and headers come from nullable maps: a null map or a null value
 * is skipped, and other values are sent via toString(). isInternetAvailableCheck builds on head to
 * turn a ping into a boolean.
 */
package com.cydeno.networkmodule

import io.ktor.client.request.get
import io.ktor.client.request.head
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo

open class BaseApiService {

    val httpClientHolder = HttpClientHolder()

    /**
     * Any endpoint starting with http, https included, is kept as is. Otherwise it is appended
     * straight to the base URL with no slash added: "users" becomes baseUrl + "users".
     */
    fun buildUrl(endPoint: String): String {
        return if (endPoint.startsWith("http")) {
            endPoint
        } else {
            "${Network.baseUrl}$endPoint"
        }
    }

    suspend fun getData(
        endPoint: String,
        queryParams: Map<String, Any?>? = null,
        headers: Map<String, Any?>? = null
    ): HttpResponse =
        httpClientHolder.awaitHttpClient().get {
            url(buildUrl(endPoint))
            queryParams?.forEach { (key, value) ->
                if (value != null) {
                    parameter(key, value.toString())
                }
            }
            headers?.forEach { (key, value) ->
                if (value != null) {
                    header(key, value.toString())
                }
            }
        }

    suspend fun postData(
        endPoint: String,
        body: Any? = null,
        headers: Map<String, Any?>? = null,
        params: Map<String, Any?>? = null
    ): HttpResponse =
        httpClientHolder.awaitHttpClient().post {
            url(buildUrl(endPoint))
            params?.forEach { (key, value) -> if (value != null) parameter(key, value.toString()) }
            headers?.forEach { (key, value) -> if (value != null) header(key, value.toString()) }
            // Every POST is marked as JSON, even when body is null and nothing is set.
            contentType(ContentType.Application.Json)
            // The body's own class picks its serializer.
            body?.let { setBody(it, TypeInfo(it::class, it.javaClass)) }
        }

    suspend fun head(endPoint: String): HttpResponse {
        return httpClientHolder.awaitHttpClient().head {
            // Skips buildUrl, so a relative path gets no base URL prefix.
            url(endPoint)
        }
    }

    // Any failure while pinging counts as no connectivity.
    suspend fun isInternetAvailableCheck(): Boolean {
        return try {
            // Only status 200 counts as online; a redirect or any other status gives false.
            head("assets.example/ping.txt").status == HttpStatusCode.OK
        } catch (e: Exception) {
            false
        }
    }
}
