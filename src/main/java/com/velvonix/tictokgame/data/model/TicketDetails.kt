/*
 * Holds one ticket as Gson reads it from upper-case JSON keys, and implements Parcelable so it can
 * travel in an Android Bundle or Intent.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketDetails(
    @SerializedName("AVAILABLE_COUNT") val availableCount: Int,
    @SerializedName("IS_EXPIRED") val isExpired: Boolean,
    @SerializedName("USED_AT") val usedAt: Long,
    @SerializedName("EXPIRED_AT") val expiredAt: Long,
    @SerializedName("CODE") val couponCode: String,
    @SerializedName("DESCRIPTION") val description: String,
    @SerializedName("DETAIL_DESCRIPTION") val detailDescription: String?,
    @SerializedName("TICKET_IMG_URL") val couponImage: String,
    @SerializedName("DEEP_LINK") val deepLink: String?,
    @SerializedName("TITLE") val title: String?,
    @Transient var isSelected: Boolean,
    @SerializedName("TICKET_META_ID") val ticketId: Int?,
) : Parcelable
