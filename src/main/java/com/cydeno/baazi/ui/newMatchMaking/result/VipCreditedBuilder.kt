/*
 * Builds a single Lottie spec for the VIP points animation. It is placed relative to the user's
 * on-screen rectangle and plays for 2000 ms.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import android.graphics.Rect
import com.velvonix.tictokgame.animation.LottieDisplay
import com.velvonix.tictokgame.utils.dipIntToPx
import com.cydeno.baazi.ManiaResultLottieAsset
import com.melvonor.toLocalLottieFile

/**
 * Builder for VIP credited animation specs.
 */
internal class VipCreditedBuilder(
    private val userRect: Rect,
    private val isLandscape: Boolean
) {
    /**
     * Offsets the spec 20 dp left of and 15 dp above the rectangle's top-left corner, with a fixed
     * 238 by 217 dp size. For example, a rect at (100, 200) at one pixel per dp gives (80, 185).
     */
    fun buildSpecs(
        @Suppress("UNUSED_PARAMETER") isLowEndDevice: Boolean
    ): LottieDisplay.LottieSpecs {
        return LottieDisplay.LottieSpecs(
            lottieFile = toLocalLottieFile(ManiaResultLottieAsset.VIP_POINTS),
            positionLeft = userRect.left - 20.dipIntToPx().toInt(),
            positionTop = userRect.top - 15.dipIntToPx().toInt(),
            width = 238.dipIntToPx().toInt(),
            height = 217.dipIntToPx().toInt(),
            playTimeMillis = 2000L,
        )
    }
}
