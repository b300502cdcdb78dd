/*
 * Lets a chat row be dragged right to trigger a reply-style action, drawing an icon in the space
 * the row uncovers as it moves. ItemTouchHelper calls getMovementFlags, which stores the row's
 * view, then onChildDraw on each frame, which moves the row, registers a touch listener and calls
 * drawIcon. The listener notices the finger lifting, fires the action past a threshold, and makes
 * convertToAbsoluteDirection refuse the swipe once so the row returns to place. The row view, icon
 * progress and haptic flags are shared across these calls and reset when the row is back at zero.
 */
package com.velvonix.tictokgame.ui.chatRoom.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.dpToPx
import com.zoplay.entertainment.R
import kotlin.math.abs
import kotlin.math.min

class MessageSwipeController(
    context: Context,
    private val actions: SwipeControllerActions
) : ItemTouchHelper.Callback() {

    companion object {
        const val rightSwipeFlag = ItemTouchHelper.RIGHT
        /**
         * Rows moved less than this show the icon fading out rather than in.
         */
        private val iconShowOffset = 30.dpToPx()
        /**
         * Release at or beyond this translation fires the action, and crossing it triggers the
         * one-time haptic tap.
         */
        private val actionThreshold = 100.dpToPx()
        /**
         * Rows stop following the finger near this offset, and the icon's x position stops moving
         * here.
         */
        private val maxSwipeOffset = 130.dpToPx()

        private val iconCenterX = maxSwipeOffset / 2

        private val iconPadding = getDimensionPx(R.dimen.margin_10)

        private fun Int.dpToPx(): Int = dpToPx(this * 1.0f).toInt()
    }

    /**
     * Set in getMovementFlags, which ItemTouchHelper calls before any draw, so onChildDraw and
     * drawIcon can read it.
     */
    private lateinit var viewHolderView: View
    private var lastDx = 0f
    private var icon: Drawable? = AppCompatResources.getDrawable(context, R.drawable.ic_loading_placeholder)
    private var iconProgress = 0f
    private var lastFrameTime = 0L
    private var swipeEnded = false
    private var hapticPerformed = false
    private var hapticArmed = false
    private var currentViewHolder: RecyclerView.ViewHolder? = null
    private var verticalOffset: Float = 0F

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {

        // Keeps the most recently queried row so drawing and touch handling read its translation.
        viewHolderView = viewHolder.itemView
        return makeMovementFlags(
            0,
            rightSwipeFlag,
        )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Rows are never reordered.
        return false
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Re-registers the listener on each swipe frame, replacing the previous one, so the
            // current view holder is the one reported on release.
            attachTouchListener((recyclerView), viewHolder)
        }

        // The row follows the finger only while below the cap or when the finger moves back left;
        // otherwise its translation is left as is, so it stalls near 130 dp.
        if (viewHolderView.translationX < 130.dpToPx() || dX < lastDx) {
            super.onChildDraw(
                c,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
            lastDx = dX
            // Haptics are armed only once the row has actually been moved by this callback.
            hapticArmed = true
        }

        currentViewHolder = viewHolder

        drawIcon(c)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    @SuppressLint("ClickableViewAccessibility")
    fun attachTouchListener(view: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        view.setOnTouchListener { touchedView, event ->
            handleTouch(viewHolder, touchedView, event)
        }
    }

    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        // Right after a release the swipe is refused once, so ItemTouchHelper does not swipe the
        // row away and it animates back; clearing the flag lets the next gesture use the normal
        // flags.
        if (swipeEnded) {
            swipeEnded = false
            return 0
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    private fun handleTouch(
        viewHolder: RecyclerView.ViewHolder,
        view: View,
        event: MotionEvent
    ): Boolean {
        // Recomputed on every event, so it is true only for the event that ends the gesture.
        swipeEnded = event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP
        swipeEnded.let {
            if (it && abs(viewHolderView.translationX) >= actionThreshold) {
                actions.onSwipeAction(viewHolder.adapterPosition)
            }
        }
        // Returning false leaves the event for RecyclerView and ItemTouchHelper to handle as
        // usual.
        return false
    }

    fun drawIcon(canvas: Canvas) {
        currentViewHolder?.let {
            val currentItemViewTransactionX = viewHolderView.translationX

            val currentTime = System.currentTimeMillis()
            // Frame time is capped at 17 ms, so each frame moves progress by at most 17/180, about
            // 0.094, and the fade takes about 11 frames even after a long pause; the first frame,
            // with lastFrameTime 0, uses the full 17.
            val dt = min(17L, currentTime - lastFrameTime)
            lastFrameTime = currentTime
            val showing = currentItemViewTransactionX >= iconShowOffset

            if (showing) {
                if (iconProgress < 1f) {
                    iconProgress += dt / 180f
                    if (iconProgress > 1f) {
                        iconProgress = 1f
                    } else {
                        // Requests another frame until the fade-in finishes.
                        viewHolderView.invalidate()
                    }
                }
            } else if (currentItemViewTransactionX <= 0f) {
                // A row back at rest resets progress and both haptic flags for the next gesture.
                iconProgress = 0f
                hapticArmed = false
                hapticPerformed = false
            } else if (iconProgress > 0f) {
                iconProgress -= dt / 180f
                // Fading out snaps to zero below 0.1 to avoid a last near-invisible frame.
                if (iconProgress < 0.1f) {
                    iconProgress = 0f
                } else {
                    viewHolderView.invalidate()
                }
            }

            val iconScale: Float
            val alpha: Float
            if (showing) {
                if (iconProgress <= 0.8f) {
                    // Scale overshoots to 1.2 at progress 0.8, then settles to 1.0 at 1; e.g.
                    // progress 0.4 gives 0.6, and 0.9 gives 1.1.
                    iconScale = 1.2f * (iconProgress / 0.8f)
                } else {
                    iconScale = 1.2f - 0.2f * ((iconProgress - 0.8f) / 0.2f)
                }
                // Reaches full opacity at progress 0.8; progress 0.4 gives alpha 127.
                alpha = min(255f, 255 * (iconProgress / 0.8f))
            } else {
                iconScale = iconProgress
                alpha = min(255f, 255 * iconProgress)
            }

            icon?.alpha = alpha.toInt()

            if (hapticArmed && !hapticPerformed) {
                // Fires once per gesture, when the row first reaches the action threshold.
                if (viewHolderView.translationX >= actionThreshold) {
                    viewHolderView.performHapticFeedback(
                        HapticFeedbackConstants.KEYBOARD_TAP,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                    )
                    hapticPerformed = true
                }
            }

            val x =
                if (viewHolderView.translationX > maxSwipeOffset) iconCenterX else (viewHolderView.translationX / 2).toInt()
            val top = viewHolderView.top
            val y = top + (viewHolderView.measuredHeight / 2) + verticalOffset
            // The icon is a square of half-width iconPadding times the scale, centred on the row's
            // vertical middle.
            icon?.setBounds(
                (x - iconPadding * iconScale).toInt(),
                (y - iconPadding * iconScale).toInt(),
                (x + iconPadding * iconScale).toInt(),
                (y + iconPadding * iconScale).toInt()
            )
            icon?.draw(canvas)
            // Alpha goes back to opaque so the faded value does not stay on the drawable after
            // this frame.
            icon?.alpha = 0xff
        }
    }


    fun setIcon(drawable: Drawable) {
        this.icon = drawable
    }
}
