/*
 * Wraps a list of past tournaments for JSON decoding and Parcelable transfer.
 */
package com.cydeno.gt.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The list is nullable, reassignable and defaults to null, so readers must handle both a missing
 * list and an empty one.
 */
@KotlinXMigrationFeature(names = (["WorldWar"]))
@Serializable
@Parcelize
data class PastTournamentResponse(
        @SerializedName("tournamentList") var tournamentList: ArrayList<PastTournamentModel>? = null
) : Parcelable
