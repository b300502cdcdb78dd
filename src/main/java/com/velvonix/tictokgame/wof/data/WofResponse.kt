/*
 * Describes the WOF screen configuration decoded by kotlinx.serialization; only wofAssetUrl has a
 * default, so a payload missing any other key fails to decode.
 */
package com.velvonix.tictokgame.wof.data

import kotlinx.serialization.Serializable

@Serializable
data class WofResponse(
    val wofAssetUrl: String? = null,
    val headerImage: String,
    val leverLottie: String,
    val podiumImage: String,
    val torchImage: String,
    val spinnerRotateLottie: String,
    val wheelImage: String,
    val wheelBgUrl: String,
    val backgroundUrl: String,
    val ctaText: String,
    val description: Description,
    val wheelData: WheelData
)
