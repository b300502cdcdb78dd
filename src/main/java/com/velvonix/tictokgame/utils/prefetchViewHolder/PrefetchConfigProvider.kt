package com.velvonix.tictokgame.utils.prefetchViewHolder

import com.velvonix.tictokgame.zoPlay.ZoViewHolderFactoryRegistry
import com.velvonix.tictokgame.zoPlay.adapters.ZoPlayViewHolderProvider
import com.velvonix.tictokgame.zoPlay.models.remote.ListType
import com.velvonix.tictokgame.zoPlay.models.remote.UiType

/**
 * Provider class that manages the configuration for prefetching view holders.
 * It uses the screen type to determine which configuration to apply.
 *
 * @property configs The configuration object for the current screen type
 * @property spanSizeCounts Map of span sizes for different layout types
 * @property listPrefetchCounts Map of prefetch counts for list types
 */
class PrefetchConfigProvider(
    screenType: ZoPlayScreenType,

    ) {
    /**
     * The config is fixed at construction, so a later screen change needs a new provider.
     * EmptyConfig makes every method below return an empty map.
     */
    private val configs: PrefetchConfigs = PrefetchConfigs.forScreenType(screenType)
    private val spanSizeCounts = configs.spanSizes
    private val listPrefetchCounts = configs.listPrefetches

    /**
     * Creates a map that groups inner UI types by their parent layout type.
     *
     * @return HashMap<Int, List<Pair<Int, Int>>> where:
     *         - Key is the layout ID of the parent ListType
     *         - Value is a list of pairs containing:
     *           - First: Layout ID of the inner UI type
     *           - Second: Number of items to prefetch for that type
     *
     * Example:
     * ```
     * Home configuration might produce:
     * {
     *     layoutId1 = [(innerLayout1, 3), (innerLayout2, 2)],  // Items in first parent
     *     layoutId2 = [(innerLayout3, 5)]                      // Items in second parent
     * }
     * ```
     */
    fun groupPrefetchByLayout(
        outerVHFRegistry: ZoViewHolderFactoryRegistry,
        innerVHFRegistry: ZoViewHolderFactoryRegistry,
    ): HashMap<Int, List<Pair<Int, Int>>> {
        // Factories are looked up by enum ordinal, so both registries must be indexed that way.
        // Two ListTypes sharing a parent layout have their pairs concatenated under one key, and
        // repeated inner layouts are not merged.
        val result = HashMap<Int, MutableList<Pair<Int, Int>>>()

        // For each parent ListType and its associated inner view types
        listPrefetchCounts.forEach { (listType, viewTypeCounts) ->
            // Get parent's layout ID
            val parentLayoutId = outerVHFRegistry.getFactory(listType.ordinal).layoutId

            // For each inner view type in this parent's configuration
            val layoutPairs = viewTypeCounts.map { (uiType, count) ->
                // Get the layout ID for this inner view type
                val innerLayoutId = innerVHFRegistry.getFactory(uiType.ordinal).layoutId
                // Create a pair of (innerLayoutId, itemCount)
                innerLayoutId to count
            }


            // Add these pairs to the result map, using parent's layout ID as key
            result.getOrPut(parentLayoutId) { ArrayList() }.addAll(layoutPairs)
        }

        // Convert MutableList to immutable List
        @Suppress("UNCHECKED_CAST")
        return result.mapValues { it.value.toList() } as HashMap<Int, List<Pair<Int, Int>>>
    }

    /***
     * Builds a map from layout IDs to the list of view types to prefetch for them and their counts.
     * This includes:
     *  - Outer section view holders and their counts (spanSizeCounts keys matching ListType)
     *  - Inner section view holders and their counts (spanSizeCounts keys matching UiType)
     *  - Prefetchable items within each list type (listPrefetchCounts)
     */
    fun buildLayoutToViewTypeMap(
        outerVHFRegistry: ZoViewHolderFactoryRegistry,
        innerVHFRegistry: ZoViewHolderFactoryRegistry,

        ): HashMap<Int, ArrayList<Pair<Int, Int>>> {

        // Both maps feed the same lists, so a UiType present in spanSizes and also in a list's
        // prefetches yields two separate pairs. HashMap iteration sets the pair order within a
        // layout, not the declaration order in the config.
        val map = HashMap<Int, ArrayList<Pair<Int, Int>>>()

        spanSizeCounts.forEach { (key, count) ->
            when (key) {
                is ListType -> {
                    // Outer ListType
                    val layoutId = outerVHFRegistry.getFactory(key.ordinal).layoutId // a unique LayoutId of type ListType
                    // With Home, HEADER to 5 adds (HEADER's view type, 5) under HEADER's inner
                    // layout.
                    val viewTypeId = ZoPlayViewHolderProvider.getViewTypeId(key) // a unique VHF id to provide outer ViewHolder
                    map.getOrPut(layoutId) { ArrayList() }.add(Pair(viewTypeId, count))
                }

                is UiType -> {
                    // Inner UiType
                    val layoutId = innerVHFRegistry.getFactory(key.ordinal).layoutId // a unique layoutId of type UiType
                    val viewTypeId = ZoPlayViewHolderProvider.getViewTypeId(key) // a unique VHF id to provide Inner ViewHolder
                    map.getOrPut(layoutId) { ArrayList() }.add(Pair(viewTypeId, count))
                }
            }
        }

        // The parent ListType is ignored here. Inner counts go under the inner card's own layout.
        // For example, Home adds (PORTRAIT_SMALL_CARD view type, 3) under the small-card layout.
        listPrefetchCounts.forEach { (listType, typeCountList) ->
            typeCountList.forEach { (uiType, typeCount) ->
                val layoutId = innerVHFRegistry.getFactory(uiType.ordinal).layoutId
                val viewTypeId = ZoPlayViewHolderProvider.getViewTypeId(uiType)
                map.getOrPut(layoutId) { ArrayList() }.add(Pair(viewTypeId, typeCount))
            }
        }

        // The lists are left mutable because the manager consumes them in place.
        return map
    }


    /***
     * summing span sizes against their layout IDs.
     */
    fun sumCountsByLayout(outerVHFRegistry: ZoViewHolderFactoryRegistry,
                          innerVHFRegistry: ZoViewHolderFactoryRegistry): HashMap<Int, Int> {
        // Only spanSizes is summed. listPrefetches counts never reach the pool's item counts. A
        // key that is neither ListType nor UiType is counted under layout -1.
        val countsByLayout = HashMap<Int, Int>()

        spanSizeCounts.forEach { (key, count) ->
            val layoutId = when (key) {
                is ListType ->
                    outerVHFRegistry.getFactory(key.ordinal).layoutId

                is UiType ->
                    innerVHFRegistry.getFactory(key.ordinal).layoutId

                else -> -1
            }

            // Keys sharing a layout add up. Two lists at 2 each on one layout give 4.
            countsByLayout[layoutId] = (countsByLayout[layoutId] ?: 0) + count
        }

        return countsByLayout
    }
}
