/*
 * Suspends while a chain image, addressed by an app drawable path, is fetched, then sets it on the
 * given image view.
 */
package com.velvonix.tictokgame.checkinFeature.views

import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.appcompat.widget.AppCompatImageView

import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.getDrawableFromURL

// Loads the remote chain image and repeats it horizontally across the view.
private suspend fun setChainDrawable(imageView: AppCompatImageView) {
    val drawable =
        getDrawableFromURL(ImageData(buildAppDrawableUrl("no_land_support/ic_chain_v2.png")))
    (drawable as? BitmapDrawable)?.setTileModeX(Shader.TileMode.REPEAT)
    // The drawable is set whatever its type; the safe cast above only skips horizontal tiling when
    // the result is not a BitmapDrawable.
    imageView.setImageDrawable(drawable)
}
