/*
 * Pairs an event name with a key/value parameter list, serialized under "parameters" by both Gson
 * and kotlinx.serialization, and exposes the list as a map through a computed getter.
 */
package com.cydeno.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AnalyticsModel(
    @SerializedName("eventName") var eventName: String = "",
    @SerializedName("parameters") @SerialName("parameters") private var paramsList: ArrayList<AnalyticsParams>? = null,
) : java.io.Serializable {

    // Key-value view of the parameter list; entries with a null key or value are skipped
    var params: Map<String, String>? = null
        get() {
            // An absent list yields null, while an empty list yields an empty map.
            val list = paramsList ?: return null
            // A fresh map is built on every read, so edits to it never reach paramsList.
            val map = HashMap<String, String>()
            for (param in list) {
                val key = param.key
                val value = param.value
                if (key != null && value != null) {
                    // On duplicate keys the later entry wins: [a=1, a=2] gives {a=2}.
                    map[key] = value
                }
            }
            return map
        }

    @Serializable
    class AnalyticsParams(
        @SerializedName("key") var key: String? = "",
        @SerializedName("value") var value: String? = ""
    ) : java.io.Serializable
}
