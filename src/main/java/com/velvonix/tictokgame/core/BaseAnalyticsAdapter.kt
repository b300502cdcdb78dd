/*
 * Adapter base that reports an item-viewed analytics event when a row is at least 40 percent
 * visible. Holders join a pending set when attached to the window, after inserted positions are
 * laid out, or on resetTracking. They leave it on detach or, unless shouldKeepTracking is true,
 * once their event fires. checkVisibleItems walks that set after the first layout, when scrolling
 * settles or goes idle, and after inserts. Listeners and the observer are registered in
 * onAttachedToRecyclerView only when isAnalyticsEnabled returns true.
 */
package com.velvonix.tictokgame.core

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.analytics.EventType
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.LogCydeNoAnalyticsEvent
import com.velvonix.tictokgame.utils.post
import com.velvonix.tictokgame.utils.postWhenStarted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseAnalyticsAdapter<T: RecyclerView.ViewHolder>() : BaseGenericAdapter<T>() {

    /**
     * Holders still waiting for their view event; this is not a record of the ones already
     * reported.
     */
    private val viewedHolders = mutableSetOf<T>()
    /**
     * Set only between onAttachedToRecyclerView and onDetachedFromRecyclerView; while it is null,
     * resetTracking does nothing and insert callbacks find no holders.
     */
    private var recyclerView: RecyclerView? = null
    private val visibilityChecker = VisibilityChecker()

    /**
     * Checks the visible items once, after the next layout pass.
     */
    private val layoutChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Removing itself first makes this one check per attachment rather than one per
            // layout.
            recyclerView?.removeOnLayoutChangeListener(this)
            checkVisibleItems()
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Dragging is ignored; a fling is checked when it starts settling and again when it
            // goes idle.
            if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                checkVisibleItems()
            }
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            if (isAnalyticsEnabled()) {
                recyclerView?.let { rv ->
                    rv.findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                        rv.postWhenStarted(lifecycle) {
                            for (i in positionStart until positionStart + itemCount) {
                                (recyclerView?.findViewHolderForAdapterPosition(i) as? T)?.let { newHolder ->
                                    viewedHolders.add(newHolder)
                                }
                            }
                            checkVisibleItems()
                        }
                    }
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        if (isAnalyticsEnabled()) {
            recyclerView.addOnLayoutChangeListener(layoutChangeListener)
            recyclerView.addOnScrollListener(scrollListener)
            registerAdapterDataObserver(dataObserver)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
        if (isAnalyticsEnabled()) {
            viewedHolders.clear()
            recyclerView.removeOnLayoutChangeListener(layoutChangeListener)
            recyclerView.removeOnScrollListener(scrollListener)
            unregisterAdapterDataObserver(dataObserver)
        }
    }

    override fun onViewAttachedToWindow(holder: T) {
        super.onViewAttachedToWindow(holder)
        // Re-attached holders become pending again, so a row scrolled back into view can report
        // once more.
        if (isAnalyticsEnabled()) viewedHolders.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: T) {
        super.onViewDetachedFromWindow(holder)
        if (isAnalyticsEnabled()) viewedHolders.remove(holder)
    }

    open fun fireItemViewedEvent(viewHolder: T) {
        // The position is read before launching because the holder may be rebound by the time the
        // coroutine runs.
        val position = viewHolder.absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        BaseUI.scope.launch(Dispatchers.Default) {
            val viewEvent = EventType.VIEW.type
            val extras = Bundle()
            // Runs on Dispatchers.Default, off the main thread, so overrides are called from a
            // background thread.
            val staggeredDetails = getItemAnalyticsData(position)
            extras.putString("item_details", staggeredDetails)
            LogCydeNoAnalyticsEvent(
                viewEvent,
                "item_viewed",
                extras
            ).post()
        }
    }

    /**
     * Read when the adapter attaches to or detaches from the RecyclerView and on every holder
     * attach and detach.
     */
    open fun isAnalyticsEnabled(): Boolean = false
    /**
     * When true, reported holders stay pending and fire again on each later check while they
     * remain visible.
     */
    open fun shouldKeepTracking(): Boolean = false
    open fun getItemAnalyticsData(position: Int): String {
        // Subclasses that enable analytics must override this, or the first reported item throws.
        throw RuntimeException("analytics enabled but getItemAnalyticsData not overridden")
    }

    class VisibilityChecker {
        /**
         * Reused on every call instead of allocating a Rect per check.
         */
        private val visibleRect = Rect()

        fun isVisibleEnough(child: View?, minVisibleRatio: Int): Boolean {
            if (child == null || child.visibility != View.VISIBLE || child.parent == null) return false
            if (!child.getGlobalVisibleRect(visibleRect)) return false
            // Areas are computed as Long so that 100 times a large area cannot overflow Int.
            val rectArea = visibleRect.height().toLong() * visibleRect.width()
            val areaRatio = child.height.toLong() * child.width
            // Example: a 200x100 view with 200x40 visible gives 100*8000 = 800000 against 40*20000
            // = 800000, so it passes at ratio 40; a zero-sized view always fails.
            return areaRatio > 0 && 100 * rectArea >= minVisibleRatio * areaRatio
        }
    }

    /** Starts tracking again: every attached item fires its view event anew once visible enough. */
    fun resetTracking() {
        viewedHolders.clear()
        val rv = recyclerView ?: return
        // Only children currently laid out are re-added; off-screen rows join later through
        // onViewAttachedToWindow.
        for (i in 0 until rv.childCount) {
            @Suppress("UNCHECKED_CAST")
            (rv.getChildViewHolder(rv.getChildAt(i)) as? T)?.let { viewedHolders.add(it) }
        }
        checkVisibleItems()
    }

    fun checkVisibleItems() {
        if (viewedHolders.isEmpty()) {
            return
        }
        // Iterates a copy because reported holders are removed from the live set inside the loop.
        val localSet = HashSet(viewedHolders)
        localSet.forEach { viewHolder ->
            if (visibilityChecker.isVisibleEnough(viewHolder.itemView, 40)){
                if (!shouldKeepTracking()) viewedHolders.remove(viewHolder)
                fireItemViewedEvent(viewHolder)
            }
        }
    }
}
