/*
 * Shows a horizontal row of list cards whose view holders come from a shared prefetch pool, with
 * optional endless looping and auto-scroll. In infinite mode getItemCount reports Int.MAX_VALUE
 * for a non-empty list, and every position is folded back onto the real list with a modulo before
 * view type lookup and binding. The RecyclerView reference is stored on attach to the RecyclerView
 * and cleared on detach. An attach-state listener starts auto-scroll when the view enters the
 * window and stops it when it leaves. submitList and startScrolling read the values from
 * setScrollConfig when they run.
 */
package com.velvonix.tictokgame.zoPlay.adapters

import android.os.Trace
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.BaseAsyncRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.prefetchViewHolder.PrefetchedViewHolderManager
import com.velvonix.tictokgame.utils.startAutoScroll
import com.velvonix.tictokgame.utils.stopAutoScrolling
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder

class HorizontalScrollAdapter(
    private val prefetchViewHolderPool: PrefetchedViewHolderManager,
    private val lifecycleOwner: LifecycleOwner? = null
) : BaseAsyncRecyclerViewAdapter<ListCardModel>(InnerDiffCallback, null, prefetchViewHolderPool.prefetchPool) {

    private var infinite: Boolean = false
    private var scrollDelay: Long = 0L

    /**
     * Only stores the values and sends no notify or scroll restart, so they take effect on the
     * next submitList or window attach. getItemCount, though, reads infinite directly.
     */
    fun setScrollConfig(infinite: Boolean, scrollDelay: Long) {
        this.infinite = infinite
        this.scrollDelay = scrollDelay
    }

    // Rebinds only the items currently on screen once the new list is committed
    private fun notifyVisibleRange() {
        val rv = this.getRecyclerView() ?: return
        val lm = rv.layoutManager as? LinearLayoutManager ?: return

        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()

        if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
            // The positions are virtual adapter positions. With first 1000 and last 1002 this
            // notifies 3 items, and each one rebinds through toRealPosition.
            notifyItemRangeChanged(first, last - first + 1)
        }
    }

    override fun submitList(list: List<ListCardModel>) {
        // In infinite mode the visible virtual range is rebound in the commit callback, after the
        // differ has applied the list. In finite mode the differ's own updates are left to do the
        // work.
        if (infinite) getDiffer().submitList(list) { this.notifyVisibleRange() }
        else getDiffer().submitList(list)
    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            this@HorizontalScrollAdapter.startScrolling()
        }

        override fun onViewDetachedFromWindow(v: View) {
            this@HorizontalScrollAdapter.getRecyclerView()?.stopAutoScrolling()
        }
    }

    override fun getLayoutIdAt(position: Int): Int = 0

    override fun getVariableId(): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZOPlayBaseViewHolder<ListCardModel> {
        // viewType is the pool id from getItemViewType. The unchecked cast assumes the pool builds
        // ZOPlayBaseViewHolder instances.
        return prefetchViewHolderPool.createViewHolder(parent, viewType) as ZOPlayBaseViewHolder<ListCardModel>
    }

    override fun getItemViewType(position: Int): Int {
        // Folds the position first, so virtual position 7 in a 5-item list reads item 2's uiType,
        // which the pool maps to a view type id.
        val uiType = (getItem(toRealPosition(position)) as ListCardModel).uiType
        return prefetchViewHolderPool.getViewType(uiType)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.setRecyclerView(recyclerView)
        // Removing before adding leaves exactly one registration, even if the adapter is attached
        // to the same RecyclerView again.
        recyclerView.removeOnAttachStateChangeListener(attachListener)
        recyclerView.addOnAttachStateChangeListener(attachListener)
    }

    private fun bindHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
        payloads: List<Any?>? = null
    ) {
        val logKey = "${HorizontalScrollAdapter::class.java.simpleName}"

        val item = getItem(position)
        val payload = payloads?.firstOrNull()

        // The section name includes the holder class, so binds of different holder types show
        // separately in a system trace. finally closes the section even if bind throws. A holder
        // that isn't a ZOPlayBaseViewHolder is silently not bound.
        Trace.beginSection("${logKey}_bind_${holder.javaClass.simpleName}")
        try {
            (holder as? ZOPlayBaseViewHolder<ListCardModel>)?.bind(item, payload)
        } finally {
            Trace.endSection()
        }
    }

    // Maps the virtual (possibly infinite) position onto the real list
    private fun toRealPosition(position: Int): Int = position % super.getItemCount()

    /**
     * Both overloads fold the virtual position before binding. The payload overload forwards only
     * the first payload.
     */
    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        bindHolder(holder, toRealPosition(position))
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        bindHolder(holder, toRealPosition(position), payloads)
    }

    private fun startScrolling() {
        val rv = getRecyclerView() ?: return
        // A delay of zero or less stops any running auto-scroll instead of starting one. The
        // lifecycle, when given, is handed to startAutoScroll.
        if (scrollDelay > 0) rv.startAutoScroll(scrollDelay, lifecycle = lifecycleOwner?.lifecycle)
        else rv.stopAutoScrolling()
    }

    /**
     * Mirrors onAttachedToRecyclerView and halts auto-scroll, so a RecyclerView this adapter no
     * longer serves keeps no listener or scrolling.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnAttachStateChangeListener(attachListener)
        recyclerView.stopAutoScrolling()
        this.setRecyclerView(null)
    }

    /**
     * An empty list reports 0 even when infinite, which also keeps toRealPosition from taking a
     * modulo by zero.
     */
    override fun getItemCount(): Int = if (!infinite || super.getItemCount() == 0) super.getItemCount() else Int.MAX_VALUE
}
