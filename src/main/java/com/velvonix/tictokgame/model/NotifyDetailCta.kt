/*
 * Holds a cta's title and integer actionType, with optional WithdrawalInfo popupInfo, nested
 * inside NotifyDetail.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each JSON key equals its property name, so Gson and kotlinx.serialization agree.
 */
@Serializable
@Parcelize
data class NotifyDetailCta(
    @SerializedName("title")
    val title: String,
    @SerializedName("actionType")
    val actionType: Int,
    @SerializedName("popupInfo")
    val popupInfo: WithdrawalInfo? = null,
) : Parcelable
