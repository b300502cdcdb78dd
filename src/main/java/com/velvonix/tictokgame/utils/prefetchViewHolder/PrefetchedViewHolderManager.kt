package com.velvonix.tictokgame.utils.prefetchViewHolder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.ZoViewHolderFactoryRegistry
import com.velvonix.tictokgame.zoPlay.adapters.ZoPlayViewHolderProvider
import com.velvonix.tictokgame.zoPlay.models.remote.UiType
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import kotlinx.coroutines.flow.SharedFlow

/**
 * Manages prefetching of view holders for the nested RecyclerViews in ZoPlay.
 *
 * The prefetch pool is configured with per-layout counts; whenever it requests a prefetch for a layout,
 * the next pending view holder for that layout is created and put into the shared view pool.
 *
 * @property outerRegistry Registry containing factories for view holder corresponding to the outer RecyclerView's types.
 * @property innerRegistry Registry containing factories for view holder corresponding to the nested RecyclerViews.
 * @property sharedViewPool Shared RecyclerViewPool that receives the prefetched view holders.
 * @property prefetchPool Pool that drives the prefetching.
 * @property viewHolderProvider Provider for creating view holders of different types using factories registry's view holder factories.
 * @property configProvider Configuration provider that knows how many view holders to create for each screen type.
 */
class PrefetchedViewHolderManager(
    router: CardActionRouter?,
    outerVHFRegistry: ZoViewHolderFactoryRegistry,
    innerVHFRegistry: ZoViewHolderFactoryRegistry,
    refreshFlow: SharedFlow<Long>?,
    sharedViewPool: RecyclerView.RecycledViewPool,
    screenType: ZoPlayScreenType,
) {
    private val outerRegistry = outerVHFRegistry
    private val innerRegistry = innerVHFRegistry
    private val sharedViewPool = sharedViewPool
    val prefetchPool = PrefetchViewPool()
    /**
     * The provider receives the same prefetchPool that this manager configures.
     */
    private var viewHolderProvider = ZoPlayViewHolderProvider(router, outerVHFRegistry, innerVHFRegistry, refreshFlow, prefetchPool)
    private val configProvider = PrefetchConfigProvider(screenType)


    /***
     * layout ID of a list, the list of [viewHolder ID, number of items] that list can include.
     */
    private lateinit var layoutToViewTypeMap: HashMap<Int, ArrayList<Pair<Int, Int>>>

    fun createViewHolder(parent: ViewGroup, viewType: Int): ZOPlayBaseViewHolder<*> {
        return viewHolderProvider.createViewHolder(parent, viewType)
    }

    fun getViewType(uiType: UiType): Int {
       return viewHolderProvider.uiTypeToViewType(uiType)
    }

    fun getSectionViewType(data: SectionData): Int {
        return viewHolderProvider.getViewTypeForData(data)
    }

    /**
     * This must run before the pool asks for any prefetch, because prefetchViewHolder reads the
     * lateinit map. Calling it again rebuilds the map and resets all pending counts.
     */
    fun setupPrefetch(router: CardActionRouter?) {
        // Set the router in the provider
        viewHolderProvider.setCardActionRouter(router)

        // Sum the span size counts per layout
        val countsByLayout = configProvider.sumCountsByLayout(outerRegistry, innerRegistry)
        // set the counts in the prefetch pool
        prefetchPool.setItemCounts(countsByLayout)

        // registering the inner view types under the layouts of their outer ViewHolders
        val groupedMap = configProvider.groupPrefetchByLayout(outerRegistry, innerRegistry)
        prefetchPool.setDependentViewTypes(groupedMap)

        // The view types still to be prefetched for each layout
        layoutToViewTypeMap = configProvider.buildLayoutToViewTypeMap(outerRegistry, innerRegistry)
        // The callback is registered last, so it can only fire after layoutToViewTypeMap is
        // assigned.
        prefetchPool.registerBindingInflatedCallback { layoutId, parent -> prefetchViewHolder(layoutId, parent) }
    }


    /***
     * @param layoutId a unique layout identifier whose next pending view type is prefetched
     * @param parent the ViewGroup used as parent when creating the view holder
     * **/
    private fun prefetchViewHolder(layoutId: Int, parent: ViewGroup) {
       // Check if the layoutId is in the map
        layoutToViewTypeMap[layoutId]?.let { prefetchablePairs ->
            if (prefetchablePairs.isEmpty()) return

            // The head pair is used up before the next one starts. [(a,2),(b,1)] becomes
            // [(a,1),(b,1)], then [(b,1)], then empty. Requests after that create nothing.
            val viewTypePair = prefetchablePairs.first()
            val viewType = viewTypePair.first
            val count = viewTypePair.second

            // A count of zero or less still takes this branch, so one view holder is produced
            // before the pair is removed.
            if (count > 1) {
                // If count > 1, decrement the count and keep the pair in the list
                prefetchablePairs[0] = Pair(viewType, count - 1)
            } else {
                // If count is 1, remove the pair from the list (ready to be prefetched)
                prefetchablePairs.removeAt(0)
            }

            // The pending count is already consumed, so a failed creation is not retried. Its
            // exception is dropped.
            try {
                // Actual prefetching: create a view holder of type and put it into the shared view pool
                val recyclerViewHolder = createViewHolder(parent, viewType)

                // Set the view type using reflection
                try {
                    val field = RecyclerView.ViewHolder::class.java.getDeclaredField("f")
                    field.isAccessible = true
                    field.setInt(recyclerViewHolder, viewType)
                } catch (e: Exception) {

                }

                // RecycledViewPool keeps only up to its max per view type and discards any extra.
                sharedViewPool.putRecycledView(recyclerViewHolder)
            } catch (e: Exception) {
                // Ignored; the view holder is simply not prefetched
            }
        }
    }
}
