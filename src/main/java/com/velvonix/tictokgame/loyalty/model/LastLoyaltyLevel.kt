/*
 * Serializable, parcelable holder of the last loyalty level's header, title and description text.
 */
package com.velvonix.tictokgame.loyalty.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LastLoyaltyLevel(
    val header: String,
    val title: String,
    val descriptionText: String
) : Parcelable
