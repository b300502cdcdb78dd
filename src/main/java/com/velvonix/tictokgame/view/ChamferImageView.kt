/*
 * Paints a panel whose top edge steps down through a rounded 40-degree slant, filled with a
 * bitmap, a fallback gradient or a placeholder colour. loadImage picks the fill. Glide results and
 * nulls are applied through post so that width and height are known, and each one replaces
 * fillPaint and calls invalidate. The overridden invalidate sets needsRebuild. The next onDraw
 * then rebuilds the three paths and the stroke and band gradients from the current size, and draws
 * the fill, the band and the outline in that order.
 */
package com.velvonix.tictokgame.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.scale
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.utils.PathUtils
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.tan
import com.cydeno.uitoolkit.R as UiToolkitR

class ChamferImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

  private val topChamfer = R.dimen.chamfer_top.getDimensionPx()
  private val bottomChamfer = R.dimen.chamfer_corner_radius.getDimensionPx()
  /**
   * Height of the step: the slanted edge ends at this y, and both vertical gradients run from 0 to
   * it.
   */
  private val gradientHeight = dpToPx(15f)
  private val sideInset = dpToPx(90f)
  private val chamferAngle = 40f

  /**
   * Written by buildChamferPath and read by the corner helpers, so they must run after it is set.
   * It always equals gradientHeight, since rightTopY + radOffY = cleanH + top.
   */
  private var pathY = 0f

  private var needsRebuild = true

  private val bottomPath = Path()
  private val topPath = Path()
  private val middlePath = Path()

  private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    strokeWidth = strokeWidth
    strokeJoin = Paint.Join.ROUND
    strokeCap = Paint.Cap.ROUND
    isDither = true
    isAntiAlias = true
  }

  private var fillPaint = Paint().apply {
    color = R.color.chamfer_placeholder.getColorCompat()
    style = Paint.Style.FILL
  }
  private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
  }

  private val startColors = intArrayOf(
    UiToolkitR.color.chamfer_stroke.getColorCompat(),
    UiToolkitR.color.chamfer_stroke.getColorCompat()
  )
  private val endColors = intArrayOf(
    UiToolkitR.color.chamfer_gradient_start.getColorCompat(),
    UiToolkitR.color.chamfer_gradient_center.getColorCompat(),
    UiToolkitR.color.chamfer_gradient_end.getColorCompat()
  )

  /**
   * Horizontal width in px of the gradient band that runs alongside the slant in middlePath.
   */
  private val gradientGap = 28f

  init {
    setLayerType(LAYER_TYPE_HARDWARE, null)
  }

  override fun invalidate() {
    // Every redraw request, including those from the fill setters, marks the paths stale so they
    // follow the current size.
    needsRebuild = true
    super.invalidate()
  }

  fun loadImage(imageUrl: String?) {
    if (imageUrl == null) {
      setSolidFillWhenReady()
      return
    }
    GlideApp.with(context).asBitmap().load(imageUrl)
      .into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(
          resource: Bitmap,
          transition: Transition<in Bitmap>?
        ) {
          setBitmapWhenReady(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
          setGradientWhenReady()
        }
      })
  }

  private fun setSolidFillWhenReady() {
    post { applySolidColor() }
  }

  private fun setGradientWhenReady() {
    post { applyGradientShader() }
  }

  private fun applyGradientShader() {
    fillPaint = Paint().apply {
      shader = LinearGradient(
        0f, 0f, width.toFloat(), height.toFloat(),
        intArrayOf(
          UiToolkitR.color.chamfer_fallback_start.getColorCompat(),
          UiToolkitR.color.chamfer_fallback_end.getColorCompat()
        ),
        null,
        Shader.TileMode.CLAMP
      )
      style = Paint.Style.FILL
    }
    invalidate()
  }

  private fun applySolidColor() {
    fillPaint = Paint().apply {
      shader = null
      color = R.color.chamfer_placeholder.getColorCompat()
      style = Paint.Style.FILL
    }
    invalidate()
  }

  // ── Bitmap loading ──────────────────────────────────────────────
  private fun setBitmapWhenReady(bitmap: Bitmap) {
    // Retries on a later frame until the view has been measured
    if (width == 0 || height == 0) {
      post {
        setBitmapWhenReady(bitmap)
      }
      return
    }

    post {
      setBitmapShaderWhenReady(bitmap)
    }
  }

  private fun setBitmapShaderWhenReady(bitmap: Bitmap) {
    post { applyBitmapShader(bitmap) }
  }

  private fun applyBitmapShader(bitmap: Bitmap) {
    // The bitmap is stretched to exactly width by height, so its aspect ratio is not kept. The
    // wait for a non-zero size in setBitmapWhenReady keeps scale from receiving zero.
    fillPaint = Paint().apply {
      shader = BitmapShader(
        bitmap.scale(width, height),
        Shader.TileMode.CLAMP,
        Shader.TileMode.CLAMP
      )
      isAntiAlias = true
    }
    invalidate()
  }

  public override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (needsRebuild) {
      buildTopPath()
      buildBottomPath()
      buildMiddlePath()
      updateGradients()
      needsRebuild = false
    }

    // Clears every pixel of the view to transparent, so only the paths drawn next remain and the
    // area above the step shows through.
    canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR)

    canvas.drawPath(topPath, fillPaint)
    canvas.drawPath(middlePath, gradientPaint)
    canvas.drawPath(bottomPath, strokePaint)
  }

  private val topGap get() = topChamfer * 0.5f

  private fun buildTopPath() {
    topPath.reset()
    // sideTop equals topChamfer, so the closing segment from (0, topChamfer) back to the start at
    // (topGap, topGap) cuts the top-left corner at 45 degrees.
    val sideTop = topGap + topChamfer * 0.5f
    val top = topGap
    buildChamferPath(topPath, top, 0f)
    // After the chamfer edge ends at (width, pathY), the path runs down the right side and along
    // the bottom to enclose the body.
    topPath.lineTo(width.toFloat(), height.toFloat())
    topPath.lineTo(0f, height.toFloat())
    topPath.lineTo(0f, sideTop)

    topPath.close()
  }

  private fun buildBottomPath() {
    bottomPath.reset()
    // Traces the same stepped edge as topPath, but it is stroked rather than filled, so it shows
    // as the outline.
    buildChamferPath(bottomPath, topGap, 0f)
    bottomPath.moveTo(width.toFloat(), gradientHeight - topGap + topGap)
    bottomPath.close()
  }

  private fun buildMiddlePath() {
    middlePath.reset()
    // With middle set to true, this builds a closed band from the slant and a copy shifted right
    // by gradientGap, filled with gradientPaint.
    buildChamferPath(middlePath, topGap, 0f, true)
    middlePath.close()
  }


  private fun updateGradients() {
    // Both gradients are vertical at mid-width and clamp below gradientHeight. startColors repeats
    // one colour, so the stroke is effectively solid.
    strokePaint.shader = LinearGradient(
      width * 0.5f, 0f, width * 0.5f, gradientHeight,
      startColors, null, Shader.TileMode.CLAMP
    )
    gradientPaint.shader = LinearGradient(
      width * 0.5f, 0f, width * 0.5f, gradientHeight,
      endColors, null, Shader.TileMode.CLAMP
    )
  }

  private fun buildChamferPath(
    path: Path,
    top: Float,
    bottom: Float,
    middle: Boolean = false
  ) {
    val radius = max(1f, bottomChamfer)

    val angleRad = (Math.PI * chamferAngle / 180).toFloat()
    val cosA = cos(angleRad).toFloat()
    val sinA = sin(angleRad).toFloat()

    val slopeH = sinA
    val slopeW = cosA

    val cleanH = gradientHeight - top
    // Distance from a corner's vertex to where its rounding starts: tan(20°) ≈ 0.364 times the
    // radius. It is split below into x and y parts along the slant.
    val radiusOffset = tan(angleRad * 0.5f).toFloat() * radius
    val radOffX = radiusOffset * slopeW
    val radOffY = radiusOffset * slopeH
    val radiusPlusHorizontal = radiusOffset + radOffX

    // The slant covers cleanH × cot 40° ≈ 1.19 × cleanH horizontally. With width 1080, sideInset
    // 270, cleanH 35 and radius 6, this gives 1080 − 270 − 41.7 − 2.2 ≈ 766.
    val leftEdgeX = width - sideInset - (slopeW / slopeH) * cleanH - radiusOffset
    val leftBaseX = leftEdgeX + radiusPlusHorizontal
    val leftBaseY = top + radOffY
    val rightTopX = width - sideInset - radOffX
    val rightTopY = cleanH + top - radOffY
    val rightBaseX = rightTopX + radiusPlusHorizontal

    pathY = rightTopY + radOffY

    if (middle) {
      path.moveTo(leftEdgeX, top)
      // bottom is 0 in every call here, so -bottom adds no horizontal shift.
      path.drawLeftChamfer(
        leftEdgeX, top, leftBaseX, leftBaseY,
        radius, rightTopX, rightTopY, rightBaseX,
        -bottom
      )

      path.lineTo(rightBaseX + gradientGap, pathY)

      path.drawRightChamfer(
        rightBaseX, rightTopX, rightTopY, radius,
        leftBaseX, leftBaseY, leftEdgeX, top, gradientGap
      )

      path.lineTo(leftEdgeX, top)
    } else {
      path.moveTo(0.0f + top, top)
      path.lineTo(leftEdgeX, top)
      path.drawLeftChamfer(
        leftEdgeX, top,
        leftBaseX, leftBaseY,
        radius, rightTopX, rightTopY, rightBaseX,
        -bottom
      )

      path.lineTo(width.toFloat(), (pathY))
    }
  }

  private fun Path.drawLeftChamfer(
    baseX: Float, y: Float, mirrorX: Float, mirrorY: Float,
    radius: Float, rightTopX: Float, rightTopY: Float, rightBaseX: Float, pathX: Float
  ) {
    val util = PathUtils
    // Each PathUtils.drawCorner call gets the two points a rounded corner spans, plus its radius.
    // The straight part of the slant lies between the two calls.
    util.drawCorner(this, baseX + pathX, y, mirrorX + pathX, mirrorY, radius, true)
    lineTo(rightTopX + pathX, rightTopY)
    util.drawCorner(this, rightTopX + pathX, rightTopY, rightBaseX + pathX, pathY, radius, false)
  }

  private fun Path.drawRightChamfer(
    baseX: Float, rightTopX: Float, rightTopY: Float, radius: Float,
    leftBaseX: Float, leftBaseY: Float, leftEdgeX: Float, top: Float, pathX: Float
  ) {
    val util = PathUtils
    // Mirrors drawLeftChamfer in reverse order, walking from the foot back up the slant, with
    // every x shifted by pathX.
    util.drawCorner(this, baseX + pathX, pathY, rightTopX + pathX, rightTopY, radius, true)
    lineTo(rightTopX + pathX, rightTopY)
    util.drawCorner(this, leftBaseX + pathX, leftBaseY, leftEdgeX + pathX, top, radius, false)
  }

}
