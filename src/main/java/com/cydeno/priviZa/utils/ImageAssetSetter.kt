/*
 * Loads an asset's downloaded file into an ImageView, leaving the view unchanged when no file is
 * found.
 */
package com.cydeno.priviZa.utils

import android.widget.ImageView
import com.velvonix.tictokgame.util.FileUtils
import com.cydeno.priviZa.AICAssets

internal suspend fun setImageFile(
    helper: PriviZaAssetHelper,
    assets: AICAssets,
    view: ImageView
) {
    helper.getFile(assets)?.let {
        FileUtils.setImageFromFile(view, it)
    }
}
