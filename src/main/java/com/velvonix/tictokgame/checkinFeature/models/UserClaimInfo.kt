/*
 * Carries a claim's day, loyalty level and server time; with no defaults, decoding needs every
 * field present.
 */
package com.velvonix.tictokgame.checkinFeature.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UserClaimInfo(
    val day: Int,
    val loyaltyLevel: Int,
    val serverTimeAtUserClaim: Long,
):Parcelable
