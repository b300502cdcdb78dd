package com.cydeno.bridaVik.payins.models

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.model.KycThresholdData
import com.velvonix.tictokgame.model.WithdrawalInfo
import kotlinx.serialization.Serializable

/**
 * Body of GET payment/addCash/configNew. Only variant is required; the rest describe the add-cash
 * screen (ScreenType value, amounts and their bounds, quick-select amounts, trust badges,
 * commission, KYC threshold and the popup of a delayed withdrawal) and may be absent.
 */
@Serializable
data class AddCashResponseModel(
    @SerializedName("variant")
    val variant: Int,
    @SerializedName("screenType") val screenType: Int? = null,
    @SerializedName("defaultAmount") val defaultAmount: Double? = null,
    @SerializedName("minAmount") val minAmount: Double? = null,
    @SerializedName("maxAmount") val maxAmount: Double? = null,
    @SerializedName("quickSelectAmounts") val quickSelectAmounts: List<QuickSelectionAmountWithTag>? = null,
    @SerializedName("trustBadges") val trustBadges: List<TrustBadge>? = null,
    @SerializedName("commissionInfo") val commissionInfo: CommissionInfo? = null,
    @SerializedName("isLowBalance") val isLowBalance: Boolean? = null,
    @SerializedName("kycThreshold") val kycThreshold: KycThresholdData? = null,
    @SerializedName("delayedWithdrawalInfo") val delayedWithdrawalInfo: WithdrawalInfo? = null,
)
