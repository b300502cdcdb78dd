/*
 * Holds one player picked for a user's fantasy team, with captain and vice-captain flags, points
 * and credits; kotlinx serialization decodes it, reading points from the "fantasyPoints" key, and
 * Parcelize lets it travel between Android components.
 */
package com.cydeno.fantasyleague.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * isDarkBg is skipped by kotlinx serialization and so is false after decoding unless set later;
 * credit only returns credits.
 */
@Serializable
@Parcelize
data class UserTeamPlayers(

    val matchPlayerId: Int,
    val teamId: Int,
    val playerName: String,
    val playerImageUrl: String,
    val isViceCaptain: Boolean,
    val isCaptain: Boolean,
    @SerialName("fantasyPoints") val points: Double,
    val credits: Double,
    val playingRoleId: Int,
    @Transient var isDarkBg: Boolean = false
):Parcelable {
    /** The player's credits, as the preview screen reads them. */
    val credit: Double get() = credits
}
