/*
 * Deposit-offer popup payload: overrides PopupData's background image, CTA and optional timer, and
 * adds the coupon values shown.
 */
package com.velvonix.tictokgame.liveops

import android.os.Parcelable
import com.velvonix.tictokgame.gamifiedChallenge.models.CTA
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("DepositOfferPopupDataResponse")
@Parcelize
data class DepositPopupData (
    override val bgImage: String,
    override val cta: CTA,
    override val timer: Timer? = null,
    val values: List<CouponValue>,
): PopupData(), Parcelable
