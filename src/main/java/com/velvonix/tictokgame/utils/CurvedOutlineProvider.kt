/*
 * Gives a view a rounded-rectangle outline of the given radius, with all corners rounded by
 * default or only the left corners when roundAllCorners is false.
 */
package com.velvonix.tictokgame.utils

import android.graphics.Outline
import android.graphics.Path
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

class CurvedOutlineProvider(val radius: Float, val roundAllCorners: Boolean = true) : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        if (!roundAllCorners) {
            // Radii pairs go top-left, top-right, bottom-right, bottom-left, so (radius, radius,
            // 0, 0, 0, 0, radius, radius) leaves the right side square. On R and below, the else
            // branch rounds all four corners instead.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                outline?.setPath(Path().apply {
                    addRoundRect(
                        0f,
                        0f,
                        view?.width?.toFloat() ?: 0f,
                        view?.height?.toFloat() ?: 0f,
                        floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius),
                        Path.Direction.CW
                    )
                })
            } else {
                outline?.setRoundRect(0, 0, view!!.width, view.height, radius)
            }
        } else {
            outline?.setRoundRect(0, 0, view!!.width, view.height, radius)
        }
    }
}
