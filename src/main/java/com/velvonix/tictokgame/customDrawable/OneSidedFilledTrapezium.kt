/*
 * Fills a four-sided shape that has one slanted side and four rounded corners with a linear
 * gradient, then rotates it about its center. onBoundsChange stores the size and marks the path
 * dirty. draw rebuilds the shader and path only when they are dirty or the size no longer matches
 * boundingRect, then fills the cached path on a rotated canvas. setAlpha and setColorFilter pass
 * their values to fillPaint and call invalidateSelf, which forces a rebuild on the next draw.
 */
package com.velvonix.tictokgame.customDrawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

import androidx.annotation.Dimension
import androidx.annotation.Size

import com.cydeno.uitoolkit.utils.PathUtils

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

/**
 * A custom trapezium drawable with one slanted side
 * this drawable can be used as a trapezium and rotated later if needed.
 */
class OneSidedFilledTrapezium(
    @Size private val backgroundGradientColors: IntArray,
    private val angle: Float = 25f,

    /**Used to round the top left corner of the drawable*/
    @Dimension private val thickness: Float = 0f,

    /**Used to round the top right corner of the drawable*/
    @Dimension private val topRadius: Float = 0f,

    /**Used to round the bottom right corner of the drawable*/
    @Dimension private val bottomRadius: Float = 0f,

    /**Used to round the bottom left corner of the drawable*/
    @Dimension private val sideHeight: Float = 0f,

    private val gradientHorizontal: Boolean = false,
    private val rotation: Float = 0f,
) : Drawable() {

    //------------------------drawable attributes
    private var w: Float = 0f
    /**
     * Together with w, holds the size taken from the bounds; the path is built in local
     * coordinates from (0,0) to (w,h).
     */
    private var h: Float = 0f
    private var colorFilter: ColorFilter? = null
    private var alpha = 255

    //-----------------------control attributes
    private var pathDirty = true

    //-----------------------paints
    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
    }

    private val trapeziumPath = Path()
    private val boundingRect = RectF()

    /**
     * Traces the outline clockwise: from the top edge around the top-right corner, down the right
     * side, around the bottom-right corner, along the bottom, then around the bottom-left corner
     * onto the slant, up the slant, around the top-left corner, and closes along the top.
     */
    fun buildPath(path: Path) {
        val topCornerStartX = w - topRadius
        val bottomCornerEndX = w - bottomRadius
        val constantAngle = 45f
        val angleTan = tan(angle * PI / 180)
        val bottomCornerStartY = h - bottomRadius

        // Half of the bottom-left interior angle (90 - angle) in radians; for angle 25 this is
        // 32.5 degrees.
        val theta = ((constantAngle - angle / 2) * PI / 180).toFloat()
        val thetaTan = tan(theta)
        // Distance from the bottom-left vertex to where a fillet of radius sideHeight touches the
        // edge, r / tan(half-angle); with sideHeight 10 and angle 25 this is about 10 / 0.637 =
        // 15.7.
        val sideCornerStartX = sideHeight / tan(theta)
        val sideCornerEndX = (sideCornerStartX * sin(angle * PI / 180)).toFloat()
        val sideCornerEndY = h - (sideCornerStartX * cos(angle * PI / 180)).toFloat()

        val angleRad = (angle * PI / 180).toFloat()
        // The slant meets the top at tan(angle) * h; the obtuse top-left corner's fillet starts
        // thickness * tan(theta) further right, which equals r / tan of half of (90 + angle).
        val topLeftX = tan(angleRad) * h + thickness * tan(((constantAngle - angle / 2) * PI / 180).toFloat())
        val slantEndX = topLeftX - thickness * cos(angleRad)
        val slantEndY = thickness * (1f - sin(angleRad))

        path.reset()
        path.moveTo(topCornerStartX, 0f)
        PathUtils.drawCorner(path, topCornerStartX, 0f, w, topRadius, topRadius, true)
        path.lineTo(w, bottomCornerStartY)
        PathUtils.drawCorner(path, w, bottomCornerStartY, bottomCornerEndX, h, bottomRadius, true)
        path.lineTo(sideCornerStartX, h)
        PathUtils.drawCorner(path, sideCornerStartX, h, sideCornerEndX, sideCornerEndY, sideHeight, true)
        path.lineTo(slantEndX, slantEndY)
        PathUtils.drawCorner(path, slantEndX, slantEndY, topLeftX, 0f, thickness, true)
        path.close()
    }


    private fun updateShader() {
        // A horizontal gradient runs across the width; otherwise it runs down the height.
        val gradientBounds = if (gradientHorizontal)
            listOf(0f, 0f, w, 0f)
        else
            listOf(0f, 0f, 0f, h)
        // With fewer than two colors the shader is left unset and the paint keeps its own color.
        if (backgroundGradientColors.size >= 2)
            fillPaint.shader = LinearGradient(
                gradientBounds[0],
                gradientBounds[1],
                gradientBounds[2],
                gradientBounds[3],
                backgroundGradientColors,
                null,
                Shader.TileMode.CLAMP
            )
    }


    override fun draw(canvas: Canvas) {
        // Keeps boundingRect in step with w and h, because its center is the pivot for the
        // rotation.
        if (w != boundingRect.width() || h != boundingRect.height()) {
            boundingRect.set(0f, 0f, w, h)
            pathDirty = true
        }

        if (pathDirty) {
            updateShader()
            buildPath(trapeziumPath)
            pathDirty = false
        }

        // Save canvas state before applying rotation
        val saveCount = canvas.save()

        // Rotation is in degrees about the shape's center, and the save/restore pair confines it
        // to this drawable.
        try {
            // Rotate canvas around the center of the shape
            canvas.rotate(rotation, boundingRect.centerX(), boundingRect.centerY())
            canvas.drawPath(trapeziumPath, fillPaint)
        } finally {
            // Ensure canvas state is always restored, even if an exception occurs
            canvas.restoreToCount(saveCount)
        }
    }

    /**
     * Marking the path dirty here means any invalidation rebuilds the shader and path on the next
     * draw.
     */
    override fun invalidateSelf() {
        pathDirty = true
        super.invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        w = bounds.width().toFloat()
        h = bounds.height().toFloat()
        pathDirty = true
    }

    override fun setAlpha(alpha: Int) {
        this.alpha = alpha
        fillPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.colorFilter = colorFilter
        fillPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }
}
