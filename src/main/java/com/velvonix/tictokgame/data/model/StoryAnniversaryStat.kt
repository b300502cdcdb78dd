/*
 * One stat row of an anniversary story, holding a title, a display value kept as a string, and an
 * icon string; StoryAnniversary keeps a list of these and parcels them along with itself.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@KotlinXMigrationFeature(names = ["ZE"])
data class StoryAnniversaryStat(
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("icon")
    val icon: String
) : Parcelable
