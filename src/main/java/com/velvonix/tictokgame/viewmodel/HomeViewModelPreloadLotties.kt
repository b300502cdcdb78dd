/*
 * Asks LottieHelper to preload three animations by their configured URLs: the confetti, home
 * spinner and loading spinner. Nothing is returned.
 */
package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.lottie.LottieHelper

internal suspend fun preloadLotties() {
    LottieHelper.preloadLottieFiles(
        listOf(
            LottieHelper.LottieDetails.CONFETTI.url,
            LottieHelper.LottieDetails.SPINNER_HOME.url,
            LottieHelper.LottieDetails.SPINNER_LOADING.url
        )
    )
}
