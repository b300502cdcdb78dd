package com.velvonix.tictokgame

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Data class holding deeplink info.
 *
 * @property deepLink String for deeplink
 */
@Keep
@Parcelize
@Serializable
data class DeepLinkData(
    @SerializedName("deepLink")
    val deepLink: String,
): Parcelable
