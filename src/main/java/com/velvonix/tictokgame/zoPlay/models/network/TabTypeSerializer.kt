/*
 * Hands every TabType entry to the shared enum serializer, with ALL_GAMES as its default value.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

object TabTypeSerializer : SerializableEnumIntDefaultValueSerializer<TabType>(
    TabType.entries.toTypedArray(),
    TabType.ALL_GAMES
)
