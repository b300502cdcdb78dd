/*
 * Groups monthly referral stats under a title and icon; kotlinx-serializable and Parcelable for
 * passing in Android bundles.
 */
package com.cydeno.user.userProfile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MonthlyStats(val title : String,
                        val icon : String,
                        val monthlyReferralStats: ArrayList<MonthlyReferralStat>): Parcelable
