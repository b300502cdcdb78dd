/*
 * Combines offer, random-buddy, host-buddy and peak-hour data into one BuddyWidgetState that is
 * both serializable and parcelable; offer and peak-hour data default to null, so only the two
 * buddy parts are required.
 */
package com.cydeno.gameBuddy.data.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import android.os.Parcelable

@Serializable
@Parcelize
data class StartCallWidget(
    val offerData: OfferData? = null,
    val randomBuddyData: RandomBuddyData,
    val hostBuddyData: HostBuddyData,
    val peakHourData: PeakHourData? = null
) :
    BuddyWidgetState(), Parcelable
