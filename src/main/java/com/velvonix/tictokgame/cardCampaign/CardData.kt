/*
 * Parcelable card model whose count drives the lock state, the multi-card display and the picker's
 * upper limit.
 */
package com.velvonix.tictokgame.cardCampaign

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardData(
    val count: Int,
    val imageUrl: String,
    val showQuantityPicket: Boolean,
    val cardId: String,
    val name: String,
) : Parcelable
