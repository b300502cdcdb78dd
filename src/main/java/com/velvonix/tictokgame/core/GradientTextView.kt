/*
 * Draws TextView text with linear-gradient shaders in up to three passes per frame: a shadow pass
 * when shadowRadius is non-zero, a stroke pass when strokeWidth is non-zero and stroke colours
 * exist, and a fill pass. The update overloads change colours, direction and stroke width, set
 * needsUpdate and invalidate. The shaders are then rebuilt from the view size in onLayout or the
 * next onDraw. Each pass reconfigures the shared paint, so the passes run in a fixed order and the
 * text colour is restored between them.
 */
package com.velvonix.tictokgame.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.ArrayRes
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.uitoolkit.ui.CydenoTextView

open class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CydenoTextView(
    context, attrs, defStyleAttr
) {


    /**
     * 0 runs left to right, 1 top to bottom, 2 top-left to bottom-right and 3 bottom-left to
     * top-right; any other value falls back to the diagonal of 2.
     */
    var gradientDirection: Int = 1
    var gradientType: Int = 1

    var strokeColors: IntArray = intArrayOf()
    var textColors = intArrayOf(
        getColorCompat(R.color.gradient_text_start),
        getColorCompat(R.color.gradient_text_middle),
        getColorCompat(R.color.gradient_text_end)
    )

    private var strokeShader: LinearGradient? = null
    private var textShader: LinearGradient? = null

    /**
     * Setting this marks the shaders for a rebuild and redraws; update also routes its strokeWidth
     * argument through here.
     */
    var strokeWidth = 0f
        set(value) {
            field = value
            needsUpdate = true
            invalidate()
        }


    /**
     * Reads direction, type and stroke width from XML attributes, defaulting to 1, 1 and 0; the
     * typed array is recycled even if reading fails.
     */
    init {
        context.theme?.obtainStyledAttributes(attrs, R.styleable.GradientTextView, 0, 0)
            ?.apply {
                try {
                    gradientDirection = getInteger(R.styleable.GradientTextView_gradientDirection, 1)
                    gradientType = getInteger(R.styleable.GradientTextView_gradientType, 1)
                    strokeWidth = getDimension(R.styleable.GradientTextView_strokeWidth, 0f)
                } finally {
                    recycle()
                }
            }
    }

    /**
     * Null for fewer than two colours, since a LinearGradient built from a colour array needs at
     * least two; that case is painted with a plain colour instead. The end points span the current
     * width and height, so this must be built after layout.
     */
    private val strokeLinearGradient: LinearGradient?
        get() {
            if (strokeColors.size <= 1) return null
            val w = width.toFloat()
            val h = height.toFloat()
            return when (gradientDirection) {
                0 -> LinearGradient(0f, 0f, w, 0f, strokeColors, null, Shader.TileMode.CLAMP)
                1 -> LinearGradient(0f, 0f, 0f, h, strokeColors, null, Shader.TileMode.CLAMP)
                2 -> LinearGradient(0f, 0f, w, h, strokeColors, null, Shader.TileMode.CLAMP)
                3 -> LinearGradient(0f, h, w, 0f, strokeColors, null, Shader.TileMode.CLAMP)
                else -> LinearGradient(0f, 0f, w, h, strokeColors, null, Shader.TileMode.CLAMP)
            }
        }

    /**
     * Same construction as the stroke gradient, over textColors.
     */
    private val textLinearGradient: LinearGradient?
        get() {
            if (textColors.size <= 1) return null
            val w = width.toFloat()
            val h = height.toFloat()

            return when (gradientDirection) {
                0 -> LinearGradient(0f, 0f, w, 0f, textColors, null, Shader.TileMode.CLAMP)
                1 -> LinearGradient(0f, 0f, 0f, h, textColors, null, Shader.TileMode.CLAMP)
                2 -> LinearGradient(0f, 0f, w, h, textColors, null, Shader.TileMode.CLAMP)
                3 -> LinearGradient(0f, h, w, 0f, textColors, null, Shader.TileMode.CLAMP)
                else -> LinearGradient(0f, 0f, w, h, textColors, null, Shader.TileMode.CLAMP)
            }
        }


    /**
     * Only called when strokeColors is non-empty, so with one colour first() is that colour and
     * the shader is null; with two or more the shader paints the outline. The text colour is set
     * to the paint colour so the following super.onDraw draws with it.
     */
    private fun applyStrokePaint() {
        paint.apply {
            style=Paint.Style.STROKE
            strokeJoin=Paint.Join.MITER
            strokeWidth=this@GradientTextView.strokeWidth
            shader=strokeShader
            if (strokeColors.size <= 1){
                color=strokeColors.first()
            }
        }
        setTextColor(paint.color)
    }

    /**
     * Fill pass: an empty textColors keeps the current text colour, which onDraw has already
     * restored after the stroke pass.
     */
    private fun applyTextPaint() {
        paint.apply {
            style=Paint.Style.FILL
            strokeWidth=0f
            shader=textShader
            if (textColors.size<=1){
                color= textColors.firstOrNull() ?: currentTextColor
            }
        }
        setTextColor(paint.color)
    }

    private var needsUpdate = false


    private fun updateGradients(){
        textShader=textLinearGradient
        strokeShader=strokeLinearGradient
    }

    /**
     * Clears the shader so the shadow pass uses the plain text colour, with the shadow layer taken
     * from the TextView's own shadow settings.
     */
    fun applyShadow(){
        paint.shader=null
        paint.setShadowLayer(shadowRadius,shadowDx,shadowDy,shadowColor)
    }

    override fun onDraw(canvas: Canvas) {

        if (needsUpdate) {
            updateGradients()
            needsUpdate = false
        }

        // The shadow layer is cleared after its pass so the stroke and fill passes draw without a
        // shadow.
        if (shadowRadius!=0f){
            applyShadow()
            super.onDraw(canvas)
            paint.clearShadowLayer()
        }

        // Saved before the stroke pass changes the text colour and restored after it, so the fill
        // pass falls back to the original colour rather than the stroke colour.
        val fillTextColor = currentTextColor
        if (strokeWidth != 0f && strokeColors.isNotEmpty()) {
            applyStrokePaint()
            super.onDraw(canvas)
            setTextColor(fillTextColor)
        }

        applyTextPaint()
        super.onDraw(canvas)
    }

    /**
     * Rebuilds the shaders when the bounds change, since their end points come from width and
     * height.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed||needsUpdate){
            needsUpdate=false
            updateGradients()
        }
    }

    fun setTextGradientHexCode(colors: IntArray) {
        update(textGradient = colors)
    }

    fun setGradientFromResources(@ArrayRes textRes: Int?, @ArrayRes strokeRes: Int?) {
        // A null or 0 resource id keeps the current colours for that part.
        val textGradient =
            textRes?.takeIf { it != 0 }?.let { context.resources.getIntArray(it) } ?: textColors
        val strokeGradient =
            strokeRes?.takeIf { it != 0 }?.let { context.resources.getIntArray(it) }
                ?: strokeColors
        update(textGradient = textGradient, strokeGradient = strokeGradient)
    }


    fun update(
        gradientDirection: Int = this.gradientDirection,
        gradientType: Int = this.gradientType,
        textGradient: IntArray = this.textColors,
        strokeGradient: IntArray = this.strokeColors,
        strokeWidth: Float = this.strokeWidth
    ) {
        // Returns without invalidating when nothing changes. Arrays are compared by content, so
        // passing a new array equal to textColors, such as red and blue again, does nothing.
        if (
            this.textColors.contentEquals(textGradient) &&
            this.strokeColors.contentEquals(strokeGradient) &&
            this.gradientDirection == gradientDirection &&
            this.gradientType == gradientType &&
            this.strokeWidth == strokeWidth
        ) return

        this.textColors = textGradient
        this.strokeColors = strokeGradient
        this.gradientDirection = gradientDirection
        this.gradientType = gradientType
        this.strokeWidth = strokeWidth
        this.needsUpdate = true
        invalidate()
    }

    /** The form that names the text gradient startColor and the stroke gradient endColor. */
    fun update(startColor: IntArray, endColor: IntArray, strokeWidth: Float = this.strokeWidth) =
        update(textGradient = startColor, strokeGradient = endColor, strokeWidth = strokeWidth)
    /**
     * A rounded gradient background with a stroke (corner radius and stroke width in dp), and the
     * view's minimum width in px.
     */
    fun update(gradientColors: IntArray, strokeColors: IntArray, cornerRadiusDp: Int, strokeWidthDp: Int, minWidth: Float) {
        // Converts dp to px: with density 2.5, cornerRadiusDp 8 gives 20 px and strokeWidthDp 3
        // gives 7.5, truncated to 7. Only the first stroke colour is used, and an empty
        // strokeColors draws no stroke.
        val density = resources.displayMetrics.density
        background = android.graphics.drawable.GradientDrawable(
            android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT, gradientColors
        ).apply {
            cornerRadius = cornerRadiusDp * density
            if (strokeColors.isNotEmpty()) setStroke((strokeWidthDp * density).toInt(), strokeColors[0])
        }
        this.minWidth = minWidth.toInt()
    }

    /** The text and stroke gradients from colour-array resources. */
    fun setGradientColors(@ArrayRes textRes: Int, @ArrayRes strokeRes: Int) = setGradientFromResources(textRes, strokeRes)

    /** Direction, type, text colours and stroke colours at once. */
    fun setGradientColors(gradientDirection: Int, gradientType: Int, textColors: IntArray, strokeColors: IntArray) =
        update(gradientDirection, gradientType, textColors, strokeColors)

    /** Sets the given parts of the gradient (see update). */
    fun setGradient(
        gradientDirection: Int = this.gradientDirection,
        gradientType: Int = this.gradientType,
        gradientColors: IntArray = this.textColors,
        strokeColors: IntArray = this.strokeColors,
        gradientStrokeWidth: Float = this.strokeWidth,
    ) = update(gradientDirection, gradientType, gradientColors, strokeColors, gradientStrokeWidth)

    /**
     * The JVM name avoids a clash with setStrokeWidth, which the strokeWidth property setter
     * already generates.
     */
    @JvmName("applyStrokeWidth")
    fun setStrokeWidth(width: Float) {
        strokeWidth = width
    }

    /** Sets the letter spacing from a width in pixels (stored in ems of the current text size). */
    fun applyLetterSpacing(spacingPx: Float) {
        // For example, 4 px at a 40 px text size gives 0.1 em; a text size of zero gives no
        // spacing.
        letterSpacing = if (textSize > 0f) spacingPx / textSize else 0f
    }
}
