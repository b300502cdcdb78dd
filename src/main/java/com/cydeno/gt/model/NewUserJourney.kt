/*
 * Holds a journey title with its list of JourneyInfo entries, readable from JSON through Gson or
 * kotlinx.serialization and passable between Android components as a Parcelable.
 */
package com.cydeno.gt.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = (["WorldWar"]))
@Serializable
@Parcelize
data class NewUserJourney(
    @SerializedName("title") val title:String,
    @SerializedName("journeyInfo") val journeyInfo : List<JourneyInfo>
): Parcelable
