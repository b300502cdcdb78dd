package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.cydeno.baazi.ui.matcmakingFragments.CustomMatchMakingFragment
import com.cydeno.baazi.ui.matcmakingFragments.PracticePlayMatchMakingFragment
import com.cydeno.baazi.ui.matcmakingFragments.TableMatchMakingFragment

suspend fun prefetchInGameImages() {
    // Image lists from the three matchmaking fragments go into one batch so they download in a
    // single call.
    val downloadImages = ArrayList<ImageData>()
    downloadImages.addAll(TableMatchMakingFragment.ticketPreloadImages)
    downloadImages.addAll(TableMatchMakingFragment.preloadImages)
    downloadImages.addAll(CustomMatchMakingFragment.backgroundImages)
    downloadImages.addAll(PracticePlayMatchMakingFragment.preloadImages)

    downloadImageFromURLs(downloadImages)
    // Lottie preloading begins only after downloadImageFromURLs returns.
    LottieHelper.preloadLottieFiles(TableMatchMakingFragment.preloadLottieUrls)
}
