/*
 * Draws an image clipped to a slanted parallelogram. setRhombusDrawable waits until the view has a
 * size, scales the bitmap to that size and stores it in a paint's shader. onDraw rebuilds the
 * outline from the current size and angle on every pass and fills it with that paint.
 */
package com.velvonix.tictokgame.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.scale
import kotlin.math.tan

class RhombusImageView protected constructor(context: Context) : AppCompatImageView(context) {
    private var paint: Paint? = null
    private var angle = 0f
    private var path: Path = Path()

    /**
     * Offset = height / tan(angle in degrees): at 45 degrees with height 100 and width 300, the
     * corners are (0,100), (200,100), (300,0) and (100,0).
     */
    private fun buildPath() {
        path.reset()

        val height = height.toFloat()
        val width = width.toFloat()
        path.moveTo(0f, height)
        val tan = height / tan(
            (angle * Math.PI / 180).toFloat()
        )
        path.lineTo(width - tan, height)
        path.lineTo(width, 0f)
        path.lineTo(tan, 0f)
        path.lineTo(0f, height)
        path.close()
    }

    fun setRhombusDrawable(rhombusImageDrawable: Drawable) {
        val extractedBitmap =
            rhombusImageDrawable.toBitmap()
        // Scaling needs a nonzero size, so before layout the call reposts itself until the view is
        // measured.
        if (width == 0 || height == 0) {
            post { setRhombusDrawable(rhombusImageDrawable) }
        } else {
            applyBitmap(extractedBitmap)
        }
    }

    private fun applyBitmap(extractedBitmap: Bitmap) {
        val paint = Paint()
        // Scaled to the view's exact size so the shader, drawn in view coordinates, covers the
        // whole outline.
        val bmpImage =
            extractedBitmap.scale(this.width, height, true)
        val shader = BitmapShader(
            bmpImage,
            Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
        )
        paint.isAntiAlias = true
        paint.shader = shader
        this.paint = paint
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //Build path dynamically
        this.buildPath()
        if (paint == null) {
            return
        }
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        canvas.clipPath(path)
        canvas.drawPath(path, paint!!)
    }
}
