/*
 * Adapter for the outer list of SectionData rows. It asks PrefetchedViewHolderManager for view
 * types and holders, and it binds rows through ZOPlayBaseViewHolder. A Single section is unwrapped
 * to its card before binding, and only the first payload is forwarded. A
 * GlobalVideoPlaybackController exists only while the adapter is attached to a RecyclerView: it is
 * created on attach and dropped on detach.
 */
package com.velvonix.tictokgame.zoPlay.adapters

import android.os.Trace
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.BaseAsyncRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter.BaseViewHolder
import com.velvonix.tictokgame.utils.prefetchViewHolder.PrefetchedViewHolderManager
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.zoTV.utils.GlobalVideoPlaybackController

@UnstableApi
class ZOPlayOuterAdapter(
    private val prefetchedViewHolderManager: PrefetchedViewHolderManager,
    private val lifecycleOwner: LifecycleOwner
) : BaseAsyncRecyclerViewAdapter<SectionData>(
    diffCallback = HomeDiffCallback,
    prefetchViewPool = prefetchedViewHolderManager.prefetchPool
) {

    /**
     * Null before the first attach and after detach; outside code can read it, but only this
     * adapter assigns it.
     */
    var playbackController: GlobalVideoPlaybackController? = null
        private set

    override fun getVariableId(): Int = 0
    override fun getLayoutIdAt(position: Int) = 0
    override fun isPrefetchEnabled(): Boolean = true

    private fun bindViewHolder(holder: BaseViewHolder<*>, position: Int, payloads: List<Any>?) {
        val raw = getItem(position)
        // A Single section binds its card, while every other section binds as the whole
        // SectionData.
        val data = if (raw is SectionData.Single) raw.card else raw
        // Null for a full bind or an empty payload list; any payloads after the first are ignored.
        val payload = payloads?.firstOrNull()
        // Adding the holder class name lets each holder type show up as its own trace section.
        Trace.beginSection(ZOPlayOuterAdapter::class.java.simpleName + "_bind_" + holder.javaClass.simpleName)
        // Holders that are not ZOPlayBaseViewHolder fail the safe cast and are left unbound
        // without an error.
        try {
            (holder as? ZOPlayBaseViewHolder<Any>)?.bind(data, payload)
        } finally {
            // Ending in finally keeps the trace section balanced even if bind throws.
            Trace.endSection()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int, payloads: MutableList<Any>) = bindViewHolder(holder, position, payloads)

    /**
     * The manager builds the holder, and the unchecked cast assumes it is always a
     * ZOPlayBaseViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZOPlayBaseViewHolder<SectionData> =
        @Suppress("UNCHECKED_CAST")
        (prefetchedViewHolderManager.createViewHolder(parent, viewType) as ZOPlayBaseViewHolder<SectionData>)

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) = bindViewHolder(holder, position, null)

    override fun getItemViewType(position: Int): Int {
        return prefetchedViewHolderManager.getSectionViewType(getItem(position))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The guard stops a second attach from replacing a live controller.
        if (playbackController == null) {
            playbackController = GlobalVideoPlaybackController(recyclerView, lifecycleOwner, true)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The next attach builds a fresh controller for the new RecyclerView.
        playbackController = null
    }
}
