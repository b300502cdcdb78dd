/*
 * Downloads the spinner loader webp by building its URL from a relative drawable path and wrapping
 * it in ImageData.
 */
package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.downloadImageFromURL

internal suspend fun downloadSpinnerLoaderImage() {
    downloadImageFromURL(ImageData(buildAppDrawableUrl("no_land_support/spinner_colored_loader.webp")))
}
