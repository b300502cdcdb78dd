package com.velvonix.tictokgame.compoundViews.wheelView.strategies

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Supplies the layout and style resources for the spinner, and may build a custom view that
 * receives the wheelSize.
 */
interface DataBindStrategy {
    fun getLayoutId(): Int

    fun getStyleId(): Int

    /**
     * Returns a custom view for the spinner.
     *
     * @return The custom view, or null when none is provided.
     */
    fun createView(
        context: Context,
        spinnerBaseContainer: ConstraintLayout,
        wheelSize: Int
    ): View?
}
