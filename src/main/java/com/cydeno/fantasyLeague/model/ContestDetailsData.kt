/*
 * Serializable bundle of a contest's title, tabs, card, start time, status and edit flag; ctaData
 * and deeplink may be absent, and then default to null.
 */
package com.cydeno.fantasyleague.model

import com.cydeno.fantasyleague.contest.ContestListItem
import com.cydeno.fantasyleague.contest.CtaData
import kotlinx.serialization.Serializable

@Serializable
data class ContestDetailsData(
    val title: String,
    val tabs: ArrayList<ContestDetailTabs>,
    val contestCard: ContestListItem.ContestCard,
    val ctaData: CtaData? = null,
    val startTime: Long,
    val status: Int,
    val isEditCloneCreateAllowed: Boolean,
    val deeplink: String? = null
)
