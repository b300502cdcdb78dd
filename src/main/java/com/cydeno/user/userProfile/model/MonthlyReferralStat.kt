/*
 * One month's referral count and earnings, kept as strings, both serializable and parcelable.
 */
package com.cydeno.user.userProfile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MonthlyReferralStat(
    val month: String,
    val referrals: String,
    val earnings: String
) : Parcelable
