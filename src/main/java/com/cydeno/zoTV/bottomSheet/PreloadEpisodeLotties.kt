/*
 * Collects the URLs of three lottie detail entries into one list and passes it to the helper's
 * preload routine; must be called from a coroutine.
 */
package com.cydeno.zoTV.bottomSheet

import com.velvonix.tictokgame.lottie.LottieHelper

internal suspend fun preloadEpisodeLotties() {
    val lottieHelper = LottieHelper

    val listOfEpEssentialLotties = listOf(
        LottieHelper.LottieDetails.CYDENO_TV_LOCK_LOTTIE.url,
        LottieHelper.LottieDetails.CYDENO_TV_PLAYING_LOTTIE.url,
        LottieHelper.LottieDetails.CYDENO_TV_DIAMOND_LOTTIE.url
    )

    lottieHelper.preloadLottieFiles(listOfEpEssentialLotties)
}
