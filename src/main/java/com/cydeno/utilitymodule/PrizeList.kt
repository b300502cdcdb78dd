/*
 * Bundles a player limit with its prize entries, and can be both serialized and parcelled.
 */
package com.cydeno.utilitymodule

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PrizeList(
    @SerialName("playersCount")
    val maxPlayers: Int,
    @SerialName("prizeList")
    val prizeListData: List<PrizeListData>,
) : Parcelable
