/*
 * A one-shot layout listener: on the target view's first layout change it unregisters itself, then
 * compares the target's x with the bar's highlight x. If the target has no width yet or the
 * highlight sits elsewhere, it asks the bar to animate the highlight from the model.
 */
package com.velvonix.tictokgame.compundViews

import android.view.View
import com.velvonix.tictokgame.data.model.BottomTabsModel

class BottomHighlightLayoutListener(
    private val targetView: View,
    private val bar: NewHomeBottomBar,
    private val model: BottomTabsModel,
    private val onDone: () -> Unit
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing itself first means the check runs once, so later layout passes cannot start
        // another animation.
        targetView.removeOnLayoutChangeListener(this)
        val isCorrectPosition = targetView.width != 0 && targetView.x == bar.binding.bottomHighlight.x
        if (!isCorrectPosition) {
            // onDone is reached only through the animation's completion callback, so it never
            // fires when the highlight already matches.
            bar.animateBottomHighlightFrom(model) {
                onDone()
            }
        }
    }
}

/** The bottom bar's highlight: the slider that moves under the selected tab. */
val com.velvonix.tictokgame.databinding.LayoutHomeBottomBarWithItemsNewBinding.bottomHighlight: android.widget.FrameLayout
    get() = clSlider
