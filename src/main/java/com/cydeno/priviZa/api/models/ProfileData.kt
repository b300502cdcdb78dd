package com.cydeno.priviZa.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Represents the data for a profile, including its name, image, description, backstory, header and background image.
 *
 * @property name The display name of the profile.
 * @property imageUrl The URL of the profile picture.
 * @property description A short description of the profile.
 * @property backstory An optional backstory associated with the profile.
 * @property header The profile header data.
 * @property bgImage An optional background image.
 */
@Parcelize
@Serializable
data class ProfileData(
    val name: String,
    val imageUrl: String,
    val description: String,
    val backstory: Backstory? = null,
    val header: Header,
    val bgImage: String? = null
): Parcelable
