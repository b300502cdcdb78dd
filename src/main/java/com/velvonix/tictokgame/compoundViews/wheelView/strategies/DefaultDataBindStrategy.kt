/*
 * Supplies the data-bind defaults: zero for both the layout and style ids, and no custom view, so
 * createView always returns null.
 */
package com.velvonix.tictokgame.compoundViews.wheelView.strategies

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class DefaultDataBindStrategy : DataBindStrategy {
    override fun getLayoutId(): Int =
        0
    override fun getStyleId(): Int =
        0
    override fun createView(
        context: Context,
        spinnerBaseContainer: ConstraintLayout,
        wheelSize: Int
    ): View? {
        return null
    }
}
