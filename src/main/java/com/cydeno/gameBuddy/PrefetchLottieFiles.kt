/*
 * Preloads the given Lottie URLs through LottieHelper and returns its Boolean result.
 */
package com.cydeno.gameBuddy

import com.velvonix.tictokgame.lottie.LottieHelper

internal suspend fun prefetchLottieFiles(lottieUrls: ArrayList<String>): Boolean {
    return LottieHelper.preloadLottieFiles(lottieUrls)
}
