/*
 * Draws a framed background: a top section with rounded corners and a tab reaching the bottom of
 * the bounds, filled with a vertical gradient, covered by a horizontally graded band from the top
 * down to bottomY, and outlined with a diagonally graded stroke. The outline, the band and their
 * gradients are built in draw only while the dirty flag is set by construction, a bounds change or
 * invalidateSelf, and are reused otherwise. The public gradient arrays and corner radii are read
 * at each rebuild, so changing them takes effect after invalidateSelf. Alpha and color filters are
 * ignored.
 */
package com.velvonix.tictokgame.customDrawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.annotation.Dimension
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.utils.PathUtils

class ProfileBackgroundDrawable(
    backgroundGradientColors: IntArray,
    borderGradientColors: IntArray,
    topBarGradientColors: IntArray,
    @Dimension strokeWidth : Float,
    @Dimension cornerRadiusLeft : Float,
    @Dimension cornerRadiusRight : Float,
    @Dimension val bottomY : Float = R.dimen.f0.getDimensionPx(),
    @Dimension val topBarHeight : Float = R.dimen.f1.getDimensionPx()
):Drawable() {
    /**
     * Horizontal offsets of the tab, measured from each side: its slanted edges leave the top
     * section at notchStart and reach the bottom of the bounds at notchWidth.
     */
    private val notchStart = R.dimen.N1.getDimensionPx()
    private val notchWidth = R.dimen.K0.getDimensionPx()

    private val borderPath = Path()
    private val fillPath = Path()
    private val borderPaint : Paint
    private val backgroundPaint : Paint
    private val topBarPaint : Paint

    /**
     * The gradient arrays are read in updateShaders, so after assigning one, call invalidateSelf
     * to rebuild the shader.
     */
    public var backgroundGradient = backgroundGradientColors
    public var topBarGradient = topBarGradientColors
    public var borderGradient = borderGradientColors
    /**
     * Read only while init builds borderPaint, and halfStroke comes from the constructor value, so
     * later assignments leave the drawn stroke unchanged.
     */
    public var strokeWidth = strokeWidth
    /**
     * Radius of the two top corners in both paths; it also pulls the border gradient's end point
     * in from the right edge.
     */
    public var cornerRadiusLeft = cornerRadiusLeft

    /**
     * Radius of the outline's two corners where each side edge meets topBarHeight.
     */
    public var cornerRadiusRight = cornerRadiusRight

    /**
     * Cleared once draw has rebuilt paths and shaders; set again by onBoundsChange and
     * invalidateSelf.
     */
    private var dirty = true
    private var height: Float = 0f
    private var width: Float = 0f
    /**
     * Paths are inset by half the stroke because the stroke is centered on the path; with
     * strokeWidth 2, every edge sits 1px inside the bounds and the whole line stays visible.
     */
    private val halfStroke: Float = strokeWidth * 0.5f

    init {
        // CornerPathEffect softens sharp joins such as the tab corners; the round join and cap
        // affect the stroke only.
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            this.strokeWidth = this@ProfileBackgroundDrawable.strokeWidth
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            isDither = true
            isAntiAlias = true
            pathEffect = CornerPathEffect(R.dimen.g.getDimensionPx())
        }
        backgroundPaint = Paint().apply {
            style = Paint.Style.FILL
        }
        topBarPaint = Paint().apply {
            style = Paint.Style.FILL
        }
    }

    override fun draw(canvas: Canvas) {
        height = bounds.height().toFloat()
        width = bounds.width().toFloat()

        if (dirty) {
            updateBorderPath()
            updateShaders()
            dirty = false
        }
        // Drawing order sets the layering: the background fill sits under the band, and the
        // outline stroke comes last so it covers both fills.
        canvas.drawPath(borderPath, backgroundPaint)
        canvas.drawPath(fillPath, topBarPaint)
        canvas.drawPath(borderPath, borderPaint)
    }

    override fun getOpacity() = android.graphics.PixelFormat.UNKNOWN
    override fun setAlpha(alpha: Int) = Unit
    override fun setColorFilter(colorFilter: ColorFilter?) = Unit


    override fun invalidateSelf() {
        // The flag is set before super so the redraw it requests rebuilds the cached paths and
        // shaders.
        dirty = true
        super.invalidateSelf()
    }

    /**
     * Update the internal cached values so that onDraw it does not have to recompute them
     */
    private fun updateShaders() {
        // A LinearGradient with a color array needs at least two colors. With fewer, the paint
        // keeps the shader it already had, which on the first build is none.
        if (backgroundGradient.size >= 2)
            backgroundPaint.shader = LinearGradient(
                0f,
                0f,
                0f,
                bounds.height().toFloat(),
                backgroundGradient,
                null,
                Shader.TileMode.CLAMP
            )

        if (topBarGradient.size >= 2)
            topBarPaint.shader = LinearGradient(
                0f,
                0f,
                bounds.width().toFloat(),
                0f,
                topBarGradient,
                null,
                Shader.TileMode.CLAMP
            )

        if (borderGradient.size >= 2)
            // Runs from the bottom-left (0, height) to the top edge at width minus
            // cornerRadiusLeft; for example, 300 wide with radius 16 ends at x 284.
            borderPaint.shader = LinearGradient(
                0f,
                height,
                bounds.width().toFloat() - cornerRadiusLeft,
                0f,
                borderGradient,
                null,
                Shader.TileMode.CLAMP
            )
    }

    /**
     * Update the internal cached values so that onDraw it does not have to recompute them
     */
    private fun updateBorderPath() {
        // The outline starts at the top-left and goes clockwise on screen: top edge, top-right
        // corner, right side down to topBarHeight, a corner, then the tab, back along the top
        // section's lower edge and up the left side. With width 300, halfStroke 1 and
        // cornerRadiusLeft 16, the top edge runs from x 17 to 283 at y 1.
        borderPath.reset()
        borderPath.moveTo(cornerRadiusLeft + halfStroke, halfStroke)
        borderPath.lineTo(width - cornerRadiusLeft - halfStroke, halfStroke)
        PathUtils.drawCorner(
            borderPath,
            x2 = width - halfStroke,
            y2 = cornerRadiusLeft + halfStroke,
            x1 = width - cornerRadiusLeft - halfStroke,
            y1 = halfStroke,
            radius = cornerRadiusLeft,
            clockwise = true
        )

        borderPath.lineTo(width - halfStroke, topBarHeight - cornerRadiusRight - halfStroke)
        PathUtils.drawCorner(
            borderPath,
            x2 = width - cornerRadiusRight - halfStroke,
            y2 = topBarHeight - halfStroke,
            x1 = width - halfStroke,
            y1 = topBarHeight - cornerRadiusRight - halfStroke,
            radius = cornerRadiusRight,
            clockwise = true
        )

        // Draw Notch
        borderPath.lineTo(width - notchStart - halfStroke, topBarHeight - halfStroke)
        // The tab goes from the top section's lower edge at notchStart from the right, down to the
        // bottom at notchWidth from the right, across, and back up mirrored on the left.
        borderPath.lineTo(width - halfStroke - notchWidth, height - halfStroke)
        borderPath.lineTo(halfStroke + notchWidth, height - halfStroke)
        borderPath.lineTo(halfStroke + notchStart, topBarHeight - halfStroke)

        borderPath.lineTo(halfStroke + cornerRadiusRight, topBarHeight - halfStroke)
        PathUtils.drawCorner(
            borderPath,
            x2 = halfStroke,
            y2 = topBarHeight - cornerRadiusRight - halfStroke,
            x1 = halfStroke + cornerRadiusRight,
            y1 = topBarHeight - halfStroke,
            radius = cornerRadiusRight,
            clockwise = true
        )

        // Down to corner
        borderPath.lineTo(halfStroke, cornerRadiusLeft + halfStroke)
        PathUtils.drawCorner(
            borderPath,
            x2 = cornerRadiusLeft + halfStroke,
            y2 = halfStroke,
            x1 = halfStroke,
            y1 = cornerRadiusLeft + halfStroke,
            radius = cornerRadiusLeft,
            clockwise = true
        )
        borderPath.close()


        /*
        // TopBar Path
         */
        fillPath.reset()

        // The band reuses the outline's top edge and corners but ends square at bottomY, with no
        // stroke inset there, and never includes the tab.
        fillPath.moveTo(cornerRadiusLeft + halfStroke, halfStroke)
        fillPath.lineTo(width - cornerRadiusLeft - halfStroke, halfStroke)
        PathUtils.drawCorner(
            fillPath,
            x2 = width - halfStroke,
            y2 = cornerRadiusLeft + halfStroke,
            x1 = width - cornerRadiusLeft - halfStroke,
            y1 = halfStroke,
            radius = cornerRadiusLeft,
            clockwise = true
        )
        // Down to corner
        fillPath.lineTo(width - halfStroke, bottomY)
        fillPath.lineTo(halfStroke, bottomY)
        fillPath.lineTo(halfStroke, cornerRadiusLeft + halfStroke)
        PathUtils.drawCorner(
            fillPath,
            x2 = cornerRadiusLeft + halfStroke,
            y2 = halfStroke,
            x1 = halfStroke ,
            y1 = cornerRadiusLeft + halfStroke,
            radius = cornerRadiusLeft,
            clockwise = true
        )
        fillPath.close()

    }
    override fun onBoundsChange(bounds: Rect) {
        // Only marks the cache stale; draw reads the size again and rebuilds on its next call.
        super.onBoundsChange(bounds)
        height = bounds.height().toFloat()
        width = bounds.width().toFloat()
        dirty = true
    }
}
