/*
 * Wraps a drawable so that layout sees the fixed intrinsic width and height given at construction,
 * while the wrapped drawable still does the drawing.
 */
package com.cydeno.authentication.ui.activity

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

class FixedSizeDrawableWrapper(
    private val width: Int,
    private val height: Int,
    drawable: Drawable
) : DrawableWrapper(drawable) {

    override fun getIntrinsicWidth(): Int {
        return width
    }

    override fun getIntrinsicHeight(): Int {
        return height
    }
}
