/*
 * Past reward header data that is both kotlinx-serializable and Parcelable, so InfoDetails must
 * support both; infoDetails is null when omitted.
 */
package com.velvonix.tictokgame.spinner.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import android.os.Parcelable

@Serializable
@Parcelize
data class PastRewardHeader(
    val icon:String,
    val amount:String,
    val title:String,
    val infoDetails:InfoDetails? = null
):Parcelable
