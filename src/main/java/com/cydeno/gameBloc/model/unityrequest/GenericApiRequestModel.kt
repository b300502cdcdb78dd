/*
 * Describes an API call received as serializable data: url, type, optional headers and body, and
 * retry and encrypt flags. parseBody turns the body string into a JsonObject with one extra flag
 * added.
 */
package com.cydeno.gameBloc.model.unityrequest

import com.cydeno.corelib.Utils
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

@Serializable
class GenericApiRequestModel(
    val isStringifyData: Boolean = false,
    val url: String,
    val apiType: Int,
    val retryOnFail: Boolean = false,
    val headers: String? = null,
    val body: String? = null,
    val encrypt: Boolean = false,
    val uniqueIdentifier: String? = null
) {
    // Parses the body (an empty object when missing) and marks it as not stringified
    fun parseBody(): JsonObject {
        // An empty Kotlin map prints as "{}", which parses as an empty JSON object.
        val parsedBody = body ?: (emptyMap<String, String>().toString())
        val json = Utils.selectJson(true, false)
        // Decoding throws if the body is not valid JSON for an object; the map is copied to a
        // mutable one so a key can be added.
        val parsedJson = json.decodeFromString<JsonObject>(parsedBody).toMutableMap()
        parsedJson["isStringyData"] = JsonPrimitive(value = false)
        return JsonObject(parsedJson)
    }
}
