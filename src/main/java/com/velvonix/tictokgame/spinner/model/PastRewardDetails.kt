/*
 * Groups a header, footer text and the list of past reward entries into one parcelable,
 * serializable value.
 */
package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PastRewardDetails(
    val header: PastRewardHeader,
    val footerText: String,
    val pastRewards: List<PastRewardData>
) : Parcelable
