/*
 * Pairs an icon URL with text, serializable as JSON-style data and passable between Android
 * components.
 */
package com.cydeno.gameBuddy.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OfferData(
    val iconUrl: String,
    val text: String
) : Parcelable
