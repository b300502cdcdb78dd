/*
 * Shows coupon offers in a RecyclerView that loops without end when there are two or more offers,
 * mapping each adapter position onto an item by modulo. Calling scrollToVariant starts a
 * lifecycle-bound coroutine loop that advances the list one item every three seconds. It also
 * jumps the list to the nearest position holding an offer of the variant's ticket type. The
 * attached RecyclerView is kept from attach to detach and is read by both the loop and the search;
 * detach clears it and cancels the loop.
 */
package com.velvonix.tictokgame.adapter

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.CouponDetails
import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.zoplay.entertainment.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class HomeBottomOffersAdapter(
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val listener: OnItemClickListener,
) : BaseRecyclerViewAdapter<CouponDetails>() {

    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView, so it is null
     * outside that span.
     */
    var recyclerView: RecyclerView? = null
    /**
     * The renamed setter keeps the property's generated setter from clashing on the JVM with
     * setPositionProvider below, which takes the same function type.
     */
    @set:JvmName("assignPositionProvider")
    var positionProvider: (() -> Int)? = null

    /** Sets where the auto scroll reads the first shown position from (the page indicator). */
    fun setPositionProvider(provider: () -> Int) {
        positionProvider = provider
    }
    /**
     * Holds the single pending scroll loop; each restart cancels the previous one first.
     */
    var autoScrollJob: Job? = null

    override fun getVariableId() = 14

    override fun getLayoutIdAt(position: Int) = R.layout.item_home_bottom_offers

    interface OnItemClickListener {
        fun onItemClick(couponDetails: CouponDetails?)
        fun onCloseClicked()
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
    ) {
        // Maps a looping position onto a real item. Example: with 3 offers, position 7 binds item
        // 1. getItemCount is 0 for an empty list, so this never divides by zero.
        super.onBindViewHolder(holder, position % items.size)
    }

    // With more than one offer the list loops endlessly
    override fun getItemCount(): Int {
        // A single offer gives a count of 1 and does not loop.
        return if (items.isNotEmpty() && items.size != 1) Int.MAX_VALUE else items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        val holder = super.onCreateViewHolder(parent, viewType)

        holder.itemView.setCydenoClickListener {
            // Reads the position at tap time, because a recycled holder shows a different item.
            val item = getItem(holder.bindingAdapterPosition % items.size)
            item?.let { listener.onItemClick(it) }
        }
        holder.itemView.requireViewById<View>(R.id.bottom_offers_close).setCydenoClickListener {
            listener.onCloseClicked()
        }
        return holder
    }

    /**
     * Scroll to the correct position corresponding to variant
     */
    fun scrollToVariant(variants: TicketVariants?) {
        if (variants == null) return
        // Restarts the loop, so each call resets the 3 second wait.
        startAutoScroll(recyclerView)
        val layoutPosition = findNearestPosition(variants.type)

        if (layoutPosition == -1) return
        // Posting defers the jump until work already queued on the view, such as a pending layout,
        // has run.
        recyclerView?.post {
            recyclerView?.scrollToPosition(layoutPosition)
        }
    }

    // Moves on by one item every 3 seconds, then schedules itself again
    private fun startAutoScroll(recyclerView: RecyclerView?) {
        autoScrollJob?.cancel()
        // launchWhenStarted suspends the loop while the lifecycle is below STARTED.
        autoScrollJob = lifecycleCoroutineScope.launchWhenStarted {
            delay(3000)
            if (!isActive) return@launchWhenStarted
            // A null provider yields 0. Only a throwing provider falls back to the first visible
            // position, and a missing or non-linear layout manager then ends the loop.
            val count = kotlin.runCatching {
                positionProvider?.invoke() ?: 0
            }.getOrNull() ?: (recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return@launchWhenStarted

            // Example: a provider returning 5 moves the list to position 6.
            val newPosition = 1 + count
            scrollToPosition(newPosition)
            // Each pass relaunches itself, and autoScrollJob is replaced with the next pass.
            startAutoScroll(recyclerView)
        }
    }

    /**
     * Helper to find the position of the ticketType item. Returns -1 if not found
     */
    private fun findNearestPosition(ticketType: Int?): Int {
        ticketType ?: return -1

        // Returns -1 when there is no linear layout manager or nothing is visible.
        val idealPosition = (recyclerView?.layoutManager as? LinearLayoutManager)
            ?.findFirstVisibleItemPosition()
            ?.let { if (it != -1) it else return -1 }
            ?: return -1

        var foundPosition = -1
        // Searches one full lap after the first visible position, so every item index is checked
        // once; an empty list gives an empty range.
        val range = (idealPosition + 1)..(idealPosition + items.size)
        for (i in range) {
            val actualIndex = i % items.size
            if (ticketType == this.items[actualIndex].ticketType) {
                foundPosition = i
                break
            }
        }
        // This is the same item one lap earlier. Example: with 4 offers, first visible 10 and a
        // match at 13, it is 9, and 10-9=1 beats 13-10=3, so 9 is returned. Ties keep the forward
        // match, and no match stays -1 because -1 minus the size is negative.
        val otherPosition = foundPosition - items.size
        return if (otherPosition < 0) foundPosition
        else if (idealPosition - otherPosition < foundPosition - idealPosition) otherPosition
        else foundPosition
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
        // Stops the loop so it no longer scrolls a detached list.
        autoScrollJob?.cancel()
    }
}
