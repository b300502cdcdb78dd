package com.velvonix.tictokgame.data.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Picks a story's metadata class by its "type": POLL, OFFER, BUTTON or ANNIVERSARY. Another type
 * has no metadata class and fails to decode.
 */
object StoryDataSerializer : JsonContentPolymorphicSerializer<BaseStoryMetaData>(BaseStoryMetaData::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<BaseStoryMetaData> {
        val type = element.jsonObject["type"]?.jsonPrimitive?.contentOrNull
        return when (StoryActionType.fromType(type)) {
            StoryActionType.POLL -> StoryVotingData.serializer()
            StoryActionType.OFFER -> StoryOfferData.serializer()
            StoryActionType.BUTTON -> StoriesCta.serializer()
            StoryActionType.ANNIVERSARY -> StoryAnniversary.serializer()
            else -> throw SerializationException("No story metadata for type $type")
        }
    }
}
