package com.velvonix.tictokgame.utils.prefetchViewHolder

import com.velvonix.tictokgame.zoPlay.SpanSizeProvider
import com.velvonix.tictokgame.zoPlay.models.remote.ListType
import com.velvonix.tictokgame.zoPlay.models.remote.UiType

/***
 * A sealed class hierarchy that defines different prefetch configurations for various screen types in the ZoPlay app.
 * Each configuration specifies how many view holders of different types should be prefetched.
 *
 * The class is organized into different configurations:
 * - [Home]: Configuration for the home screen
 * - [Game]: Configuration for the game screen
 * - [EmptyConfig]: Configuration where no prefetching is needed (e.g. search screen, signup benefits screen)
 *
 * Each configuration includes two key properties:
 * @property spanSizes Map defining how many view holders should be prefetched for each view type
 * @property listPrefetches Map defining how many items should be prefetched within specific list types
 *
 * Example usage:
 * ```
 * val config = PrefetchConfigs.forScreenType(ZoPlayScreenType.HOME)
 * val homeScreenPrefetchCounts = config.spanSizes
 * ```
 *
 * The configuration uses two different ViewHolder types:
 * - [ListType]: Used as top-level keys in prefetch maps
 * - [UiType]: Used to specify view holder counts and identify view types within lists
 */
sealed class PrefetchConfigs(
    val spanSizes: HashMap<SpanSizeProvider, Int>,
    val listPrefetches: HashMap<ListType, List<Pair<UiType, Int>>>
) {
    /**
     * The when below is an expression without else, so a new ZoPlayScreenType will not compile
     * until it is mapped here.
     */
    companion object {
        fun forScreenType(screenType: ZoPlayScreenType): PrefetchConfigs {
            return when (screenType) {
                ZoPlayScreenType.HOME -> Home
                ZoPlayScreenType.GAME -> Game
                ZoPlayScreenType.SIGNUP_BENEFITS, ZoPlayScreenType.SEARCH -> EmptyConfig
            }
        }
    }

    /**
     * spanSizes is keyed by SpanSizeProvider, which lets ListType and UiType keys sit in one map.
     * These data objects are singletons holding mutable HashMaps shared by every provider of the
     * same screen type. Changing one of their maps changes prefetching for every screen that uses
     * it.
     */
    data object Home : PrefetchConfigs(
        hashMapOf(
            // List type prefetches
            ListType.PORTRAIT_SMALL_CARD_HORIZONTAL_LIST to 2,      // Prefetch 2 view holders for portrait small card list
            ListType.THREE_D_RANKING_CARD_HORIZONTAL_LIST to 2,     // Prefetch 2 view holders for 3D ranking card list
            UiType.HEADER to 5,                                      // Prefetch 5 view holders for header
            ListType.HERO_CARD_HORIZONTAL_LIST to 1,                 // Prefetch 1 view holders for hero card list
            ListType.RANDOM_RAIL to 2,
        ),
        // Individual item prefetches within lists
        hashMapOf(
            ListType.PORTRAIT_SMALL_CARD_HORIZONTAL_LIST to listOf(
                UiType.PORTRAIT_SMALL_CARD to 3,                     // Prefetch 3 portrait cards in list
                UiType.CONTINUE_WATCHING_CARD_TV to 2                 // Prefetch 2 continue watching cards in list
            ),
            ListType.THREE_D_RANKING_CARD_HORIZONTAL_LIST to listOf(
                UiType.THREE_D_RANKINGS_CARD to 5                    // Prefetch 5 items before needing 3D ranking cards
            ),
            ListType.TV_THREE_D_RANKING_CARD_HORIZONTAL_LIST to listOf(
                UiType.THREE_D_CARD_TV to 5                           // Prefetch 5 items before needing Tv ranking cards
            ),
            ListType.HERO_CARD_HORIZONTAL_LIST to listOf(
                UiType.HERO_CARD_GAME to 3                            // Prefetch 3 hero cards within horizontal list
            ),
            ListType.RANDOM_RAIL to listOf(
                UiType.RANDOM_SECTION to 5,                            // Prefetch 5 items before needing Random rail
            ),
        )
    )

    /**
     * This differs from Home. There is no 3D ranking list entry in spanSizes, no continue-watching
     * card, and no TV ranking list.
     */
    data object Game : PrefetchConfigs(
        hashMapOf(
            // List type prefetches
            ListType.PORTRAIT_SMALL_CARD_HORIZONTAL_LIST to 2,      // Prefetch 2 view holders for portrait small card list
            UiType.HEADER to 5,                                      // Prefetch 5 view holders for header
            ListType.HERO_CARD_HORIZONTAL_LIST to 1,                 // Prefetch 1 view holders for hero card list
            ListType.RANDOM_RAIL to 2,
        ),
        // Individual item prefetches within lists
        hashMapOf(
            ListType.PORTRAIT_SMALL_CARD_HORIZONTAL_LIST to listOf(
                UiType.PORTRAIT_SMALL_CARD to 3                     // Prefetch 3 portrait cards in list
            ),
            ListType.THREE_D_RANKING_CARD_HORIZONTAL_LIST to listOf(
                UiType.THREE_D_RANKINGS_CARD to 5                    // Prefetch 5 items before needing 3D ranking cards
            ),
            ListType.HERO_CARD_HORIZONTAL_LIST to listOf(
                UiType.HERO_CARD_GAME to 3                            // Prefetch 3 hero cards within horizontal list
            ),
            ListType.RANDOM_RAIL to listOf(
                UiType.RANDOM_SECTION to 5,                            // Prefetch 5 items before needing Random rail
            ),
        )
    )

    /**
     * Empty maps give the pool no counts and no pending view types, so no prefetch is created.
     */
    data object EmptyConfig : PrefetchConfigs(
        hashMapOf(),
        hashMapOf()
    )
}
