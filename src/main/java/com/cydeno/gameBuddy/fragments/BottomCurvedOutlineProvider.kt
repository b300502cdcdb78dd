/*
 * Gives a view an outline whose bottom corners are curved by cornerRadius, so elevation shadows
 * and outline clipping follow that shape.
 */
package com.cydeno.gameBuddy.fragments

import android.graphics.Outline
import android.graphics.Path
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

/**
 * rounds only the bottom left and right corners; older APIs round all corners
 */
class BottomCurvedOutlineProvider(private val cornerRadius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        // VERSION_CODES.R is API 30, so the path branch runs on API 31 and above, while API 30
        // itself takes the fallback.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            val path = Path().apply {
                // A null view yields a zero-sized rectangle here, whereas the fallback branch
                // dereferences the view with !! and would throw.
                val w = view?.width?.toFloat() ?: 0f
                val h = view?.height?.toFloat() ?: 0f
                // The radii array holds an x and y radius per corner, clockwise from top-left, so
                // only the last four entries bend the bottom edge.
                addRoundRect(
                    0f,
                    0f,
                    w,
                    h,
                    floatArrayOf(
                        0f,
                        0f, // top-left
                        0f,
                        0f, // top-right
                        cornerRadius,
                        cornerRadius, // bottom-right
                        cornerRadius,
                        cornerRadius  // bottom-left
                    ),
                    Path.Direction.CW
                )
            }
            outline?.setPath(path)
        } else {
            // fallback older API
            outline?.setRoundRect(0, 0, view!!.width, view.height, cornerRadius)
        }
    }
}
