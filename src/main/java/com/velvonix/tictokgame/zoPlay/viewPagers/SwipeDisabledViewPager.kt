package com.velvonix.tictokgame.zoPlay.viewPagers

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * The home pager: pages change only through the top and bottom navigation (setCurrentItem),
 * never by a swipe, unless [isSwipeEnabled] is set.
 */
class SwipeDisabledViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    var isSwipeEnabled: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
        isSwipeEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean =
        isSwipeEnabled && super.onTouchEvent(ev)
}
