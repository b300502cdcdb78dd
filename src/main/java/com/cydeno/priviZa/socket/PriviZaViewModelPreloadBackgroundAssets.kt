/*
 * Preloads background assets ahead of use, in list order, one asset per call. Each asset's type
 * string is mapped through BackgroundAssetType.fromValue. Images then go to downloadImageFromURLs
 * wrapped in a single ImageData, and Lottie files go to LottieHelper.preloadLottieFiles. An empty
 * list does nothing.
 */
package com.cydeno.priviZa.socket

import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.cydeno.priviZa.api.models.BackgroundAsset
import com.cydeno.priviZa.api.models.BackgroundAssetType

internal suspend fun preloadBackgroundAssets(assets: List<BackgroundAsset>) {

    assets.forEach { asset ->

        when (BackgroundAssetType.fromValue(asset.type)) {

            BackgroundAssetType.IMAGE -> {

                downloadImageFromURLs(
                    listOf(
                        ImageData(
                            url = asset.url
                        )
                    )
                )
            }

            BackgroundAssetType.LOTTIE -> {

                LottieHelper.preloadLottieFiles(
                    listOf(asset.url)
                )
            }
        }
    }
}
