package com.velvonix.tictokgame.liveops

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializable and Parcelable; rewardImgUrl defaults to null, so input may omit it.
 */
@Serializable
@Parcelize
data class Progress(val current: Int, val total: Int, val text: String, val rewardImgUrl: String? = null):
    Parcelable
