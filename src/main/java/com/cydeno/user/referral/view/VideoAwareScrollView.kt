/*
 * A scroll view that ignores touches landing in a top band of its content, so those touches are
 * neither intercepted nor used for scrolling.
 */
package com.cydeno.user.referral.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getDimensionPx

internal class VideoAwareScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ScrollView(context, attrs) {

    private val videoAreaOffset = getDimensionPx(R.dimen.a0).toInt()

    // Touches inside the top video area are left to the video view
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // ev.y is relative to the view, so adding scrollY gives the content position. For example,
        // with scrollY 100 and ev.y 50 the position is 150.
        return if (ev.y + scrollY > videoAreaOffset)
            super.onInterceptTouchEvent(ev)
        else
            false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (ev.y + scrollY > videoAreaOffset)
            super.onTouchEvent(ev)
        else
            false
    }
}
