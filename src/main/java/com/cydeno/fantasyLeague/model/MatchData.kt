/*
 * Describes one match, decodable with kotlinx.serialization and passable between Android
 * components as a Parcelable.
 */
package com.cydeno.fantasyleague.model

import android.os.Parcelable
import com.cydeno.fantasyleague.contestTab.TeamData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Fields without defaults must appear in decoded input, while defaulted ones such as isJoined may
 * be omitted.
 */
@Parcelize
@Serializable
data class MatchData(
    val backgroundImage: String? = null,
    val isJoined: Boolean = false,
    val matchBottomInfo: MatchBottomInfo? = null,
    val matchStatusInfo: MatchStatusInfo? = null,
    val teamA: TeamData,
    val teamB: TeamData,
    val matchGradient: List<String>,
    val matchId: Int,
    val startTime: Long,
    val status: Int,
    val title: String,
    val topPrizeData: TopPrizeData? = null,
) : Parcelable
