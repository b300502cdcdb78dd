/*
 * Serializable click action made of an integer action type and an optional deep link.
 */
package com.velvonix.tictokgame.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decodes from the JSON key "deeplink"; a missing key leaves deepLink null.
 */
@Serializable
data class BenefitsScreenClickAction(val actionType: Int, @SerialName("deeplink") val deepLink: String? = null)
