/*
 * Holds optional free-ticket, coupon and offer data, encodable with kotlinx.serialization and
 * parcelable via @Parcelize.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any may be absent when decoding.
 */
@Serializable
@Parcelize
data class ExtraBenefitBundle(
    val freeTicket: CountAndAmount? = null,
    val discountCoupon: CountAndAmount? = null,
    val offerInfo: List<OfferInfo>? = null
) : Parcelable
