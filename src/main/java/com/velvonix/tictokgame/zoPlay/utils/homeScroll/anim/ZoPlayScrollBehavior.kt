package com.velvonix.tictokgame.zoPlay.utils.homeScroll.anim

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children

import com.google.android.material.appbar.AppBarLayout

class ZoPlayScrollBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attrs){

    /**
     * Null until setScrollListener is called, and calls are skipped until then; a later call
     * replaces the earlier listener.
     */
    private var listener: AppBarScrollListener? = null
    /**
     * Finds the first AppBarLayout child of the CoordinatorLayout.
     */
    fun findAppBarLayout(parent: CoordinatorLayout): AppBarLayout? {
        for (child in parent.children) {
            if (child is AppBarLayout) {
                return child
            }
        }
        return null
    }

    /**
     * Sets the app bar scroll listener.
     */
    fun setScrollListener(listener: AppBarScrollListener) {
        this.listener = listener
    }

    private fun updateChildHeight(
        parent: CoordinatorLayout,
        child: View,
        dependency: AppBarLayout
    ): Boolean {

        var updated = false
        val height = parent.height
        // The parent has not been measured yet, so there is no space to fit.
        if (height == 0) {
            return false
        }

        val appBarHeight = dependency.bottom
        // When the app bar bottom reaches or passes the parent height there is no room below it,
        // so the child is left as it is.
        if (height - appBarHeight <= 0) {
            return updated
        }
        // move the child so that its top lines up with the bottom of the app bar
        if (child.top != appBarHeight) {
            // For example, an app bar bottom of 200 and a child top of 0 give an offset of 200,
            // which moves both child edges down.
            val offset = appBarHeight - child.top
            child.offsetTopAndBottom(offset)
            updated = true
        }

        // resize the child to fill the space below the app bar
        val params = child.layoutParams
        // For example, a parent of 1000 and an app bar bottom of 200 give a height of 800.
        val recyclerHeight = height - appBarHeight
        if (params.height != recyclerHeight) {
            params.height = recyclerHeight
            child.layoutParams = params
            updated = true
        }
        // True only when the child was moved or resized.
        return updated
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // the child follows the app bar
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // update anything that depends on the location (y-pos) of the app bar
        return updateChildHeight(parent, child, dependency as AppBarLayout)
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        // lay out the child normally, then fit it below the app bar

        parent.onLayoutChild(child, layoutDirection)

        // With no AppBarLayout child, false is returned and the child keeps its normal layout.
        val appBarLayout = findAppBarLayout(parent) ?: return false
        updateChildHeight(parent, child, appBarLayout)
        return true
    }
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // notify the listener that nested scrolling has started
        listener?.onNestedScrollStarted()
        // The listener is told before this returns, even when the nested scroll is not accepted.
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
    }

}
