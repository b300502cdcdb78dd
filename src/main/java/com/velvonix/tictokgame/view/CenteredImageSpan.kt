/*
 * Draws an ImageSpan's drawable centred vertically in the line box instead of sitting on the
 * baseline.
 */
package com.velvonix.tictokgame.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

  override fun draw(
    canvas: Canvas,
    text: CharSequence,
    start: Int,
    end: Int,
    x: Float,
    top: Int,
    y: Int,
    bottom: Int,
    paint: Paint,
  ) {
    val drawable = drawable
    canvas.save()
    // This uses integer division, so top 0, bottom 40 and a 20px drawable give 10.
    val transY = (top + (bottom - top - drawable.bounds.height()) / 2)
    canvas.translate(x, transY.toFloat())
    drawable.draw(canvas)
    canvas.restore()
  }

}
