/*
 * Wraps a nullable map of string keys to TournamentThemeList, read from the gtThemePref field and
 * parcelable between Android components.
 */
package com.cydeno.gt.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize

@KotlinXMigrationFeature(names = ["WorldWar"])
@kotlinx.serialization.Serializable
@Parcelize
data class TournamentThemeArrayList(
    @SerializedName("gtThemePref")
    val gtThemePref: HashMap<String, TournamentThemeList>? = null
) : Parcelable
