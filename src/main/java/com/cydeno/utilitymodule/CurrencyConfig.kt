/*
 * Currency display settings, serializable by kotlinx.serialization, that print as a JSON object.
 */
package com.cydeno.utilitymodule

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

@Serializable
data class CurrencyConfig(
    val currency: String,
    val scale: Int,
    var language: String,
    var commaStyle: String
) {

    /**
     * Builds the JSON text from all four fields instead of the default data class form.
     */
    override fun toString(): String {
        val tempJsonObject = buildJsonObject {
            put("currency", currency)
            put("scale", scale)
            put("language", language)
            put("commaStyle", commaStyle)
        }
        return tempJsonObject.toString()
    }
}
