package com.cydeno.zoTV.prefetch

import com.velvonix.tictokgame.utils.PrefetchViewPool

/**
 * New tab strategy with no prefetching.
 */
class NewTabPrefetchStrategy : PrefetchStrategy {
    /**
     * Empty body, so the pool is never touched for the New tab.
     */
    override fun prefetch(prefetchViewPool: PrefetchViewPool) {}
}
