/*
 * A horizontal row of equal-width segments, one per story, each running its own timed fill
 * animation. startProgress must run first: it sets the count, creates the segments and marks the
 * leading ones as seen. The pause, navigation and hide methods then act on currentPosition, which
 * each segment sets when its animation starts. When a segment's animation ends, the listener gets
 * onComplete if it is the last segment and onNext otherwise.
 */
package com.velvonix.tictokgame.story.library

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.velvonix.tictokgame.core.R

class StoryProgressBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val itemLayoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
    private val items = ArrayList<StoryProgressbarItem>()

    /**
     * Set by each segment's onStart and moved by next2 and previous.
     */
    var currentPosition: Int = 0

    private var itemCount: Int = 0
    private var defaultDuration: Long = 0
    var storyListener: StoryListener? = null

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.StoryProgressBar)
        itemCount = a.getInt(R.styleable.StoryProgressBar_storyItemCount, 1)
        defaultDuration = a.getInt(R.styleable.StoryProgressBar_storyDuration, 2000).toLong()
        a.recycle()
    }

    /**
     * This is true before startProgress has created any segments, since items is still empty.
     */
    private fun isOutOfRange(pos: Int): Boolean {
        return if (pos >= itemCount) true else pos >= items.size
    }

    private fun createCallback(callbackIndex: Int): ProgressCallback {
        return object : ProgressCallback {
            override fun onEnd() {
                // currentPosition holds the segment that started last, so only the final index
                // reports onComplete.
                if (currentPosition + 1 == items.size) {
                    storyListener?.onComplete(callbackIndex)
                } else {
                    storyListener?.onNext(callbackIndex)
                }
            }

            override fun onStart() {
                currentPosition = callbackIndex
                storyListener?.onStoryStart()
            }
        }
    }

    private fun addItems(storyToBeSeen: Int, durationList: List<Long>?) {
        var storyIndexToBeSeen = storyToBeSeen
        // With storyToBeSeen 2, the counter runs 2, 1, 0, so segments 0 to 2 are reset as seen. A
        // value of zero or less marks none.
        if (storyToBeSeen <= 0) {
            storyIndexToBeSeen = -1
        }

        for (i in 0 until itemCount) {
            val p = StoryProgressbarItem(context)
            p.layoutParams = itemLayoutParams
            // durationList needs at least itemCount entries. startProgress makes its size the
            // count.
            p.time = durationList?.get(i) ?: defaultDuration
            p.callback = createCallback(i)
            items.add(p)
            if (storyIndexToBeSeen >= 0) {
                p.reset(true)
                storyIndexToBeSeen--
            }
            addView(p)
        }
    }

    fun clearAnimations() {
        for (pb in items) {
            pb.cancelAnimation()
        }
    }

    fun pauseCurrent() {
        if (isOutOfRange(currentPosition)) return

        items[currentPosition].pauseAnimation()
    }

    fun hideCurrentItem() {
        if (isOutOfRange(currentPosition)) return

        items[currentPosition].clear()
    }

    fun resumeCurrent() {
        if (isOutOfRange(currentPosition)) return

        items[currentPosition].resumeAnimation()
    }

    /**
     * Marks the current segment seen and starts the next one. On the last segment, it only marks
     * that segment seen.
     */
    fun next2() {
        items[currentPosition].reset(true)
        if (currentPosition < items.size - 1) {
            currentPosition += 1
            items[currentPosition].startAnimation()
        }
    }

    /**
     * Resets the current segment to unseen and restarts the one before it. At index 0, the segment
     * is only reset.
     */
    fun previous() {
        items[currentPosition].reset(false)
        if (currentPosition > 0) {
            currentPosition -= 1
            items[currentPosition].startAnimation()
        }
    }

    fun startItem(index: Int) {
        if (isOutOfRange(index)) return
        items[index].startAnimation()
    }

    fun startProgress(progressIndex: Int, durationList: List<Long>?) {
        durationList?.let {
            // Without a list, the count from the storyItemCount attribute and storyDuration are
            // used.
            itemCount = it.size
        }
        addItems(progressIndex, durationList)
    }


    /**
     * Segments before endIndex show as seen and the rest as unseen. Every fill is hidden.
     */
    fun setProgressUpTo(endIndex: Int) {
         items.forEachIndexed { index, storyProgressbarItem ->
            storyProgressbarItem.setSeen(if(index < endIndex) true else false)
        }
    }


}
