package com.cydeno.zoTV.prefetch

import com.velvonix.tictokgame.utils.PrefetchViewPool

/**
 * Encapsulates the prefetching logic in case of different tabs.
 */
interface PrefetchStrategy {
    /**
     * Perform prefetching for a tab.
     */
    fun prefetch(prefetchViewPool: PrefetchViewPool)
}
