/*
 * Models the two kinds of rows a player-selection list can hold, player entries and category
 * headers, under one sealed type so code handling them can branch exhaustively; both subtypes
 * decode from JSON and can be passed between Android components as parcels.
 */
package com.cydeno.fantasyleague.createTeam

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

sealed class PlayerSelectionItem: Parcelable {

    @kotlinx.serialization.Serializable
    @Parcelize
    data class MatchPlayers(
        val matchPlayerId: Int,
        val teamId: Int,
        val selectedBy: Double,
        val selectedCaptainBy: Double,
        val selectedViceCaptainBy: Double,
        val fantasyPoints: Double,
        val credits: Double,
        val playerName: String,
        val playingRoleId: Int,
        val playedLastMatch: Boolean?,
        @SerialName("playerImageUrl")
        val photo: String? = null,
        val categoryEnum: Int,
        @Transient
        var isCaptain: Boolean = false,
        @Transient
        var isViceCaptain: Boolean = false,
        @Transient
        var isDarkBg: Boolean = false,
        @Transient
        var roleImg: String = "",
        @Transient
        var isSelected: Boolean = false,
        @Transient
        var teamShortName: String = "",
        @Transient
        var isFaded: Boolean = false
        ): PlayerSelectionItem()

    @kotlinx.serialization.Serializable
    @Parcelize
    data class MatchPlayerCategoryEnum(
        val key: Int,
        val title: String,
        val bgGradient: ArrayList<String>,
        val strokeGradient: List<String>,
        val showTitle: Boolean,
        val isFaded: Boolean
    ): PlayerSelectionItem()

}
