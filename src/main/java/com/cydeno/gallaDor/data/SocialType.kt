/*
 * Serializable enum of social layout kinds, each tied to an integer code that SocialTypeSerializer
 * uses.
 */
package com.cydeno.gallaDor.data

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = SocialTypeSerializer::class)
enum class SocialType(override val type: Int) : SerializableEnumIntDefaultValue {
    HERO(1),
    LANDSCAPE(2),
    PORTRAIT_LARGE(3),
    PORTRAIT_SMALL(4),
    SQUARE(5),
    SMALL_LIST(6),
    UNSUPPORTED(-1);

    companion object {
        /**
         * Returns the first entry whose code matches, so fromType(5) gives SQUARE, while 7 falls
         * back to UNSUPPORTED.
         */
        fun fromType(type: Int): SocialType {
            return entries.firstOrNull { it.type == type } ?: UNSUPPORTED
        }
    }
}
