/*
 * Serializable, parcelable block of cards with a title, numeric type, see-all deeplink and
 * optional bar color.
 */
package com.cydeno.fantasyleague.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Widget(
    var cards: List<Card>,
    val barColor: String? = null,
    val seeAllDeeplink: String,
    val title: String,
    val type: Int
) : Parcelable
