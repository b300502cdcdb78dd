/*
 * Picks the concrete content item deserializer by reading a JSON object's type field and matching
 * it against the ContentType strings. Decoding then continues on the same element with the
 * selected class serializer, and a value that matches nothing stops the decode.
 */
package com.velvonix.tictokgame.engagementNudge

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ContentItemSerializer :
    JsonContentPolymorphicSerializer<ContentItem>(ContentItem::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ContentItem> {
        // A missing type field gives null, which matches no branch; an element that is not an
        // object, or a type value that is not a primitive, throws from jsonObject or
        // jsonPrimitive.
        return when (
            val type = element
                .jsonObject["type"]
                ?.jsonPrimitive
                ?.content
        ) {
            ContentType.INTRODUCTION.type -> {
                IntroductionItem.serializer()
            }

            ContentType.BENEFIT.type -> {
                BenefitItem.serializer()
            }

            ContentType.TASK.type -> {
                TaskItem.serializer()
            }

            ContentType.FEATURE_INTRO.type -> {
                FeatureIntroItem.serializer()
            }

            ContentType.PROMO.type -> {
                PromoItem.serializer()
            }

            // The wire string missionNudge selects LiveopsPopupNudge, so the enum constant name
            // and its string differ here.
            ContentType.LIVEOPS_POPUP.type -> {
                LiveopsPopupNudge.serializer()
            }

            ContentType.WOF_NUDGE.type -> {
                WofNudgeItem.serializer()
            }

            else -> {
                // A missing type produces the message "Unknown content type null".
                throw SerializationException("Unknown content type $type")
            }
        }
    }
}
