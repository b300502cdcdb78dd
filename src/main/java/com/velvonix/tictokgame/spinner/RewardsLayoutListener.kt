/*
 * Places the streak view's rewards panel once, after the next layout pass. It constrains the panel
 * between the streak progress bar and the task list. It then offsets it from the start so that its
 * centre lines up with the anchor's centre, and shows it.
 */
package com.velvonix.tictokgame.spinner

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.utils.setVisible

internal class RewardsLayoutListener(private val anchor: View, private val streakView: StreakView) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first makes this run once, so the layout pass that the new params trigger
        // does not reposition the panel again.
        v.removeOnLayoutChangeListener(this)

        val clRoot = streakView.rewardsBinding.clRoot

        // Centre the rewards view horizontally on the anchor
        val anchorCenterX = anchor.x + anchor.width / 2
        // Uses clRoot.width, which is only known after layout. Example: anchor.x 100 and width 60
        // give a centre of 130; a panel 80 wide gives an offset of 90.
        val translationX = (anchorCenterX - clRoot.width / 2).toFloat()

        val params = clRoot.layoutParams as ConstraintLayout.LayoutParams
        params.topToBottom = streakView.binding.streakProgress.id
        params.bottomToTop = streakView.binding.tasksList.id
        params.marginStart = translationX.toInt()
        clRoot.layoutParams = params

        clRoot.setVisible()
    }
}
