// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.NetworkHandler

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import org.json.JSONObject
import java.nio.charset.Charset

/** A Volley request with a string body whose answer is parsed into clazz (JSONObject or a Gson model). */
class VolleyPostRequest<T>(
    method: Int,
    url: String,
    private val headers: Map<String, String>?,
    private val params: Map<String, String>?,
    private val body: String?,
    private val listener: (T?) -> Unit,
    errorListener: (VolleyError?) -> Unit,
    private val clazz: Class<T>
) : Request<T>(method, url, Response.ErrorListener { errorListener(it) }) {

    override fun getHeaders(): MutableMap<String, String> = headers?.toMutableMap() ?: super.getHeaders()

    override fun getParams(): MutableMap<String, String>? = params?.toMutableMap()

    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    override fun getBody(): ByteArray? = body?.toByteArray(Charsets.UTF_8) ?: super.getBody()

    @Suppress("UNCHECKED_CAST")
    override fun parseNetworkResponse(response: NetworkResponse): Response<T> = try {
        val text = String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "utf-8")))
        val value: T = if (clazz == JSONObject::class.java) JSONObject(text) as T else Gson().fromJson(text, clazz)
        Response.success(value, HttpHeaderParser.parseCacheHeaders(response))
    } catch (e: Exception) {
        Response.error(ParseError(e))
    }

    override fun deliverResponse(response: T) {
        listener(response)
    }
}
