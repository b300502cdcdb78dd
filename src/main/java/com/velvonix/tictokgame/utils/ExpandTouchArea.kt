package com.velvonix.tictokgame.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig

/**
 * Widens the view's touch area inside its parent by the config's pixels on each side, once the
 * parent is laid out. The widened Rect is kept in tag R.id.i6.
 */
fun View.expandTouchArea(config: TouchAreaConfig) {
    val parentView = parent as? View ?: return
    parentView.post {
        val rect = Rect()
        getHitRect(rect)
        rect.top -= config.increaseTopBy
        rect.bottom += config.increaseBottomBy
        rect.left -= config.increaseLeftBy
        rect.right += config.increaseRightBy
        setTag(R.id.i6, rect)
        val composite = parentView.touchDelegate as? TouchDelegateComposite
            ?: TouchDelegateComposite(parentView).also { parentView.touchDelegate = it }
        composite.addDelegate(TouchDelegate(rect, this))
    }
}
