package com.velvonix.tictokgame.liveops

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LoyaltyProgress(
    val current: Int,
    val total: Int,
    val text: String,
    val icon: String, // Progress icon
    val textIcon: String? = null,
    val max: Int = 0,
    val value: Int = 0
) : Parcelable {
    /** The reward image next to the progress (the progress icon). */
    val rewardImgUrl: String get() = icon
}
