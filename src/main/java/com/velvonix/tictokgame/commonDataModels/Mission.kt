/*
 * Models one mission (contest) as received from JSON: its prize, timing, entry, claim and streak
 * data. Every property carries both a Gson and a kotlinx.serialization key, so either parser maps
 * the same JSON, and Parcelize lets it travel between Android components.
 */
package com.velvonix.tictokgame.commonDataModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Some JSON keys differ from the property names: contestId fills missionId, missionDetailHeader
 * fills topStreakTitle and entryFee fills entryFree. For kotlinx.serialization, only deeplink,
 * missionDetailHeader and userBonus may be absent, taking their defaults. Because status is a var,
 * changing it also changes equals and hashCode results. kotlinx maps isMyMission to the key
 * myMission, while Gson, with no SerializedName on it, uses the field name isMyMission.
 */
@Serializable
@Parcelize
data class Mission(
    @SerializedName("contestId") @SerialName("contestId") val missionId: String,
    @SerializedName("statusText") @SerialName("statusText") val statusText: String,
    @SerializedName("title") @SerialName("title") val title: String,
    @SerializedName("deeplink") @SerialName("deeplink") val deeplink: String = "",
    @SerializedName("icon") @SerialName("icon") val icon: String,
    @SerializedName("missionDetailHeader") @SerialName("missionDetailHeader") val topStreakTitle: String? = null,
    @SerializedName("prizePool") @SerialName("prizePool") val prizePool: Double,
    @SerializedName("winnings") @SerialName("winnings") val winning: Double,
    @SerializedName("joinedUsers") @SerialName("joinedUsers") val joinedUser: Int,
    @SerializedName("remainingUsers") @SerialName("remainingUsers") val remainingUser: Int,
    @SerializedName("startTime") @SerialName("startTime") val startTime: Long,
    @SerializedName("endTime") @SerialName("endTime") val endTime: Long,
    @SerializedName("claimExpiry") @SerialName("claimExpiry") val claimExpiry: Long,
    @SerializedName("freeEntry") @SerialName("freeEntry") val isFreeEntry: Boolean,
    @SerializedName("entryFee") @SerialName("entryFee") val entryFree: Double,
    @SerializedName("status") @SerialName("status") var status: String,
    @SerializedName("userStreakDetails") @SerialName("userStreakDetails") val streakDetail: StreakDetail,
    @SerializedName("userBonus") @SerialName("userBonus") val userBonus: Double = 0.0,
    @SerializedName("claimType") @SerialName("claimType") val claimType: String,
    @SerializedName("debitWalletSubcategory") @SerialName("debitWalletSubcategory") val debitWalletSubcategory: String,
    @SerializedName("ctaText") @SerialName("ctaText") val ctaText: String,
    @SerializedName("startTimer") @SerialName("startTimer") val startTimer: StartTimer,
    @SerializedName("templateId") @SerialName("templateId") val templateId: String
): Parcelable {
    // Kept out of the constructor: not parcelled and not part of equals/hashCode/toString
    @SerialName("myMission")
    var isMyMission: Boolean = false
}
