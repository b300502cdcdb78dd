package com.cydeno.rankKings.model

import android.os.Parcelable
import com.velvonix.tictokgame.timeUtils.ServerTime
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One match of a Rank Kings match card: the two teams, the title over the card's gradient, the
 * status (an RkMatchStatus id) with its lineup info and bottom strip, and the start time in server
 * time. countdownMillis is read on every tick, so it is worked out from the server clock each time.
 */
@Serializable
@Parcelize
data class MatchData(
    val matchId: Int,
    val title: String,
    val statusId: Int,
    val startTimeMillis: Long,
    val isJoined: Boolean = false,
    val gradientColors: List<String> = emptyList(),
    val teamA: MatchTeam,
    val teamB: MatchTeam,
    val statusInfo: MatchStatusInfo? = null,
    val bottomInfo: MatchBottomInfo,
) : Parcelable {

    @IgnoredOnParcel
    val countdownMillis: Long
        get() = startTimeMillis - ServerTime.getServerTimeMillis()

    /**
     * A side of the match: its logo in a ring of logoBorderColors, its name and subtitle, and the
     * colours of the trapezium behind it.
     */
    @Serializable
    @Parcelize
    data class MatchTeam(
        val name: String,
        val subtitle: String = "",
        val logoUrl: String = "",
        val logoBorderColors: List<String> = emptyList(),
        val trapeziumColors: List<String>? = null,
    ) : Parcelable
}
