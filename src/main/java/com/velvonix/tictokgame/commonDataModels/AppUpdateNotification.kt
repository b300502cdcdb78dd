/*
 * Holds the title and body text of an update notice, serializable through Gson names or kotlinx,
 * and passable between Android components as Parcelable.
 */
package com.velvonix.tictokgame.commonDataModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
@KotlinXMigrationFeature(names = ["Home"])
data class AppUpdateNotification (

    @SerializedName("appUpdateTitle")
    val appUpdateTitle : String,

    @SerializedName("appUpdateText")
    val appUpdateText : String,

) : Parcelable
