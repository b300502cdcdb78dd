/*
 * Draws a card-shaped background: a rounded rectangle whose top edge dips into a centred notch
 * with slanted, round-bottomed sides, filled with a colour or gradient and outlined by a border
 * stroke. Each bounds change sets cardWidth to 65% of the width, rebuilds the paints' shaders from
 * the current colour arrays and orientations, and then rebuilds outlinePath. draw() fills and
 * strokes that one path, so the shaders and the path must both be built before the first draw.
 */
package com.velvonix.tictokgame.checkinFeature.customDrawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.Dimension
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.utils.ViewUtils
import com.zoplay.entertainment.R
import kotlin.math.tan

/**
 * All dimensions are in pixels; cornerRadius rounds the four outer corners and tipHeight is how
 * far the notch floor drops below the top edge.
 */
class NudgeCardView(
    var backgroundGradientColors: IntArray,
    var backgroundGradientOrientation: GradientDrawable.Orientation,
    var borderGradientColors: IntArray,
    var borderGradientOrientation: GradientDrawable.Orientation,
    var nudgeGradientColors: IntArray,
    var nudgeGradientOrientation: GradientDrawable.Orientation,
    @Dimension var strokeWidth: Float,

    @Dimension
    var cornerRadius: Float,

    var tipHeight: Float,
) : Drawable() {

    /**
     * Keeps the default fill style, so draw() floods the clipped outline with it.
     */
    private val backgroundPaint: Paint = Paint()
    /**
     * Round joins and caps soften the sharp turns where the notch meets the top edge.
     */
    private val borderPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = this@NudgeCardView.strokeWidth
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }
    private val nudgePaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = this@NudgeCardView.strokeWidth
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Width used to place the notch; zero until the first bounds change, then 65% of the bounds
     * width.
     */
    private var cardWidth = 0f
    private val outlinePath = Path()
    /**
     * Half the stroke width; every outline point is pulled in by it so the stroke, which is
     * centred on the path, stays inside the bounds. It is read once from the constructor
     * strokeWidth, as are the paint widths above.
     */
    private val strokeInset = strokeWidth * 0.5f
    /**
     * Radius of the notch's two rounded floor corners, taken from a dimension resource.
     */
    private val tipCornerRadius = getDimensionPx(R.dimen.dimen_4)
    /**
     * Horizontal lean of each notch side: tipHeight × tan 12°, about 0.21 × tipHeight. For
     * example, a tipHeight of 20 px gives about 4.25 px, so each side tilts 12° inward from
     * vertical. It is computed once, so later changes to tipHeight do not change it.
     */
    private val tipOffsetX = tipHeight * tan(Math.toRadians(12.0)).toFloat()

    /**
     * Asks ViewUtils for a start and end point per layer from the bounds size and that layer's
     * orientation. Each paint then gets a CLAMP linear gradient with evenly spaced colours,
     * because positions are null, or a flat colour.
     */
    private fun updateShaders() {
        val x0Bg: Float
        val y0Bg: Float
        val x1Bg: Float
        val y1Bg: Float
        val x0Border: Float
        val y0Border: Float
        val x1Border: Float
        val y1Border: Float
        val x0Nudge: Float
        val y0Nudge: Float
        val x1Nudge: Float
        val y1Nudge: Float
        with(ViewUtils) {
            Pair(
                toGradientDirection(bounds.height().toFloat(), bounds.width().toFloat(), backgroundGradientOrientation),
                toGradientDirection(bounds.height().toFloat(), bounds.width().toFloat(), borderGradientOrientation)
            ).let { localGDPairs ->
                localGDPairs.first.let {
                    x0Bg = it.x0
                    y0Bg = it.y0
                    x1Bg = it.x1
                    y1Bg = it.y1
                }
                localGDPairs.second.let {
                    x0Border = it.x0
                    y0Border = it.y0
                    x1Border = it.x1
                    y1Border = it.y1
                }
            }
            toGradientDirection(bounds.height().toFloat(), bounds.width().toFloat(), nudgeGradientOrientation).let {
                x0Nudge = it.x0
                y0Nudge = it.y0
                x1Nudge = it.x1
                y1Nudge = it.y1
            }
        }

        // Two or more colours make a gradient, and a single colour sets the paint colour. An empty
        // array leaves the paint untouched.
        if (backgroundGradientColors.size >= 2) {
            backgroundPaint.setShader(
                LinearGradient(
                    x0Bg,
                    y0Bg,
                    x1Bg,
                    y1Bg,
                    backgroundGradientColors,
                    null,
                    Shader.TileMode.CLAMP
                )
            )
        } else {
            backgroundGradientColors.firstOrNull()?.let {
                backgroundPaint.color = it
            }
        }

        if (borderGradientColors.size >= 2) {
            borderPaint.setShader(
                LinearGradient(
                    x0Border,
                    y0Border,
                    x1Border,
                    y1Border,
                    borderGradientColors,
                    null,
                    Shader.TileMode.CLAMP
                )
            )
        } else {
            borderGradientColors.firstOrNull()?.let {
                borderPaint.color = it
            }
        }
        if (nudgeGradientColors.size >= 2) {
            nudgePaint.setShader(
                LinearGradient(
                    x0Nudge,
                    y0Nudge,
                    x1Nudge,
                    y1Nudge,
                    nudgeGradientColors,
                    null,
                    Shader.TileMode.CLAMP
                )
            )
        } else {
            nudgeGradientColors.firstOrNull()?.let {
                nudgePaint.color = it
            }
        }
    }

    /**
     * Traces the outline clockwise from just past the top-left corner: along the top to the notch,
     * down its left side, across its rounded floor, up its right side, on to the top-right corner,
     * then round the other three corners. For example, with w = 200, cardWidth is 130, so the
     * notch opens at x = 35 − 8 = 27 and closes at x = 165 + 8 = 173, which is 8 px wider than
     * cardWidth on each side.
     */
    private fun buildOutline(w: Float, h: Float) {
        outlinePath.reset()

        val Rc = cornerRadius
        val inset = strokeInset

        // Top-left corner
        outlinePath.moveTo(0f + inset + Rc, 0f + inset)

        // Top edge up to tip left start
        outlinePath.lineTo((w - cardWidth) / 2f - 8f, 0f + inset)

        // Draw tip
        val tipLeftEdgeXInset = (w - cardWidth) / 2f - 8f
        // Stops tipCornerRadius above the floor so the quad that follows can round the corner,
        // using the sharp corner point as its control point.
        outlinePath.lineTo(tipLeftEdgeXInset + tipOffsetX, tipHeight + inset - tipCornerRadius)
        outlinePath.quadTo(tipLeftEdgeXInset + tipOffsetX, tipHeight + inset, tipLeftEdgeXInset + tipOffsetX + tipCornerRadius, tipHeight + inset)

        // Mirror of the left side: the right side starts 8 px beyond the right end of cardWidth
        // and leans back by tipOffsetX.
        val tipRightEdgeXInset = (cardWidth + w) / 2f + 8f
        outlinePath.lineTo(tipRightEdgeXInset - tipOffsetX - tipCornerRadius, tipHeight + inset)
        outlinePath.quadTo(tipRightEdgeXInset - tipOffsetX, tipHeight + inset, tipRightEdgeXInset - tipOffsetX, tipHeight + inset - tipCornerRadius)
        // top edge up to top-right corner
        outlinePath.lineTo((cardWidth + w) / 2f + 8f, 0f + inset)
        // After climbing back to the top edge, the path runs to where the top-right corner curve
        // begins.
        outlinePath.lineTo(w - Rc - inset, 0f + inset)

        // Top-right corner
        outlinePath.quadTo(
            w - inset,
            0f + inset,
            w - inset,
            Rc + inset
        )

        // Right edge down
        outlinePath.lineTo(w - inset, h - Rc - inset)

        // Bottom-right corner
        outlinePath.quadTo(
            w - inset,
            h - inset,
            w - Rc - inset,
            h - inset
        )

        // Bottom edge to bottom-left corner
        outlinePath.lineTo(0f + inset + Rc, h - inset)

        // Bottom-left corner
        outlinePath.quadTo(
            0f + inset,
            h - inset,
            0f + inset,
            h - Rc - inset
        )

        // Left edge up to top-left corner
        outlinePath.lineTo(0f + inset, 0f + Rc + inset)
        // Rounds the top-left corner and ends exactly at the moveTo start point.
        outlinePath.quadTo(0f + inset, 0f + inset, 0f + inset + Rc, 0f + inset)

        outlinePath.close()
    }

    /**
     * The fill is drawn inside a clip of the outline, and the border is stroked after restore so
     * it is not clipped. Its inner half overlaps the fill's edge.
     */
    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(outlinePath)
        canvas.drawPath(outlinePath, backgroundPaint)
        canvas.restoreToCount(save)

        canvas.drawPath(outlinePath, borderPaint)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        // 0 is PixelFormat.UNKNOWN.
        return 0
    }

    /**
     * The path is built in coordinates from 0 to w and 0 to h, not offset by bounds.left or
     * bounds.top.
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val h = bounds.height().toFloat()
        val w = bounds.width().toFloat()

        cardWidth = .65f * w
        updateShaders()
        buildOutline(w, h)
    }
}
