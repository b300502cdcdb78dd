/*
 * VIP points history payload: filter options, point cards, next page number and balance, which is
 * read from the vipPointsBalance key into totalVipPoints; it is serializable and parcelable.
 */
package com.velvonix.tictokgame.loyalty.model

import android.os.Parcelable
import com.velvonix.tictokgame.videoNudge.VideoNudgeData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VipPointsHistoryData(
    @SerialName("filterList")
    val filterList: ArrayList<VipPointsFilterItem>,
    @SerialName("vipPointsList")
    val vipPointsList: ArrayList<VipPointsCardData>,
    val nextPage: Int,
    @SerialName("vipPointsBalance")
    val totalVipPoints: Double,
    val vipPointsHistoryVideoNudge: VideoNudgeData? = null
) : Parcelable
