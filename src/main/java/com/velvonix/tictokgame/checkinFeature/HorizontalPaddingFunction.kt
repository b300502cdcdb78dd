/*
 * Wraps the fragment as a (Float) -> Float that maps a given parent width to the fragment's
 * adjusted horizontal padding.
 */
package com.velvonix.tictokgame.checkinFeature

private class HorizontalPaddingFunction(
    private val fragment: DailyCheckInDialogFragment
) : (Float) -> Float {

    override fun invoke(parentWidth: Float): Float {
        return fragment.getAdjustedHorizontalPadding(parentWidth)
    }
}
