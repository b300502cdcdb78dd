package com.velvonix.tictokgame.data.model

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

/**
 * Bridges a Gson JsonObject into kotlinx.serialization by round-tripping through JSON text, which
 * costs a full parse each way.
 */
object GsonJsonObjectAsJsonSerializer: KSerializer<JsonObject> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    /**
     * Any non-object JSON value, such as an array or primitive, makes asJsonObject throw
     * IllegalStateException.
     */
    override fun deserialize(decoder: Decoder): JsonObject {
        // Read the object as a Json element and convert it using gson
        return JsonParser.parseString(decoder.decodeSerializableValue(JsonElement.serializer()).toString()).asJsonObject
    }

    override fun serialize(encoder: Encoder, value: JsonObject) {
        // Convert the object to a String and read it using kotlinx.serialization
        val jsonElement = Utils.instance.gameSDKJson.parseToJsonElement(value.toString())
        encoder.encodeSerializableValue(JsonElement.serializer(), jsonElement)
    }
}
