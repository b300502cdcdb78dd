/*
 * Holds an offer's icon URL and description, read from JSON by Gson or kotlinx serialization and
 * passed between Android components as a Parcelable.
 */
package com.velvonix.tictokgame.commonDataModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields default to empty strings, so an offer decoded without those keys still builds.
 */
@KotlinXMigrationFeature(names=["Home"])

@Serializable
@Parcelize
data class OffersDetails(
    @SerializedName("iconUrl")
    var iconUrl: String = "",
    @SerializedName("description")
    var description: String = "",
) : Parcelable
