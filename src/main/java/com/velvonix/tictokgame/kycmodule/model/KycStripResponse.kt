/*
 * Decoded strip content; no field has a default, so all six strings must be present.
 */
package com.velvonix.tictokgame.kycmodule.model

import kotlinx.serialization.Serializable

@Serializable
data class KycStripResponse(
    val deepLink : String,
    val imageUrl : String,
    val title : String,
    val titleColour : String,
    val desc : String,
    val ctaText : String
)
