package com.cydeno.zoTV.prefetch

import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.cydeno.zoTV.R

/**
 * Prefetching strategy for [TopTabTypes.POPULAR]
 */
class PopularTabPrefetchStrategy : PrefetchStrategy {
    override fun prefetch(prefetchViewPool: PrefetchViewPool) {
        val mainMediaRes = R.layout.horizontal_card_rail
        val continueWatchingSingleRes = R.layout.hero_card_rail
        val continueWatchingGridRes = R.layout.hero_without_cta_card_rail
        // Counts are per layout. The main and the last two layouts get 10, each continue-watching
        // layout gets 1.
        prefetchViewPool.setItemCounts(
            mapOf(
                mainMediaRes to 10,
                continueWatchingSingleRes to 1,
                continueWatchingGridRes to 1,
                R.layout.layout_series_list_card_view to 10,
                R.layout.item_zotv_large_card to 10
            )
        )
        // Keys reuse the layouts counted above. Both continue-watching layouts list the same
        // dependent with 5.
        prefetchViewPool.setDependentViewTypes(
            mapOf(
                mainMediaRes to listOf(
                    R.layout.item_zotv_card to 4,
                    R.layout.item_zo_pass_card to 4,
                    R.layout.item_coming_soon_card to 4,
                    R.layout.item_continue_watching_card to 4
                ),
                continueWatchingSingleRes to listOf(R.layout.big_carousel_card_view_layout to 5),
                continueWatchingGridRes to listOf(R.layout.big_carousel_card_view_layout to 5)
            )
        )
    }
}
