/*
 * Makes a snapping list appear to loop. The data is padded with copies of its last three items in
 * front and its first three at the end. When scrolling settles on a padded copy, the list jumps to
 * the same item in the real range at the same pixel offset. attachTo triggers the check on each
 * idle state, and pendingScroll blocks further checks until the jump has settled.
 */
package com.cydeno.zoTV.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollHelper {

    private var pendingScroll = false

    /**
     * Example: [A,B,C,D] becomes [B,C,D,A,B,C,D,A,B,C] (size 10). Lists of 0 to 2 items are
     * returned unchanged.
     */
    fun <T> wrapWithBuffers(originalData: List<T>): List<T> {
        return if(originalData.size > 2){
            val start = originalData.takeLast(3)
            val end = originalData.take(3)
            start + originalData + end
        }else
            originalData
    }

    fun alignCenteredItem(recyclerView: RecyclerView, dataSize: Int){

        if (pendingScroll) return

        val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // dataSize is the padded size. A padded list has at least 9 items, so sizes up to 6 are
        // unpadded lists.
        if (dataSize<=6) return

        val centerView = (recyclerView.onFlingListener as? PagerSnapHelper)?.findSnapView(lm)
        // Example with padded size 10: centered index 1 (C) maps to 10-6+1=5 (C), and index 8 (B)
        // maps to 8-7+3=4 (B). Indexes 3 to 6 and NO_POSITION leave the list as it is.
        val centeredIndex = centerView?.let { lm.getPosition(it) } ?: RecyclerView.NO_POSITION

        // Keeping the left edge lets the jump land on the same pixel position, so no shift is
        // visible.
        val itemOffset = centerView?.left ?: return

        // When a buffer copy is centered, jump to the matching item in the real range
        val virtualCenterIndex = when (centeredIndex) {
            in 0..2 -> dataSize - 6 + centeredIndex
            in (dataSize - 3)..< dataSize -> centeredIndex - (dataSize - 3) + 3
            else -> return
        }

        // Set before posting so that idle events arriving in the meantime are skipped.
        pendingScroll = true
        recyclerView.post {
            scrollAndReset(
                lm,
                virtualCenterIndex,
                itemOffset,
                recyclerView,
                this
            )
        }

    }

    private fun scrollAndReset(lm: LinearLayoutManager, virtualCenterIndex: Int, itemOffset: Int, recyclerView: RecyclerView, helper: InfiniteScrollHelper){
        lm.scrollToPositionWithOffset(virtualCenterIndex, itemOffset)
        // Reset one post later, so the scroll events caused by the jump are handled while the flag
        // is still set.
        recyclerView.post {
            helper.pendingScroll = false
        }
    }

    fun attachTo(recyclerView: RecyclerView, getDataSize: () -> Int){
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !pendingScroll) {
                    alignCenteredItem(recyclerView, getDataSize())
                }
            }
        })
    }

    companion object
}
