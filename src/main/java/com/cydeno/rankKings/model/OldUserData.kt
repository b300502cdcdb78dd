/*
 * Parcelable model decoded from JSON, holding a title, a subtitle, a background image and widgets.
 */
package com.cydeno.rankKings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key must appear in the JSON.
 */
@Serializable
@Parcelize
data class OldUserData(

    val title:String,
    val subTitle:String,
    val bgImage: String,
    val widgets: ArrayList<Widget>,

):Parcelable
