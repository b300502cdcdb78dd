package com.cydeno.gameBloc.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One prize row: the rank and the amounts won at that rank.
 */
@Serializable
@Parcelize
data class Prizes(
    val rank: Int = 0,
    val amounts: List<Double>? = null
) : Parcelable
