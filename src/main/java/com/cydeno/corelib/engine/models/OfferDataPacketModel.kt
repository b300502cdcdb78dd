/*
 * Carries a ticket count and an optional coupon, serializable with kotlinx and parcelable for
 * passing between Android components.
 */
package com.cydeno.corelib.engine.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OfferDataPacketModel(
  val ticketCount: Int = 0,
  val couponDetails: CouponDataModel? = null
) : Parcelable
