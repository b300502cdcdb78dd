/*
 * Holds one earned reward as three strings, serializable with kotlinx.serialization and passable
 * between Android components as a Parcelable.
 */
package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only the constructor strings are stored; title and iconUrl just read text and icon back, so they
 * are never serialized or parcelled.
 */
@Serializable
@Parcelize
data class TotalEarnedReward(
    val icon: String,
    val amount: String,
    val text: String
) : Parcelable {
    /** The past-rewards strip's title. */
    val title: String get() = text
    /** The past-rewards strip's icon. */
    val iconUrl: String get() = icon
}
