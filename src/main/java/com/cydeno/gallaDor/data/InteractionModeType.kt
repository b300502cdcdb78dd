/*
 * Enumerates interaction modes with integer codes 1 to 4; serialization goes through
 * InteractionModeTypeSerializer.
 */
package com.cydeno.gallaDor.data

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = InteractionModeTypeSerializer::class)
enum class InteractionModeType(override val type: Int) : SerializableEnumIntDefaultValue {
    CHAT(1),
    CALL(2),
    LOCKED(3),
    ASTRO_SUGGESTION(4)
}
