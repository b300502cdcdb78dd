/*
 * Custom view that paints a small orange trapezoid across its top and, over it, a
 * downward-pointing triangle filled with a vertical gradient taken from a colour-array resource.
 * onSizeChanged rebuilds both paths from the new size and recreates the gradient to span the
 * height. onDraw paints the trapezoid first and the triangle on top. If the paths are not built
 * yet, that pass only builds them and draws nothing.
 */
package com.velvonix.tictokgame.checkinFeature.customDrawables

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.velvonix.tictokgame.utils.getColorCompat
import com.zoplay.entertainment.R
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

class ProgressPointerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val shinePaint = Paint()
    private var shineGradient: LinearGradient? = null

    private val pointerPaint = Paint().apply {
        color = getColorCompat(R.color.kit_orangish)
        style = Paint.Style.FILL
    }
    private var pointerPath: Path? = null

    private var shinePath: Path? = null

    /**
     * Resolved to pixels from a dimension resource when the view is created.
     */
    private val pointerHeight = resolveDimension(R.dimen.dimen_4dp)
    /**
     * pointerHeight × tan 30°, about 0.577 × pointerHeight, so the trapezoid's sides lean 30° from
     * vertical. For example, 12 px gives about 6.93 px.
     */
    private val pointerHalfWidth = (pointerHeight * tan(Math.toRadians(30.0))).toFloat()

    /**
     * Raw pixel values, not scaled by screen density.
     */
    private val topCornerRadius = 4f
    private val tipCornerRadius = 4f
    /**
     * Stays 0, so the corner offsets in createPointerPath are zero and its corner arcs shrink to
     * single points.
     */
    private var arcRadius = 0f

    private fun resolveDimension(resId: Int): Float {
        return context.resources.getDimension(resId)
    }

    private fun updatePaths(w: Float, h: Float) {
        this.pointerPath = createPointerPath(w, pointerHeight, pointerHalfWidth)
        this.shinePath = createShinePath(w, h, pointerHalfWidth)
    }

    /**
     * Gradient runs from y = 0 to the view height with evenly spaced colours, clamped beyond both
     * ends. It is rebuilt whenever the height changes.
     */
    private fun updateShineShader(h: Float) {
        val colors = context.resources.getIntArray(R.array.progress_pointer_shine_color)
        val gradient = LinearGradient(
            0F, 0F, 0F, h,
            colors,
            null,
            Shader.TileMode.CLAMP
        )
        shineGradient = gradient
        shinePaint.setShader(gradient)
    }

    /**
     * Builds a triangle inset by depth = halfWidth / 2 on each side along the top, with its
     * rounded tip at the bottom centre (midX = w / 2) touching y = h. For example, w = 40 and
     * halfWidth ≈ 6.93 give depth ≈ 3.46, a top edge from about 7.46 to about 32.54, and the tip
     * at (20, h). bottomTipLeft is the right top x and bottomTipBase is the left top x.
     */
    private fun createShinePath(w: Float, h: Float, pointerHalfWidth: Float): Path {
        val depth = pointerHalfWidth / 2
        val topInset = depth
        val innerWidth = w - 2 * depth
        val bottomTipLeft = depth + innerWidth
        val bottomTipBase = topInset
        val midX = innerWidth / 2 + depth

        return Path().apply {
            // Top edge
            moveTo(topInset + topCornerRadius, 0f)                              // Start after the top-left corner
            lineTo(bottomTipLeft - topCornerRadius, 0f)                        // To top-right corner start
            quadTo(bottomTipLeft, 0f, bottomTipLeft - topCornerRadius, topCornerRadius)

            // Diagonal to tip
            lineTo(midX + tipCornerRadius, h - tipCornerRadius)                // towards tip top-right

            // Tip curve (pointed bottom tip)
            quadTo(midX, h, midX - tipCornerRadius, h - tipCornerRadius)       // curve to tip

            // Left edge
            lineTo(bottomTipBase + topCornerRadius, topCornerRadius)           // edge before arc
            quadTo(bottomTipBase, 0f, bottomTipBase + topCornerRadius, 0f)       // back to start
            close()
        }
    }

    /**
     * Builds a trapezoid whose top edge runs from halfWidth to width − halfWidth at y = 0 and
     * whose base spans the full width at y = height. angle is the slope of the slanted sides,
     * about 60° here, and it sets how far arcRadius pushes the top corners in.
     */
    private fun createPointerPath(width: Float, height: Float, halfWidth: Float): Path {
        return Path().apply {
            val angle = atan2(height, halfWidth)
            val offsetX = arcRadius * sin(angle)
            val offsetY = arcRadius * cos(angle)

            // Start at left corner of pointer
            moveTo(halfWidth + offsetX, 0f)

            // Line to right corner of pointer
            lineTo(width - halfWidth - offsetX, 0f)

            // Arc around top-right corner
            arcTo(
                RectF(
                    width - halfWidth - 2 * offsetX,
                    0f,
                    width - halfWidth,
                    2 * offsetY
                ),
                -90f, 90f
            )

            // Line to bottom-right corner
            lineTo(width, height)

            // Line to bottom-left corner
            lineTo(0f, height)

            // Line up the left edge
            lineTo(halfWidth, offsetY)

            // Arc around top-left corner
            arcTo(
                RectF(
                    halfWidth,
                    0f,
                    halfWidth + 2 * offsetX,
                    2 * offsetY
                ),
                180f, 90f
            )

            // Close path back to start
            close()
        }
    }

    /**
     * Size-dependent geometry and the shader are only rebuilt here or in the fallback branch of
     * onDraw.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePaths(w.toFloat(), h.toFloat())
        updateShineShader(h.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when {
            shinePath != null && pointerPath != null -> {
                // First Draw the base to avoid overlap of shinePath
                canvas.drawPath(pointerPath!!, pointerPaint)
                shinePath?.let { canvas.drawPath(it, shinePaint) }
            }

            else -> {
                // Builds the paths from the current size without invalidating, so nothing appears
                // until the next draw pass.
                updatePaths(width.toFloat(), height.toFloat())
                updateShineShader(height.toFloat())
            }
        }
    }
}
