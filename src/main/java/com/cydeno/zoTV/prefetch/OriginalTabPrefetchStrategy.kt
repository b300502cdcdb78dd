package com.cydeno.zoTV.prefetch

import com.velvonix.tictokgame.utils.PrefetchViewPool

/**
 *Original tab strategy with no prefetching
 */
class OriginalTabPrefetchStrategy : PrefetchStrategy {
    /**
     * Empty body, so the pool is never touched for the Original tab.
     */
    override fun prefetch(prefetchViewPool: PrefetchViewPool) {}
}
