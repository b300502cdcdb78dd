/*
 * Downloads each episode's image one after another in list order, by building image data from its
 * URL and passing it to the download helper.
 */
package com.cydeno.zoTV.fragments

import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLWithDefaults
import com.cydeno.zoTV.models.WatchEpisodeData

suspend fun prefetchEpisodeImages(episodes: List<WatchEpisodeData>) {
    episodes.forEach {
        val imageUrl = it.imageUrl
        val imageData = createImageDataFromUrl(imageUrl)
        downloadImageFromURLWithDefaults(imageData)
    }
}
