/*
 * Builds one instance of each section-level factory up front, all sharing the same recycled view
 * pool and prefetch manager, and maps a ListType to one of them. Each call to selectFactory
 * returns one of these fixed instances, so several list types can end up with the very same
 * factory object. Types without an explicit branch fall back to a plain or a page-snapping
 * horizontal scroller, chosen by the type's snap flag.
 */
package com.velvonix.tictokgame.zoPlay.uiManager

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.prefetchViewHolder.PrefetchedViewHolderManager
import com.velvonix.tictokgame.zoPlay.factories.CategoryCardFactory
import com.velvonix.tictokgame.zoPlay.factories.GridItemHorizontalFactory
import com.velvonix.tictokgame.zoPlay.factories.HorizontalScrollFactory
import com.velvonix.tictokgame.zoPlay.factories.ProminentHorizontalFactory
import com.velvonix.tictokgame.zoPlay.factories.RandomSectionFactory
import com.velvonix.tictokgame.zoPlay.factories.StackedRailFactory
import com.velvonix.tictokgame.zoPlay.factories.ZoPlayViewHolderFactory
import com.velvonix.tictokgame.zoPlay.models.remote.ListType
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData

/**
 * Provider class to centralize creation of the outer (section-level) factories
 * used by ZoPlayUIManager.
 */
class OuterFactoryProvider(
    private val sharedPool: RecyclerView.RecycledViewPool,
    private val prefetchedViewHolderManager: PrefetchedViewHolderManager,
    private val lifecycleOwner: LifecycleOwner
) {
    // Simple horizontal scroll
    internal val horizontalFactory = HorizontalScrollFactory(
        sharedPool = sharedPool, prefetchedViewHolderManager = prefetchedViewHolderManager, lifecycleOwner = lifecycleOwner, snapToPage = false
    )

    // Snap horizontal scroll
    internal val snapHorizontalFactory = HorizontalScrollFactory(
        sharedPool = sharedPool, prefetchedViewHolderManager = prefetchedViewHolderManager, lifecycleOwner = lifecycleOwner, snapToPage = true
    )

    // Grid Item
    internal val gridItemFactory = GridItemHorizontalFactory(
        sharedPool = sharedPool, prefetchedViewHolderManager = prefetchedViewHolderManager, snapToPage = true
    )

    // Random Section
    val randomSectionFactory = RandomSectionFactory(
        sharedPool = sharedPool, prefetchedViewHolderManager = prefetchedViewHolderManager
    )

    // Prominent Hero Cards
    internal val heroProminentFactory = ProminentHorizontalFactory(
        cardHeightDp = 300f,
        isSnapEnabled = false,
        prefetchedViewHolderManager = prefetchedViewHolderManager,
        sharedPool = sharedPool,
        centerPadding = true,
        initialItemPosition = 1
    )

    /**
     * Same factory class as the hero rail but taller (324 versus 300 dp). It asks for
     * horizontal-center snapping and sets no initial item position.
     */
    internal val landscapeProminentFactory = ProminentHorizontalFactory(
        cardHeightDp = 324f,
        isSnapEnabled = false,
        prefetchedViewHolderManager = prefetchedViewHolderManager,
        sharedPool = sharedPool,
        centerPadding = true,
        snaphorizontalCenter = true
    )

    /**
     * Built without the shared pool or the prefetch manager, unlike every other factory here.
     */
    internal val categoryCardFactory = CategoryCardFactory()
    val stackedRailFactory = StackedRailFactory(sharedPool, prefetchedViewHolderManager)

    /**
     * Example: HERO_CARD_HORIZONTAL_LIST and LARGE_HERO_CARD_HORIZONTAL_LIST both resolve to
     * heroProminentFactory, so changing its settings changes both rails.
     */
    fun selectFactory(listType: ListType): ZoPlayViewHolderFactory<SectionData> {
        return when (listType) {
            ListType.RANDOM_RAIL -> randomSectionFactory
            ListType.GRID_HORIZONTAL -> gridItemFactory
            ListType.STACKED_CARD_RAIL -> stackedRailFactory
            ListType.HERO_CARD_HORIZONTAL_LIST -> heroProminentFactory
            ListType.LARGE_HERO_CARD_HORIZONTAL_LIST -> heroProminentFactory
            ListType.LANDSCAPE_CARD_HORIZONTAL_LIST -> landscapeProminentFactory
            ListType.CATEGORY_CARD_HORIZONTAL_LIST -> categoryCardFactory
            else -> {
                // Fallback for every other type, such as SQUARE_CARD_HORIZONTAL_LIST. If
                // isSnapEnabled() is true the type gets the page-snapping scroller, otherwise the
                // free one. The two differ only in snapToPage.
                if (listType.isSnapEnabled()) snapHorizontalFactory
                else horizontalFactory
            }
        }
    }

    companion object
}
