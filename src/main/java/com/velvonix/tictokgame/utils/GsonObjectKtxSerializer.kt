/*
 * Lets kotlinx.serialization read and write Gson's JsonObject by converting through text. Decoding
 * reads a kotlinx JsonElement and reparses its string with Gson; encoding prints the Gson object
 * and parses that string into a JsonElement. Both directions need a JSON encoder or decoder.
 */
package com.velvonix.tictokgame.utils

import com.google.gson.JsonObject
import com.velvonix.tictokgame.getGson
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

internal object GsonObjectKtxSerializer : KSerializer<JsonObject> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("JsonObject")

    override fun deserialize(decoder: Decoder): JsonObject {
        // Decoding as JsonElement works only with a JSON decoder; other formats throw here.
        val jsonString = decoder.decodeSerializableValue(JsonElement.serializer()).toString()
        return getGson().fromJson(jsonString, JsonObject::class.java)
    }

    /**
     * Writes the object as nested JSON fields, so that it reads back as the same object.
     */
    override fun serialize(encoder: Encoder, value: JsonObject) {
        val str = value.toString()
        // Invalid JSON text from toString would make parseToJsonElement throw.
        encoder.encodeSerializableValue(JsonElement.serializer(), Json.parseToJsonElement(str))
    }
}
