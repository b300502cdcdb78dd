/*
 * Avatar record that is both JSON-serializable under upper-case keys and Parcelable for passing
 * between Android components.
 */
package com.cydeno.user.userProfile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode; the type defaults to the Facebook picture
 * type's value.
 */
@Serializable
@Parcelize
data class Avataar(
    @SerialName("ID")
    var id: Int = 0,
    @SerialName("NAME")
    var name: String? = "",
    @SerialName("URL")
    var imageUrl: String? = "",
    @SerialName("TYPE")
    var profileType: String = ProfilePicType.Facebook.value,
) : Parcelable
