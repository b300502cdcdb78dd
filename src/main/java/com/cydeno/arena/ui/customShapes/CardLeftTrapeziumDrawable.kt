/*
 * Draws a card background whose top edge stops part way across, turns a corner downward and then
 * runs straight to the bottom-right point, with rounded bottom-left and top-left corners, filled
 * with a gradient built from colour strings. Every draw call reads the current bounds, refreshes
 * the paint's shader or colour, rebuilds the path and fills it. Only the Paint and Path objects
 * persist between draws, and the path is reset each time.
 */
package com.cydeno.arena.ui.customShapes

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.uitoolkit.utils.PathUtils

class CardLeftTrapeziumDrawable(
    private val backgroundGradientColors: List<String>,
    private val cornerRadius: Float
) : Drawable() {

    private val paint = Paint().apply {
        style = Paint.Style.FILL
    }
    private val path = Path()

    /**
     * Copied from bounds at the start of draw. The shader's end point and the path's far corner
     * both read them, so they must be set before either is built.
     */
    private var boundsWidth = 0f
    private var boundsHeight = 0f

    private fun updateGradientShader() {
        // LinearGradient needs at least two colors. With a single color, no shader is set and the
        // paint uses that color as its plain color.
        if (backgroundGradientColors.size >= 2) {
            val gradient = LinearGradient(
                0f,
                0f,
                boundsWidth,
                boundsHeight,
                Constants.toGradientColors(backgroundGradientColors.toArrayList()),
                null,
                Shader.TileMode.CLAMP
            )
            paint.shader = gradient
        } else if (backgroundGradientColors.size == 1) {
            paint.setColor(Constants.toGradientColors(backgroundGradientColors.toArrayList())[0])
        }
    }

    private fun buildPath() {
        path.reset()
        path.moveTo(cornerRadius, 0f)
        // The top edge stops at this fixed dimension rather than at a fraction of the width, so
        // the turn down begins at the same x whatever the card's width.
        val trapezeX = R.dimen.w0.getDimensionPx().toFloat()
        path.lineTo(trapezeX, 0f)
        val trapezeHeight = com.cydeno.arena.R.dimen.r.getDimensionPx().toFloat()
        PathUtils.drawCorner(path, trapezeX, 0f, trapezeX + cornerRadius, trapezeHeight, cornerRadius, true)
        // Runs from the end of the first corner straight to the bottom-right point of the bounds,
        // which forms the slanted right side.
        path.lineTo(boundsWidth, boundsHeight)
        path.lineTo(cornerRadius, boundsHeight)
        PathUtils.drawCorner(path, cornerRadius, boundsHeight, 0f, boundsHeight - cornerRadius, cornerRadius, true)
        path.lineTo(0f, cornerRadius)
        // The path is left unclosed; a FILL paint closes the contour implicitly when filling.
        PathUtils.drawCorner(path, 0f, cornerRadius, cornerRadius, 0f, cornerRadius, true)
    }

    override fun draw(canvas: Canvas) {
        boundsWidth = bounds.width().toFloat()
        boundsHeight = bounds.height().toFloat()
        updateGradientShader()
        buildPath()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Deprecated("Deprecated")
    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }
}
