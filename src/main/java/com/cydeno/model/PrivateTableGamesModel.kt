/*
 * Describes one private-table game entry parsed by Gson from upper-case keys, and parcelable for
 * passing between components.
 */
package com.cydeno.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so absent keys stay null.
 */
@Parcelize
data class PrivateTableGamesModel(
    @SerializedName("GAME_ID")
    var gameId: Int? = null,
    @SerializedName("CATEGORY_ID")
    var categoryId: String? = null,
    @SerializedName("CATEGORY_CLUB_ID")
    var categoryClubId: String? = null,
    @SerializedName("GAME_ORDER_RANK")
    var gameOrderRank: String? = null,
    @SerializedName("NEW_GAME_SERVER")
    var isNewGameServer: Boolean? = null,
) : Parcelable
