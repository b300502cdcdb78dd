/*
 * Holds a link, a message and an image URL under Gson key names, each defaulting to an empty
 * string, and is Parcelable.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferLink(
    @SerializedName("refer_link") var referLink: String = "",
    @SerializedName("message") var message: String = "",
    @SerializedName("imageUrl") var imageUrl: String = ""
) : Parcelable
