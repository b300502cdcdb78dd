/*
 * Gives the base enum serializer every ActionType entry, with UNSUPPORTED as the default value.
 */
package com.velvonix.tictokgame.zoPlay.models.remote

import com.velvonix.tictokgame.utils.SerializableEnumDefaultValueSerializer

internal object ActionTypeSerializer : SerializableEnumDefaultValueSerializer<ActionType>(
    ActionType.entries.toTypedArray(), ActionType.UNSUPPORTED,
)
