/*
 * Draws a panel whose top edge steps down along a rounded slant partway across. The panel has a
 * solid or gradient fill, a stroked outline and a coloured band just right of the slant. Geometry
 * is built lazily: configure, invalidateSelf and bounds changes set needsRebuild, and the next
 * draw rebuilds the background, border and shadow paths, the paint shaders and the optional
 * left-hand cutout. Each path starts with addChamferedEdge, which traces the top edge and slant
 * and sets bottomY for the lower outline, so it must run before addChamferCorners. With a nonzero
 * chamferSize the lower outline gets four cut corners; with zero the fill runs square to the
 * bounds and the border covers only the top and slant.
 */
package com.cydeno.uitoolkit.customDrawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.cydeno.uitoolkit.utils.PathUtils
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.tan

/**
 * chamferSize and cutoutWidth are private, and cutoutWidth can be set only through this primary
 * constructor. When it is non-null, the shape is narrowed by that width and shifted right, leaving
 * a strip on the left drawn in the background paint.
 */
class ChamferDrawable(
    var cornerRadius: Float,
    var strokeWidth: Float,
    var borderGradientColors: IntArray,
    var backgroundGradientColors: IntArray,
    var shadowGradientColors: IntArray,
    var gradientHeight: Float,
    var rightInset: Float,
    var shadowOffset: Float,
    var angle: Float,
    var gradientDirection: GradientDirection,
    private var chamferSize: Float = 0f,
    private val cutoutWidth: Float? = null
) : Drawable() {
    /**
     * The same drawable under the argument names the screens use. Sizes are px. The colours:
     * border (borderColor/strokeColor/strokeGradientColors/borderGradient), fill
     * (bgColor/fillColors/backgroundColor/baseGradient, else gradientColors) and the band beside the
     * slant (glowColor/shadowGradient/gradientEdgeColors/end3Colors, or gradientColors when a fill
     * is given; shineAlphaPercentage fades it). The gradient height (heightPx/chamferHeight/
     * glowRadius/radius8/gradientEdgeWidth/strokeGradientWidthPx/shineHeightDp) defaults to the
     * drawable's height; the slant angle (angle/chamferAngle/rotationAngle) to 90 degrees.
     */
    constructor(
        cornerRadius: Float? = null,
        radius: Float? = null,
        radiusPx: Float? = null,
        corner: Float? = null,
        edgeRadius: Float? = null,
        strokeWidth: Float? = null,
        borderWidth: Float? = null,
        strokeWidthPx: Float? = null,
        borderColor: IntArray? = null,
        strokeColor: IntArray? = null,
        strokeGradientColors: IntArray? = null,
        borderGradient: IntArray? = null,
        bgColor: IntArray? = null,
        fillColors: IntArray? = null,
        backgroundColor: IntArray? = null,
        baseGradient: IntArray? = null,
        gradientColors: IntArray? = null,
        glowColor: IntArray? = null,
        shadowGradient: IntArray? = null,
        gradientEdgeColors: IntArray? = null,
        end3Colors: IntArray? = null,
        heightPx: Float? = null,
        chamferHeight: Float? = null,
        glowRadius: Float? = null,
        radius8: Float? = null,
        gradientEdgeWidth: Float? = null,
        strokeGradientWidthPx: Float? = null,
        shineHeightDp: Float? = null,
        shineWidthDp: Float? = null,
        shineAlphaPercentage: Float? = null,
        nipSize: Float? = null,
        nipLeft: Float? = null,
        nipRight: Float? = null,
        chamferSize: Float? = null,
        chamferWidth: Float? = null,
        angle: Float? = null,
        chamferAngle: Float? = null,
        rotationAngle: Float? = null,
        startAngle: Float? = null,
        sweepAngle: Float? = null,
        shadowRadius: Float? = null,
        shadowDx: Float? = null,
        shadowDy: Float? = null,
        gradientDirection: GradientDirection? = null,
        direction: GradientDirection? = null,
        shadowDirection: GradientDirection? = null,
    ) : this(
        cornerRadius = cornerRadius ?: radius ?: radiusPx ?: corner ?: edgeRadius ?: 0f,
        strokeWidth = strokeWidth ?: borderWidth ?: strokeWidthPx ?: 0f,
        borderGradientColors = borderColor ?: strokeColor ?: strokeGradientColors ?: borderGradient
            ?: intArrayOf(android.graphics.Color.TRANSPARENT),
        backgroundGradientColors = bgColor ?: fillColors ?: backgroundColor ?: baseGradient ?: gradientColors
            ?: intArrayOf(android.graphics.Color.TRANSPARENT),
        shadowGradientColors = fadeColors(
            glowColor ?: shadowGradient ?: gradientEdgeColors ?: end3Colors
                ?: (if (bgColor ?: fillColors ?: backgroundColor ?: baseGradient != null) gradientColors else null)
                ?: intArrayOf(android.graphics.Color.TRANSPARENT),
            shineAlphaPercentage
        ),
        gradientHeight = heightPx ?: chamferHeight ?: glowRadius ?: radius8 ?: gradientEdgeWidth
            ?: strokeGradientWidthPx ?: shineHeightDp ?: 0f,
        rightInset = nipRight ?: shadowRadius ?: 0f,
        shadowOffset = shadowDx ?: shineWidthDp ?: sweepAngle ?: nipLeft ?: shadowDy ?: 0f,
        angle = angle ?: chamferAngle ?: rotationAngle ?: startAngle ?: 90f,
        gradientDirection = gradientDirection ?: direction ?: shadowDirection ?: GradientDirection.TopToBottom,
        chamferSize = chamferSize ?: nipSize ?: chamferWidth ?: 0f,
    ) {
        // The secondary constructor body runs after the property initializers, so this value is
        // not overwritten by the false declared below. It is true only when every gradient-height
        // alias was null, in which case gradientHeight starts at 0 and draw replaces it with the
        // bounds' height. Each primary argument takes the first non-null alias, left to right. For
        // example, bgColor b with gradientColors a fills with b and bands with a, while
        // gradientColors a alone fills with a and leaves the band transparent.
        fitsHeight = (heightPx ?: chamferHeight ?: glowRadius ?: radius8 ?: gradientEdgeWidth
            ?: strokeGradientWidthPx ?: shineHeightDp) == null
    }

    /** True when no gradient height was given: it follows the drawable's height. */
    private var fitsHeight = false

    /**
     * Read from the current strokeWidth each time, so a width set by configure reaches the next
     * rebuild.
     */
    private val halfStrokeWidth: Float get() = strokeWidth * 0.5f
    private val borderPaint: Paint
    private val shadowPaint: Paint
    private val backgroundPaint: Paint
    private val borderPath = Path()
    private val backgroundPath = Path()
    private val shadowPath = Path()
    var isBorderEnabled = false
    var isShadowEnabled = false
    private val cutoutPath = Path()
    /**
     * width and height are reset from bounds at the start of each draw, and width excludes
     * cutoutWidth.
     */
    var width = 0f
    var height = 0f
    /**
     * addChamferedEdge sets this to y3 + cornerDy, which works out to gradientHeight for any
     * offsets. addChamferCorners and the chamfer helpers then read it as the y where the slant
     * ends.
     */
    var bottomY = 0f
    /**
     * Chooses the axis of the background gradient only; the border and band gradients are always
     * vertical.
     */
    enum class GradientDirection { TopToBottom, LeftToRight, TL_BR, LB_RT }
    /**
     * Set by configure, invalidateSelf and onBoundsChange, and cleared once draw has rebuilt the
     * paths and shaders. Assigning the public properties directly does not set it.
     */
    private var needsRebuild = true

    init {
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            // Copies the constructor's stroke width; later widths reach the paint only through
            // configure.
            strokeWidth = this@ChamferDrawable.strokeWidth
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            isDither = true
            isAntiAlias = true
        }

        shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
        backgroundPaint = Paint().apply {
            style = Paint.Style.FILL
        }
    }

    /**
     * Every argument defaults to the current value, so callers name only what changes. The whole
     * set is applied, then invalidateSelf schedules a rebuild and redraw.
     */
    fun configure(
        cornerRadius: Float = this.cornerRadius,
        strokeWidth: Float = this.strokeWidth,
        borderGradientColors: IntArray = this.borderGradientColors,
        backgroundGradientColors: IntArray = this.backgroundGradientColors,
        shadowGradientColors: IntArray = this.shadowGradientColors,
        gradientHeight: Float = this.gradientHeight,
        rightInset: Float = this.rightInset,
        shadowOffset: Float = this.shadowOffset,
        angle: Float = this.angle,
        gradientDirection: GradientDirection = this.gradientDirection,
        chamferSize: Float = this.chamferSize
    ) {
        this.cornerRadius = cornerRadius
        this.strokeWidth = strokeWidth
        borderPaint.strokeWidth = strokeWidth
        this.borderGradientColors = borderGradientColors
        this.backgroundGradientColors = backgroundGradientColors
        this.shadowGradientColors = shadowGradientColors
        // A gradientHeight different from the current one pins it, so draw stops replacing it with
        // the bounds' height. Passing the same value keeps it following the bounds.
        if (gradientHeight != this.gradientHeight) fitsHeight = false
        this.gradientHeight = gradientHeight
        this.rightInset = rightInset
        this.shadowOffset = shadowOffset
        this.angle = angle
        this.gradientDirection = gradientDirection
        this.chamferSize = chamferSize
        invalidateSelf()
    }

    /**
     * Also marks the geometry stale, so any invalidation, including one from configure, rebuilds
     * the paths on the next draw.
     */
    override fun invalidateSelf() {
        needsRebuild = true
        super.invalidateSelf()
    }

    /**
     * Traces the fill inside the stroke. A top offset of one full strokeWidth puts the top edge
     * just under the border stroke, and the half-stroke left shift moves the slant to the stroke's
     * inner side. For example, strokeWidth 4 puts the fill's top at y 4, while the border's centre
     * line sits at y 2.
     */
    private fun buildBackgroundPath() {
        backgroundPath.reset()
        addChamferedEdge(backgroundPath, halfStrokeWidth + 0.5f * strokeWidth, 0.5f * strokeWidth, false)
        // With no chamfer the fill closes square along the right, bottom and left bounds, reaching
        // the full height below bottomY.
        if (chamferSize == 0f)  {
            backgroundPath.lineTo(width, height)
            backgroundPath.lineTo(0f, height)
            backgroundPath.lineTo(0f, halfStrokeWidth + 0.5f * strokeWidth)
            backgroundPath.close()
        }else{
            addChamferCorners(backgroundPath)
        }

    }

    /**
     * This is the stroke's centre line, half a stroke below y 0, so the stroke's outer edge meets
     * the top of the bounds.
     */
    private fun buildBorderPath() {
        borderPath.reset()
        addChamferedEdge(borderPath, halfStrokeWidth, 0f, false)
        if (chamferSize == 0f) {
            // The two half-stroke terms cancel, so this starts a new contour at (width,
            // gradientHeight). close then has nothing to join back to, and the stroke covers just
            // the top edge and slant.
            borderPath.moveTo(width, gradientHeight - halfStrokeWidth + halfStrokeWidth)
            borderPath.close()
        } else addChamferCorners(borderPath)
    }

    /**
     * Continues an open edge that ends at bottomY: down the right side, along the bottom and up
     * the left, passing each turn's end points and chamferSize to PathUtils.drawCorner. All points
     * sit half a stroke inside the bounds. The last corner ends at (halfStrokeWidth + chamferSize,
     * halfStrokeWidth), where the border's open edge began.
     */
    private fun addChamferCorners(pathToBuild: Path) {
        val startX = width - halfStrokeWidth - chamferSize
        val x = startX + chamferSize
        val y = bottomY
        PathUtils.drawCorner(pathToBuild, startX, y, x, y + chamferSize, chamferSize)

        val y1 = height - halfStrokeWidth - chamferSize
        val bottom = height - halfStrokeWidth
        pathToBuild.lineTo(x, y1)
        PathUtils.drawCorner(pathToBuild, x, y1, x - chamferSize, bottom, chamferSize)

        val x2 = halfStrokeWidth + chamferSize
        val y2 = bottom
        pathToBuild.lineTo(x2, y2)
        PathUtils.drawCorner(pathToBuild, x2, y2, x2 - chamferSize, y2 - chamferSize, chamferSize)

        val x3 = halfStrokeWidth
        val y3 = halfStrokeWidth + chamferSize
        pathToBuild.lineTo(x3, y3)
        PathUtils.drawCorner(pathToBuild, x3, y3, x3 + chamferSize, y3 - chamferSize, chamferSize)
    }

    /**
     * Must run after width, height and gradientHeight are final for this draw, because each shader
     * is laid out in those px. A single colour gives a solid paint, and an empty colour array
     * makes first() throw.
     */
    private fun updatePaints() {

        if (backgroundGradientColors.size > 1) {
           // TL_BR and LB_RT run corner to corner; TopToBottom and LeftToRight run along the
           // centre line of the other axis.
           val shader = when (gradientDirection) {
                GradientDirection.TL_BR -> LinearGradient(
                    0f, 0f, width, height,
                    backgroundGradientColors, null, Shader.TileMode.CLAMP
                )

                GradientDirection.LB_RT -> LinearGradient(
                    0f, height, width, 0f,
                    backgroundGradientColors, null, Shader.TileMode.CLAMP
                )

                GradientDirection.TopToBottom ->{
                    LinearGradient(
                        width / 2f, 0f,
                        width / 2f, height,
                        backgroundGradientColors, null, Shader.TileMode.CLAMP)
                }

                GradientDirection.LeftToRight -> {
                    LinearGradient(
                        0f,height / 2f,
                        width, height / 2f,
                        backgroundGradientColors, null, Shader.TileMode.CLAMP)
                }
            }
            backgroundPaint.shader = shader
        } else {
            // One color
            backgroundPaint.shader = null
            backgroundPaint.color = backgroundGradientColors.first()
        }

        if (borderGradientColors.size > 1) {
            // The border and band gradients run from y 0 to gradientHeight, and CLAMP holds the
            // last colour past that point. So the border below bottomY takes the final colour
            // throughout.
            borderPaint.shader = LinearGradient(
                width * 0.5f,
                0f,
                width * 0.5f,
                gradientHeight,
                borderGradientColors,
                null,
                Shader.TileMode.CLAMP
            )
        } else {
            borderPaint.shader = null
            borderPaint.color = borderGradientColors.first()
        }

        if (shadowGradientColors.size > 1) { // Multiple colors: vertical gradient
            shadowPaint.shader = LinearGradient(
                width * 0.5f,
                0f,
                width * 0.5f,
                gradientHeight,
                shadowGradientColors,
                null,
                Shader.TileMode.CLAMP
            )
        } else {
            shadowPaint.shader = null
            shadowPaint.color = shadowGradientColors.first()
        }
    }

    /**
     * Size is recomputed from bounds on every call because width is narrowed by cutoutWidth, which
     * onBoundsChange does not do.
     */
    override fun draw(canvas: Canvas) {
        height = bounds.height().toFloat()
        width = bounds.width() - (cutoutWidth ?: 0f)
        // Applies only when the height follows the bounds: a change in the bounds' height moves
        // gradientHeight and forces a rebuild.
        if (fitsHeight && gradientHeight != height) {
            gradientHeight = height
            needsRebuild = true
        }

        // Order matters here. Each path builder calls addChamferedEdge before reading bottomY, and
        // updatePaints and buildCutoutPath use the width, height and gradientHeight set just
        // above.
        if (needsRebuild) {
            buildBackgroundPath()
            buildBorderPath()
            buildShadowPath()
            updatePaints()
            buildCutoutPath()
            needsRebuild = false
        }

        // The shape is shifted right by cutoutWidth. The left strip is then drawn in the
        // untranslated frame with the background paint, so it matches the fill.
        if (cutoutWidth != null) {
            canvas.save()
            canvas.translate(cutoutWidth!!, 0f)
            drawPaths(canvas)
            canvas.restore()
            canvas.drawPath(cutoutPath, backgroundPaint)
        } else {
            drawPaths(canvas)
        }
    }

    /**
     * Traces the top edge and rounded slant for one path. topOffset lowers the top edge and
     * shortens the slant's run; in the open form, bottomOffset shifts the slant left. Worked
     * example with angle 90, cornerRadius 10, width 200, rightInset 0, gradientHeight 50 and
     * topOffset 2: tan 45 is 1 and cos is about 0, so cornerDx is about 0 and cornerDy is 10. That
     * gives x2 190, x1 and x0 200, y1 12, y3 40, x3 210 and bottomY 50.
     */
    private fun  addChamferedEdge(
        pathToBuild: Path,
        topOffset: Float,
        bottomOffset: Float,
        isClosed: Boolean = false
    ) {
        // At least 1 px, so a zero cornerRadius still yields a small rounding and nonzero corner
        // offsets.
        val radius = max(1f, cornerRadius)
        val angleRad = (angle * PI / 180).toFloat()
        val cosTheta = cos(angleRad)
        val sinTheta = sin(angleRad)

        // Calculate geometry
        val height = gradientHeight - topOffset

        // Tangent length of an arc of this radius turning through angle, i.e. how far from the
        // vertex the arc meets each line.
        val baseRotateDistance = tan(angleRad * 0.5f) * radius
        // Horizontal and vertical parts of the rounded corner's offset
        val cornerDx = cosTheta * baseRotateDistance
        val cornerDy = sinTheta * baseRotateDistance
        val baseDistance = baseRotateDistance + cornerDx

        val right = width - rightInset
        // Steps left from the right edge by the slant's horizontal run over the local height,
        // cot(angle) × height. sinTheta must be nonzero, so an angle of 0 or 180 makes x2
        // infinite.
        val x2 = (right - (cosTheta / sinTheta) * height) - baseRotateDistance

        // Calculate vertex positions (reused for both closed/open paths)
        val x1 = x2 + baseDistance
        val y1 = topOffset + cornerDy

        // x0 does not depend on topOffset, so the lower end of the slant lines up across all three
        // paths; at 90 degrees it equals right for each.
        val x0 = right - cornerDx

        val x3 = x0 + baseDistance
        val y3 = height + topOffset - cornerDy

        val x4 = x3 + shadowOffset
        bottomY = y3 + cornerDy

        // The closed form builds the band. It goes down the slant shifted right by half a stroke,
        // across by shadowOffset at bottomY, then back up the slant shifted by shadowOffset. At 90
        // degrees with stroke 4 and x0 200, the band spans x 202 to 202 + shadowOffset, just
        // outside the stroke, which covers 198 to 202.
        if (isClosed) {
            // Shadow path (closed with shadow offset)
            pathToBuild.moveTo(x2, topOffset) // Start (top-left)

            addTopChamfer(pathToBuild, x2, topOffset, x1, y1, radius, x0, y3, x3, this, +0.5f * strokeWidth)

            pathToBuild.lineTo(x4, bottomY)

            addBottomChamfer(pathToBuild, x3, this, x0, y3, radius, x1, y1, x2, topOffset, shadowOffset)

            pathToBuild.lineTo(x2, topOffset)

        } else {
            // Border path (open, uses chamferSize)
            pathToBuild.moveTo(0f + topOffset + chamferSize, topOffset)
            // The open edge starts past the top-left chamfer at x topOffset + chamferSize. It ends
            // at width - chamferSize on bottomY, where addChamferCorners or the square close takes
            // over.
            pathToBuild.lineTo(x2, topOffset)
            addTopChamfer(pathToBuild, x2, topOffset, x1, y1, radius, x0, y3, x3, this, -bottomOffset)
            pathToBuild.lineTo(this.width - chamferSize, bottomY)
        }
    }

    /**
     * Adds the top corner, slant segment and bottom corner, with every x shifted by bottomOffset.
     * cont supplies bottomY as the y where the last corner ends.
     */
    fun addTopChamfer(
        path: Path,
        x2: Float,
        topOffset: Float,
        x1: Float,
        y1: Float,
        radius: Float,
        x0: Float,
        y3: Float,
        x3: Float,
        cont: ChamferDrawable,
        bottomOffset: Float,
    ) {
        PathUtils.drawCorner(
            path,
            x2 + bottomOffset,
            topOffset,
            x1 + bottomOffset,
            y1,
            radius,
            true
        )
        path.lineTo(x0 + bottomOffset, y3)
        PathUtils.drawCorner(
            path,
            x0 + bottomOffset,
            y3,
            x3 + bottomOffset,
            cont.bottomY,
            radius,
            false
        )

    }

    /**
     * Retraces the same corners and slant from bottom to top, with every x shifted by
     * shadowOffset, to close the band.
     */
    fun addBottomChamfer(
        path: Path,
        x3: Float,
        cont: ChamferDrawable,
        x0: Float,
        y3: Float,
        radius: Float,
        x1: Float,
        y1: Float,
        x2: Float,
        topOffset: Float,
        shadowOffset: Float,
    ) {
        PathUtils.drawCorner(
            path,
            x3 + shadowOffset,
            cont.bottomY,
            x0 + shadowOffset,
            y3,
            radius,
            true
        )

        path.lineTo(x0 + shadowOffset, y3)

        PathUtils.drawCorner(
            path,
            x1 + shadowOffset,
            y1,
            x2 + shadowOffset,
            topOffset,
            radius,
            false
        )

    }

    /**
     * A cutoutWidth × height rectangle whose left corners have radius cutoutWidth; with a null
     * cutoutWidth the path stays empty.
     */
    private fun buildCutoutPath() {
        cutoutPath.reset()
        cutoutWidth?.let {
            cutoutPath.addRoundRect(
                0f, 0f,
                it, height,
                floatArrayOf(
                    it, it,  // top-left
                    0f, 0f,  // top-right (straight edge)
                    0f, 0f,  // bottom-right (straight edge)
                    it, it   // bottom-left
                ),
                Path.Direction.CW
            )
        }
    }

    /**
     * Uses the closed form with no offsets, so the band's top sits at y 0.
     */
    private fun buildShadowPath() {
        shadowPath.reset()
        addChamferedEdge(shadowPath, 0f, 0f, true)
        borderPath.close()
    }

    /**
     * Draw order sets the stacking: band first, fill over it, border stroke on top.
     */
    private fun drawPaths(canvas: Canvas) {
        canvas.apply {
            drawPath(shadowPath, shadowPaint)
            drawPath(backgroundPath, backgroundPaint)
            drawPath(borderPath, borderPaint)
        }
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.UNKNOWN

    /**
     * Marks a rebuild. draw recomputes width with the cutout subtracted, so these values hold only
     * until then.
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        width = bounds.width().toFloat()
        height = bounds.height().toFloat()
        needsRebuild = true
    }
}

/** The colours at [alphaPercentage] percent opacity (unchanged when null). */
private fun fadeColors(colors: IntArray, alphaPercentage: Float?): IntArray {
    // Null leaves the colours untouched. Otherwise the factor is clamped to 0..1 and scales only
    // alpha, truncating. For example, alpha 255 at 50 gives 127, and 150 leaves it at 255.
    if (alphaPercentage == null) return colors
    val factor = (alphaPercentage / 100f).coerceIn(0f, 1f)
    return IntArray(colors.size) { i ->
        val c = colors[i]
        android.graphics.Color.argb(
            (android.graphics.Color.alpha(c) * factor).toInt(),
            android.graphics.Color.red(c), android.graphics.Color.green(c), android.graphics.Color.blue(c)
        )
    }
}
