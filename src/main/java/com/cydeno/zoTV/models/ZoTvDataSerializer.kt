/*
 * Chooses the concrete ZoTvData serializer for each JSON object by reading its "type" field first,
 * then lets that serializer decode the whole object.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ZoTvDataSerializer : JsonContentPolymorphicSerializer<ZoTvData>(ZoTvData::class) {
    override fun selectDeserializer(element: JsonElement): KSerializer<out ZoTvData> {
        // jsonObject throws if the element is not a JSON object.
        val json = element.jsonObject
        // A missing, null or non-numeric type such as "abc" becomes the UNSUPPORTED code, and
        // every result other than SPECIAL_SERIES decodes as standard data.
        val typeValue = json["type"]?.jsonPrimitive?.contentOrNull?.toIntOrNull() ?: ZoTvType.UNSUPPORTED.type
        return when (ZoTvType.fromType(typeValue)) {
            ZoTvType.SPECIAL_SERIES -> ZoTvSpecialData.serializer()
            ZoTvType.STANDARD -> ZoTvStandardData.serializer()
            else -> ZoTvStandardData.serializer() // fallback
        }
    }
}
