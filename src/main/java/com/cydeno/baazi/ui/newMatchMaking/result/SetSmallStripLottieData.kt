/*
 * Suspends while the given Lottie asset loads into the small strip's Lottie view, so it must be
 * called from a coroutine.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import com.cydeno.baazi.ManiaResultLottieAsset
import com.cydeno.baazi.databinding.ResultScreenBenefitsSmallStripBinding
import com.melvonor.loadLottieAnimation

suspend fun setSmallStripLottieData(
    binding: ResultScreenBenefitsSmallStripBinding,
    lottieAsset: ManiaResultLottieAsset
) {
    binding.smallStripLottie.loadLottieAnimation(lottieAsset)
}
