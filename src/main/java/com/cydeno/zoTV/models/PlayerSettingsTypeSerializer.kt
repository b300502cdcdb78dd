/*
 * Binds PlayerSettingsType to the shared int-enum serializer, passing every enum entry and
 * VIDEO_QUALITY as defaultValue.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

object PlayerSettingsTypeSerializer : SerializableEnumIntDefaultValueSerializer<PlayerSettingsType>(
    enumValues(), defaultValue = PlayerSettingsType.VIDEO_QUALITY
)
