/*
 * Provides a plain View whose drawing is handed to a supplied function; onDraw passes the canvas
 * to it, and nothing is drawn while the function is null.
 */
package com.velvonix.tictokgame.animation

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes

class AnimationGhostView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : View(context, attrSet, defStyleAttr) {

    /**
     * Assigning this property directly does not invalidate; setDrawFunction also triggers a
     * redraw.
     */
    var drawFunction: ((canvas: Canvas) -> Unit)? = null

    /** Sets what the view draws and redraws it. */
    @JvmName("assignDrawFunction")
    fun setDrawFunction(function: ((canvas: Canvas) -> Unit)?) {
        drawFunction = function
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        drawFunction?.invoke(canvas)
    }
}
