/*
 * Holds one contest's payment breakdown as an immutable value: the amounts drawn from each
 * balance, the discounts, the fees, the applied tickets and coupon, a text note and locked
 * call-to-action data. Every property is nullable and defaults to null, so a payload missing any
 * key still builds an item, and readers must handle null for each field.
 */
package com.velvonix.tictokgame.fragments.paymentBreakUp

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.model.CTALockedData
import kotlinx.serialization.Serializable

/**
 * Gson maps JSON keys through SerializedName, while kotlinx.serialization uses the property names;
 * here each key matches its property name, so both read the same JSON. kotlinx.serialization also
 * requires AppliedTicket and CTALockedData to be serializable.
 */
@Serializable
data class AmountBreakupResponseItem(
    @SerializedName(
        "contestId"
    ) val contestId: String? = null,
    @SerializedName(
        "totalUsed"
    ) val totalUsed: Double? = null,
    @SerializedName(
        "addCashUsed"
    ) val addCashUsed: Double? = null,
    @SerializedName(
        "bonusUsed"
    ) val bonusUsed: Double? = null,
    @SerializedName(
        "winningUsed"
    ) val winningUsed: Double? = null,
    @SerializedName(
        "deficitAmount"
    ) val deficitAmount: Double? = null,
    @SerializedName(
        "discountAmount"
    ) val discountAmount: Double? = null,
    @SerializedName(
        "totalEntries"
    ) val totalEntries: Double? = null,
    @SerializedName(
        "bonusPercentageUsed"
    ) val bonusPercentageUsed: Double? = null,
    @SerializedName(
        "appliedTicketList"
    ) val appliedTicketList: List<AppliedTicket>? = null,
    @SerializedName(
        "transactionFees"
    ) val transactionFees: Double? = null,
    @SerializedName(
        "totalAmountWithFees"
    ) val totalAmountWithFees: Double? = null,
    @SerializedName(
        "textNote"
    ) val textNote: String? = null,
    @SerializedName(
        "appliedCouponCode"
    ) val appliedCouponCode: String? = null,
    @SerializedName(
        "appliedCouponDiscount"
    ) val appliedCouponDiscount: Double? = null,
    @SerializedName(
        "freeTicketCount"
    ) val freeTicketCount: Int? = null,
    @SerializedName(
        "applicableCouponDiscountLocalized"
    ) val applicableCouponDiscountLocalized: String? = null,
    @SerializedName(
        "discountPointsUsed"
    ) val discountPointsUsed: Double? = null,
    @SerializedName("ctaLockedData") val ctaLockedData: CTALockedData? = null
)
