/*
 * Serializer object for InboxType, built on the shared integer-enum serializer base.
 */
package com.cydeno.gallaDor.data

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

/**
 * Hands over every InboxType entry, with CHAT given as the default value.
 */
object TabTypeSerializer: SerializableEnumIntDefaultValueSerializer<InboxType>(
    InboxType.entries.toTypedArray(),
    defaultValue = InboxType.CHAT
)
