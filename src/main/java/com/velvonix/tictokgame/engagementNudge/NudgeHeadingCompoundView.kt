/*
 * A heading widget that inflates its own layout, then gives its two side bars trapezium
 * backgrounds and its title a blurred gradient, all in default colors. setValues fills the heading
 * and title from a Header, sets their text colors and tilt, and then calls applyHeaderColors.
 * applyHeaderColors recolors the drawables that setupBackgrounds installed. If a background has
 * been replaced, it is skipped without error.
 */
package com.velvonix.tictokgame.engagementNudge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.NudgeHeadingCompoundViewBinding
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.cydeno.uitoolkit.customDrawables.BlurBgDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumDrawable

class NudgeHeadingCompoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout.
     */
    val binding: NudgeHeadingCompoundViewBinding =
        NudgeHeadingCompoundViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Property initializers and init blocks run in declaration order, so binding already
        // exists here.
        setupBackgrounds()
    }

    fun setupBackgrounds() {
        val cornerRadius = getDimensionPx(R.dimen.Q).toFloat()
        val strokeWidth = getDimensionPx(R.dimen.d)

        val gradientStrokeColors = intArrayOf(
            getColorCompat(com.cydeno.uitoolkit.R.color.tb),
            getColorCompat(com.cydeno.uitoolkit.R.color.ub)
        )
        val gradientFillColors = intArrayOf(
            getColorCompat(com.cydeno.uitoolkit.R.color.tb),
            getColorCompat(com.cydeno.uitoolkit.R.color.ub)
        )

        // A lambda rather than a value, so each call builds a new drawable with the same geometry
        // and colors.
        val trapeziumDrawable = { TrapeziumDrawable(
            angle = 80f,
            inset = cornerRadius,
            strokeWidth = strokeWidth.toFloat(),
            shapePathGradientColor = gradientStrokeColors,
            backgroundGradient = gradientFillColors,
            isShapeGradientHorizontal = true,
            isBackgroundGradientHorizontal = true
        ) }

        // Each bar gets its own drawable instance, so each one is recolored on its own.
        binding.vLeftBarBg.background = trapeziumDrawable()
        binding.vRightBarBg.background = trapeziumDrawable()

        binding.tvTitle.background = BlurBgDrawable(
            bgGradient = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.nb),
                getColorCompat(com.cydeno.uitoolkit.R.color.tb),
                getColorCompat(com.cydeno.uitoolkit.R.color.nb)
            ),
            radial = false
        )
    }

    /**
     * Both bars get the header's side gradient as stroke and fill. The title blur keeps nb at both
     * ends, with the header shadow color in the middle. The as? casts turn each step into a no-op
     * when the background is not the expected drawable type.
     */
    fun applyHeaderColors(headingViewInfo: Header) {
        val colors = Constants.toGradientColors(headingViewInfo.sideGradient)
        (binding.vLeftBarBg.background as? TrapeziumDrawable)?.let {
            it.setColors(colors, colors)
        }
        (binding.vRightBarBg.background as? TrapeziumDrawable)?.let {
            it.setColors(colors, colors)
        }
        (binding.tvTitle.background as? BlurBgDrawable)?.let {
            it.setGradient(
                bgBlurGradient = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.nb),
                    headingViewInfo.headerTextShadowColor.parseColorOrDefault(),
                    getColorCompat(com.cydeno.uitoolkit.R.color.nb),
                ),
                radial = false
            )
        }
    }

    fun setValues(headingViewInfo: Header) {
        // The text and offset arrays repeat one color, which gives a flat two-stop gradient.
        // Stroke colors come from the header's stroke gradient.
        binding.tvHeading.updateGradients(
            textColors = intArrayOf(headingViewInfo.textColor.parseColorOrDefault(), headingViewInfo.textColor.parseColorOrDefault()),
            strokeColors = Constants.toGradientColors(headingViewInfo.strokeColor),
            offsetColors = intArrayOf(headingViewInfo.shadowColor.parseColorOrDefault(), headingViewInfo.shadowColor.parseColorOrDefault()),
            offsetRadius = getDimensionPx(R.dimen.L0)
        )
        binding.tvTitle.setTextColor(headingViewInfo.textColor.parseColorOrDefault())
        binding.tvTitle.text = headingViewInfo.headerText
        binding.tvHeading.text = headingViewInfo.titleText
        applyHeaderColors(headingViewInfo)
        // Resetting to 0 keeps a tilt from an earlier rotated header from carrying over.
        if (headingViewInfo.isRotated) binding.clTextInfo.rotation = -5f
        else binding.clTextInfo.rotation = 0f
    }
}
