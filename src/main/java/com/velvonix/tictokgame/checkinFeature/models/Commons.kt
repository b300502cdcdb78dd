/*
 * Holds the check-in feature's optional shared asset URLs or identifiers, readable from JSON and
 * passable between Android components.
 */
package com.velvonix.tictokgame.checkinFeature.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key checkinStaticAssets fills soundAssetsZip; any absent field stays null.
 */
@Serializable
@Parcelize
data class Commons(
    val doneIcon: String? = null,
    val rewardLockIcon: String? = null,
    val loyaltyLockIcon: String? = null,
    val headerIcon: String? = null,
    val headerBgIcon: String? = null,
    val headerSideIcon: String? = null,
    @SerialName(value = "checkinStaticAssets")
    val soundAssetsZip: String? = null
) : Parcelable
