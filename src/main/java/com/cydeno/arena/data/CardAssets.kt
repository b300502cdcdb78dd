/*
 * Holds one card's assets; the three listing assets fall back to fresh default instances when
 * omitted.
 */
package com.cydeno.arena.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations let the same object be decoded from serialized data and passed as a Parcelable.
 */
@Serializable
@Parcelize
data class CardAssets(
    val background: AssetBackground,
    val gameCard: GameCard,
    // Assets the arena listing cards read.
    val cardAssets: ListingCardAsset = ListingCardAsset(),
    val gameAsset: ListingGameAsset = ListingGameAsset(),
    val dottedAsset: ListingDottedAsset = ListingDottedAsset(),
):Parcelable
