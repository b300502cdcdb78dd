/*
 * Decodes one card from JSON by reading its fields by hand from the element tree, then chooses the
 * UIObject subtype from uiType; encoding is not supported.
 */
package com.velvonix.tictokgame.zoPlay.network

import com.velvonix.tictokgame.zoPlay.models.remote.UiType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ServerUiModelSerializer : KSerializer<ServerUiModel> {

    /**
     * The descriptor lists no elements, since fields are read from the JSON tree rather than
     * through it.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ServerUiModel")

    override fun deserialize(decoder: Decoder): ServerUiModel {
        // Only a JsonDecoder exposes the element tree and the Json instance used below, so any
        // other format fails here.
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("This serializer only works with JSON")

        val jsonObject = jsonDecoder.decodeJsonElement().jsonObject

        // content also accepts numbers, so an id of 7 becomes "7"; a JSON null gives the text
        // "null" rather than failing.
        val id = jsonObject["id"]?.jsonPrimitive?.content
            ?: throw SerializationException("Missing 'id' field in ServerUiModel")

        // int parses the primitive's content, so both 3 and "3" give 3, while a non-integer value
        // fails here.
        val uiTypeValue = jsonObject["uiType"]?.jsonPrimitive?.int
            ?: throw SerializationException("Missing 'uiType' field in ServerUiModel")
        val uiType = UiType.fromType(uiTypeValue)

        val dataId = jsonObject["dataId"]?.jsonPrimitive?.content
            ?: throw SerializationException("Missing 'dataId' field in ServerUiModel")

        // jsonObject throws when uiObject is present but not an object, so only an absent key
        // reaches this message.
        val uiObjectElement = jsonObject["uiObject"]?.jsonObject

            ?: throw SerializationException("Missing 'uiObject' field in ServerUiModel")

        // The concrete object type depends on the card's uiType
        val uiObject: UIObject = when (uiType) {
            UiType.HERO_STACKED_CARD -> {
                // Uses the same Json instance, so its configuration applies to the nested object
                // too.
                jsonDecoder.json.decodeFromJsonElement(
                    HeroStackedCardObject.serializer(),
                    uiObjectElement
                )
            }
            else -> {
                // Every other uiType falls back to AllCardUiObject.
                jsonDecoder.json.decodeFromJsonElement(
                    AllCardUiObject.serializer(),
                    uiObjectElement
                )
            }
        }

        return ServerUiModel(
            id = id,
            dataId = dataId,
            uiType = uiType,
            uiObject = uiObject
        )
    }

    override fun serialize(encoder: Encoder, value: ServerUiModel) {
        // Encoding always throws, so ServerUiModel and any SectionRow holding cards can be read
        // but not written.
        throw UnsupportedOperationException("Serialization of ServerUiModel is not supported")
    }
}
