package com.cydeno.arena.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both Serializable and Parcelable, so background and gameCard types must be too.
 */
@Serializable
@Parcelize
data class CardAssets(
    val background: AssetBackground,
    val gameCard: GameCard,
):Parcelable
