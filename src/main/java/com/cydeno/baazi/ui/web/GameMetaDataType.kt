/*
 * Lists the game metadata message kinds, each with a numeric id that the custom serializer
 * handles.
 */
package com.cydeno.baazi.ui.web

import com.cydeno.basemodule.base.SerializableEnumId
import kotlinx.serialization.Serializable

@Serializable(with = GameMetaDataTypeSerializer::class)
enum class GameMetaDataType(override val id: Int): SerializableEnumId {
    UpdateBattery(1),
    RefreshData(2),
    UpdateTriggerPoint(3),
    UpdateTableId(4),
    ResendPreviousDataIfAvailable(5);

    companion object {
        /**
         * Scans the constants in declaration order; for example 3 gives UpdateTriggerPoint, while
         * null or an unknown id such as 6 gives null.
         */
        fun fromId(integer: Int?): GameMetaDataType? {
            values().forEach { state ->
                if (integer != null && state.id == integer)
                    return state
            }
            return null
        }
    }
}
