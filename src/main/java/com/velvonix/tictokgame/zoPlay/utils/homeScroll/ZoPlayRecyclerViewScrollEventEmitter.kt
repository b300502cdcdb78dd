/*
 * Turns RecyclerView scroll callbacks into ZoPlayScrollEvent signals for one consumer, which is
 * lateinit and must be set before listener is attached. An isScrolling flag limits ScrollStarted
 * to once per gesture: onScrolled sets it on the first vertical movement, and onScrollStateChanged
 * clears it when the list goes idle.
 */
package com.velvonix.tictokgame.zoPlay.utils.homeScroll

import androidx.recyclerview.widget.RecyclerView

import com.velvonix.tictokgame.zoPlay.utils.homeScroll.base.ZoPlayScrollConsumer
import com.velvonix.tictokgame.zoPlay.utils.homeScroll.base.ZoPlayScrollEmitter
import com.velvonix.tictokgame.zoPlay.utils.homeScroll.base.ZoPlayScrollEvent

private class ZoPlayRecyclerViewScrollEventEmitter : ZoPlayScrollEmitter {
    lateinit var consumer: ZoPlayScrollConsumer

    val listener = object : RecyclerView.OnScrollListener() {

        private var isScrolling: Boolean = false

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy != 0 && !isScrolling) {
                isScrolling = true
                consumer.onScrollEvent(ZoPlayScrollEvent.ScrollStarted.instance)
            }

            // the list can no longer scroll up, so it is at the top
            if (!recyclerView.canScrollVertically(-1)) {
                // Not gated by isScrolling, so it can repeat on every callback while the list
                // stays at the top.
                consumer.onScrollEvent(ZoPlayScrollEvent.ScrollTopReached.instance)
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isScrolling = false
                consumer.onScrollEvent(ZoPlayScrollEvent.ScrollIdle.instance)
            }
        }
    }
}
