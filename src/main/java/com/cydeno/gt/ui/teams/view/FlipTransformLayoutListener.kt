/*
 * On the first layout change it sees, this listener removes itself and animates the target's
 * horizontal scale to 1, pivoting on the target's centre.
 */
package com.cydeno.gt.ui.teams.view

import android.view.View

class FlipTransformLayoutListener(
    private val target: View
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        self: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        self.removeOnLayoutChangeListener(this)
        // The pivot is set here because the target's width is known only after layout.
        target.pivotX = target.width / 2f
        target.animate()
            .scaleX(1f)
            .start()
    }
}
