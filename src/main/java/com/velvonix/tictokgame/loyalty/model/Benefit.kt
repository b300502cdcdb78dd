package com.velvonix.tictokgame.loyalty.model

import com.velvonix.tictokgame.BlockerDialogInfo
import kotlinx.serialization.Serializable

/**
 * One club benefit of a loyalty level, as the club details send it in allClubBenefits. The
 * compare screen and the level cards read heading, summary and the image; the benefit list reads
 * title, the optional subtitle (shown only when showSubTitle is set), description and icon. A
 * benefit with dialogInfo opens that dialog when tapped.
 */
@Serializable
data class Benefit(
    val heading: String = "",
    val title: String = "",
    val subTitle: String? = null,
    val showSubTitle: Boolean = false,
    val summary: String = "",
    val description: String? = null,
    val imageUrl: String? = null,
    val iconUrl: String? = null,
    val dialogInfo: BlockerDialogInfo? = null,
)
