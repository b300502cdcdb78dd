/*
 * Chooses the concrete CallButtonData subtype from a JSON object's numeric actionType field before
 * the object is decoded.
 */
package com.cydeno.gameBuddy.data.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object CallBtnTypeSerializer : JsonContentPolymorphicSerializer<CallButtonData>(CallButtonData::class) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<CallButtonData> {

        val value = element.jsonObject["actionType"]?.jsonPrimitive
        // findByType throws when actionType is missing, is not an integer, or matches no entry.
        // For example, {"actionType": 2} gives DeepLink, so the DeeplinkButton serializer decodes
        // the object.
        val buttonType = ButtonType.findByType(value?.content?.toIntOrNull())

        return when (buttonType) {
            ButtonType.DeepLink -> DeeplinkButton.serializer()
            ButtonType.StartCall -> StartCallButton.serializer()
        }
    }
}
