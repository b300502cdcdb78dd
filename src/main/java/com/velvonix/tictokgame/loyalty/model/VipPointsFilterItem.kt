package com.velvonix.tictokgame.loyalty.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One filter chip of the VIP points history; filterId 0 is the default (all) filter.
 */
@Parcelize
@Serializable
data class VipPointsFilterItem(
    val label: String,
    val filterId: Int,
    val key: String? = null
) : Parcelable
