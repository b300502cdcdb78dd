/*
 * Content kinds keyed by integer codes and serialized through ZoTvTypeSerializer, with fromType as
 * the code-to-entry lookup.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = ZoTvTypeSerializer::class)
enum class ZoTvType(override val type: Int): SerializableEnumIntDefaultValue {
    STANDARD(1),
    SPECIAL_SERIES(2),
    UNSUPPORTED(-1);

    companion object {
        /**
         * The lookup scans entries for a matching code, so 2 gives SPECIAL_SERIES and an unknown
         * code such as 5 falls back to UNSUPPORTED.
         */
        fun fromType(value: Int): ZoTvType {
            return entries.firstOrNull {
                it.type == value
            } ?: UNSUPPORTED
        }
    }
}
