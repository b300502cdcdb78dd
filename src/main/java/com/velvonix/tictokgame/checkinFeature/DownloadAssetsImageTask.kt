/*
 * Downloads a single image as a suspendable task by passing it to the defaults helper as a
 * one-item list.
 */
package com.velvonix.tictokgame.checkinFeature

import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.downloadImageFromURLsWithDefaults

internal class DownloadAssetsImageTask(private val image: ImageData) {
    suspend fun execute(): List<Boolean> {
       return downloadImageFromURLsWithDefaults(listOf(image))
    }
}
