/*
 * Commission details, JSON-decodable and Parcelable for passing between Android components.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys percentage, note and info map to renamed properties; dynamicDescription lacks a default, so
 * decoding requires it.
 */
@Serializable
@Parcelize
data class CommissionInfo(
    @SerialName("percentage") val commissionPercent: Double,
    @SerialName("note") val commissionNote: String? = null,
    @SerialName("info") val commissionPopupInfo: CommissionPopUpInfo? = null,
    val bannerInfo: Banner? = null,
    val dynamicDescription: String
) : Parcelable
