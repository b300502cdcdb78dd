/*
 * Card view that the player drags up, taps or flings to play, passing the play to
 * AnimationHelper.dealCard. A caller binds a listener, index and turn, then calls
 * setTouchEnabled(true); until then every touch is ignored and left to the parent. onTouchEvent
 * first feeds each event to the gesture detector, where a fling deals the card. It then tracks
 * DOWN, MOVE and UP in touchState to deal on an upward drag past dragLimit or on a tap.
 * animationInProgress is set from outside and blocks the drag and tap deals.
 */
package com.velvonix.tictokgame.callBreakTutorial

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.zoplay.entertainment.R

class DraggableFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {


    /**
     * Any fling, in any direction, deals the card.
     */
    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {


            override fun onFling(
                e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
            ): Boolean {

                AnimationHelper.dealCard(this@DraggableFrameLayout)

                return true
            }

        })

    /**
     * Holds the view's y minus the finger's rawY at DOWN, so rawY plus this offset is where the
     * view's top would sit. For example, y 1500 and rawY 1550 give -50, and a finger at 1400 then
     * gives 1350.
     */
    private var touchOffsetY: Float = 0f
    var listener: CardAnimationListener? = null
    var index: Int = -1
        private set
    var turn: Int = 0
        private set
    private var touchEnabled: Boolean = false
    /**
     * Last handled action, or -1 before any touch.
     */
    private var touchState = -1
    var animationInProgress: Boolean = false

    // A card dragged above this screen position gets dealt
    private val dragLimit: Float =
        (getDisplayMetrics2().heightPixels -
            getDimensionPx(R.dimen.dimen_72)).toFloat()

    fun bind(
        listener: CardAnimationListener, index: Int, turn: Int = 0
    ) {
        this.listener = listener
        this.index = index
        this.turn = turn
    }

    fun setTouchEnabled(enable: Boolean) {
        this.touchEnabled = enable
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {


        if (!touchEnabled) {
            return false
        }
        event?.let {
            gestureDetector.onTouchEvent(it)
        }

        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchOffsetY = (this.y - event.rawY)
                touchState = MotionEvent.ACTION_DOWN
                // Returning true on DOWN keeps the later MOVE and UP events coming to this view.
                return true
            }

            MotionEvent.ACTION_MOVE -> {


                // Only the first MOVE after DOWN is checked, because touchState becomes MOVE right
                // after it. A drag must therefore cross dragLimit on that first step.
                if (touchState == MotionEvent.ACTION_DOWN && !animationInProgress) {
                    if (event.rawY + touchOffsetY < dragLimit) {

                        AnimationHelper.dealCard(
                            this@DraggableFrameLayout,
                        )
                    }
                }
                touchState = MotionEvent.ACTION_MOVE
                return true
            }

            MotionEvent.ACTION_UP -> {

                // A DOWN followed directly by UP, with no MOVE, counts as a tap and deals the
                // card.
                if (touchState == MotionEvent.ACTION_DOWN && !animationInProgress) {

                        AnimationHelper.dealCard(
                            this@DraggableFrameLayout,
                        )

                }

                return true
            }

            else -> return false
        }
    }

}
