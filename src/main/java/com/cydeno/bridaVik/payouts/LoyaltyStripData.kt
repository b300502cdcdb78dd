/*
 * Carries the values for a loyalty strip as Parcelable, serializable data.
 */
package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * withdrawsPerDay is the only field without a default, so decoding input that lacks it fails.
 */
@Parcelize
@Serializable
data class LoyaltyStripData(
  val loyaltyClubTierId: Int? = null,
  val loyaltyDeeplink: String? = null,
  val withdrawsPerDay: String,
  val withdrawalDailyLimit: String? = null,
  val withdrawalCommission: String? = null,
  val superstarLoyaltyIconImgUrl: String? = null,
  val superstarThemeBgColor: String? = null,
) : Parcelable
