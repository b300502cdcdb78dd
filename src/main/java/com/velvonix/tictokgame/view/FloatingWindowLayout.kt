package com.velvonix.tictokgame.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A layout that floats over its parent: the user drags it anywhere inside the parent, and on
 * release it settles against the nearer side edge. A touch that does not move is a click and goes
 * to the children as usual.
 */
open class FloatingWindowLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context as Context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    /** The height the window may be dragged within; 0 uses the parent's height. */
    private var screenHeight = 0

    /** Limits vertical dragging to this height (px). */
    fun setScreenHeight(height: Int) {
        screenHeight = height
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = ev.rawX
                downRawY = ev.rawY
                startX = x
                startY = y
                dragging = false
            }
            MotionEvent.ACTION_MOVE ->
                if (abs(ev.rawX - downRawX) > touchSlop || abs(ev.rawY - downRawY) > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val parentView = parent as? View ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startX = x
                startY = y
            }
            MotionEvent.ACTION_MOVE -> {
                dragging = true
                x = (startX + event.rawX - downRawX).coerceIn(0f, (parentView.width - width).toFloat().coerceAtLeast(0f))
                val areaHeight = if (screenHeight > 0) screenHeight else parentView.height
                y = (startY + event.rawY - downRawY).coerceIn(0f, (areaHeight - height).toFloat().coerceAtLeast(0f))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    val toLeft = x + width / 2f < parentView.width / 2f
                    animate().x(if (toLeft) 0f else (parentView.width - width).toFloat()).setDuration(200L).start()
                    dragging = false
                } else if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
