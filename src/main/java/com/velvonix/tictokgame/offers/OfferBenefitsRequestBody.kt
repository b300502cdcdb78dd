/*
 * Serializable request body pairing a required filterId with an optional type.
 */
package com.velvonix.tictokgame.offers

import kotlinx.serialization.Serializable

/**
 * Decoding fails without filterId, while a missing type stays null.
 */
@Serializable
data class OfferBenefitsRequestBody(val type: Int? = null, val filterId: Int) {
}
