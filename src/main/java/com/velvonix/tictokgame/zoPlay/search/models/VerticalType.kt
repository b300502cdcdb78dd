/*
 * Maps string type codes to vertical categories; the attached serializer is given every entry and
 * UNSUPPORTED as its default value.
 */
package com.velvonix.tictokgame.zoPlay.search.models

import com.velvonix.tictokgame.utils.SerializableEnumDefaultValue
import kotlinx.serialization.Serializable

/**
 * Enum class for [VerticalType]
 */
@Serializable(with = ActionTypeSerializer::class)
enum class VerticalType(override val type: String) : SerializableEnumDefaultValue {
    WINZOTV("tv"),
    GAMES("game"),
    SOCIAL("social"),
    UNSUPPORTED("unsupported");

    companion object {
        fun findByType(type: String): VerticalType {
            // Matching is exact and case-sensitive: "game" gives GAMES, while "Game" or an unknown
            // code gives UNSUPPORTED.
            return entries.firstOrNull { it.type == type } ?: UNSUPPORTED
        }
    }
}
