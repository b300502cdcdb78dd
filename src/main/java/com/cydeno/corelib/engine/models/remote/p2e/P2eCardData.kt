/*
 * Card model read from JSON and passed between Android components as a Parcelable; constructor
 * values form the parcel and equality, while body properties derive an identifier or hold mutable
 * view state.
 */
package com.cydeno.corelib.engine.models.remote.p2e

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys "topValue" and "price" fill currentStat and sellingPrice; with no topValue,
 * currentStat becomes RANK with rank as text, e.g. rank 7 gives "7".
 */
@Serializable
@Parcelize
data class P2eCardData(
    val cardId: Int,
    val instanceId: Int,
    val playerImgUrl: String,
    val flagImgUrl: String,
    val name: String,
    val rank: Int,
    val roleImgUrl: String,
    val rarityColor: String,
    val countryColor: String,
    val playerImageStrokeColor: String? = null,
    @SerialName("topValue")
    val currentStat: TopValue = TopValue("RANK", rank.toString()),
    val cardGradient: List<String>,
    val stats: List<Stats>? = null,
    val cardBackImgUrl: String? = null,
    val isNew: Boolean = false,
    val orderBy: Double = 0.0,
    @SerialName("price")
    val sellingPrice: Double = 0.0
) : Parcelable {

    // Serialized, but not part of the parcel, equals, hashCode or toString
    val cardIdModel: CardIdModel = CardIdModel(cardId, instanceId)

    /**
     * Must follow cardIdModel, which it reads during construction.
     */
    val cardIdentifier: String = CardIdModel.identifier(cardIdModel)

    /**
     * Body vars are not parceled, so after a parcel round trip they are false again.
     */
    var showShimmer: Boolean = false

    var isCardSelected: Boolean = false

    var enableCardSelection: Boolean = false
}
