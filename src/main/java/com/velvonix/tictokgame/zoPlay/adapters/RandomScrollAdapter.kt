/*
 * Feeds a staggered grid whose position 0 is always a fixed static view, while the other positions
 * show list cards from a prefetch pool and loop endlessly when infinite is set. Every position
 * past 0 is mapped to a data index by toDataPosition, and getItemViewType, bindItem and
 * getItemCount all rely on that shift of one. The RecyclerView reference is held between attach
 * and detach so that, in infinite mode, a committed list can rebind the visible positions across
 * all spans.
 */
package com.velvonix.tictokgame.zoPlay.adapters

import android.os.Trace
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.velvonix.tictokgame.core.databinding.ItemStaticViewBinding
import com.velvonix.tictokgame.utils.BaseAsyncRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.prefetchViewHolder.PrefetchedViewHolderManager
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.zoplay.entertainment.R

class RandomScrollAdapter(
    private val prefetchViewHolderPool: PrefetchedViewHolderManager,
    private val infinite: Boolean,
) : BaseAsyncRecyclerViewAdapter<ListCardModel>(InnerDiffCallback, null, prefetchViewHolderPool.prefetchPool) {

    // Rebinds only the items currently on screen once the new list is committed
    private fun notifyVisibleRange() {
        val rv = this.getRecyclerView() ?: return
        val lm = rv.layoutManager as? StaggeredGridLayoutManager ?: return

        val spanCount = lm.spanCount

        // One slot per span, because the staggered layout reports first and last visible positions
        // per span.
        val firstPositions = IntArray(spanCount)
        val lastPositions = IntArray(spanCount)

        lm.findFirstVisibleItemPositions(firstPositions)
        lm.findLastVisibleItemPositions(lastPositions)

        // The minimum of the firsts and the maximum of the lasts cover every visible item. For
        // example, spans [4,5] and [8,9] give 4..9, which is six items. A span with nothing
        // visible reports NO_POSITION (-1), which becomes the minimum and skips the notify.
        val first = firstPositions.minOrNull() ?: RecyclerView.NO_POSITION
        val last = lastPositions.maxOrNull() ?: RecyclerView.NO_POSITION

        // The range may include position 0, the static view, which bindItem then skips.
        if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION && last >= first) {
            notifyItemRangeChanged(first, last - first + 1)
        }
    }

    override fun submitList(list: List<ListCardModel>) {
        // In infinite mode the visible range is rebound in the commit callback, after the differ
        // applies the list.
        if (infinite) getDiffer().submitList(list) { this.notifyVisibleRange() }
        else getDiffer().submitList(list)
    }
    /**
     * Sentinel view type for the static view. A pool id equal to 9999 would be built as the static
     * view by onCreateViewHolder.
     */
    private val staticViewType = 9999

    // Position 0 holds the static view, so data items start at position 1
    private fun toDataPosition(position: Int): Int {
        // -1 marks the static view and must never reach getItem.
        if (position == 0) return -1

        val size = super.getItemCount()
        // Subtracts the header and then wraps, so with 4 items position 6 maps to (6-1)%4 = 1. For
        // an empty list it returns 0, which is out of range and is caught by bindItem's range
        // check.
        return if (size > 0) (position - 1) % size else 0
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) return staticViewType
        val item = getItem(toDataPosition(position))
        // The pool maps each card's uiType to the view type id that onCreateViewHolder receives.
        val uiType = (item as ListCardModel).getUiType()
        return prefetchViewHolderPool.getViewType(uiType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZOPlayBaseViewHolder<ListCardModel> {
        return when (viewType) {
            staticViewType -> {
                // The static view is inflated directly, not taken from the prefetch pool. Its
                // holder is an anonymous ZOPlayBaseViewHolder with an empty body, which bindItem
                // never binds.
                val binding = ItemStaticViewBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_static_view,
                        parent, false
                    )
                )

                object : ZOPlayBaseViewHolder<ListCardModel>(binding) {}
            }

            else -> prefetchViewHolderPool.createViewHolder(parent, viewType) as ZOPlayBaseViewHolder<ListCardModel>
        }
    }

    override fun getLayoutIdAt(position: Int): Int = 0

    override fun getVariableId(): Int = 0

    /**
     * Non-infinite with 3 items gives 4 positions: the header plus data indexes 0 to 2.
     */
    override fun getItemCount(): Int {
        return if (!infinite) super.getItemCount() + 1 // Add 1 for the static view at position 0
        else if (super.getItemCount() > 0) Int.MAX_VALUE
        else 1 // Only the static view while the list is empty
    }

    /**
     * Stored so notifyVisibleRange can reach the layout manager. It is cleared again in
     * onDetachedFromRecyclerView.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.setRecyclerView(recyclerView)
    }

    private fun bindItem(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
        payloads: List<Any?>? = null
    ) {
        // Checks the view type first so the header returns before toDataPosition would yield -1.
        if (getItemViewType(position) == staticViewType) return

        val dataPosition = toDataPosition(position)
        // Skips any index outside the current list, such as the 0 that toDataPosition returns for
        // an empty list.
        if (dataPosition !in 0 until super.getItemCount()) return

        val logKey = "${RandomScrollAdapter::class.java.simpleName}"
        val item = getItem(dataPosition)
        val payload = payloads?.firstOrNull()

        // The holder class in the section name separates bind timings per holder type, and finally
        // closes the section even if bind throws.
        Trace.beginSection("${logKey}_bind_${holder.javaClass.simpleName}")
        try {
            (holder as? ZOPlayBaseViewHolder<ListCardModel>)?.bind(item, payload)
        } finally {
            Trace.endSection()
        }
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Only the first payload is forwarded. Any others in the list are ignored.
     */
    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        bindItem(holder, position, payloads)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.setRecyclerView(null)
    }
}
