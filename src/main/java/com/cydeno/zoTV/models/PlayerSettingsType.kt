/*
 * Player settings options, each exposing an int type code through SerializableEnumIntDefaultValue
 * and serialized through PlayerSettingsTypeSerializer.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = PlayerSettingsTypeSerializer::class)
enum class PlayerSettingsType(override val type: Int): SerializableEnumIntDefaultValue {
    VIDEO_QUALITY(1),
    LANGUAGE_CHANGE(2),
    PLAYBACK_SPEED(3),
    CUSTOMER_SUPPORT(4),
    SUBTITLES(5),
    PIP_MODE(6),
    SHARE(7),
    DEEPLINK(8),
    /**
     * MORE uses code 100 rather than continuing the 1 to 8 sequence.
     */
    MORE(100);
}
