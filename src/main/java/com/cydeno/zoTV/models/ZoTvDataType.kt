/*
 * Card data kinds keyed by integer code, with UNSUPPORTED (-1) as the serializer's default value.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = ZoTvDataTypeSerializer::class)
enum class ZoTvDataType(override val type: Int) : SerializableEnumIntDefaultValue {
    STANDARD_CARD(1),
    SPECIAL_CARD(2),
    UNSUPPORTED(-1)
}
