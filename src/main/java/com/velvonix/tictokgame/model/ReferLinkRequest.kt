/*
 * Holds a special-link flag, a string map and a source type under Gson key names; unset, they are
 * false, null and empty.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferLinkRequest(
    @SerializedName("special_link") var specialLink: Boolean = false,
    @SerializedName("data") var data : Map<String,String>? = null,
    @SerializedName("sourceType") var sourceType : String = ""
) : Parcelable
