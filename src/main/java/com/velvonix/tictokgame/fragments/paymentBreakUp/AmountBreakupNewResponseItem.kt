/*
 * Models one amount breakup, presumably per contest given its contestId, and is readable from JSON
 * by both Gson and kotlinx.serialization. Every field is nullable with a null default, so a
 * missing key yields null rather than an error. The two finder methods pick offers out of
 * applicableOffers by their mapped discount type.
 */
package com.velvonix.tictokgame.fragments.paymentBreakUp

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.model.CTALockedData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AmountBreakupNewResponseItem(
    @SerializedName("contestId") val contestId: String? = null,
    @SerialName("totalUsedDisplay")
    @SerializedName("totalUsedDisplay")val totalUsed: CurrencyInfo? = null,
    @SerialName("addCashUsedDisplay")
    @SerializedName("addCashUsedDisplay")val addCashUsed: CurrencyInfo? = null,
    @SerialName("bonusUsedDisplay")
    @SerializedName("bonusUsedDisplay")val bonusUsed: CurrencyInfo? = null,
    @SerialName("winningUsedDisplay")
    @SerializedName("winningUsedDisplay")val winningUsed: CurrencyInfo? = null,
    @SerialName("deficitAmountDisplay")
    @SerializedName("deficitAmountDisplay")val deficitAmount: CurrencyInfo? = null,
    @SerializedName("source") val source: String? = null,
    @SerialName("totalEntriesDisplay")
    @SerializedName("totalEntriesDisplay")val totalEntries: CurrencyInfo? = null,
    @SerializedName("bonusPercentageUsed") val bonusPercentageUsed: Double? = null,
    @SerialName("transactionFeesDisplay")
    @SerializedName("transactionFeesDisplay")val transactionFees: CurrencyInfo? = null,
    @SerialName("totalAmountWithFeesDisplay")
    @SerializedName("totalAmountWithFeesDisplay")val totalAmountWithFees: CurrencyInfo? = null,
    @SerializedName("textNote") val textNote: String? = null,

    @SerialName("discountPointsUsedDisplay")
    @SerializedName("discountPointsUsedDisplay")val discountPointsUsed: CurrencyInfo? =null,

    @SerializedName("vipPointsUsedDisplay") val vipPointsUsedDisplay: CurrencyInfo? = null,

    @SerializedName("ctaLockedData")
    val ctaLockedData: CTALockedData? = null,

    @SerializedName("applicableOffers")
    val applicableOffers: List<ApplicableOffers>? = null,

    @SerializedName("offerMetadata")
    val offerMetadata: String? = null,

    /** The coupon applied to this breakup, sent back to the caller when it closes. */
    @SerializedName("couponCode")
    val couponCode: String? = null
){
    // Returns the first offer, in list order, whose type maps to COUPON, or null when
    // applicableOffers is null or has no such offer.
    fun findCouponOffer(): ApplicableOffers? = applicableOffers?.find { DiscountType.fromType(it.type) == DiscountType.COUPON }
    // Works like findCouponOffer but matches TICKET, so each method returns at most one offer even
    // when several share a type.
    fun findTicketOffer(): ApplicableOffers? = applicableOffers?.find { DiscountType.fromType(it.type) == DiscountType.TICKET }
}
