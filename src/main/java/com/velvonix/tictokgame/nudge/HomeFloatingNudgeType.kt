/*
 * Lists the home floating nudge kinds, each with an integer code; kotlinx serialization reads and
 * writes them through HomeFloatingNudgeTypeSerializer.
 */
package com.velvonix.tictokgame.nudge

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = HomeFloatingNudgeTypeSerializer::class)
enum class HomeFloatingNudgeType(override val type: Int) : SerializableEnumIntDefaultValue {
    ZO_SOCIAL(1),
    GAME_BUDDY(2)
}
