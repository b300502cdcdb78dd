/*
 * Forwards a list of image descriptors to the shared URL downloader and returns its Boolean
 * results unchanged.
 */
package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.downloadImageFromURLs

private suspend fun downloadSpinnerImages(assets: List<ImageData>): List<Boolean> =
    downloadImageFromURLs(assets)
