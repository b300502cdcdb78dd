package com.cydeno.zoTV.prefetch

import com.velvonix.tictokgame.utils.PrefetchViewPool

/**
 * Default tab strategy with no prefetching.
 */
class DefaultPrefetchStrategy : PrefetchStrategy {
    /**
     * The factory returns this for any tab value it does not match, so unknown tabs prefetch
     * nothing.
     */
    override fun prefetch(prefetchViewPool: PrefetchViewPool) { }
}
