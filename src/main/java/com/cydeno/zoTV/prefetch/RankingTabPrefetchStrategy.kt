package com.cydeno.zoTV.prefetch

import com.velvonix.tictokgame.utils.PrefetchViewPool

/**
 * Ranking tab strategy with no prefetching.
 */
class RankingTabPrefetchStrategy : PrefetchStrategy {
    /**
     * Empty body, so the pool is never touched for the Ranking tab.
     */
    override fun prefetch(prefetchViewPool: PrefetchViewPool) {}
}
