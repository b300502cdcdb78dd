/*
 * Pairs a reward header (index, optional text and subtext) with a nested list of RewardDetail
 * entries, for JSON and Parcelable transfer.
 */
package com.velvonix.tictokgame.checkinFeature.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON carries the index under the key iconRewardIndex; missing text, subText or rewards keys
 * default to empty.
 */
@Serializable
@Parcelize
data class RewardInfo(
    @SerialName("iconRewardIndex")
    val rewardIndex: Int,
    val text: String? = "",
    val subText: String? = "",
    val rewards: List<RewardDetail> ?= emptyList()
) : Parcelable
