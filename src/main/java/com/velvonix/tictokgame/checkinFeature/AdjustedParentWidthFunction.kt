/*
 * Wraps the dialog fragment as a () -> Float that asks the fragment for its adjusted parent width
 * on every call and caches nothing.
 */
package com.velvonix.tictokgame.checkinFeature

private class AdjustedParentWidthFunction(
    private val fragment: DailyCheckInDialogFragment
) : () -> Float {

    override fun invoke(): Float {
        return fragment.getAdjustedParentWidth()
    }
}
