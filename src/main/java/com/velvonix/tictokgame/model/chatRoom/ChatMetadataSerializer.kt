/*
 * Chooses which ChatMetadataModel subtype a JSON object is decoded into, by reading its
 * metadataType field before the body is parsed. The field's string goes through
 * MetadataType.fromType, and each resulting case maps to exactly one subtype serializer.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ChatMetadataSerializer : JsonContentPolymorphicSerializer<ChatMetadataModel>(ChatMetadataModel::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ChatMetadataModel> {
        // A missing metadataType key passes null to fromType, and jsonObject throws if the element
        // is not an object. The when has no else, so a new MetadataType constant won't compile
        // until it gets a branch here.
        return when (MetadataType.fromType(element.jsonObject["metadataType"]?.jsonPrimitive?.content)) {
            MetadataType.NONE -> ChatMetadataModel.UnDefinedChatMetadataTypeModel.serializer()
            MetadataType.CHAT_MESSAGE -> ChatMetadataModel.ChatMessageMetadataModel.serializer()
            MetadataType.SERVER_BLOCK -> ChatMetadataModel.ServerBlockMetadataModel.serializer()
            MetadataType.SERVER_MUTE -> ChatMetadataModel.ServerMuteMetadataModel.serializer()
            MetadataType.SERVER_IN_CONTEXT_REPLY_NOTIFICATION -> ChatMetadataModel.ServerNotificationMetadataModel.serializer()
        }
    }
}
