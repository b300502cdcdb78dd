/*
 * Models the two row types a contest list holds, a single contest card and a titled widget
 * grouping cards, both decoded with kotlinx.serialization.
 */
package com.cydeno.fantasyleague.contest

import com.cydeno.fantasyleague.model.WinningsData
import kotlinx.serialization.Serializable

sealed class ContestListItem {

    /**
     * Fields with null defaults may be absent from the input; isPrivate is var, so it can change
     * after decoding.
     */
    @Serializable
    data class ContestCard(
        val contestId: Int,
        var isPrivate: Boolean,
        val strokeGradient: List<String>,
        val title: String,
        val winningsData: WinningsData,
        val maxUserBulkTicketCount: Int,
        val ctaData: CtaData? = null,
        val totalSpots: Int,
        val filledSpots: Int,
        val joinedInfo: JoinedInfo? = null,
        val bottomInfo: BottomInfo,
        val nonZoPassInfo: String? = null,
    ) : ContestListItem()

    /**
     * isSeeMoreEnabled is transient, so it is never read from or written to JSON and always starts
     * false after decoding.
     */
    @Serializable
    data class WidgetData(
        val title: String,
        val barColor: String,
        val cards: ArrayList<ContestCard>,
        val minimumVisibleCard: Int,
        @kotlinx.serialization.Transient
        var isSeeMoreEnabled: Boolean = false,
    ) : ContestListItem()

}
