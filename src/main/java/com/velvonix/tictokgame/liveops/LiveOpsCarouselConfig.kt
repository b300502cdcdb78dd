/*
 * Serializable carousel media settings; each sound and Lottie URL defaults to null, so any may be
 * absent in decoded input.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.Serializable

@Serializable
data class LiveOpsCarouselConfig(
    val openSoundUrl: String? = null,
    val scrollSoundUrl: String? = null,
    val confettiLottieUrl: String? = null,
    val glitterLottieUrl: String? = null
)
