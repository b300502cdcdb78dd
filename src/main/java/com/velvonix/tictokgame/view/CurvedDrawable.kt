/*
 * Draws the lower arc of a large circle so that the bottom of the bounds bulges outward. The paint
 * field must be assigned before the first draw.
 */
package com.velvonix.tictokgame.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class CurvedDrawable : Drawable() {

    lateinit var paint: Paint

    override fun draw(canvas: Canvas) {
        val height = bounds.height()
        val width = bounds.width()

        val diff = (height * 0.8).toInt()
        val diff2 = height - diff
        // Finds the radius from chord and sagitta, r = w²/(8s) + s/2, with s as 20% of the height,
        // using integer maths. Height 100 and width 400 give s = 20 and r = 1010. The height must
        // be large enough that s is not 0, since s is the divisor.
        val notRounding = ((width * width) / (8 * diff2)) + diff2 / 2

        // The centre sits r above the bottom edge, so the circle touches the bottom at mid-width.
        // In the example it meets the sides 20 px higher.
        canvas.drawCircle((width / 2).toFloat(), height - notRounding.toFloat(), notRounding.toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSPARENT
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }
}
