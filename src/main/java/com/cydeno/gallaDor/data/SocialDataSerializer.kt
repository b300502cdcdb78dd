/*
 * Picks the concrete SocialData serializer for each JSON object by reading its numeric type field
 * and mapping it through SocialType; any type not listed decodes as square data.
 */
package com.cydeno.gallaDor.data

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object SocialDataSerializer : JsonContentPolymorphicSerializer<SocialData>(SocialData::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SocialData> {
        // A quoted number like "3" still parses, but a missing, null or non-numeric type such as
        // "abc" falls back to the unsupported code; a non-object element makes jsonObject throw.
        val type =
            element.jsonObject["type"]?.jsonPrimitive?.contentOrNull?.toIntOrNull()
                ?: SocialType.UNSUPPORTED.type
        return when (SocialType.fromType(type)) {
            SocialType.SQUARE -> SocialSquareData.serializer()
            SocialType.PORTRAIT_SMALL -> SocialPortraitSmallData.serializer()
            SocialType.PORTRAIT_LARGE -> SocialPortraitLargeData.serializer()
            SocialType.LANDSCAPE -> SocialLandscapeData.serializer()
            SocialType.SMALL_LIST -> SocialSmallListData.serializer()
            SocialType.HERO -> SocialHeroData.serializer()
            else -> SocialSquareData.serializer()
        }
    }
}
