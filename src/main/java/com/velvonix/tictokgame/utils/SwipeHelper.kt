/*
 * Reveals tappable colored icon buttons behind a RecyclerView row as it is swiped left, as an
 * ItemTouchHelper callback. onChildDraw builds each row's button list through
 * instantiateUnderlayButton, caches it in buttonsBuffer and paints it into the area the row
 * uncovers. onSwiped makes the swiped row's cached list the active buttons, which the gesture
 * listener hit-tests for taps. Positions of rows that stop being the swiped one go into
 * removeQueue, and processRemoveQueue reports them to the adapter as removals. The lateinit fields
 * buttons, gestureDetector, recyclerView and removeQueue must be assigned before any callback
 * reads them, or Kotlin throws on access.
 */
package com.velvonix.tictokgame.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

abstract class SwipeHelper protected constructor() : ItemTouchHelper.SimpleCallback(0, 0) {
    internal lateinit var buttons: MutableList<MyButton>
    internal lateinit var gestureDetector: GestureDetector
    internal var swipedPosition: Int = 0
    private var buttonWidth = 0
    internal lateinit var recyclerView: RecyclerView
    private val buttonsBuffer: MutableMap<Int, MutableList<MyButton>> = HashMap()
    internal lateinit var removeQueue: SwipeHelperRemoveQueue
    private var totalButtonWidth = 0f

    abstract fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder?, underlayButtons: MutableList<MyButton>,
    )

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position: Int = viewHolder.bindingAdapterPosition
        // When a different row is swiped, the previously swiped position is queued once for
        // removal; because swipedPosition starts at 0, the first swipe of row 3 queues position 0.
        if (swipedPosition != position) removeQueue.addIfAbsent(swipedPosition)
        swipedPosition = position

        // The list cached while this row was drawn becomes the active set; with no cache entry,
        // the current active list is emptied so no taps hit stale buttons.
        if (buttonsBuffer.containsKey(swipedPosition))
            buttons = buttonsBuffer.get(swipedPosition)!!
        else buttons.clear()

        // Emptying the cache makes every row rebuild its buttons on its next left-swipe draw.
        buttonsBuffer.clear()
        // Half the total button width, for example 3 buttons of width 200 give 300f, which
        // getSwipeThreshold returns.
        totalButtonWidth = (0.5f * buttons.size * buttonWidth)

        processRemoveQueue()
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return totalButtonWidth
    }

    /**
     * A fling must be five times faster than the default before it counts as a swipe.
     */
    override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
        return defaultValue * 5
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return defaultValue * 0.1f
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        val pos: Int = viewHolder.bindingAdapterPosition
        val itemView: View = viewHolder.itemView
        var cdX = dX
        // A negative adapter position means the row has no valid position; it is recorded so the
        // touch listener ignores touches, and the frame is not drawn or translated.
        if (pos < 0) {
            swipedPosition = pos
            return
        }

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Only leftward swipes (negative dX) show buttons; rightward motion reaches super
            // unchanged.
            if (cdX < 0) {
                var buffer: MutableList<MyButton> = ArrayList()
                if (!buttonsBuffer.containsKey(pos)) {
                    instantiateUnderlayButton(viewHolder, buffer)
                    buttonsBuffer.put(pos, buffer)
                } else {
                    buffer = buttonsBuffer.get(pos)!!
                }
                // Scale the swipe distance by the number of buttons relative to the item width
                cdX = buffer.size * cdX * buttonWidth / itemView.width
                drawButtons(c, itemView, buffer, pos, cdX)
            }
        }

        // Passing the scaled cdX moves the row only as far as the drawn button strip.
        super.onChildDraw(c, recyclerView, viewHolder, cdX, dY, actionState, isCurrentlyActive)
    }

    /**
     * Splits the uncovered width equally and lays buttons out leftward from the row's right edge,
     * so the first list entry is rightmost; dX -200 with 2 buttons gives slots of 100 each.
     */
    private fun drawButtons(
        c: Canvas,
        itemView: View,
        buffer: MutableList<MyButton>,
        pos: Int,
        dX: Float,
    ) {
        var right: Int = itemView.right
        val dButtonWidth: Float = -1 * dX / buffer.size
        for (button: MyButton in buffer) {
            val left: Float = (right - dButtonWidth)
            button.draw(
                c,
                RectF(left, itemView.top.toFloat(), right.toFloat(), itemView.bottom.toFloat()),
                pos
            )
            // Truncating left to Int means rounding losses add up across buttons.
            right = left.toInt()
        }
    }

    /**
     * A BitmapDrawable's bitmap is scaled to 160 by 160 pixels; any other drawable is rasterized
     * at its intrinsic size, and a drawable reporting no intrinsic size (-1) makes createBitmap
     * throw.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            return Bitmap.createScaledBitmap(
                drawable.bitmap,
                160, 160, true
            )
        }
        val bitmap: Bitmap = Bitmap.createBitmap(
            drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
            Bitmap.Config.ARGB_8888
        )
        val canvas: Canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Inner so it can call the outer drawableToBitmap; bounds and position stay unset until the
     * first draw.
     */
    inner class MyButton(
        private val drawable: Drawable,
        private val color: Int,
        private val clickListener: MyButtonClickListener,
    ) {
        private var position: Int = 0
        private var bounds: RectF? = null

        /**
         * Hit-tests against the rectangle from the last draw, so it returns false until drawn, and
         * it reports the position of the row it was drawn for.
         */
        fun handleClick(x: Float, y: Float): Boolean {
            if (bounds != null) {
                if (bounds!!.contains(x, y)) {
                    clickListener.onClick(position)
                    return true
                }
            }
            return false
        }

        fun draw(c: Canvas, rectF: RectF, pos: Int) {
            val paint: Paint = Paint().apply { this.color = this@MyButton.color }
            c.drawRect(rectF, paint)
            // apply returns the same Paint, so textPaint is the fill paint recolored white, and it
            // is used for the icon.
            val textPaint: Paint = paint.apply { this.color = Color.WHITE }
            val textBounds: Rect = Rect()
            val scaledTextSize: Float = (rectF.height() / 2.6f)
            // Calculate left and right padding dynamically
            val leftRightPadding: Int = (rectF.width() / 10f).toInt() // Adjusted based on rect width
            textPaint.setTextAlign(Paint.Align.LEFT)
            // Center the icon within the rect bounds
            val x: Float = (rectF.left + rectF.right) / 2f
            val y: Float = (rectF.top + rectF.bottom) / 2f
            // The icon bitmap is rebuilt on every draw.
            val drawableToBitmap: Bitmap = this@SwipeHelper.drawableToBitmap(drawable)
            val w: Int = drawableToBitmap.width / 2
            val h: Int = drawableToBitmap.height / 2
            c.drawBitmap(
                drawableToBitmap,
                x - w,
                y - h,
                textPaint
            )
            // Stored so a later tap can be matched to this rectangle and row.
            this.bounds = rectF
            this.position = pos
        }
    }

    /**
     * Locks on this SwipeHelper and drains the whole queue; entries of -1 or below are dropped,
     * and a null adapter makes the !! throw.
     */
    @Synchronized
    fun processRemoveQueue() {
        while (!removeQueue.isEmpty()) {
            val idx: Int = removeQueue.poll()
            if (idx > -1) recyclerView.adapter!!.notifyItemRemoved(idx)
        }
    }

    /**
     * Receives the adapter position of the row whose button was tapped.
     */
    interface MyButtonClickListener {
        fun onClick(pos: Int)
    }
}
