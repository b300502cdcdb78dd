/*
 * Parcelable card id, name and quantity, with no kotlinx serialization annotation.
 */
package com.velvonix.tictokgame.cardCampaign.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardQuantitySelectModel(
    val id: String,
    val name: String,
    val quantity: Int
) : Parcelable
