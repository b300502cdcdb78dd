/*
 * Draws a progress timeline from a layout binding. applyConfig paints the background segments from
 * a BondingMeterTimelineConfig and then sizes the foreground bar as a fraction of segmentOne's
 * width. The sizing is posted to segmentOne, so it runs after layout has given that view a
 * measured width.
 */
package com.cydeno.priviZa.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.visible
import com.cydeno.priviZa.databinding.BondingMeterTimelineViewBinding
import com.cydeno.priviZa.utils.TimelineBackgroundDrawable

class BondingMeterTimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding:BondingMeterTimelineViewBinding=BondingMeterTimelineViewBinding.inflate(LayoutInflater.from(context), this, true)


    fun applyConfig(
        config: BondingMeterTimelineConfig,
        progress: Float
    ) {
        applyBackgrounds(config)
        binding.segmentOne.background = TimelineBackgroundDrawable(
            config.timelineBackgroundColor,
            config.timelineBackgroundColor,
            config.timelineBackgroundChevronColor
        )
        // Posting defers the width read; if it ran before the first layout, measuredWidth would
        // still be 0 and the bar would be hidden.
        binding.segmentOne.post {
            applyProgress(progress)
        }
    }

    fun applyBackgrounds(config: BondingMeterTimelineConfig) {

        // Stroke color
        binding.segmentThree.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = config.corner
            setColor(
                config.strokeColor
            )
        }

        // Foreground colors
        binding.timelineProgressForeground.background = GradientDrawable().apply {
            cornerRadius = config.corner
            colors = config.timelineForegroundColors
        }

    }

    /**
     * With segmentOne 400 px wide, progress 0.25 gives a 100 px bar; a progress of 0 or less hides
     * the bar instead, and toInt truncates the float width.
     */
    private fun applyProgress(progress: Float) {
        val width = binding.segmentOne.measuredWidth
        val targetWidth = progress * width

        if (targetWidth <= 0f) {
            binding.timelineProgressForeground.gone()
        } else {
            binding.timelineProgressForeground.visible()

            binding.timelineProgressForeground.updateLayoutParams {
                this.width = targetWidth.toInt()
            }
        }
    }
}
