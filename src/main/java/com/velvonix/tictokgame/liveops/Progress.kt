package com.velvonix.tictokgame.liveops

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializable and Parcelable; rewardImgUrl defaults to null, so input may omit it.
 */
@Serializable
@Parcelize
data class Progress(
    val current: Int,
    val total: Int,
    val text: String,
    val rewardImgUrl: String? = null,
    /** The fortune-wheel card reads its progress as progress out of max. */
    val max: Int = 0,
    val progress: Int = 0,
    val value: Int = 0,
) : Parcelable {
    /** The gamified mission popup reads the reward image as imageUrl. */
    val imageUrl: String? get() = rewardImgUrl
}
