/*
 * Wraps the GAMES list of private-table entries for Gson and parcels, defaulting to empty.
 */
package com.cydeno.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrivateTableGameList(
    @SerializedName("GAMES")
    var games: List<PrivateTableGamesModel> = emptyList(),
):  Parcelable
