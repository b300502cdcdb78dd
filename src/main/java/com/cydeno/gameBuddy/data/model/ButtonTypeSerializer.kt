/*
 * Serializer for ButtonType, built from every entry with StartCall passed as the default.
 */
package com.cydeno.gameBuddy.data.model

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

object ButtonTypeSerializer : SerializableEnumIntDefaultValueSerializer<ButtonType>(
    ButtonType.entries.toTypedArray(),
    ButtonType.StartCall
)
