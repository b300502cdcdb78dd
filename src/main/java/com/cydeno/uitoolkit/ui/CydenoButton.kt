/*
 * Draws a styled Android button whose look comes from a ButtonType, a SecondaryButtonStyle, a
 * ButtonState and an ActiveButtonColorProperties value, all read from XML attributes in init and
 * changeable later through setters. Every restyle goes through applyStyle, which rebuilds the
 * background from the drawable getter and sets the text color, font, text size, padding, alpha and
 * shimmer. A few pieces of state are drawn by hand in onDraw: an optional start icon, loaded from
 * a resource, a URL via Glide or the platform lock icon, and an optional struck-through secondary
 * label. The left padding is widened to make room for the icon, so any change to the icon has to
 * go through updatePadding. showLoadingState and hideLoadingState must be used as a pair: the
 * first saves the text, gravity and alignment and swaps in a looping animated span, and the second
 * restores them.
 */
package com.cydeno.uitoolkit.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.utils.FontCache
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.uitoolkit.utils.applyShimmer
import com.cydeno.uitoolkit.utils.isAnimationDisabled
import kotlin.math.max

@SuppressLint("DrawAllocation")
class CydenoButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Both stay null, so drawBitmap copies the whole bitmap using the default paint.
     */
    private var bitmapPaint: Paint? = null
    private var srcRect: Rect? = null
    private var secondaryText: String? = null
    private var loading = false
    private var originalText: CharSequence? = null
    /**
     * Created on the first showLoadingState call and reused afterwards, so the same animated
     * drawable and span serve every loading cycle.
     */
    private var loadingData: CydenoButtonLoadingData? = null
    private var buttonTypeValue = ButtonType.BUTTON_TYPE_PRIMARY_BIG
    /** Setting it restyles the button, as setButtonType does. */
    var buttonType: ButtonType
        get() = buttonTypeValue
        set(value) = setButtonType(value)
    /**
     * Applied in applyStyle through setMaxLines. It defaults to one line when the attribute is
     * absent.
     */
    private var maxLines = 1
    /**
     * The width of the border ring on primary buttons: the background layer is inset by this many
     * pixels on every side.
     */
    private val layerInset = resources.getDimension(R.dimen.i).toInt()
    private var secondaryStyle = SecondaryButtonStyle.SECONDARY_BUTTON_STYLE_LIGHT
    /**
     * Reused on every draw as the target rectangle of the icon, so drawing allocates no new Rect.
     */
    private var destRect = Rect()
    /**
     * textPaint and linePaint draw only the secondary label and its strike line in drawLabel. Both
     * get their color, size and font in init.
     */
    private val textPaint = Paint()
    private val textBounds = Rect()
    private val linePaint = Paint()
    private var buttonStateValue = ButtonState.ENABLED
    /** Setting it updates alpha and background, as setButtonState does. */
    var buttonState: ButtonState
        get() = buttonStateValue
        set(value) = setButtonState(value)
    private var colorProperty = ActiveButtonColorProperties.ORIGINAL
    private var textAllCaps = false

    /**
     * The raw layout_width attribute string. applyStyle compares it with the string form of
     * WRAP_CONTENT to decide between a fixed text size and autosizing.
     */
    private var layoutWidth: String? = null

    /**
     * Icon size and the gap between icon and text, in pixels. The icon is drawn at this size
     * whatever the bitmap's own size, and updatePadding uses these values to reserve room for it.
     */
    var bitmapWidth: Int = 0
    var bitmapHeight: Int = 0
    var bitmapMargin: Int = 0
    private var bitmap: Bitmap? = null
    private var imageTarget: CustomTarget<Drawable>? = null
    /**
     * Saved by showLoadingState and put back by hideLoadingState.
     */
    private var originalGravity = Gravity.CENTER
    private var originalTextAlignment = TEXT_ALIGNMENT_GRAVITY
    /**
     * When true, onMeasure widens the button past the width TextView computes.
     */
    private var extraMeasureEnabled = false
    var shimmerEnabled = false

    init {
        // The attributes are read in order because later reads depend on earlier ones: textColor,
        // used for the paints at the end, needs both buttonTypeValue and secondaryStyle to be set
        // already. Each enum read falls back to the field's current default.
        context.theme?.obtainStyledAttributes(attrs, R.styleable.K, 0, 0)?.apply {
            try {
                buttonTypeValue = ButtonType.fromType(
                    getInteger(
                        R.styleable.K_buttonType,
                        buttonType.type
                    )
                )

                maxLines = getInteger(
                    R.styleable.K_buttonMaxLines,
                    1
                )

                // Read from the raw attribute set, not from the styled array, so only a literal
                // value on the tag counts. A missing attribute gives false.
                textAllCaps = attrs?.getAttributeBooleanValue(
                    "http://schemas.android.com/apk/res/android",
                    "textAllCaps",
                    false
                ) == true

                // A missing attribute is stored as the string form of WRAP_CONTENT, which makes
                // applyStyle use a fixed text size.
                layoutWidth = attrs?.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "layout_width"
                ) ?: ViewGroup.LayoutParams.WRAP_CONTENT.toString()

                secondaryStyle = SecondaryButtonStyle.fromType(
                    getInteger(
                        R.styleable.K_secondaryButtonStyle,
                        this@CydenoButton.secondaryStyle.type
                    )
                )

                buttonStateValue = ButtonState.fromType(
                    getInteger(
                        R.styleable.K_buttonState,
                        buttonState.type
                    )
                )

                bitmapWidth =
                    getDimensionPixelSize(
                        R.styleable.K_iconWidth, 0
                    )
                bitmapHeight =
                    getDimensionPixelSize(
                        R.styleable.K_iconHeight, 0
                    )
                bitmapMargin =
                    getDimensionPixelSize(
                        R.styleable.K_iconMargin, 0
                    )
                // Non-bitmap drawables are rendered once into a bitmap at their intrinsic size. A
                // missing attribute leaves bitmap null, so no icon is drawn.
                bitmap = convertToBitmap(
                    getDrawable(
                        R.styleable.K_iconSrc
                    )
                )

                extraMeasureEnabled = getBoolean(
                    R.styleable.K_extraMeasureEnabled,
                    false
                )

                shimmerEnabled = getBoolean(
                    R.styleable.K_shimmerEnabled,
                    false
                )

                linePaint.style = Paint.Style.STROKE
                linePaint.strokeWidth = resources.getDimension(R.dimen.i)
                linePaint.color = textColor
                linePaint.isAntiAlias = true
                textPaint.color = textColor
                // The label font size and typeface come from the button type's slashed-text
                // values, kept apart from the main text style.
                textPaint.textSize = resources.getDimension(buttonType.slashedTextSize)
                textPaint.typeface = FontCache.loadTypeface(
                    context,
                    buttonType.slashedTextTypeface
                )
                textPaint.isAntiAlias = true
            } finally {
                // Runs even if a read throws, so the TypedArray is always returned to the pool.
                recycle()
            }
        }
        // getAttributeIntValue returns CENTER when the attribute is absent. The elvis only covers
        // a null attribute set.
        gravity = attrs?.getAttributeIntValue(
            "http://schemas.android.com/apk/res/android",
            "gravity",
            Gravity.CENTER,
        ) ?: Gravity.CENTER

        // Called last, after every field above is set, because it reads all of them.
        applyStyle()
    }

    /**
     * Builds a new background on every read, so each caller that assigns it (applyStyle,
     * setButtonState, setActiveButtonColorProperty) gets a fresh drawable for the current state.
     */
    private val drawable: Drawable
        get() {
            val cornerRadiusInPixels = resources.getDimension(buttonType.cornerRadius)

            return when (buttonType) {
                ButtonType.BUTTON_TYPE_PRIMARY_BIG,
                ButtonType.BUTTON_TYPE_PRIMARY_SMALL,
                ButtonType.BUTTON_TYPE_PRIMARY_MEDIUM -> {
                    // ENABLED and DISABLED share the colors of the active color property. DISABLED
                    // is told apart only by the alpha set in updateAlpha.
                    val strokeColors = when (buttonState) {
                        ButtonState.ENABLED, ButtonState.DISABLED -> resolveColors(
                            colorProperty.strokeColors
                        )

                        ButtonState.INACTIVE -> intArrayOf(
                            ContextCompat.getColor(context, R.color.vb),
                            ContextCompat.getColor(context, R.color.h1)
                        )
                    }

                    val backgroundColors = when (buttonState) {
                        ButtonState.ENABLED, ButtonState.DISABLED -> resolveColors(
                            colorProperty.bgGradientColors
                        )

                        ButtonState.INACTIVE -> intArrayOf(
                            ContextCompat.getColor(context, R.color.xb),
                            ContextCompat.getColor(context, R.color.j1)
                        )
                    }

                    val backgroundDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        backgroundColors
                    ).apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = cornerRadiusInPixels
                    }

                    // The stroke gradient is the bottom layer and the background sits on top of
                    // it. Insetting the top layer by layerInset leaves a ring of the stroke
                    // gradient showing as the border.
                    val strokeDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, strokeColors).apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = cornerRadiusInPixels
                    }.let { LayerDrawable(arrayOf(it, backgroundDrawable)) }

                    // Index 1 is backgroundDrawable, the second layer in the array.
                    strokeDrawable.setLayerInset(
                        1,
                        layerInset,
                        layerInset,
                        layerInset,
                        layerInset
                    )
                    strokeDrawable // Return the stroke drawable for primary button types
                }
                ButtonType.BUTTON_TYPE_SECONDARY_BIG,
                ButtonType.BUTTON_TYPE_SECONDARY_SMALL,
                ButtonType.BUTTON_TYPE_SECONDARY_MEDIUM -> {
                    // Secondary buttons ignore buttonState and colorProperty for the background.
                    // Their colors come only from secondaryStyle.
                    val strokeColors = intArrayOf(
                        ContextCompat.getColor(context, secondaryStyle.strokeColor)
                    )

                    val bgGradientColors = intArrayOf(
                        ContextCompat.getColor(context, secondaryStyle.backgroundGradientColorStart),
                        ContextCompat.getColor(context, secondaryStyle.backgroundGradientColorEnd)
                    )

                    createGradientDrawable(strokeColors, bgGradientColors, cornerRadiusInPixels) // Return the stroke drawable for secondary button types

                }
            }
        }

    /**
     * The JVM name keeps this function from clashing with the getter the buttonState property
     * already generates under the same name.
     */
    @JvmName("currentButtonState")
    fun getButtonState(): ButtonState {
        return buttonState
    }

    /**
     * Turns color resource ids into color ints in the same order, e.g. two ids give a two-stop
     * gradient.
     */
    private fun resolveColors(colors: IntArray): IntArray {
        return colors.map { ContextCompat.getColor(context, it) }.toIntArray()
    }

    /**
     * Draws secondaryText at the left padding edge, vertically centred, with a line through it
     * from bottom-left to top-right that extends by spacing past each side of the text.
     */
    private fun drawLabel(canvas: Canvas) {
        secondaryText?.let { slashAmount ->
            if (slashAmount.isEmpty()) return

            textPaint.getTextBounds(slashAmount, 0, slashAmount.length, textBounds)
            val height = textBounds.height()
            val width = textBounds.width()

            val x = resources.getDimension(buttonType.horizontalPadding)
            // Text is drawn from its baseline, so adding half the text height to the view's middle
            // centres the glyphs. For example, a 48 px view and 20 px text give a baseline at 34.
            val y = this.height / 2.toFloat() + (height / 2).toFloat()

            canvas.drawText(
                slashAmount,
                0,
                slashAmount.length,
                x,
                y,
                textPaint
            )

            val spacing = resources.getDimension(R.dimen.l)
            val x1 = resources.getDimension(buttonType.horizontalPadding) - spacing
            val y1 = this.height / 2.toFloat() + (height / 2).toFloat()

            canvas.drawLine(
                x1,
                y1,
                x1 + width + 2 * spacing,
                y1 - height,
                linePaint
            )
            // For small and medium types, the left padding is widened by the label width so the
            // main text starts after the label. Big types keep their padding, so their text is not
            // shifted.
            when (buttonType) {
                ButtonType.BUTTON_TYPE_PRIMARY_BIG,
                ButtonType.BUTTON_TYPE_SECONDARY_BIG -> {

                }
                ButtonType.BUTTON_TYPE_PRIMARY_SMALL,
                ButtonType.BUTTON_TYPE_PRIMARY_MEDIUM,
                ButtonType.BUTTON_TYPE_SECONDARY_SMALL,
                ButtonType.BUTTON_TYPE_SECONDARY_MEDIUM -> {
                    setPadding(
                        resources.getDimension(buttonType.horizontalPadding)
                            .toInt() + width, 0,
                        resources.getDimension(buttonType.horizontalPadding)
                            .toInt(), 0
                    )
                }
            }
        }
    }

    /**
     * A BitmapDrawable's own bitmap is returned as is, without a copy. Any other drawable is drawn
     * into a new bitmap the size of its intrinsic dimensions.
     */
    private fun convertToBitmap(drawable: Drawable?) : Bitmap? {
        if (drawable == null) {
            return null
        }
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        // If creating the bitmap with the first config throws, a plain ARGB_8888 bitmap of the
        // same size is created instead.
        val bitmap = try {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Bitmap.Config.HARDWARE
                } else {
                    Bitmap.Config.ARGB_8888
                }
            )
        } catch (e: Throwable) {
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }


    /**
     * Builds one rounded gradient rectangle with a solid stroke. Only the first stroke color is
     * used, so the array must not be empty.
     */
    private fun createGradientDrawable(
        strokeColors: IntArray,
        gradientColors: IntArray,
        cornerRadius: Float
    ): Drawable {
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            gradientColors
        ).apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius

            val strokeWidth = resources.getDimension(R.dimen.c).toInt()
            setStroke(strokeWidth, strokeColors[0])
        }
    }

    /**
     * Primary types take their text color from the button type. Secondary types reuse the
     * secondary style's stroke color, so text and border match.
     */
    private val textColor: Int
        get() {
            return when (buttonType) {
                ButtonType.BUTTON_TYPE_PRIMARY_BIG,
                ButtonType.BUTTON_TYPE_PRIMARY_SMALL,
                ButtonType.BUTTON_TYPE_PRIMARY_MEDIUM -> ContextCompat.getColor(
                    context,
                    buttonType.textColor
                )

                ButtonType.BUTTON_TYPE_SECONDARY_BIG,
                ButtonType.BUTTON_TYPE_SECONDARY_SMALL,
                ButtonType.BUTTON_TYPE_SECONDARY_MEDIUM -> ContextCompat.getColor(
                    context,
                    secondaryStyle.strokeColor
                )
            }
        }

    /**
     * Only DISABLED dims the button, to 0.4 for primary types and 0.5 for secondary ones. INACTIVE
     * stays fully opaque and is shown through its background colors.
     */
    private fun updateAlpha() {
        val enabledAlpha = when (buttonType) {
            ButtonType.BUTTON_TYPE_PRIMARY_BIG,
            ButtonType.BUTTON_TYPE_PRIMARY_MEDIUM,
            ButtonType.BUTTON_TYPE_PRIMARY_SMALL,
            -> {
                0.4f
            }

            ButtonType.BUTTON_TYPE_SECONDARY_BIG,
            ButtonType.BUTTON_TYPE_SECONDARY_MEDIUM,
            ButtonType.BUTTON_TYPE_SECONDARY_SMALL,
            -> {
                0.5f
            }
        }

        val alpha = when (buttonState) {
            ButtonState.DISABLED -> enabledAlpha
            ButtonState.ENABLED, ButtonState.INACTIVE -> 1f
        }
        setAlpha(alpha)
    }

    /**
     * Does nothing when there is no icon, so the padding is reset only when an icon is actually
     * removed.
     */
    fun clearBitmap() {
        bitmap?.let {
            this.bitmap = null
            updatePadding()
        }
    }

    /**
     * Re-applies every type-dependent property. Because it resets the padding, it also undoes the
     * label shift drawLabel makes and any icon padding not yet added back by updatePadding.
     */
    fun applyStyle() {
        elevation = resources.getDimension(buttonType.elevation)
        setTextColor(
            textColor
        )
        setTypeface(
            FontCache.loadTypeface(
                context,
                buttonType.typeface,
                this
            )
        )
        background = drawable

        // A fixed size is used when the type allows no range (min equals max) or when the width
        // wraps its content, where autosizing has no fixed width to fit into.
        if (resources.getDimension(buttonType.maxTextSize) ==
                resources.getDimension(buttonType.minTextSize) ||
                layoutWidth == ViewGroup.LayoutParams.WRAP_CONTENT.toString()
        ) {
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(buttonType.maxTextSize)
            )
        } else {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                resources.getDimension(buttonType.minTextSize).toInt(),
                resources.getDimension(buttonType.maxTextSize).toInt(),
                max(
                    resources.getDimension(R.dimen.c).toInt(),
                    1
                ),
                TypedValue.COMPLEX_UNIT_PX
            )
        }
        val padding = resources.getDimension(
            buttonType.horizontalPadding
        ).toInt()
        // With an icon, the left padding is the icon width, plus the horizontal padding, plus the
        // icon margin. Without one it is the horizontal padding alone. Top and bottom padding are
        // set to zero.
        setPadding(
            bitmap?.let { bitmapWidth + padding + bitmapMargin } ?: padding,
            0,
            padding,
            0
        )

        setMaxLines(maxLines)
        updateAlpha()
        // Restarts the shimmer on every restyle, but only if shimmerEnabled is set.
        startShimmer()
    }

    /**
     * applyStyle runs only when there is no label, which resets the padding that drawLabel may
     * have widened for an earlier label.
     */
    fun setButtonText(normalText: String, secondaryText: String? = null) {
        text = normalText
        this.secondaryText = secondaryText
        if (secondaryText.isNullOrEmpty()) {
            applyStyle()
        }
        invalidate()
    }

    /**
     * An empty or null url removes the icon and cancels any Glide request still pending for it.
     * Otherwise the size values are truncated to whole pixels before loading.
     */
    fun loadImage(
        url: String?,
        @Dimension height: Float,
        @Dimension width: Float,
        @Dimension margin: Float
    ) {
        // Both removal steps are needed: clearing the target alone would leave the old bitmap and
        // its padding in place.
        if (url.isNullOrEmpty()) {
            clearBitmap()
            imageTarget?.let { Glide.with(this).clear(it) }
        } else {
            loadImageFromUrl(url, margin.toInt(), width.toInt(), height.toInt())
        }
    }

    /** The form that names the url imageUrl and the space around the image padding. */
    fun loadImage(
        imageUrl: String?,
        @Dimension width: Float,
        @Dimension height: Float,
        @Dimension padding: Float,
        @Suppress("UNUSED_PARAMETER") vararg named: Unit,
    ) = loadImage(url = imageUrl, height = height, width = width, margin = padding)

    /**
     * Loads an image from a URL into the button using Glide.
     */
    fun loadImageFromUrl(imgUrl: String, margin: Int, width: Int, height: Int) {
        // The icon size is stored before the request starts, so the padding set on arrival
        // reserves the right amount of space.
        bitmapMargin = margin
        bitmapWidth = width
        bitmapHeight = height
        // Cancels the previous request so a slower earlier image cannot replace this one when it
        // arrives.
        imageTarget?.let { Glide.with(this).clear(it) }
        Glide.with(this)
            .load(imgUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    bitmap = convertToBitmap(resource)
                    updatePadding()
                }

                // Glide clearing the target drops the bitmap, but the padding is left as it is
                // until the next updatePadding or applyStyle.
                override fun onLoadCleared(placeholder: Drawable?) {
                    bitmap = null
                }
            }).also { imageTarget = it }
    }

    fun showLoadingState(loadingText: String? = null) {
        // Returns at once when system animations are turned off or a loader is already showing, so
        // a second call cannot overwrite the saved text with the loading text.
        if (isAnimationDisabled(context.contentResolver) || loading) return
        loading = true
        originalText = text
        originalGravity = gravity
        originalTextAlignment = textAlignment

        gravity = Gravity.CENTER

        if (loadingData == null) {
            AppCompatResources.getDrawable(context, R.drawable.a)?.also {
                val targetHeight = resources.getDimension(buttonType.loadingAnimationHeight).toInt()
                // The loader's width is derived from its height. For example, a 20 px height gives
                // (20 × 2.15).toInt() = 43 px.
                val targetWidth = (targetHeight * 2.15f).toInt()
                it.setBounds(0, 0, targetWidth, targetHeight)
                loadingData = CydenoButtonLoadingData(it, object : DynamicDrawableSpan() {
                    override fun getDrawable(): Drawable = it
                })
            }
        }
        loadingData?.also {
            // A space is added to the end of the text and the span covers that last character, so
            // the loader replaces the space. Null text gives a single space, and the span then
            // covers 0 to 1.
            val spannableString = SpannableString((loadingText ?: "")+" ").apply {
                setSpan(
                    it.drawableSpan,
                    max(length - 1, 0),
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val drawable = it.animatedLoadingDrawable
            // Drawables that are not AnimatedVectorDrawable skip everything below, including the
            // text swap and disabling clicks, so the button keeps its text.
            val animatedVectorDrawable = drawable as? AnimatedVectorDrawable ?: return@also
            animatedVectorDrawable.start()
            // Restart the animation whenever it finishes so the loader keeps looping
            animatedVectorDrawable.registerAnimationCallback(
                object : Animatable2.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        animatedVectorDrawable.start()
                    }
                },
            )
            // Each frame of the animation calls invalidateDrawable, and invalidating the button
            // redraws the span. Scheduling is not needed for AnimatedVectorDrawable, so those
            // calls do nothing.
            val callback = object : Drawable.Callback {
                override fun invalidateDrawable(who: Drawable) {
                    invalidate()
                }

                override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) = Unit
                override fun unscheduleDrawable(who: Drawable, what: Runnable) = Unit
            }
            // A drawable keeps only a weak reference to its callback, so storing it in the view's
            // tag keeps it from being garbage-collected while the animation runs.
            tag = callback
            animatedVectorDrawable.callback = callback
            text = spannableString
            textAlignment = TEXT_ALIGNMENT_CENTER
            isClickable = false
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The icon is drawn only after a text layout exists, and never during loading, so the
        // loader is not drawn on top of it.
        bitmap?.let { bmp ->
            if (layout != null &&
                !loading) {
                loadImageFromBitmap(canvas, bmp)
            }
        }
        drawLabel(canvas)
    }

    /**
     * Puts the icon just left of the padded text area, vertically centred. For example, padding
     * 16, icon 24 and margin 8 give paddingLeft 48, so x is 16. A 48 px tall view then puts y at
     * 12.
     */
    private fun loadImageFromBitmap(canvas: Canvas, bitmap: Bitmap) {
        val x = max(0f, (paddingLeft - bitmapWidth - bitmapMargin).toFloat())
        val y = height / 2 - bitmapHeight / 2

        destRect.set(
            x.toInt(),
            y,
            (x + bitmapWidth).toInt(),
            y + bitmapHeight
        )

        canvas.drawBitmap(bitmap, srcRect, destRect, bitmapPaint)
    }

    /**
     * When enabled, adds width in proportion to the text size to the normal measurement. For
     * example, 38 px text gives (38 × 0.23684…).toInt() = 9 extra pixels. The height is unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (extraMeasureEnabled) {
            val extraWidth = (textSize * 0.23684210526315788).toInt()

            setMeasuredDimension(
                measuredWidth + extraWidth,
                measuredHeight
            )
        }
    }

    /**
     * The same value is ignored. Only primary types read colorProperty, so secondary buttons look
     * the same after this call.
     */
    fun setActiveButtonColorProperty(activeButtonColorPropertyType: ActiveButtonColorProperties) {
        if (activeButtonColorPropertyType === colorProperty) return
        colorProperty = activeButtonColorPropertyType
        background = drawable
    }

    /**
     * The JVM name avoids a clash with the setter of the buttonState property, which itself
     * delegates here.
     */
    @JvmName("applyButtonState")
    fun setButtonState(buttonState: ButtonState) {
        // Skips the rebuild when the state has not changed.
        if(buttonState === this.buttonStateValue) return
        this.buttonStateValue = buttonState
        updateAlpha()
        background = drawable
    }


    /**
     * Uses fixed timing and the shimmer colors, with the corner radius of the current button type
     * so the shine follows the button's shape.
     */
    fun startShimmer() {
        if (shimmerEnabled) {
            val shimmerConfigData = ShimmerConfigData(
                duration = 1250L,
                baseAlpha = 0.0f,
                baseColor = resources.getColor(R.color.nb),
                highlightAlpha = 0.1f,
                highlightColor = resources.getColor(R.color.vc),
                cornerRadius = resources.getDimensionPixelSize(buttonType.cornerRadius),
                repeatDelay = 1750L,
                highlightTiltByAngle = 20.0f,
                highlightIntensity = 0.05f
            )
            applyShimmer(this, shimmerConfigData)
        }
    }


    /** A shimmer over this button in the given shape shimmer's duration, corner radius and colours; it repeats only if that one does. */
    fun startShimmer(property: com.cydeno.uitoolkit.customDrawables.ShapeShimmerAnimationProperty) {
        applyShimmer(
            this, ShimmerConfigData(
                duration = property.animationDuration,
                baseAlpha = 0.0f,
                baseColor = property.baseColors.first(),
                highlightAlpha = 0.1f,
                highlightColor = property.highlightColors.first(),
                cornerRadius = property.cornerRadius.toInt(),
                repeatDelay = 0L,
                highlightTiltByAngle = 20.0f,
                highlightIntensity = 0.05f,
                repeatCount = if (property.isRepeating) null else 0
            )
        )
    }

    /**
     * The JVM name avoids a clash with the buttonType property's setter, which delegates here. The
     * type drives every style value, so the whole style is re-applied.
     */
    @JvmName("applyButtonType")
    fun setButtonType(buttonType: ButtonType) {
        this.buttonTypeValue = buttonType
        applyStyle()
        invalidate()
    }

    /**
     * Only stores the style and requests a redraw. The background and text color pick it up the
     * next time they are built, for example through applyStyle.
     */
    fun setSecondaryButtonStyle(secondaryButtonStyle: SecondaryButtonStyle) {
        this.secondaryStyle = secondaryButtonStyle
        invalidate()
    }

    /**
     * The text, gravity and alignment are restored only if a loader was showing. Clickability and
     * the animation are reset in any case, so calling this twice is harmless.
     */
    fun hideLoadingState() {
        if (loading) {
            originalText?.also {
                text = it
            }
            gravity = originalGravity
            textAlignment = originalTextAlignment
        }
        loading = false
        isClickable = true
        loadingData?.also {
            val drawable = it.animatedLoadingDrawable
            val animatedVectorDrawable = drawable as? AnimatedVectorDrawable ?: return@also
            // The restart callback is removed before stop, so stopping does not make the loop
            // start the animation again.
            animatedVectorDrawable.clearAnimationCallbacks()
            animatedVectorDrawable.stop()
            animatedVectorDrawable.callback = null
        }
    }

    /** Shows the loading state with the default loading text. */
    fun showLoader() = showLoadingState()

    /** Shows the button's loading state (showLoadingState). */
    fun showLoading(loadingText: String? = null) = showLoadingState(loadingText)

    /** Leaves the loading state. */
    fun hideLoader() = hideLoadingState()

    /** Turns the shimmer on and starts it. */
    fun showShimmer() {
        // Sets the flag first, so startShimmer does not return early, and so later applyStyle
        // calls restart the shimmer.
        shimmerEnabled = true
        startShimmer()
    }

    /**
     * Shows [pressedRes] over the button while it is pressed, and shrinks the button slightly on
     * each press.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun animatePress(@androidx.annotation.DrawableRes pressedRes: Int) {
        val pressed = AppCompatResources.getDrawable(context, pressedRes)
        // The foreground has only a pressed state, so it is empty when not pressed. If the
        // resource cannot be loaded, the foreground stays empty.
        foreground = android.graphics.drawable.StateListDrawable().apply {
            if (pressed != null) addState(intArrayOf(android.R.attr.state_pressed), pressed)
        }
        setOnTouchListener { v, event ->
            when (event.actionMasked) {
                // Shrinks to 96% on touch down and scales back on release or cancel, 80 ms each
                // way.
                android.view.MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.96f).scaleY(0.96f).setDuration(80).start()
                android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL ->
                    v.animate().scaleX(1f).scaleY(1f).setDuration(80).start()
            }
            // Returning false leaves the event unconsumed, so normal pressed-state and click
            // handling still run.
            false
        }
    }

    /**
     * A non-null [disclaimer] locks the button: it turns inactive, shows a lock icon of the given
     * size at its start and carries the disclaimer as its description. Null unlocks it.
     */
    fun setLockState(
        disclaimer: String?,
        @Dimension height: Float,
        @Dimension width: Float,
        @Dimension margin: Float
    ) {
        // Unlocking removes the description and the icon and sets the state back to ENABLED, which
        // also rebuilds the background and alpha.
        if (disclaimer == null) {
            contentDescription = null
            clearBitmap()
            buttonState = ButtonState.ENABLED
            return
        }
        contentDescription = disclaimer
        // Assigning the property goes through setButtonState, which swaps in the inactive
        // background colors.
        buttonState = ButtonState.INACTIVE
        bitmapMargin = margin.toInt()
        bitmapWidth = width.toInt()
        bitmapHeight = height.toInt()
        // The lock icon comes from the platform resources and is turned into a bitmap, then drawn
        // at the width and height given here.
        bitmap = convertToBitmap(AppCompatResources.getDrawable(context, android.R.drawable.ic_lock_lock))
        updatePadding()
        invalidate()
    }

    /**
     * Like the padding in applyStyle, but it keeps the current top and bottom padding, so it can
     * run after image loads without undoing other layout.
     */
    private fun updatePadding() {
        val padding = resources.getDimension(
            buttonType.horizontalPadding
        ).toInt()
        setPadding(
            bitmap?.let { bitmapWidth + padding + bitmapMargin } ?: padding,
            paddingTop,
            padding,
            paddingBottom
        )
    }

    /**
     * Pairs the loader drawable with the span that shows it. The span returns that same drawable,
     * so starting or stopping one affects what the other draws.
     */
    data class CydenoButtonLoadingData(
        var animatedLoadingDrawable: Drawable? = null,
        var drawableSpan: DynamicDrawableSpan? = null
    )
}
