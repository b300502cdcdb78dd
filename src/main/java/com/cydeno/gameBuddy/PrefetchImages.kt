package com.cydeno.gameBuddy

import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.downloadImageFromURLsWithDefaults

/**
 * Returns the Boolean list from downloadImageFromURLsWithDefaults unchanged.
 */
internal suspend fun prefetchImages(imageData: ArrayList<ImageData>): List<Boolean> {
    return downloadImageFromURLsWithDefaults(imageData)
}
