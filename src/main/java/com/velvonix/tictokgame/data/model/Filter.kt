/*
 * Holds one selectable filter, with an id, a name and a mutable selection flag, in a form that
 * Gson, kotlinx serialization and Android parcels can carry.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Filter(
    @SerializedName("id")
    val id: String? = "0",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("isSelected")
    var isSelected: Boolean = false
) : Parcelable
