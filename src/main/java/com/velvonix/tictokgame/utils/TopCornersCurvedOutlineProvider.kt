/*
 * Rounds only a view's top corners by extending the rounded outline radius pixels below the view,
 * so its lower curves fall outside the view.
 */
package com.velvonix.tictokgame.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class TopCornersCurvedOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        outline?.setRoundRect(
            0,
            0,
            view!!.width,
            view.height + radius.toInt(),
            (radius)
        )
    }
}
