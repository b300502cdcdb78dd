package com.cydeno.arena.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Card art of a registered tournament on the arena listing: its bottom tag, game image and left strip colours. */
@Serializable
@Parcelize
data class ListingCardAsset(
    val bottomTag: BottomTag? = null,
    val gameImageUrl: String = "",
    val leftStripColors: List<String> = emptyList(),
) : Parcelable

/** Game art of an unregistered tournament on the arena listing: its image, tag and colours. */
@Serializable
@Parcelize
data class ListingGameAsset(
    val imageUrl: String = "",
    val tag: BottomTag? = null,
    val colors: List<String> = emptyList(),
) : Parcelable

/** The dotted pattern drawn on an unregistered tournament card. */
@Serializable
@Parcelize
data class ListingDottedAsset(
    val imageUrl: String = "",
) : Parcelable
