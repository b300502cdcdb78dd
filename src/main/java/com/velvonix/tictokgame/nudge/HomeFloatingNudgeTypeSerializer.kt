/*
 * Connects the nudge enum to the shared integer-enum serializer, giving it every entry and
 * ZO_SOCIAL as the default value.
 */
package com.velvonix.tictokgame.nudge

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

object HomeFloatingNudgeTypeSerializer :
    SerializableEnumIntDefaultValueSerializer<HomeFloatingNudgeType>(
        HomeFloatingNudgeType.entries.toTypedArray(),
        HomeFloatingNudgeType.ZO_SOCIAL
    )
