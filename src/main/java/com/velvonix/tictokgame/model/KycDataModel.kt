/*
 * Holds KYC status, whether KYC is optional, a message and commission text decoded from JSON, and
 * is parcelable so it can be passed between Android components.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable

import com.velvonix.tictokgame.BaseErrorModel

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when a key is missing; SerialName maps
 * each JSON key to a differently named property.
 */
@Serializable
@Parcelize
data class KycDataModel(
    @SerialName("status") var kycStatus: String = "",
    @SerialName("optional") var isKycOptional: Boolean = false,
    @SerialName("message") var kycMessage: String = "",
    @SerialName("commission") var kycCommission: String = "",
    @SerialName("nonCommission") var nonKycCommission: String = ""
) : BaseErrorModel(), Parcelable
