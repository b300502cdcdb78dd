/*
 * Holds a user's profile data as one immutable value that kotlinx.serialization can encode and
 * decode and Android can pass as a Parcelable.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * When decoding, fields with a null default may be absent, while any missing field without a
 * default makes decoding fail.
 */
@Serializable
@Parcelize
data class ProfileInfo(
    val name: String,
    val location: String? = null,
    val profileImageUrl: String,
    val countryFlag: String? = null,
    val isEditProfileEnabled: Boolean,
    val settings: List<Settings>,
    val userDetailsBg: String? = null,
    val zoPassDetails: ZoPassDetails? = null,
    val infoText: String? = null
) : Parcelable
