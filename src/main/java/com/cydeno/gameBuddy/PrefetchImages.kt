/*
 * Suspending wrapper that downloads the listed images and returns the helper's Boolean results
 * unchanged.
 */
package com.cydeno.gameBuddy

import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.downloadImageFromURLs

internal suspend fun prefetchImages(imageData: ArrayList<ImageData>): List<Boolean> {
    return downloadImageFromURLs(imageData)
}
