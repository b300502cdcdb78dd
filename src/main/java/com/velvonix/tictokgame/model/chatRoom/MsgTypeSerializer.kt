/*
 * Decodes a ChatMessageModel by reading the msgType string from each JSON object and picking the
 * text, image or undefined subtype serializer from its ChatMessageType.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object MsgTypeSerializer :
    JsonContentPolymorphicSerializer<ChatMessageModel>(ChatMessageModel::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ChatMessageModel> {
        // A missing msgType key gives null here instead of failing, while jsonObject throws if the
        // element is not a JSON object.
        val message = element.jsonObject["msgType"]?.jsonPrimitive?.content
        return when (ChatMessageType.fromType(message)) {
            ChatMessageType.TEXT -> ChatMessageModel.TextChatMessageModel.serializer()
            ChatMessageType.IMAGE -> ChatMessageModel.ImageChatMessageModel.serializer()
            ChatMessageType.NONE -> ChatMessageModel.UnDefinedChatMessageTypeModel.serializer()
        }
    }
}
