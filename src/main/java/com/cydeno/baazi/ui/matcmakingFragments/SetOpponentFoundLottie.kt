/*
 * Passes a Lottie composition and the opponent-found asset to trySetLottieComposition on a Lottie
 * view.
 */
package com.cydeno.baazi.ui.matcmakingFragments

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.cydeno.baazi.ManiaResultLottieAsset
import com.melvonor.trySetLottieComposition

/**
 * A null composition is handed on unchanged, and the call suspends wherever
 * trySetLottieComposition does.
 */
internal suspend fun LottieAnimationView.setOpponentFoundLottie(composition: LottieComposition?) {
    trySetLottieComposition(composition, ManiaResultLottieAsset.OPPONENT_FOUND)
}
