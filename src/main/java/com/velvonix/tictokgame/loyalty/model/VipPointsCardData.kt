package com.velvonix.tictokgame.loyalty.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One VIP points history card. Type 1 is points credited; any other type is points cashed out,
 * whose redeem summary rows can be expanded.
 */
@Parcelize
@Serializable
data class VipPointsCardData(
    val type: Int,
    val title: String,
    val points: String,
    val date: String,
    val imageUrl: String? = null,
    val redeemSummaryList: List<RedeemSummaryData>? = null,
    var isExpanded: Boolean = false
) : Parcelable
