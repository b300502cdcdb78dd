/*
 * Holds a nudge's description and amount text plus optional icon and colour lists, passable as a
 * Parcelable or serialized.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only the last three fields have defaults.
 */
@Parcelize
@Serializable
data class Details(
    val description: String, val amount: String, val finalAmountValue: String, val icon: String? = null, val bgDesc: ArrayList<String> = arrayListOf(),
    val rewardTextGradient: ArrayList<String>? = null
) : Parcelable
