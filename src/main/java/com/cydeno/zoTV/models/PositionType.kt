/*
 * Top or bottom placement with int codes 1 and 2, exposed through SerializableEnumIntDefaultValue
 * and serialized via PositionTypeSerializer.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = PositionTypeSerializer::class)
enum class PositionType(override val type: Int): SerializableEnumIntDefaultValue {
    TOP(1),
    BOTTOM(2);
}
