package com.velvonix.tictokgame.kycmodule.ui.kycv2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Global KYC status, as the status call returns it inside UniversalKycStatusResponse.
 */
@Serializable
@Parcelize
data class KycGlobalStatusResponse(
    val status: String,
    val isOnboarded: Boolean = false,
    val showCustomerSupport: Boolean = false,
    val supportRequest: String? = null,
    val screenInfo: ScreenInfo? = null
) : Parcelable
