/*
 * Carries a required footer title and image URL as a kotlinx-serializable, Parcelable value.
 */
package com.velvonix.tictokgame.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class FooterInfo(
    val title: String,
    val imgUrl: String,
): Parcelable
