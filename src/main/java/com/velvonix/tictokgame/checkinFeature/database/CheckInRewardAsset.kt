package com.velvonix.tictokgame.checkinFeature.database

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
@Entity(tableName = "reward_asset")
data class CheckInRewardAsset(
    @PrimaryKey val rewardIndex: Int,
    val icon: Icon?,
    val flyLottie: String?,
    val liveopsFlyLottie: String?,
    val revealLottie: String?,
    val rewardType: Int,
    val offerRevealLottie: String?,
    val walletRevealLottie: String?,
    val vipRevealLottie: String?,
    val cashbackRevealLottie: String?,
    val freeTicketRevealLottie: String?
) : Parcelable
