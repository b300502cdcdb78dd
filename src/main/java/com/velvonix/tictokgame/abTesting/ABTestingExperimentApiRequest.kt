/*
 * Serializable request body whose only field is the udid string.
 */
package com.velvonix.tictokgame.abTesting

import kotlinx.serialization.Serializable

@Serializable
data class ABTestingExperimentApiRequest(
    val udid: String
)
