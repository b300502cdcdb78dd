/*
 * Kotlinx-serializable contest details. Only the first-winner icon, the first-winner amount and
 * the joined teams default to null, so input may omit them; every other field is required.
 */
package com.cydeno.fantasyleague.contest

import com.cydeno.fantasyleague.model.WinningsData
import kotlinx.serialization.Serializable

@Serializable
data class BottomInfo(
    val firstWinnerIcon: String? = null,
    val firstWinnerAmount: WinningsData? = null,
    val maxTicketCount: String,
    val ticketIcon: String,
    val winnerPercentage: Double,
    val isDynamic: Boolean,
    val infoPopup: InfoPopUp,
    val joinedTeams: JoinedTeams? = null,
)
