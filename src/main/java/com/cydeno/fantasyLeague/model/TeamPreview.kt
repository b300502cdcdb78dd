/*
 * Holds the two team records, role list and image URLs for one match's team preview, and can be
 * sent both through kotlinx serialization and as an Android Parcelable. The read-only properties
 * at the end only return constructor fields under other names.
 */
package com.cydeno.fantasyleague.model

import android.os.Parcelable
import com.cydeno.fantasyleague.contestTab.TeamData
import com.cydeno.fantasyleague.enums.MatchStatus
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class TeamPreview(
    val bgImageUrl: String,
    val topImageUrl: String,
    val teamAInfo: TeamData,
    val teamBInfo: TeamData,
    val sportRoles: List<SportRole>,
    @Transient var totalPlayerCount: Int? = null,
    @Transient var leftOverCredit: Double? = null,
    @Transient var totalPoints : Double? = null,
    var status: Int = MatchStatus.UpComing.type
) : Parcelable {
    // The preview screen and its view model read the same data under these names.
    val teamA: TeamData get() = teamAInfo
    val matchStatus: Int get() = status
    val teamB: TeamData get() = teamBInfo
    val topHeaderImage: String get() = topImageUrl
    val bottomBackgroundImage: String get() = bgImageUrl
    /**
     * Both firstImageUrl and topHeaderImage return topImageUrl, and both secondImageUrl and
     * bottomBackgroundImage return bgImageUrl.
     */
    val firstImageUrl: String get() = topImageUrl
    val secondImageUrl: String get() = bgImageUrl
}
