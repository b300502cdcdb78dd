/*
 * Fetches matchmaking assets ahead of use. It gathers ticket, preload and background images from
 * the table, custom and practice matchmaking fragments into one list and downloads them in a
 * single call. It then preloads the table fragment's Lottie URLs.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.cydeno.baazi.ui.matcmakingFragments.CustomMatchMakingFragment
import com.cydeno.baazi.ui.matcmakingFragments.PracticePlayMatchMakingFragment
import com.cydeno.baazi.ui.matcmakingFragments.TableMatchMakingFragment

suspend fun prefetchInGameImages() {
    val downloadImages = ArrayList<ImageData>()
    downloadImages.addAll(TableMatchMakingFragment.getTicketPreloadImages())
    downloadImages.addAll(TableMatchMakingFragment.getPreloadImages())
    downloadImages.addAll(CustomMatchMakingFragment.getBackgroundImages())
    downloadImages.addAll(PracticePlayMatchMakingFragment.getPreloadImages())

    // Lottie preloading runs only after this download call has returned.
    downloadImageFromURLs(downloadImages)
    LottieHelper.preloadLottieFiles(TableMatchMakingFragment.getPreloadLottieUrls())
}
