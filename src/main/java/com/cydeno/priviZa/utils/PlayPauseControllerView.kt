/*
 * Draws a circular outline with a play triangle, two pause bars or a stop square inside, scaled to
 * the smaller side of the view and centred. onMeasure records the measure-spec sizes and rebuilds
 * the cached play path, and onDraw picks the icon from the current state. set and setIconColor
 * change the state or colour and request a redraw. Both paints share one colour, taken from an
 * optional XML attribute and otherwise from c2.
 */
package com.cydeno.priviZa.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getColorCompat

import kotlin.math.min

class PlayPauseControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class UiState { PLAY, PAUSE, STOP }

    private var uiState: UiState = UiState.PAUSE

    private var iconColor: Int = getColorCompat(R.color.c2)
    /**
     * These hold 0 until onMeasure runs, because width and height are 0 at construction.
     */
    var viewWidth = width
    var viewHeight = height
    var viewSize = min(height, width)
    private val strokePaint: Paint
    private val fillPaint: Paint
    private var iconPath: Path


    init {
        attrs?.let {
            // Reads one colour attribute from XML; the TypedArray has to be recycled once the
            // value is read.
            val a = context.obtainStyledAttributes(it, com.cydeno.priviZa.R.styleable.a, 0, 0)
            iconColor = a.getColor(com.cydeno.priviZa.R.styleable.b, iconColor)
            a.recycle()
        }

        strokePaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = dimensionOf(com.velvonix.tictokgame.core.R.dimen.Q)
            color = iconColor
            isAntiAlias = true
        }

        fillPaint = Paint().apply {
            style = Paint.Style.FILL
            color = iconColor
            isAntiAlias = true
        }

        iconPath = Path()
    }

    private fun buildPlayPath() {
        iconPath.reset()

        // Example: a 100 by 200 view gives size 100 and offsetY 50, so the triangle's points are
        // (35,75), (35,125) and (75,100).
        val size = viewSize
        val offsetX = (viewWidth - size) / 2f
        val offsetY = (viewHeight - size) / 2f

        // Scale paths to the smaller dimension
        iconPath.apply {
            moveTo(offsetX + size * 0.35f, offsetY + size * 0.25f)
            lineTo(offsetX + size * 0.35f, offsetY + size * 0.75f)
            lineTo(offsetX + size * 0.75f, offsetY + size * 0.5f)
            close()
        }
    }

    private fun dimensionOf(dimen: Int): Float {
        return context.resources.getDimension(dimen)
    }

    private fun drawPlayIcon(canvas: Canvas) {
        canvas.drawPath(iconPath, fillPaint)
    }

    private fun drawPauseIcon(canvas: Canvas) {
        val size = viewSize
        val offsetX = (width - size) / 2f
        val offsetY = (height - size) / 2f

        // Each bar is 15% of the size wide and starts at 30% or 55%, leaving a 10% gap between the
        // bars.
        val barWidth = size * 0.15f
        canvas.drawRect(
            offsetX + size * 0.3f,
            offsetY + size * 0.25f,
            offsetX + size * 0.3f + barWidth,
            offsetY + size * 0.75f,
            fillPaint
        )
        canvas.drawRect(
            offsetX + size * 0.55f,
            offsetY + size * 0.25f,
            offsetX + size * 0.55f + barWidth,
            offsetY + size * 0.75f,
            fillPaint
        )
    }

    private fun drawStopIcon(canvas: Canvas) {
        val size = viewSize
        val offsetX = (width - size) / 2f
        val offsetY = (height - size) / 2f

        // A centred square whose sides are 40% of the size.
        canvas.drawRect(
            offsetX + size * 0.3f,
            offsetY + size * 0.3f,
            offsetX + size * 0.7f,
            offsetY + size * 0.7f,
            fillPaint
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw circular border
        canvas.drawCircle(
            viewWidth / 2f,
            viewHeight / 2f,
            viewSize / 2f - strokePaint.strokeWidth,
            strokePaint
        )

        // Draw the appropriate icon based on state
        when (uiState) {
            // The play path is prebuilt in onMeasure; the pause and stop shapes are computed on
            // every draw.
            UiState.PLAY -> drawPlayIcon(canvas)
            UiState.PAUSE -> drawPauseIcon(canvas)
            UiState.STOP -> drawStopIcon(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        viewSize = min(viewWidth, viewHeight)
        buildPlayPath()
    }

    fun set(state: UiState) {
        // Redraws only when the state actually changes; the initial state is PAUSE.
        if (this.uiState != state) {
            this.uiState = state
            invalidate()
        }
    }

    fun setIconColor(color: Int) {
        iconColor = color
        strokePaint.color = color
        fillPaint.color = color
        invalidate()
    }
}
