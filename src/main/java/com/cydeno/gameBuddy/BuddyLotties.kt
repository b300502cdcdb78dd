package com.cydeno.gameBuddy

import com.velvonix.tictokgame.lottie.LottieHelper

/**
 * Preloads the buddy lottie animations so they are ready by the time
 * the buddy UI plays them.
 */
internal suspend fun preloadBuddyLotties() {
    // All four animation URLs go to the helper in a single call.
    LottieHelper.preloadLottieFiles(
        listOf(
            LottieHelper.LottieDetails.WAVE_DOT_LOTTIE.url,
            LottieHelper.LottieDetails.RANDOM_MM_BUDDY.url,
            LottieHelper.LottieDetails.HOST_1_MM_BUDDY.url,
            LottieHelper.LottieDetails.HOST_2_MM_BUDDY.url
        )
    )
}
