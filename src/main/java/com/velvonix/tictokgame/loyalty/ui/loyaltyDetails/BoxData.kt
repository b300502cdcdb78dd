/*
 * Parcelable value holding one box's title, description and colour strings; upgradeBoxColor may be
 * omitted and defaults to null.
 */
package com.velvonix.tictokgame.loyalty.ui.loyaltyDetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoxData(
    val boxTitle: String,
    val boxTitleColor: String,
    val boxDescription: String,
    val boxDescriptionGradient: List<String>,
    val upgradeBoxColor: String? = null
) : Parcelable
