/*
 * Describes a titled widget holding a card list, chamfer gradient strings, an image, a see-all
 * deeplink and an int type; cards can be reassigned and mutated.
 */
package com.cydeno.rankKings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Card must itself be serializable and parcelable for both annotations to compile.
 */
@Serializable
@Parcelize
data class Widget(
    var cards: MutableList<Card>,
    val chamferGradient: List<String>,
    val chamferStrokeGradient: List<String>,
    val imageUrl: String,
    val seeAllDeeplink: String,
    val title: String,
    val type: Int
) : Parcelable
