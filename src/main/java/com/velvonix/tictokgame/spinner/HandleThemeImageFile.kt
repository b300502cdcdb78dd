/*
 * Loads one spinner theme image into an ImageView, looking the asset up under the "spinner" theme.
 * When no themed file exists, the given remote background path is loaded instead.
 */
package com.velvonix.tictokgame.spinner

import android.widget.ImageView
import com.velvonix.tictokgame.util.FileUtils.loadFileIntoView
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.utils.setRemoteBackground

private suspend fun SpinnerFragmentNew.handleThemeImageFile(
    spinnerThemeAsset: SpinnerThemeAsset,
    imageView: ImageView,
    background: String
) {
    (ThemeUtils.getThemeDataFile(
        "spinner",
        spinnerThemeAsset.fileName
    )
        ?.also {
            imageView.loadFileIntoView(it)
        } ?: run {
        setRemoteBackground(imageView, background)
    })
}
