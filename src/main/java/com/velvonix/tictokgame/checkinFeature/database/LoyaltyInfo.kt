/*
 * Holds a loyalty level and an optional list of check-in progress bar items; serializable and
 * Parcelable.
 */
package com.velvonix.tictokgame.checkinFeature.database

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * progressBar defaults to null, so decoding succeeds when that field is absent.
 */
@Serializable
@Parcelize
data class LoyaltyInfo(
    val loyaltyLvl: Int,
    val progressBar: List<CheckInProgressBarItem>? = null
) : Parcelable
