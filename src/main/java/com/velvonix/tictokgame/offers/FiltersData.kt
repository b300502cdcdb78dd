/*
 * Pairs a numeric filter id with its title, kotlinx-serializable and Parcelable for passing
 * between Android components.
 */
package com.velvonix.tictokgame.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class FiltersData(
    val id: Int,
    val title: String
) : Parcelable
