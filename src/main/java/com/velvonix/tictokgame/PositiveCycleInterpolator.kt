/*
 * A cycle interpolator whose output is made non-negative by taking its absolute value.
 */
package com.velvonix.tictokgame

import android.view.animation.CycleInterpolator
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class PositiveCycleInterpolator protected constructor(cycles: Float) : CycleInterpolator(cycles) {

    /**
     * For example, with one cycle, sin(2π·0.75) = -1 becomes 1, so the motion bounces on one side
     * of its start instead of swinging past it.
     */
    override fun getInterpolation(input: Float): Float {
        return Math.abs(super.getInterpolation(input))
    }
}
