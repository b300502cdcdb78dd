/*
 * Base adapter for horizontally looping series lists. setData wraps the incoming list with buffer
 * items through InfiniteScrollHelper, and the helper, attached in onAttachedToRecyclerView, reads
 * the wrapped item count through a lambda. Stable ids come from each model's numericId.
 */
package com.cydeno.zoTV.adapter.childAdapters

import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.cydeno.zoTV.models.SeriesCardUIModel
import com.cydeno.zoTV.utils.InfiniteScrollHelper

abstract class BaseInfiniteScrollAdapter<T : SeriesCardUIModel>(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: InternalZoTVListAdapter.ZoTVItemClickListener
) : InternalZoTVListAdapter<T>(parentPrefetchViewPool, listener) {

    private val infiniteScrollHelper = InfiniteScrollHelper()

    init {
        // Must be set before the adapter is attached; getItemId below supplies the ids.
        setHasStableIds(true)
    }

    override fun onDataChanged() {
        // No-op
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Turns off item animations for this list.
        recyclerView.itemAnimator = null
        // The lambda reads items.size at call time, so it sees the list from the latest setData,
        // buffers included.
        infiniteScrollHelper.attachTo(recyclerView) { this.countItems() }
    }

    override fun setData(data: List<T>, position: Int) {
        // The position is updated before the wrapped list reaches the base setData.
        updatePosition(position)
        super.setData(infiniteScrollHelper.wrapWithBuffers(data), position)
    }

    override fun getItemId(position: Int): Long {
        // Stable ID from the model, or NO_ID when there is no item at this position
        return getItem(position)?.numericId?.toLong() ?: RecyclerView.NO_ID
    }

    private fun countItems(): Int = items.size
}
