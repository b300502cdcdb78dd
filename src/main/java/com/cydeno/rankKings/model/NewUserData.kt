/*
 * Model decoded from JSON and passed between Android components as a Parcelable, holding an image,
 * text and match cards.
 */
package com.cydeno.rankKings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "description" fills subTitle, and no field has a default, so every key is required.
 */
@Serializable
@Parcelize
data class NewUserData(

    val bgImage: String ,
    @SerialName("description")
    val subTitle: String,
    val cards:ArrayList<MatchCardData>
):Parcelable
