/*
 * Holds optional selected and unselected icon URLs; Gson and kotlinx serialization both read the
 * same JSON keys.
 */
package com.velvonix.tictokgame.model.melvonor

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class BootStripData(
    @SerializedName("selectedIconUrl")
    val selectedIconUrl : String? = null,

    @SerializedName("unSelectedIconUrl")
    val unSelectedIconUrl : String? = null
)
