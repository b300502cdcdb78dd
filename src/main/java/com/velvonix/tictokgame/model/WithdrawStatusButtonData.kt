/*
 * Serializable, parcelable button data; deepLink and popupData default to null when absent.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class WithdrawStatusButtonData(
    val title: String,
    @SerialName("type")
    val ctaActionType: Int,
    val primary: Boolean,
    val deepLink: String? = null,
    val popupData: WithdrawalInfo? = null,
) : Parcelable
