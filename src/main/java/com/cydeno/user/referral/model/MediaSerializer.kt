/*
 * Chooses the concrete Media serializer from the integer "type" field of a JSON object. The value
 * is read as text and parsed, so both 2 and "2" work; if the field is missing, null or not a
 * number, the image serializer is used.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object MediaSerializer : JsonContentPolymorphicSerializer<Media>(Media::class) {
    override fun selectDeserializer(element: JsonElement): KSerializer<out Media> {
        val type = element.jsonObject["type"]?.jsonPrimitive
        // For example, "type": "abc" gives a null int and falls back to ImageMediaType's code. An
        // unrecognised code such as 9 is mapped to ImageMediaType by fromType.
        val mediaType = MediaType.fromType(type?.contentOrNull?.toIntOrNull() ?: MediaType.ImageMediaType.type)

        return when (mediaType) {
            MediaType.ImageMediaType -> ImageMedia.serializer()
            MediaType.VideoMediaType -> VideoMedia.serializer()
            MediaType.CarouselMediaType -> CarouselMedia.serializer()
        }
    }
}
