/*
 * Builds one rotated spoke view for each wheel position from a list of spoke data. Each spoke is
 * inflated detached from its container, given a circular icon and gradient-styled text, assigned a
 * generated id, and turned by its share of the full circle.
 */
package com.velvonix.tictokgame.wof.views.wheelViewStrategies

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.compoundViews.wheelView.SpokeData
import com.velvonix.tictokgame.compoundViews.wheelView.strategies.DataBindStrategy
import com.velvonix.tictokgame.core.databinding.SpokeViewBinding
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.wof.utils.styleGradientText

class FortuneWheelDataBindingStrategies(
    private val spokes: List<SpokeData>,
    private val offsetAngle: Int
) : DataBindStrategy {

    override fun createView(
        context: Context,
        spinnerBaseContainer: ConstraintLayout,
        position: Int
    ): View? {
        // The step is exact, as the spoke's place on the wheel: 6 spokes give 60 degrees and
        // position 2 is turned 120; 7 spokes give 51.43.
        val rotation = 360f / spokes.size * position
        // position must lie in 0 until spokes.size; an empty list or an index out of range makes
        // this lookup throw.
        val spokeData = spokes[position]
        val icon = spokeData.icon
        val text = spokeData.text
        val colors = spokeData.colors
        val type = spokeData.gradientType

        val binding =
            SpokeViewBinding.inflate(LayoutInflater.from(context), spinnerBaseContainer, false)
        binding.ivSpokeIcon.loadImage(icon, isCircular = true)
        binding.tvSpokeText.styleGradientText(text, colors, type)
        // A fresh id per spoke keeps views inflated from the same layout from sharing one id
        // inside the container.
        binding.root.id = View.generateViewId()
        binding.root.rotation = rotation
        return binding.root
    }

    override fun getStyleId(): Int {
        return spokes.size
    }

    override fun getLayoutId(): Int {
        return offsetAngle
    }

}
