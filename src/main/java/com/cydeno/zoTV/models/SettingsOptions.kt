package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The four index fields are skipped by JSON but still written to the Parcel; decoded JSON leaves
 * them at -1.
 */
@Serializable
@Parcelize
data class SettingsOptions(
    val id: Int,
    val text: String,
    @SerialName("code")
    val languageCode: String? = null,
    val iconUrl: String? = null,
    var isSelected: Boolean,
    @Transient var trackGroupIndex: Int = -1,
    @Transient var trackIndex: Int = -1,
    @Transient var subtitleTrackGroupIndex: Int = -1,
    @Transient var subtitleTrackIndex: Int = -1
) : Parcelable {
    /** The option's code (a language code for language options). */
    val code: String? get() = languageCode

    /** The option's display text. */
    val title: String get() = text

    /** The option's value as text (e.g. a playback speed). */
    val value: String get() = text

    /** The option the server marks as selected is the default one. */
    val isDefault: Boolean get() = isSelected
}
