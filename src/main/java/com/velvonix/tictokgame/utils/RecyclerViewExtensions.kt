/*
 * Runs two kinds of looping horizontal auto-scroll on a RecyclerView as coroutines launched in a
 * Lifecycle's coroutineScope, so they end with that lifecycle. All state lives in view tags: the
 * stepped auto-scroll job, the slow-scroll job, the stored target position and one touch listener
 * that both kinds share. Each step delays, scrolls, then calls its internal function again, which
 * cancels the stored job of that kind and stores a freshly launched one, so one job per kind is
 * tracked. The stop functions cancel the tracked job and detach the shared listener.
 */
package com.velvonix.tictokgame.utils

import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.cydeno.logger.WLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Number of pixels to scroll during slow auto-scroll steps. */
private val SLOW_SCROLL_OFFSET = 90f.dpToPx().toInt()

/*
 * Extension functions for RecyclerView to handle auto-scrolling functionality.
 * Scroll jobs, the touch listener and the scroll position are kept in view tags.
 */

private fun RecyclerView.getAutoScrollListener(): AutoScrollOnItemTouchListener? {
    return getTag(R.id.Q4) as AutoScrollOnItemTouchListener?
}

private fun RecyclerView.getAutoScrollJob(): Job? {
    return getTag(R.id.N4) as Job?
}

private fun RecyclerView.getStoredScrollPosition(): Int {
    // Returns 0 when the tag was never set.
    return getTag(R.id.O4) as Int? ?: 0
}

/**
 * Unlike the other tag accessors, this getter and its setter are public.
 */
fun RecyclerView.getSlowScrollJob(): Job? {
    return getTag(R.id.P4) as Job?
}

private fun RecyclerView.setAutoScrollListener(listener: AutoScrollOnItemTouchListener?) {
    setTag(R.id.Q4, listener)
}

private fun RecyclerView.setAutoScrollJob(job: Job?) {
    setTag(R.id.N4, job)
}

private fun RecyclerView.setStoredScrollPosition(v: Int) {
    setTag(R.id.O4, v)
}

fun RecyclerView.setSlowScrollJob(job: Job?) {
    setTag(R.id.P4, job)
}


/**
 * Starts continuous auto-scrolling of the RecyclerView.
 * 
 * @param autoScrollCountDown Delay in milliseconds before each scroll step
 * @param addTouchListener Whether to add an AutoScrollOnItemTouchListener (default: true)
 * @param lifecycle Optional lifecycle for coroutine scope (auto-detected if null)
 */
fun RecyclerView.startScrolling(
    autoScrollCountDown: Long,
    addTouchListener: Boolean = true,
    lifecycle: Lifecycle? = null
) {
    // An explicit lifecycle wins over the view tree's; if neither exists, nothing is registered or
    // started.
    val lifecycleOwner = lifecycle ?: this.findViewTreeLifecycleOwner()?.lifecycle
    if (lifecycleOwner == null) {
        WLogger.tag("startScrolling").logDebug { "unable to find Lifecycle for recyclerView :$this" }
        return
    }

    if (addTouchListener) {
        val existingListener = getAutoScrollListener()
        val onItemTouchListener = existingListener ?: AutoScrollOnItemTouchListener(context)
        setAutoScrollListener(onItemTouchListener)
        // Removing before adding keeps a reused listener from being registered twice.
        removeOnItemTouchListener(onItemTouchListener)
        addOnItemTouchListener(onItemTouchListener)
    }

    startAutoScrollInternal(lifecycleOwner, autoScrollCountDown)
}

