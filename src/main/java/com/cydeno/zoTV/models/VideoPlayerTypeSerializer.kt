/*
 * Hands every VideoPlayerType value to the shared int-enum serializer, with ANDROID_VIDEO_PLAYER
 * as its default.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

object VideoPlayerTypeSerializer : SerializableEnumIntDefaultValueSerializer<VideoPlayerType>(
    enumValues = enumValues(),
    defaultValue = VideoPlayerType.ANDROID_VIDEO_PLAYER
)
