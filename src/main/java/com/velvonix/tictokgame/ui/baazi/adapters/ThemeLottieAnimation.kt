/*
 * Loads the Lottie file from a theme asset into the holder's theme button and plays it once, with
 * ThemeLottieEndListener handling the end. The asset must be the Lottie subtype, or the cast
 * throws.
 */
package com.velvonix.tictokgame.ui.baazi.adapters

import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.util.ThemeAssetType

suspend fun ThemeContainerAdapter.ThemeContainerViewHolder.playThemeLottie(
    themeAssetType: ThemeAssetType,
    adapter: ThemeContainerAdapter
) {
    val lottieView = this.binding.ivThemeBtn
    FileUtils.setAndPlayAnimationFromFile(
        lottieView,
        (themeAssetType as ThemeAssetType.Lottie).file
    )
    lottieView.repeatCount = 0
    lottieView.addAnimatorListener(ThemeLottieEndListener(adapter, this))
}
