/*
 * Maps three media kinds to integer codes. fromType resolves a code back to an entry, and
 * MediaTypeSerializer handles this enum's serialization.
 */
package com.cydeno.user.referral.model

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = MediaTypeSerializer::class)
enum class MediaType(override val type: Int) : SerializableEnumIntDefaultValue {
    ImageMediaType(type = 1),
    VideoMediaType(type = 2),
    CarouselMediaType(type = 3);

    companion object {
        /**
         * For example, fromType(2) returns VideoMediaType, while fromType(7) matches no entry and
         * returns ImageMediaType.
         */
        fun fromType(type: Int) = entries.firstOrNull { it.type == type } ?: ImageMediaType

    }
}
