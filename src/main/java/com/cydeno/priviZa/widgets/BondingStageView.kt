/*
 * Renders one BondingStage as a decorated card. setData fills every text and image from the model
 * and builds all backgrounds fresh on each call: a layered indicator, a gradient-bordered
 * container clipped to a rounded outline, and two chamfered strips whose fills come from the
 * stage's gradient color lists. The optional header title and up to two benefit lines are shown or
 * hidden to match the data.
 */
package com.cydeno.priviZa.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.visible
import com.velvonix.tictokgame.utils.loadImageWithDefaults
import com.velvonix.tictokgame.utils.toColorList
import com.velvonix.tictokgame.utils.toLayerDrawable
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.LayerDrawableBounds
import com.velvonix.tictokgame.utils.LayerListDrawable
import com.cydeno.priviZa.api.models.BondingStage
import com.cydeno.priviZa.databinding.BondingStageViewLayoutBinding
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable

class BondingStageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: BondingStageViewLayoutBinding = BondingStageViewLayoutBinding
        .inflate(LayoutInflater.from(context), this, true)



    /**
     * Every call replaces all backgrounds and texts, and each branch sets visibility explicitly,
     * so views hidden by one stage are shown again when the view is rebound to a stage that has
     * that data.
     */
    fun setData(bondingStageData: BondingStage) {
        val gradientStart = com.cydeno.uitoolkit.R.color.indicator_gradient_start
        val gradientEnd = com.cydeno.uitoolkit.R.color.indicator_gradient_end
        val gradientDrawableBg: GradientDrawable = createGradientDrawable(
            0,
            com.cydeno.uitoolkit.R.color.indicator_background,
            cornerRadius = 12.0f
        )
        val layerListDrawable = LayerListDrawable(gradientDrawableBg)
        val gradientDrawable: GradientDrawable = createGradientDrawable(
            0,
            startColor = gradientStart,
            endColor = gradientEnd,
            cornerRadius = 10.0f
        )
        val borderSize = LayerDrawableBounds(
            leftBound = 2f,
            topBound = 2f,
            rightBound = 2f,
            bottomBound = 2f
        )
        // The 12-radius background layer is passed to toLayerDrawable first and the 10-radius
        // gradient layer second. The gradient layer is inset by 2 on every side, so the background
        // shows around it as a border.
        binding.indicatorView.background =
            toLayerDrawable(listOf(layerListDrawable, LayerListDrawable(gradientDrawable, borderSize)))

        val container = binding.rootLayout

        container.apply {
            // Clipping to the FullCurvedOutlineProvider outline is what rounds the card; the
            // GradientBorderDrawable below is built with a corner radius of 0.
            clipToOutline = true

            outlineProvider = FullCurvedOutlineProvider(
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.stage_card_radius)
            )

            // Both border colors come from the same resource, so the border is one solid color,
            // and its width reuses the stage_card_radius dimension.
            background = GradientBorderDrawable(
                backgroundGradientColors = Constants.parseColors(bondingStageData.middleGradient.toColorList()),
                backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                borderGradientColors = intArrayOf(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.stage_border_color),
                    getColorCompat(com.velvonix.tictokgame.core.R.color.stage_border_color)
                ),
                borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                cornerRadius = 0f,
                borderWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.stage_card_radius)
            )
        }

        loadImageWithDefaults(binding.icon, bondingStageData.icon)

        binding.captionText.text = bondingStageData.title

        binding.footerView.apply {

            val widthDp = getDisplayMetrics().widthPixels / getDisplayMetrics().density
            // Takes 55% of the screen width in dp after subtracting 72 dp. For example, a 1080 px
            // screen at density 2.75 is about 392.7 dp, giving (392.7 - 72) × 0.55 ≈ 176.4 dp
            // before dpToPx converts it.
            val calculatedWidth = dpToPx((widthDp - 72F) * 0.55F)

            background = ChamferDrawable(
                dpToPx(16.0f),
                dpToPx(0.0f),
                intArrayOf(getColorCompat(com.velvonix.tictokgame.core.R.color.stage_border_color)),
                Constants.parseColors(bondingStageData.topGradient.toColorList()),
                intArrayOf(getColorCompat(com.velvonix.tictokgame.core.R.color.stage_border_color)),
                dpToPx(16.0f),
                calculatedWidth,
                dpToPx(0.0f),
                66f,
                ChamferDrawable.GradientDirection.TopToBottom
            )
            // A 180 degree rotation turns the footer strip upside down and also mirrors it left to
            // right.
            rotation = 180f
        }

        binding.divider.apply {

            background = ChamferDrawable(
                dpToPx(16.0f),
                dpToPx(0.0f),

                intArrayOf(getColorCompat(com.velvonix.tictokgame.core.R.color.stage_border_color)),
                Constants.parseColors(bondingStageData.bottomGradient.toColorList()),
                intArrayOf(getColorCompat(com.velvonix.tictokgame.core.R.color.stage_border_color)),
                dpToPx(16.0f),
                dpToPx(50.0f),
                dpToPx(0.0f),
                66f,
                ChamferDrawable.GradientDirection.TopToBottom
            )
            // rotationY only mirrors the divider left to right, unlike the full rotation on the
            // footer.
            rotationY = 180f
        }

        // Only the title is checked for null; valueText shows subTitle in every case.
        if (bondingStageData.header.title != null) {
            binding.headerTitle.visible()
            binding.headerTitle.text = bondingStageData.header.title
        } else {
            binding.headerTitle.gone()
        }

        binding.valueText.text = bondingStageData.header.subTitle

        binding.titleText.text = bondingStageData.desc

        // Only the first two benefits are shown: a list of three fills benefits1 and benefits2 and
        // ignores the third, and an empty list hides both views.
        when (bondingStageData.benefits.size) {
            0 -> {
                binding.benefits2.gone()
                binding.benefits1.gone()
            }
            1 -> {
                binding.benefits2.gone()
                binding.benefits1.visible()
                binding.benefits1.text = bondingStageData.benefits[0]
            }
            else -> {
                binding.benefits2.visible()
                binding.benefits1.visible()
                binding.benefits1.text = bondingStageData.benefits[0]
                binding.benefits2.text = bondingStageData.benefits[1]
            }
        }

    }


}
