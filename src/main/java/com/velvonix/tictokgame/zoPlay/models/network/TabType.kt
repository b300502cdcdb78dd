/*
 * Defines three tab kinds, each carrying an integer type code, with serialization delegated to
 * TabTypeSerializer.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = TabTypeSerializer::class)
enum class TabType(override val type: Int) : SerializableEnumIntDefaultValue {
    ALL_GAMES(1),
    WW(2),
    TOURNAMENT(3)
}
