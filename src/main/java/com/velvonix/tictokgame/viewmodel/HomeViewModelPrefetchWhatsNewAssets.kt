/*
 * Preloads three Lottie animations for the what's-new assets, then downloads two images and
 * returns the download's list of Boolean results.
 */
package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLsWithDefaults
import com.velvonix.tictokgame.utils.getDimensionPx
import com.zoplay.entertainment.R

internal suspend fun prefetchWhatsNewAssets(): List<Boolean> {
    // The Lottie preload is issued before the image list is built and downloaded.
    LottieHelper.preloadLottieFiles(
        listOf(
            LottieHelper.LottieDetails.WHATS_NEW_YELLOW_GLOW.url,
            LottieHelper.LottieDetails.WHATS_NEW_ROCKET_SMOKE_LAUNCH.url,
            LottieHelper.LottieDetails.WHATS_NEW_WHITE_GLOW.url
        )
    )
    val images = ArrayList<ImageData>()
    // The shine image sets only its height, from dimen_76 in pixels. The rays image passes just
    // the URL, so every other field keeps ImageData's default.
    images.addAll(
        listOf(
            ImageData(
                buildAppDrawableUrl("no_land_support/ic_whats_new_shine.webp"),
                height = R.dimen.dimen_76.getDimensionPx().toInt()
            ),
            ImageData(buildAppDrawableUrl("no_land_support/whats_new_bg_rays.png"))
        )
    )
    return downloadImageFromURLsWithDefaults(images)
}