private fun RecyclerView.startAutoScrollInternal(
    lifecycle: Lifecycle,
    autoScrollCountDown: Long
) {
    // When called from inside the running job, this cancels the finishing job itself; the
    // replacement is launched in the lifecycle scope, not as its child.
    getAutoScrollJob()?.cancel()
    setAutoScrollJob(lifecycle.coroutineScope.launch {
        delay(autoScrollCountDown)
        if (isActive) {
            // A positive direction asks whether the list can still move toward its end.
            if (!this@startAutoScrollInternal.canScrollHorizontally(2)) {
                setStoredScrollPosition(0)
                this@startAutoScrollInternal.smoothScrollToPosition(getStoredScrollPosition())
                // Only loop if adapter has items
                if ((adapter?.itemCount ?: -1) > 0) {
                    startAutoScrollInternal(lifecycle, autoScrollCountDown)
                }
            } else {
                val viewLayout = this@startAutoScrollInternal.layoutManager as? LinearLayoutManager
                // -1 when no item is visible or the layout manager is not a LinearLayoutManager,
                // which ends the loop.
                val pos = viewLayout?.findFirstVisibleItemPosition() ?: -1
                if (pos != -1) {
                    setStoredScrollPosition(pos)
                    // Targets the item after the first visible one, e.g. first visible 3 gives
                    // stored position 4.
                    setStoredScrollPosition(getStoredScrollPosition() + 1)
                    this@startAutoScrollInternal.smoothScrollToPosition(getStoredScrollPosition())
                    startAutoScrollInternal(lifecycle, autoScrollCountDown)
                }
            }
        }
    })
}


/**
 * Starts slow scrolling: every step scrolls by 90dp over 7500ms.
 * The lifecycle is taken from the view tree.
 */
fun RecyclerView.startSlowScrolling() {
    val lifecycleOwner = this.findViewTreeLifecycleOwner()?.lifecycle
    if (lifecycleOwner == null) {
        WLogger.tag("startSlowScrolling").logDebug { "unable to find Lifecycle for recyclerView :$this" }
        return
    }

    val existingListener = getAutoScrollListener()
    val onItemTouchListener = existingListener ?: AutoScrollOnItemTouchListener(context)
    setAutoScrollListener(onItemTouchListener)
    removeOnItemTouchListener(onItemTouchListener)
    addOnItemTouchListener(onItemTouchListener)

    // Each step moves SLOW_SCROLL_OFFSET pixels over 7500ms.
    startSlowScrollingInternal(lifecycleOwner, SLOW_SCROLL_OFFSET, 7500L)
}

private fun RecyclerView.startSlowScrollingInternal(
    lifecycle: Lifecycle,
    scrollOffset: Int,
    autoScrollCountDown: Long
) {
    getSlowScrollJob()?.cancel()
    setSlowScrollJob(lifecycle.coroutineScope.launch {
        delay(10)
        if (isActive) {
            if (!this@startSlowScrollingInternal.canScrollHorizontally(2)) {
                // End reached: jump back to the first item
                this@startSlowScrollingInternal.scrollToPosition(0)
                startSlowScrollingInternal(lifecycle, scrollOffset, autoScrollCountDown)
            } else {
                this@startSlowScrollingInternal.smoothScrollBy(
                    scrollOffset,
                    0,
                    LinearInterpolator(),
                    autoScrollCountDown.toInt()
                )
                // Waits out the animation so the next step starts when this one ends.
                delay(autoScrollCountDown)
                startSlowScrollingInternal(lifecycle, scrollOffset, autoScrollCountDown)
            }
        }
    })
}


/**
 * Stops auto-scrolling and cleans up associated resources.
 */
fun RecyclerView.stopAutoScrolling() {
    getAutoScrollJob()?.cancel()
    setAutoScrollJob(null)
    // This listener is also the one slow scrolling uses, so it is detached from both.
    getAutoScrollListener()?.let { removeOnItemTouchListener(it) }
    setAutoScrollListener(null)
}


/**
 * Stops slow scrolling and cleans up associated resources.
 */
fun RecyclerView.stopSlowScrolling() {
    getSlowScrollJob()?.cancel()
    getAutoScrollListener()?.let { removeOnItemTouchListener(it) }
    setAutoScrollListener(null)
    setSlowScrollJob(null)
}
