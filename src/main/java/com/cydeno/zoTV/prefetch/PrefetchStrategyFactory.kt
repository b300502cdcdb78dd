package com.cydeno.zoTV.prefetch

import com.cydeno.zoTV.models.TopTabTypes

/**
 * Produces [PrefetchStrategy] according to the [TopTabTypes]
 */
object PrefetchStrategyFactory {

    /**
     * Returns strategy for a tab.
     * @param tab of type [TopTabTypes.getValue]
     * @return [PrefetchStrategy] for a topTab type.
     */
    fun strategyForTab(tab: Int): PrefetchStrategy {
        // The tab is a raw Int matched against each enum value. Any other value falls to
        // DefaultPrefetchStrategy. Each call builds a new instance.
        return when (tab) {
            TopTabTypes.POPULAR.value -> PopularTabPrefetchStrategy()
            TopTabTypes.NEW.value -> NewTabPrefetchStrategy()
            TopTabTypes.ORIGINAL.value -> OriginalTabPrefetchStrategy()
            TopTabTypes.RANKING.value -> RankingTabPrefetchStrategy()
            else -> DefaultPrefetchStrategy()
        }
    }
}
