/*
 * Draws an outline that is filled and stroked with solid colours or gradients, choosing among a
 * pointed chevron and shapes with rounded, slanted corners by shapeType and edgeType. A bounds
 * change or a real change through updateStyle sets dirty. The next draw then recomputes the corner
 * points, rebuilds the path from them and recreates both shaders, then fills and strokes that one
 * path. All geometry is inset by half the stroke width, and the corner math depends on angle and
 * the two radii. getPath hands out a copy of the current path.
 */
package com.velvonix.tictokgame.spinner

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.Dimension
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.utils.PathUtils
import com.cydeno.uitoolkit.utils.ViewUtils
import com.zoplay.entertainment.R
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

/**
 * angle is in degrees and sets the slant of the rounded sides; both radii are in pixels.
 */
class SpinnerStreakDrawable(
    private var shapeType: Int,
    private var edgeType: Int,
    private var tipWidth: Float = getDimensionPx(R.dimen.dimen_8),
    private var strokeWidth: Float = getDimensionPx(R.dimen.dimen_1),
    private var angle: Float = 60f,
    private var backgroundColors: IntArray,
    private var backgroundOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    private var borderColors: IntArray,
    private var borderOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    @Dimension private var backgroundRadius: Float,
    @Dimension private var borderRadius: Float,
) : Drawable() {

  // Dimensions
  private var width = 0f
  /**
   * Zero until the first onBoundsChange, so drawing before bounds are set builds a degenerate
   * path.
   */
  private var height = 0f
  /**
   * A stroke is centred on the path, so half of it would fall outside the bounds without this
   * inset; a 2 px stroke gives a 1 px inset.
   */
  private var inset = strokeWidth / 2

  // State
  private var dirty = true

  // Path components
  internal val path = Path()
  /**
   * Null only until the first draw, which fills it in before buildPath reads it; the corner
   * builders return without adding anything while it is null.
   */
  private var corners: Corners? = null

  // Drawing tools
  private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    strokeWidth = this@SpinnerStreakDrawable.strokeWidth
    strokeJoin = Paint.Join.ROUND
    strokeCap = Paint.Cap.ROUND
    isDither = true
    isAntiAlias = true
    // The corner effect rounds every sharp join of the stroke, including the chevron tips; the
    // fill paint has no such effect, so fill and border corners can differ slightly.
    pathEffect = CornerPathEffect(getDimensionPx(R.dimen.dimen_1))
  }
  private val backgroundPaint = Paint().apply {
    style = Paint.Style.FILL
  }
  /**
   * Computed from the current angle on each read. At 60°: cos 0.5, sin ≈ 0.866, tan ≈ 1.732,
   * tan(30°) ≈ 0.577.
   */
  private val angleRadians get() = (angle * PI / 180).toFloat()
  private val cosAngle get() = cos(angleRadians)
  private val sinAngle get() = sin(angleRadians)
  private val tanAngle get() = tan(angleRadians)
  /**
   * Used as the tangent length b / tan(angle / 2) from a corner's vertex to where its arc meets
   * each side: at 60° with b = 10, that is about 17.3 px.
   */
  private val halfTanAngle get() = tan(angleRadians / 2)

  // Each corner holds the point where its rounded arc starts and the point where it ends,
  // in clockwise order: top left, top right, bottom right, bottom left.
  private fun updateCorners() {
    val r = backgroundRadius
    val b = borderRadius
    val halfTan = halfTanAngle

    // Top corners use radius r: at 60° with r = 10 and inset 1, topY = 0.5 × 10 + 1 = 6.
    val topY = (1 - cosAngle) * r + inset
    // The x at which the left side, rising from (0, height) at the angle, reaches topY: with
    // height 40 this is 34 / 1.732 ≈ 19.6.
    val topLeftX = (height - topY) / tanAngle
    // The arc's end on the top edge, r·sin further right: 19.6 + 8.66 ≈ 28.3.
    val topLeftEndX = r * sinAngle + topLeftX

    // Top right mirrors top left across the width, with start and end swapped to keep clockwise
    // order. The bottom corners sit at the inset vertices, offset along the slant by cos and sin
    // of the tangent length: with b = 10, the bottom-right start is 8.66 px left and 15 px up.
    corners = Corners(
        Points(topLeftX, topY, topLeftEndX, inset),
        Points(width - topLeftEndX, inset, width - topLeftX, topY),
        Points(
            width - inset - cosAngle * b / halfTan,
            height - inset - sinAngle * b / halfTan,
            width - (b / halfTan + inset),
            height - inset
        ),
        Points(
            inset + b / halfTan,
            height - inset,
            inset + cosAngle * b / halfTan,
            height - inset - sinAngle * b / halfTan
        )
    )
  }

  /**
   * With two or more colours, builds an evenly spaced linear gradient along a direction from the
   * current size; with one colour, clears the shader and uses that colour. An empty array leaves
   * the paint unchanged.
   */
  private fun updateShaders() {
    ViewUtils.toGradientDirection(height, width, backgroundOrientation).let { direction ->
      when {
        backgroundColors.size >= 2 -> backgroundPaint.shader = LinearGradient(
            direction.x0,
            direction.y0,
            direction.x1,
            direction.y1,
            backgroundColors,
            null,
            Shader.TileMode.CLAMP
        )

        else -> backgroundColors.firstOrNull()?.let { backgroundPaint.shader = null; backgroundPaint.color = it }
      }
    }

    ViewUtils.toGradientDirection(height, width, borderOrientation).let { direction ->
      when {
        borderColors.size >= 2 -> borderPaint.shader = LinearGradient(
            direction.x0,
            direction.y0,
            direction.x1,
            direction.y1,
            borderColors,
            null,
            Shader.TileMode.CLAMP
        )

        else -> borderColors.firstOrNull()?.let { borderPaint.shader = null; borderPaint.color = it }
      }
    }
  }

  private fun buildPath() {
    path.reset()

    when (shapeType) {
      1 -> when (edgeType) {
        1 -> addFilledCorners(path, corners)
        else -> addStrokeCorners(path, corners)
      }

      // This branch compares shapeType with the current edgeType, not a constant: shapeType 2 with
      // edgeType 2 uses addCornerStroke, while shapeType 2 with edgeType 3 falls through to the
      // simple path.
      edgeType -> addCornerStroke(path, corners)
      else -> addSimplePath(path)
    }
  }

  /**
   * Only records the size and marks the drawable dirty, so several bound changes before a draw
   * cost a single rebuild.
   */
  public override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    width = bounds.width().toFloat()
    height = bounds.height().toFloat()
    dirty = true
  }

  /**
   * Corners must come first because buildPath reads them, and shaders need the new size; filling
   * before stroking keeps the border on top.
   */
  override fun draw(canvas: Canvas) {
    if (dirty) {
      updateCorners()
      buildPath()
      updateShaders()
      dirty = false
    }

    canvas.drawPath(path, backgroundPaint)
    canvas.drawPath(path, borderPaint)
  }

  /**
   * Traces a closed trapezoid clockwise from the top-right corner, joining corners with straight
   * lines and rounding each one between its start and end points.
   */
  private fun addFilledCorners(path: Path, corners: Corners?) {
    if (corners == null) return

    path.moveTo(corners.second.startX, corners.second.startY)
    PathUtils.drawCorner(path, corners.second.startX, corners.second.startY, corners.second.endX, corners.second.endY, backgroundRadius, true)

    path.lineTo(corners.third.startX, corners.third.startY)
    PathUtils.drawCorner(path, corners.third.startX, corners.third.startY, corners.third.endX, corners.third.endY, borderRadius, true)

    path.lineTo(corners.fourth.startX, corners.fourth.startY)
    PathUtils.drawCorner(path, corners.fourth.startX, corners.fourth.startY, corners.fourth.endX, corners.fourth.endY, backgroundRadius, true)

    path.lineTo(corners.first.startX, corners.first.startY)
    PathUtils.drawCorner(path, corners.first.startX, corners.first.startY, corners.first.endX, corners.first.endY, borderRadius, true)

    path.lineTo(corners.second.startX, corners.second.startY)
    path.close()
  }

  /**
   * Traces the rounded top-right corner, the right tip with its apex at mid-height, then a
   * straight line to the rounded top-left corner before closing.
   */
  private fun addStrokeCorners(path: Path, corners: Corners?) {
    if (corners == null) return

    path.moveTo(corners.second.startX, corners.second.startY)
    PathUtils.drawCorner(path, corners.second.startX, corners.second.startY, corners.second.endX, corners.second.endY, backgroundRadius, true)

    path.lineTo(width - tipWidth - inset, inset)
    path.lineTo(width - inset, height / 2)
    path.lineTo(width - tipWidth - inset, height - inset)

    path.lineTo(corners.first.startX, corners.first.startY)
    PathUtils.drawCorner(path, corners.first.startX, corners.first.startY, corners.first.endX, corners.first.endY, borderRadius, true)

    path.lineTo(corners.second.startX, corners.second.startY)
    path.close()
  }

  /**
   * Needs no corners: with width 100, tipWidth 8 and inset 0.5, the top edge ends at 91.5, the
   * apex is at 99.5 and the left notch at 8.5.
   */
  private fun addSimplePath(path: Path) {
    path.moveTo(inset, inset)
    path.lineTo(width - tipWidth - inset, inset)
    path.lineTo(width - inset, height / 2)
    path.lineTo(width - tipWidth - inset, height - inset)
    path.lineTo(inset, height - inset)
    path.lineTo(inset + tipWidth, height / 2)
    path.lineTo(inset, inset)
    path.close()
  }

  /**
   * Runs from the top-left point through the rounded bottom-left and bottom-right corners, then
   * back along the bottom and through the left notch.
   */
  private fun addCornerStroke(path: Path, corners: Corners?) {
    if (corners == null) return

    path.moveTo(inset, inset)

    path.lineTo(corners.fourth.startX, corners.fourth.startY)
    PathUtils.drawCorner(path, corners.fourth.startX, corners.fourth.startY, corners.fourth.endX, corners.fourth.endY, backgroundRadius, true)

    path.lineTo(corners.third.startX, corners.third.startY)
    PathUtils.drawCorner(path, corners.third.startX, corners.third.startY, corners.third.endX, corners.third.endY, borderRadius, true)

    path.lineTo(inset, height - inset)
    path.lineTo(inset + tipWidth, height / 2)
    path.lineTo(inset, inset)
    path.close()
  }

  /**
   * The path is built only in draw, so before the first draw, or after a change not yet drawn,
   * this copy is empty or out of date.
   */
  fun getPath(): Path = Path(path)

  fun updateStyle(
      shapeType: Int = this.shapeType,
      edgeType: Int = this.edgeType,
      tipWidth: Float = this.tipWidth,
      strokeWidth: Float = this.strokeWidth,
      angle: Float = this.angle,
      backgroundGradientColors: IntArray = this.backgroundColors,
      backgroundGradientOrientation: GradientDrawable.Orientation = this.backgroundOrientation,
      borderGradientColors: IntArray = this.borderColors,
      borderGradientOrientation: GradientDrawable.Orientation = this.borderOrientation,
      @Dimension backgroundRadius: Float = this.backgroundRadius,
      @Dimension borderRadius: Float = this.borderRadius,
  ) {
    // Arrays are compared by content, so a new array with the same colours returns early and
    // causes no redraw.
    if (
      this.shapeType == shapeType &&
      this.edgeType == edgeType &&
      this.tipWidth == tipWidth &&
      this.strokeWidth == strokeWidth &&
      this.angle == angle &&
      this.backgroundColors.contentEquals(backgroundGradientColors) &&
      this.backgroundOrientation == backgroundGradientOrientation &&
      this.borderColors.contentEquals(borderGradientColors) &&
      this.borderOrientation == borderGradientOrientation &&
      this.backgroundRadius == backgroundRadius &&
      this.borderRadius == borderRadius
    ) return

    this.shapeType = shapeType
    this.edgeType = edgeType
    this.tipWidth = tipWidth
    this.strokeWidth = strokeWidth
    this.angle = angle
    // The caller's array is kept as given, so changing it later alters the colours at the next
    // rebuild.
    this.backgroundColors = backgroundGradientColors
    this.backgroundOrientation = backgroundGradientOrientation
    this.borderColors = borderGradientColors
    this.borderOrientation = borderGradientOrientation
    this.backgroundRadius = backgroundRadius
    this.borderRadius = borderRadius
    // The property initializer ran only once at construction, so inset must be recomputed here.
    inset = strokeWidth * 0.5f

    // The paint keeps its own stroke width, which must be updated apart from the field.
    borderPaint.strokeWidth = strokeWidth
    dirty = true
    // invalidateSelf asks for a redraw, and that draw rebuilds everything because dirty is set.
    invalidateSelf()
  }

  /**
   * 0 is PixelFormat.UNKNOWN.
   */
  override fun getOpacity(): Int = 0
  /**
   * The alpha is ignored, so alpha set on this drawable has no effect on either paint.
   */
  override fun setAlpha(alpha: Int) {}
  override fun setColorFilter(colorFilter: ColorFilter?) {}
}
