/*
 * Groups a cost message with buddy and button data for JSON decoding and Parcelable passing.
 */
package com.cydeno.gameBuddy.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RandomBuddyData(
    val costMessage: String,
    val buddyData: BuddyData,
    val buttonData: ButtonData
) : Parcelable
