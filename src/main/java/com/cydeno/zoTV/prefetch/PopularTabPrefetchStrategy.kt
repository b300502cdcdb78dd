/*
 * Configures a PrefetchViewPool for the popular tab by handing it two maps keyed by layout
 * resource ids: first item counts per layout, then, for some layouts, dependent layouts paired
 * with counts. Nothing is returned, and the pool receives both maps in that order.
 */
package com.cydeno.zoTV.prefetch

import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.cydeno.zoTV.R

/**
 * Prefetching strategy for [TopTabTypes.POPULAR]
 */
class PopularTabPrefetchStrategy : PrefetchStrategy {
    override fun prefetch(prefetchViewPool: PrefetchViewPool) {
        val mainMediaRes = R.layout.J
        val continueWatchingSingleRes = R.layout.J
        val continueWatchingGridRes = R.layout.J
        prefetchViewPool.setItemCounts(
            hashMapOf(
                mainMediaRes to 10,
                continueWatchingSingleRes to 1,
                continueWatchingGridRes to 1,
                R.layout.g0 to 10,
                R.layout.g0 to 10
            )
        )
        // Each value here is a list of layout id and count pairs tied to its key layout.
        prefetchViewPool.setDependentViewTypes(
            hashMapOf(
                mainMediaRes to listOf(
                    R.layout.N to 4,
                    R.layout.N to 4,
                    R.layout.N to 4,
                    R.layout.N to 4
                ),
                continueWatchingSingleRes to listOf(R.layout.g to 5),
                continueWatchingGridRes to listOf(R.layout.g to 5)
            )
        )
    }
}
