/*
 * Lists two player kinds, each with an integer type code that VideoPlayerTypeSerializer reads and
 * writes.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = VideoPlayerTypeSerializer::class)
enum class VideoPlayerType(
    override val type: Int,
) : SerializableEnumIntDefaultValue {
    WEB_VIDEO_PLAYER(0),
    ANDROID_VIDEO_PLAYER(1),
}
