/*
 * Holds one rule entry: an icon string stored as image, a header and a description, each mapped by
 * Gson and made Parcelable.
 */
package com.velvonix.tictokgame.model.winzostreak

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Rules(
    @SerializedName("icon")
    val image: String,
    @SerializedName("ruleHeader")
    val ruleHeader: String,
    @SerializedName("ruleDescription")
    val ruleDesc: String
): Parcelable
