/*
 * Top-level offers payload: the list of tabs under the JSON key benefitsData.
 */
package com.velvonix.tictokgame.offers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OffersResponseBody(
    @SerialName("benefitsData")
    val benefitsData: List<OfferResponse>
)
