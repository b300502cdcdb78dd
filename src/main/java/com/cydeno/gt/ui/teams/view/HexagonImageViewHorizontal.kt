package com.cydeno.gt.ui.teams.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image clipped to a hexagon lying on its side: pointed left and right, flat top and bottom,
 * inside the padding (the horizontal form of the app's HexagonImageView).
 */
class HexagonImageViewHorizontal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val hexagonPath = Path()

    override fun onDraw(canvas: Canvas) {
        val availableWidth = (width - paddingStart - paddingEnd).toFloat()
        // The top and bottom edges run between one quarter and three quarters of the width.
        val leftPoint = paddingStart + availableWidth * 0.25f
        val rightPoint = paddingStart + availableWidth * 0.75f
        hexagonPath.reset()
        hexagonPath.moveTo(paddingStart.toFloat(), height / 2f)
        hexagonPath.lineTo(leftPoint, paddingTop.toFloat())
        hexagonPath.lineTo(rightPoint, paddingTop.toFloat())
        hexagonPath.lineTo(width.toFloat() - paddingEnd, height / 2f)
        hexagonPath.lineTo(rightPoint, height.toFloat() - paddingBottom)
        hexagonPath.lineTo(leftPoint, height.toFloat() - paddingBottom)
        hexagonPath.close()
        val save = canvas.save()
        canvas.clipPath(hexagonPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
