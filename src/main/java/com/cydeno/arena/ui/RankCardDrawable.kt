/*
 * Paints a rank card background: an outline with a rounded top-right corner and a left edge
 * slanted at 63.5 degrees, filled with a solid color or a linear gradient. Each draw rebuilds the
 * outline from the current bounds and then builds the shaders, because fillCard reads the width
 * and height that buildCardPath stores. Winner cards stroke the whole outline with the border
 * paint. Other cards reset the shared path to a single bottom line and stroke only that.
 */
package com.cydeno.arena.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.velvonix.tictokgame.utils.dpToPx
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.utils.PathUtils
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

class RankCardDrawable(
    var backgroundGradientColors: IntArray,
    var borderGradientColors: IntArray,
    var isWinner: Boolean,
    var fillAlpha: Int,
    var gradientDirection: ChamferDrawable.GradientDirection
) : Drawable() {

    /**
     * Slant angle in degrees; it is converted to radians wherever it feeds tan, sin and cos.
     */
    private val slope = 63.5f
    private var width = 0f
    private var height = 0f

    private lateinit var background: Paint
    private lateinit var brim: Paint

    private var path: Path = Path()

    private val lblStartWidth = dpToPx(45f)
    private val d = dpToPx(6f)
    private val w = dpToPx(1f)
    private val offset = w
    private val cornerRadius = dpToPx(6f)
    private val rt = dpToPx(2f)
    private val i = dpToPx(48f)

    // tangent of the slant angle and the offsets at which the rounded slant corner ends
    private val slopeTan = tan(slope * PI / 180)
    /**
     * Worked values: sin(63.5°)·6 ≈ 5.37 and (1 − cos 63.5°)·6 ≈ 3.32, each then converted from dp
     * to pixels.
     */
    private val cornerDx = dpToPx(sin(slope * PI / 180).toFloat() * 6f)
    private val cornerDy = dpToPx((1f - cos(slope * PI / 180).toFloat()) * 6f)

    init {
        // fillAlpha is read only here at construction, so changing the var later does not reach
        // this paint.
        background = Paint(Paint.ANTI_ALIAS_FLAG).apply {

            alpha = fillAlpha
            style = Paint.Style.FILL

        }

        brim = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            // Stroke width is in raw pixels, not dp.
            strokeWidth = 2f
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            isDither = true
            isAntiAlias = true
        }

    }

    /**
     * Replaces the shared path with only the bottom edge, from lblStartWidth to width − rt, so a
     * non-winner border is just an underline; it runs after the fill has been drawn because it
     * discards the card outline.
     */
    private fun updateBorderPath() {
        path.reset()
        width = bounds.width().toFloat()
        height = bounds.height().toFloat()
        val g = width - rt

        path.apply {
            moveTo(lblStartWidth, height)
            lineTo(g, height)

        }
    }

    override fun draw(canvas: Canvas) {
        path.reset()
        // buildCardPath must run before fillCard, because the gradients span the width and height
        // that it stores.
        buildCardPath()
        fillCard()

        canvas.drawPath(path, background)

        if (isWinner) {
            canvas.drawPath(
                path, brim
            )
        } else {
            updateBorderPath()
            canvas.drawPath(path, brim)
        }
    }

    /**
     * Both color arrays must hold at least one color, since first() throws on an empty array. A
     * gradient direction other than the two handled keeps whatever shader the paint already had.
     */
    private fun fillCard() {
        // fill the gradiant if multiple colors given
        if (backgroundGradientColors.size > 1) {
            when (gradientDirection) {
                ChamferDrawable.GradientDirection.LeftToRight -> {
                    background.shader = LinearGradient(
                        0f,
                        height / 2,
                        width,
                        height / 2,
                        backgroundGradientColors,
                        null,
                        Shader.TileMode.CLAMP
                    )
                }

                // The diagonal runs from the foot of the slanted edge (lblStartWidth, height) to
                // the top-right corner (width, 0).
                ChamferDrawable.GradientDirection.LB_RT -> {
                    background.shader = LinearGradient(
                        lblStartWidth,
                        height,
                        width,
                        0f,
                        backgroundGradientColors,
                        null,
                        Shader.TileMode.CLAMP
                    )
                }

                else -> {}
            }

        } else {
            val color = backgroundGradientColors.first()
            background.color = color
        }

        // The border gradient always runs left to right along the vertical midline, whatever
        // gradientDirection is.
        if (borderGradientColors.size > 1) {
            brim.shader = LinearGradient(
                0f,
                height / 2,
                width,
                height / 2,
                borderGradientColors,
                null,
                Shader.TileMode.CLAMP
            )
        } else {
            val color = borderGradientColors.first()
            brim.color = color
        }
    }

    /**
     * Outline order: start bottom-left at (lblStartWidth, height), go along the bottom to width −
     * rt, go up the right edge to y = d, round into the top edge at y = w, go left to x1, add a
     * second rounded corner, then close() draws the slanted left edge back to the start.
     */
    private fun buildCardPath() {
        width = bounds.width().toFloat()
        height = bounds.height().toFloat()

        val g = width - rt
        val g1 = width - cornerRadius
        // x1 is where the slant meets the top edge: the horizontal run of the slant over the full
        // height, plus i. For a 100 px tall card, tan(63.5°) ≈ 2.0, so x1 ≈ 50 px + i. Because i
        // (48 dp) exceeds lblStartWidth (45 dp), the left edge leans right as it rises.
        val x1 = (height / slopeTan).toFloat() + i
        val x2 = x1 - cornerDx
        val y2 = offset + cornerDy

        path.apply {
            moveTo(lblStartWidth, height)
            lineTo(width - rt, height)
            lineTo(g, d.toFloat())
            PathUtils.drawCorner(path, g, d.toFloat(), g1, w, cornerRadius, false)

            lineTo(x1, offset)
            PathUtils.drawCorner(path, x1, offset, x2, y2, cornerRadius, false)
            close()
        }
    }


    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.UNKNOWN
}
