/*
 * One offers tab as parsed from JSON and passed between Android components as a Parcelable: its
 * title, selection flag, filter choices, offers and optional benefit amounts.
 */
package com.velvonix.tictokgame.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Parcelize
@Serializable
data class OfferResponse(
    val type: Int,
    val tabTitle: String,
    val selected: Boolean,
    @SerialName("filters")
    val filterList: List<FiltersData>,
    @SerialName("data")
    val offersList: List<OfferData>,
    val benefitAmounts: BenefitAmounts? = null,
    @Transient
    var selectedFilterId: Int = OffersFilterId.AVAILABLE.id
):Parcelable {
    /** The tab's offers (its "data" list). */
    val offers: List<OfferData> get() = offersList
}
