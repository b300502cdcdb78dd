/*
 * Wraps the integer team id returned after a team switch, readable by Gson or
 * kotlinx.serialization and passable in a Parcel.
 */
package com.cydeno.gt.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * teamId is a var, so it can be reassigned after parsing.
 */
@Parcelize
@Keep
@Serializable
@KotlinXMigrationFeature(names = ["WorldWar"])
data class TeamSwitchResultResponse(
    @SerializedName("teamId") var teamId: Int
): Parcelable
