/*
 * Serializable analytics event: a name plus optional key/value parameters, which asMap flattens
 * into a string map.
 */
package com.cydeno.utilitymodule

import kotlinx.serialization.Serializable

@Serializable
class AnalyticsModel(
    val eventName: String,
    var parameters: List<AnalyticsParams>? = null
) {

    fun asMap(): Map<String, String>? {
        var pmap: MutableMap<String, String>? = null
        if (parameters != null) {
            pmap = HashMap()
            if (parameters != null) {
                for (params in parameters!!) {
                    val key: String? = params.key
                    val value: String? = params.value
                    // Pairs with a null key or value are skipped, a repeated key keeps its last
                    // value, and a null parameter list gives null.
                    if (key != null && value != null) {
                        pmap[key] = value
                    }
                }
            }
        }
        return pmap
    }

    @Serializable
    class AnalyticsParams(val key: String? = null,val value: String? = null)
}
