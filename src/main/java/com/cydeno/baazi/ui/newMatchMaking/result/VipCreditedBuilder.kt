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
     * Returns one spec, placed 20dp left of and 15dp above userRect's top-left corner. It plays
     * for 2000 ms whatever the flags are.
     */
    fun buildSpecs(
        @Suppress("UNUSED_PARAMETER") isLowEndDevice: Boolean
    ): LottieDisplay.LottieSpecs {
        return LottieDisplay.LottieSpecs(
            fileName = ManiaResultLottieAsset.VIP_POINTS.toLocalLottieFile(),
            xPixel = userRect.left - 20.dipIntToPx().toInt(),
            yPixel = userRect.top - 15.dipIntToPx().toInt(),
            widthPixel = 238.dipIntToPx().toInt(),
            heightPixel = 217.dipIntToPx().toInt(),
            duration = 2000L,
        )
    }
}
