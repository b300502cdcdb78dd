/*
 * Serializes GameExitReason by id through the shared serializer, given every entry and
 * GAME_COMPETED as default.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.utilitymodule.SerializableEnumDefaultValueSerializer

object GameExitReasonSerializer : SerializableEnumDefaultValueSerializer<GameExitReason>(
    GameExitReason.entries.toTypedArray(),
    GameExitReason.GAME_COMPETED
)
