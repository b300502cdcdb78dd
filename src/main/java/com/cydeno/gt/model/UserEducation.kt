/*
 * Holds three styled text blocks and two Long timing values, read from JSON by Gson or kotlinx
 * serialization and Parcelable for passing through Android Bundles.
 */
package com.cydeno.gt.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * No field has a default, so kotlinx decoding fails if any key is missing.
 */
@Serializable
@Parcelize
@KotlinXMigrationFeature(names = ["WorldWar"])
data class UserEducation(
    @SerializedName("primaryText")
    val primaryText: UserEducationTextAndColor,
    @SerializedName("secondaryText")
    val secondaryText: UserEducationTextAndColor,
    @SerializedName("desc")
    val desc: UserEducationTextAndColor,
    @SerializedName("enableAfter")
    val enableAfter: Long,
    @SerializedName("dismissTime")
    val dismissTime: Long
):Parcelable
