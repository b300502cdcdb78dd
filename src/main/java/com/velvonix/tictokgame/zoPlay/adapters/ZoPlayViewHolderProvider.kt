/*
 * Maps SectionData rows to integer view types and builds the matching holders. UiType cards and
 * ListType lists share one int space, and resolveSpanSizeProvider turns an int back into its
 * provider. createViewHolder uses the inner registry for UiType and the outer one otherwise. It
 * gets a binding from the prefetch pool by layout id, passes the current router and shared flow,
 * and sets full span in staggered grids.
 */
package com.velvonix.tictokgame.zoPlay.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.prefetchViewHolder.ViewHolderFactoryManager
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.SpanSizeProvider
import com.velvonix.tictokgame.zoPlay.ZoViewHolderFactoryRegistry
import com.velvonix.tictokgame.zoPlay.models.remote.ListType
import com.velvonix.tictokgame.zoPlay.models.remote.UiType
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import kotlinx.coroutines.flow.SharedFlow

// UiType view types are offset by 1000 so they never collide with ListType ordinals.
class ZoPlayViewHolderProvider(
    private var cardActionRouter: CardActionRouter?,
    private val outerVHFRegistry: ZoViewHolderFactoryRegistry,
    private val innerVHFRegistry: ZoViewHolderFactoryRegistry,
    private val sharedFlow: SharedFlow<Long>?,
    private val prefetchViewPool: PrefetchViewPool,
) : ViewHolderFactoryManager {

    companion object {
        /**
         * Example: a UiType with ordinal 2 gives 1002 and a ListType with ordinal 2 gives 2. Any
         * other SpanSizeProvider gives -1.
         */
        fun getViewTypeId(viewType: SpanSizeProvider): Int = when (viewType) {
            is UiType -> viewType.ordinal + 1000
            is ListType -> viewType.ordinal
            else -> -1
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): ZOPlayBaseViewHolder<*> {
        val sizeProvider = resolveSpanSizeProvider(viewType)

        // UiType factories are looked up by ordinal (viewType minus 1000). Everything else,
        // including an unresolved type, uses the raw viewType.
        val factory = if (sizeProvider is UiType) {
            innerVHFRegistry.getFactory(sizeProvider.ordinal)
        } else {
            outerVHFRegistry.getFactory(viewType)
        }

        // Inflation goes through the pool, so a prefetched binding for that layout can be reused.
        val binding = prefetchViewPool.acquireBinding(parent, factory.layoutId)
        val viewHolder = factory.createViewHolder(binding, cardActionRouter, sharedFlow)

        viewHolder.itemView.layoutParams.let { lp ->
            if (lp is StaggeredGridLayoutManager.LayoutParams) {
                // If no provider resolves for this view type, the holder spans the full width.
                lp.isFullSpan = sizeProvider?.isFullSpan() ?: true
            }
        }
        return viewHolder
    }

    fun uiTypeToViewType(uiType: UiType) = uiType.ordinal + 1000

    fun resolveSpanSizeProvider(viewType: Int): SpanSizeProvider? {
        // Example: 1003 gives UiType.entries[3]. Out-of-range values, including negatives, return
        // null rather than throwing.
        return if (viewType >= 1000) UiType.entries.getOrNull(viewType - 1000) else ListType.entries.getOrNull(viewType)
    }

    fun getViewTypeForData(data: SectionData): Int {
        // Gives the same numbers as getViewTypeId for the provider each section carries.
        return when (data) {
            is SectionData.Single -> data.card.uiType.ordinal + 1000
            else -> data.listType.ordinal
        }
    }

    /**
     * Only holders created after this call receive the new router.
     */
    fun setCardActionRouter(router: CardActionRouter?) {
        this.cardActionRouter = router
    }
}
