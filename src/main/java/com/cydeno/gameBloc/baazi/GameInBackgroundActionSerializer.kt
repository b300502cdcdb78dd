/*
 * Serializes GameInBackgroundAction by id through the shared serializer given every entry.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.basemodule.base.SerializableEnumIdSerializer

object GameInBackgroundActionSerializer : SerializableEnumIdSerializer<GameInBackgroundAction>(
    GameInBackgroundAction.entries.toTypedArray()
)
