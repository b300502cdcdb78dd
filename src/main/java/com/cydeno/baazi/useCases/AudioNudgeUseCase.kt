/*
 * Sizes and places a square nudge view from a ToolTipInfo, then shows a text tooltip anchored to
 * it. Each call runs AudioTooltip.dismiss first, so a ToolTipInfo with isVisible false only clears
 * the current tooltip.
 */
package com.cydeno.baazi.useCases

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.view.tooltip.AudioTooltip
import com.cydeno.gameBloc.model.unityrequest.GravityType
import com.cydeno.gameBloc.model.unityrequest.ToolTipInfo

class AudioNudgeUseCase() {

    fun showNudge(nudgeView: View, lifecycle: Lifecycle, toolTipInfo: ToolTipInfo) {
        AudioTooltip.dismiss(lifecycle)
        if (toolTipInfo.isVisible) {
            val layParams = nudgeView.layoutParams as ViewGroup.MarginLayoutParams
            var nudgeX = toolTipInfo.position.x
            var nudgeY = toolTipInfo.position.y
            // The side length is the sum of three dimension resources, truncated to whole pixels,
            // and is used for both width and height.
            val nudgeSize =
                (getDimensionPx(R.dimen.a2) + getDimensionPx(R.dimen.j2) + getDimensionPx(R.dimen.b2)).toInt()
            // For RIGHT or BOTTOM the given point marks the far edge, so it moves back by the full
            // size: x 500 with size 48 gives marginStart 452.
            when (toolTipInfo.gravity) {
                GravityType.RIGHT -> nudgeX -= nudgeSize.toDouble()
                GravityType.BOTTOM -> nudgeY -= nudgeSize.toDouble()
                else -> {}
            }
            layParams.marginStart = nudgeX.toInt()
            layParams.topMargin = nudgeY.toInt()
            layParams.width = nudgeSize
            layParams.height = nudgeSize
            nudgeView.layoutParams = layParams
            // The exhaustive when maps every GravityType to an Android Gravity value for the
            // tooltip side.
            val gravity = when (toolTipInfo.gravity) {
                GravityType.RIGHT -> Gravity.END
                GravityType.BOTTOM -> Gravity.BOTTOM
                GravityType.TOP -> Gravity.TOP
                GravityType.LEFT -> Gravity.START
            }
            AudioTooltip.showTooltip(
                nudgeView,
                toolTipInfo.text,
                gravity,
                lifecycle,
                true
            )
        }
    }
}
