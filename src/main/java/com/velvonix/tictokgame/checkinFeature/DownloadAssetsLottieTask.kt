/*
 * Preloads a single Lottie URL through LottieHelper and returns its Boolean result.
 */
package com.velvonix.tictokgame.checkinFeature

import com.velvonix.tictokgame.lottie.LottieHelper

internal class DownloadAssetsLottieTask(private val url: String) {
    suspend fun execute(): Boolean {
        return LottieHelper.preloadLottieFiles(listOf(url))
    }
}
