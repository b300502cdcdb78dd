/*
 * Renders text as two stacked GradientTextView copies inside a FrameLayout, with the back copy
 * shifted vertically so it peeks out behind the front one. The init block reads the styled XML
 * attributes into the fields below, then initViews copies those fields onto both children, so the
 * fields must be set before it runs. setText and setTextSize keep both copies in step afterwards,
 * and the two getters hand the children to callers that style each one separately.
 */
package com.velvonix.tictokgame.customDrawable

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.velvonix.tictokgame.core.GradientTextView
import com.cydeno.uitoolkit.R
import com.velvonix.tictokgame.core.R as CoreR

class ThreeDGradientTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Added last in initViews, so it draws on top of backTextView.
     */
    private lateinit var frontTextView: GradientTextView
    private lateinit var backTextView: GradientTextView

    /** 3D options */
    private var shadowOffsetY: Float = -3f
    private var depth: Int = 1

    /** Text and auto-size options */
    private var letterSpacing: Float = 0f
    private var minLines: Int = 0
    private var maxLines: Int = Int.MAX_VALUE
    private var autoSizeMaxTextSize: Float = 14f
    private var autoSizeMinTextSize: Float = 14f
    private var autoSizeStepGranularity: Float = 1f
    /**
     * Stays UNIFORM only when attrs is null; with attrs present, a missing autoSizeTextType reads
     * as 0 (none) and auto-sizing is skipped in initViews.
     */
    private var autoSizeMode: Int = TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
    /**
     * 0 means no ellipsis; 1 to 4 map to START, MIDDLE, END and MARQUEE in initViews.
     */
    private var ellipsizeMode: Int = 0
    private var text: String = ""
    private var textSize: Float = 14f

    /** Other properties */
    @FontRes
    private var typefaceResId: Int = R.font.default_font

    init {
        // Read the XML attributes
        attrs?.let {
            // defStyle is passed as the default style attribute and 0 as the default style
            // resource.
            val typedArray: TypedArray =
                context.obtainStyledAttributes(it, CoreR.styleable.ThreeDGradientTextView, defStyle, 0)
            try {
                shadowOffsetY = typedArray.getDimension(
                    CoreR.styleable.ThreeDGradientTextView_shadowOffsetY, -3f
                )
                depth = typedArray.getInteger(CoreR.styleable.ThreeDGradientTextView_depth, 1)

                letterSpacing = typedArray.getDimension(CoreR.styleable.ThreeDGradientTextView_letterSpacing, 0f)
                minLines = typedArray.getInteger(
                    CoreR.styleable.ThreeDGradientTextView_minLines, 0
                )
                maxLines = typedArray.getInteger(CoreR.styleable.ThreeDGradientTextView_maxLines, Int.MAX_VALUE)
                autoSizeMaxTextSize = typedArray.getDimension(CoreR.styleable.ThreeDGradientTextView_autoSizeMaxTextSize, 14f)
                autoSizeMinTextSize = typedArray.getDimension(CoreR.styleable.ThreeDGradientTextView_autoSizeMinTextSize, 14f)
                autoSizeStepGranularity = typedArray.getDimension(
                    CoreR.styleable.ThreeDGradientTextView_autoSizeStepGranularity, 1f
                )

                autoSizeMode = typedArray.getInteger(CoreR.styleable.ThreeDGradientTextView_autoSizeTextType, 0)
                ellipsizeMode = typedArray.getInteger(CoreR.styleable.ThreeDGradientTextView_ellipsize, 0)

                text = typedArray.getString(CoreR.styleable.ThreeDGradientTextView_text) ?: ""
                // Whole pixels; the default 14 is in pixels, not sp, and initViews applies it with
                // COMPLEX_UNIT_PX.
                textSize =
                    typedArray.getDimensionPixelSize(CoreR.styleable.ThreeDGradientTextView_textSize, 14)
                        .toFloat()
                typefaceResId = typedArray.getResourceId(CoreR.styleable.ThreeDGradientTextView_fontFamily, R.font.default_font)
            } finally {
                // Recycled in finally so the array is released even when a read throws.
                typedArray.recycle()
            }
        }

        // Must follow attribute reading because initViews copies the fields onto the children.
        initViews(context)
    }

    private fun initViews(context: Context) {
        backTextView = GradientTextView(context)
        frontTextView = GradientTextView(context)
        // Apply the same attributes to both text views
        for (textView in listOf(frontTextView, backTextView)) {
            textView.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            textView.text = this.text
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            textView.typeface = ResourcesCompat.getFont(context, typefaceResId)
            textView.ellipsize = when (ellipsizeMode) {
                1 -> TextUtils.TruncateAt.START
                2 -> TextUtils.TruncateAt.MIDDLE
                3 -> TextUtils.TruncateAt.END
                4 -> TextUtils.TruncateAt.MARQUEE
                else -> null
            }
            textView.minLines = minLines
            textView.maxLines = maxLines
            if (autoSizeMode == TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
                // Bounds are truncated to whole pixels, so a min of 13.7 px becomes 13; once
                // uniform auto-size is on, it overrides the fixed textSize.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    textView,
                    autoSizeMinTextSize.toInt(),
                    autoSizeMaxTextSize.toInt(),
                    autoSizeStepGranularity.toInt(), TypedValue.COMPLEX_UNIT_PX
                )
            }
            textView.applyLetterSpacing(letterSpacing)
        }
        // Adjust position based on shadowOffset
        val params = backTextView.layoutParams as LayoutParams
        // Truncated to pixels: the default -3 raises the back copy 3 px, leaving its top edge
        // visible above the front copy.
        params.topMargin = shadowOffsetY.toInt()
        backTextView.layoutParams = params
        // Add views
        addView(backTextView)
        addView(frontTextView)
    }

    /** Returns the back text view, or null before it has been created. */
    fun getBackTextView(): GradientTextView? =
        if (::backTextView.isInitialized) backTextView else null

    /** Returns the front text view, or null before it has been created. */
    fun getFrontTextView(): GradientTextView? =
        if (::frontTextView.isInitialized) frontTextView else null

    /**
     * Updates only the children, not the text field, so both copies stay aligned.
     */
    fun setText(text: String) {
        for (textView in listOf(backTextView, frontTextView)) {
            textView.text = text
        }
    }

    /**
     * Size is taken in pixels, matching how initViews sets it.
     */
    fun setTextSize(size: Float) {
        for (textView in listOf(backTextView, frontTextView)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }
}
