/*
 * Groups a cost message, two buddies and button data into one value that can be put in an Android
 * Parcel or serialized.
 */
package com.cydeno.gameBuddy.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class HostBuddyData(val costMessage: String, val firstBuddyData: BuddyData, val secondBuddyData: BuddyData, val buttonData: ButtonData):
    Parcelable
