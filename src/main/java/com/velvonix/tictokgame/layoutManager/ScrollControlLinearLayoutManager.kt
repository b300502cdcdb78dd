/*
 * Wraps LinearLayoutManager with a flag that, once cleared through setScrollEnabled, makes both
 * scroll checks return false so the RecyclerView ignores scroll gestures; while set, only the axis
 * matching the constructor orientation reports scrollable.
 */
package com.velvonix.tictokgame.layoutManager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager that can disable scrolling.
 */
class ScrollControlLinearLayoutManager(
    context: Context,
    private val layoutOrientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, layoutOrientation, reverseLayout) {

    private var scrollEnabled = true

    override fun canScrollHorizontally(): Boolean {
        // Compares against the orientation captured at construction, so a later setOrientation
        // call does not change this answer.
        return scrollEnabled && layoutOrientation == RecyclerView.HORIZONTAL
    }

    override fun canScrollVertically(): Boolean {
        return scrollEnabled && layoutOrientation == RecyclerView.VERTICAL
    }

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }
}
