package com.cydeno.gameBloc.model.newMatchMaking

/**
 * Ticket count with an optional coupon code and discount amount.
 */
data class TicketCouponModel(
    val ticketCount: Int,
    val couponCode: String?,
    val discountAmount: Double?
) {
    /**
     * Converts this TicketCouponModel to a BaaziCouponModel
     * Returns null if required fields are missing
     */
    fun toBaaziCouponModel(): BaaziCouponModel? {
        // The conversion needs both the coupon code and the discount. ticketCount is never carried
        // over.
        return if (couponCode != null && discountAmount != null) {
            BaaziCouponModel(
                couponCode = couponCode,
                discountAmount = discountAmount
            )
        } else {
            null
        }
    }
}
