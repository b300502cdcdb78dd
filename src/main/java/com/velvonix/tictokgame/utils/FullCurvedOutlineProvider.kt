/*
 * Gives a view a rounded-rectangle outline with one radius on every corner, sized to the view's
 * current width and height. From API 33 it builds a path with eight equal values, an x and y
 * radius per corner. Older versions use setRoundRect instead.
 */
package com.velvonix.tictokgame.utils

import android.graphics.Outline
import android.graphics.Path
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

class FullCurvedOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        if (view == null) return
        if (Build.VERSION.SDK_INT >= 33) {
            outline?.setPath(
                Path().apply {
                    addRoundRect(
                        0f, 0f, view.width.toFloat(), view.height.toFloat(),
                        FloatArray(8) { radius }, Path.Direction.CW
                    )
                }
            )
        } else {
            outline?.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
}
