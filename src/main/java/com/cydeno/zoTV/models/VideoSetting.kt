package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One player setting row (quality, language, speed, subtitles, PiP, share, support, deeplink) as
 * the player's static data sends it. key carries the row's text or link, checked the switch state
 * and options the choices of a selectable setting.
 */
@Serializable
@Parcelize
data class VideoSetting(
    @Serializable(with = PlayerSettingsTypeSerializer::class)
    val type: PlayerSettingsType,
    val title: String = "",
    val iconUrl: String? = null,
    val key: String? = null,
    var checked: Boolean? = null,
    val options: List<SettingsOptions>? = null,
    val deeplink: String? = null
) : Parcelable {

    /** The setting this row changes (its type). */
    val settingsType: PlayerSettingsType
        get() = type

    /** The row's heading (its title). */
    val titleText: String
        get() = title

    /** The setting whose state an update request sends. */
    val setting: PlayerSettingsType
        get() = type

    /** Whether the setting is on now. */
    val enabled: Boolean?
        get() = checked
}
