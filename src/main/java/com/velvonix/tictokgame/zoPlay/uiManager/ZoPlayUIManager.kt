/*
 * Sets up what a ZoPlay screen needs to show nested card lists and handle card actions. On
 * construction it fills two factory registries, one keyed by ListType for sections and one by
 * UiType for cards. It then builds a CardActionRouter with its delegates, but only when a fragment
 * is present, and hands that router to the prefetch manager. bindOuterAdapter attaches an outer
 * adapter, backed by the prefetch manager and the shared view pool, to a RecyclerView.
 * handleAction turns activity results, button clicks and game actions into router calls, and
 * release clears the router and the shared drawable cache.
 */
package com.velvonix.tictokgame.zoPlay.uiManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.ui.baazi.taskTypeForButton
import com.velvonix.tictokgame.utils.prefetchViewHolder.PrefetchedViewHolderManager
import com.velvonix.tictokgame.utils.prefetchViewHolder.ZoPlayScreenType
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.ZoPlayDrawable
import com.velvonix.tictokgame.zoPlay.ZoViewHolderFactoryRegistry
import com.velvonix.tictokgame.zoPlay.adapters.ZOPlayOuterAdapter
import com.velvonix.tictokgame.zoPlay.factories.SectionHeaderFactory
import com.velvonix.tictokgame.zoPlay.factories.WWArenaSingleFactory
import com.velvonix.tictokgame.zoPlay.factories.ZoPlayViewHolderFactory
import com.velvonix.tictokgame.zoPlay.factories.innerFactories.FormatCardFactory
import com.velvonix.tictokgame.zoPlay.factories.innerFactories.HeroCardFactory
import com.velvonix.tictokgame.zoPlay.factories.innerFactories.HeroStackedCardFactory
import com.velvonix.tictokgame.zoPlay.factories.innerFactories.LandscapeCardFactory
import com.velvonix.tictokgame.zoPlay.factories.innerFactories.PortraitLargeCardFactory
import com.velvonix.tictokgame.zoPlay.factories.innerFactories.PortraitSmallCardFactory
import com.velvonix.tictokgame.zoPlay.factories.innerFactories.PromotionalCardFactory
import com.velvonix.tictokgame.zoPlay.factories.innerFactories.RandomItemFactory
import com.velvonix.tictokgame.zoPlay.factories.innerFactories.SearchGamesFactory
import com.velvonix.tictokgame.zoPlay.factories.innerFactories.ThreeDGamesFactory
import com.velvonix.tictokgame.zoPlay.factories.innerFactories.WWArenaGameCardFactory
import com.velvonix.tictokgame.zoPlay.fromTaskCode
import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ListType
import com.velvonix.tictokgame.zoPlay.models.remote.UiType
import com.velvonix.tictokgame.zoPlay.models.remote.ZOPlayBaseDelegateTaskType
import com.velvonix.tictokgame.zoPlay.models.ui.DeeplinkActionDelegate
import com.velvonix.tictokgame.zoPlay.models.ui.DialogActionDelegate
import com.velvonix.tictokgame.zoPlay.models.ui.GameActionDelegate
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import com.velvonix.tictokgame.zoPlay.models.ui.WWArenaActionDelegate
import com.velvonix.tictokgame.zoPlay.models.ui.ZoPlayAction
import com.velvonix.tictokgame.zoPlay.utils.ZoPlayOuterItemDecoration
import com.cydeno.gallaDor.ui.SocialCardActionDelegate
import com.cydeno.gallaDor.ui.SocialHeroCardFactory
import com.cydeno.gallaDor.ui.SocialLandscapeCardFactory
import com.cydeno.gallaDor.ui.SocialPortraitLargeCardFactory
import com.cydeno.gallaDor.ui.SocialPortraitSmallCardFactory
import com.cydeno.gallaDor.ui.SocialSmallListCardFactory
import com.cydeno.gallaDor.ui.SocialSquareCardFactory
import com.cydeno.zoTV.factories.ContinueWatchingFactory
import com.cydeno.zoTV.factories.NumberCardFactory
import com.cydeno.zoTV.factories.SpecialSeriesCardFactory
import com.cydeno.zoTV.factories.SquareHeroCardFactory
import com.cydeno.zoTV.factories.ZoTvHeroCardFactory
import com.cydeno.zoTV.factories.ZoTvLargeCardFactory
import com.cydeno.zoTV.utils.ZoTvActionDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * UnstableApi is the Media3 opt-in marker; annotating the class passes the opt-in requirement on
 * to its callers.
 */
@UnstableApi
class ZoPlayUIManager(
    private val activity: FragmentActivity,
    private val fragment: Fragment? = null,
    private val scope: CoroutineScope,
    private val screenType: ZoPlayScreenType,
    private val lifecycleOwner: LifecycleOwner,
    private val eventFlow: SharedFlow<Long>? = null
) {

    /**
     * For a screen that is itself the action handler: its cards' actions are routed through it
     * (as the fragment) when it is a fragment.
     */
    constructor(
        activity: FragmentActivity,
        actionHandler: com.velvonix.tictokgame.zoPlay.ZoPlayActionHandler,
        scope: CoroutineScope,
        screenType: ZoPlayScreenType,
        lifecycleOwner: LifecycleOwner
    ) : this(
        activity = activity,
        fragment = actionHandler as? Fragment,
        scope = scope,
        screenType = screenType,
        lifecycleOwner = lifecycleOwner
    )

    /**
     * Stays null when no fragment was given, and again after release; every action method then
     * returns false.
     */
    var cardActionRouter: CardActionRouter? = null

    /**
     * One pool shared by the outer RecyclerView, every outer factory and the prefetch manager.
     */
    val recycledViewPool = RecyclerView.RecycledViewPool()
    // Registries for outer (ListType based) and inner (UiType based) factories. Registered once in init.
    val listFactoryRegistry: ZoViewHolderFactoryRegistry = ZoViewHolderFactoryRegistry()
    val uiFactoryRegistry: ZoViewHolderFactoryRegistry = ZoViewHolderFactoryRegistry()
    /**
     * Built during property initialization, before init runs createRouter, so router receives null
     * here; the router is supplied afterwards by setupPrefetch in init.
     */
    val prefetchedViewHolderManager = PrefetchedViewHolderManager(
        router = cardActionRouter,
        outerVHFRegistry = listFactoryRegistry,
        innerVHFRegistry = uiFactoryRegistry,
        refreshFlow = eventFlow,
        sharedViewPool = recycledViewPool,
        screenType = screenType
    )
    /**
     * Must stay above the init block: Kotlin runs initializers in textual order, and
     * registerListFactories reads this provider.
     */
    private val outerFactoryProvider = OuterFactoryProvider(recycledViewPool,prefetchedViewHolderManager ,lifecycleOwner)

    /**
     * Order matters: factories are registered before the router exists, and setupPrefetch runs
     * last so it receives the router just created, or null when there is no fragment.
     */
    init {
        registerListFactories()
        registerUiFactories()
        createRouter()
        prefetchedViewHolderManager.setupPrefetch(cardActionRouter)
    }

    /**
     * Returns true only when a router exists and accepts the action; an unmapped code or button,
     * or a missing router, yields false.
     */
    fun handleAction(action: ZoPlayAction) : Boolean {
        return when(action) {
            is ZoPlayAction.ActivityResult -> {
                // 1. Map external codes to internal task types
                val internalTask = fromTaskCode(action.requestCode, action.couponCode) ?: return false
                dispatchTask(internalTask)
            }

            is ZoPlayAction.ButtonClicked -> {
                // 2. Map UI button IDs to internal task types
                val internalTask = taskTypeForButton(action.requestCode, action.buttonData) ?: return false
                dispatchTask(internalTask)
            }

            is ZoPlayAction.ExecuteGameAction -> {
                // 3. Forward the game action to the card action router
                cardActionRouter?.onCardClicked(action.cardModel,action.subActionType) ?: false
            }
        }
    }

    /**
     * Dispatches the task through the card action router.
     * Returns false when no router is available.
     */
    internal fun dispatchTask(actionType: ZOPlayBaseDelegateTaskType): Boolean {
        return cardActionRouter?.dispatchDelegateTask(actionType) ?: false
    }

    private fun createRouter() {
        // Without a fragment no router is built, so handleAction and dispatchTask return false for
        // every action.
        if (fragment == null) return
        cardActionRouter = CardActionRouter(scope = scope, activity = activity, fragment = fragment, pageName = this.screenType.name).apply {
            registerDelegate(GameActionDelegate())
            registerDelegate(DeeplinkActionDelegate())
            registerDelegate(DialogActionDelegate())
            registerDelegate(ZoTvActionDelegate())
            // Two arena delegates are registered, differing only in the ActionType passed to each.
            registerDelegate(WWArenaActionDelegate(ActionType.WW_LIST))
            registerDelegate(WWArenaActionDelegate(ActionType.ARENA_LIST))
            registerDelegate(SocialCardActionDelegate())
        }
    }

    /**
     * Creates a new adapter on every call and wires it to the given RecyclerView with the shared
     * pool; the caller keeps the returned adapter.
     */
    fun bindOuterAdapter(outerRV: RecyclerView): ZOPlayOuterAdapter {
        val outerAdapter = ZOPlayOuterAdapter(prefetchedViewHolderManager = prefetchedViewHolderManager, lifecycleOwner = lifecycleOwner)

        outerRV.apply {
            // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a
            // full relayout on updates.
            setHasFixedSize(true)
            setRecycledViewPool(recycledViewPool)
            adapter = outerAdapter
            // Prevent duplicate ItemDecorations
            if (itemDecorationCount == 0) {
                // On a RecyclerView that was bound before, the existing decoration is kept, and it
                // still refers to the adapter it was created with.
                addItemDecoration(ZoPlayOuterItemDecoration(outerAdapter))
            }
        }
        return outerAdapter
    }

    /**
     * After this call cardActionRouter is null, so handleAction returns false; the registries and
     * the prefetch manager are not touched.
     */
    fun release() {
        // This clears the cache held by the shared ZoPlayDrawable object, not a cache owned by
        // this manager.
        ZoPlayDrawable.clearCache()
        cardActionRouter?.clear()
        // Dropping the reference lets the router, which holds the activity and fragment, be
        // collected once nothing else retains it.
        cardActionRouter = null
    }

    fun registerUiFactory(type: UiType, factory: ZoPlayViewHolderFactory<ListCardModel>) {
        // Keys are enum ordinals, so this registry depends on UiType declaration order. The two
        // registries are separate, so a UiType and a ListType with equal ordinals do not clash.
        uiFactoryRegistry.register(type.ordinal, factory)
    }

    fun registerListFactory(type: ListType, factory: ZoPlayViewHolderFactory<SectionData>) {
        // Same ordinal keying as registerUiFactory, applied to section-level ListType factories;
        // being public, it also lets callers add factories after init.
        listFactoryRegistry.register(type.ordinal, factory)
    }

    /**
     * Registers card factories for the game, TV, random, social, search, stacked and arena
     * UiTypes; a UiType not listed here has no card factory in this registry.
     */
    private fun registerUiFactories() {
        registerUiFactory(UiType.HEADER, SectionHeaderFactory())
        registerUiFactory(UiType.SQUARE_CARD, SocialSquareCardFactory())
        registerUiFactory(UiType.PORTRAIT_LARGE_CARD, PortraitLargeCardFactory())
        registerUiFactory(UiType.HERO_CARD_GAME, HeroCardFactory())
        registerUiFactory(UiType.LANDSCAPE_CARD, LandscapeCardFactory())
        registerUiFactory(UiType.PORTRAIT_SMALL_CARD, PortraitSmallCardFactory())
        registerUiFactory(UiType.BANNER, PromotionalCardFactory())
        registerUiFactory(UiType.THREE_D_RANKINGS_CARD, ThreeDGamesFactory())
        registerUiFactory(UiType.FORMAT_CARD, FormatCardFactory())

        //ZoTv Cards
        registerUiFactory(UiType.HERO_CARD_TV, ZoTvHeroCardFactory())
        registerUiFactory(UiType.CONTINUE_WATCHING_CARD_TV, ContinueWatchingFactory())
        registerUiFactory(UiType.SQUARE_HERO_CARD_TV, SquareHeroCardFactory())
        registerUiFactory(UiType.THREE_D_CARD_TV, NumberCardFactory())
        registerUiFactory(UiType.SPECIAL_SERIES_CARD_TV, SpecialSeriesCardFactory())
        registerUiFactory(UiType.ZO_TV_LARGE_CARD, ZoTvLargeCardFactory())

        //Random Cards
        registerUiFactory(UiType.RANDOM_SECTION, RandomItemFactory())

        //Social Cards
        registerUiFactory(UiType.SQUARE_HERO_CARD_SOCIAL, SocialHeroCardFactory())
        registerUiFactory(UiType.LANDSCAPE_CARD_SOCIAL, SocialLandscapeCardFactory())
        registerUiFactory(UiType.PORTRAIT_LARGE_CARD_SOCIAL, SocialPortraitLargeCardFactory())
        registerUiFactory(UiType.PORTRAIT_SMALL_CARD_SOCIAL, SocialPortraitSmallCardFactory())
        registerUiFactory(UiType.SOCIAL_LIST_CARD_SMALL_TYPE, SocialSmallListCardFactory())

        //Search Card
        registerUiFactory(UiType.ZO_PLAY_GAMES_SEARCH, SearchGamesFactory())

        registerUiFactory(UiType.HERO_STACKED_CARD, HeroStackedCardFactory())

        //arena
        registerUiFactory(UiType.WW_ARENA_LIST_CARD_BIG, WWArenaSingleFactory())
        registerUiFactory(UiType.WW_ARENA_LIST_CARD_SMALL_TYPE1, WWArenaGameCardFactory())
    }

    /**
     * Each ListType is resolved through OuterFactoryProvider. For example,
     * LANDSCAPE_CARD_HORIZONTAL_LIST resolves to landscapeProminentFactory, while
     * WW_ARENA_BIG_CARD_HORIZONTAL_LIST falls into the snap-flag fallback.
     */
    private fun registerListFactories() {
        registerListFactory(ListType.SQUARE_CARD_HORIZONTAL_LIST, outerFactoryProvider.selectFactory(ListType.SQUARE_CARD_HORIZONTAL_LIST))
        registerListFactory(ListType.THREE_D_RANKING_CARD_HORIZONTAL_LIST, outerFactoryProvider.selectFactory(ListType.THREE_D_RANKING_CARD_HORIZONTAL_LIST))
        registerListFactory(ListType.BANNER_HORIZONTAL_LIST, outerFactoryProvider.selectFactory(ListType.BANNER_HORIZONTAL_LIST))
        registerListFactory(ListType.LANDSCAPE_CARD_HORIZONTAL_LIST, outerFactoryProvider.selectFactory(ListType.LANDSCAPE_CARD_HORIZONTAL_LIST))
        registerListFactory(ListType.PORTRAIT_SMALL_CARD_HORIZONTAL_LIST, outerFactoryProvider.selectFactory(ListType.PORTRAIT_SMALL_CARD_HORIZONTAL_LIST))
        // This HERO entry and the LARGE_HERO entry below are registered with the same factory
        // instance.
        registerListFactory(ListType.HERO_CARD_HORIZONTAL_LIST, outerFactoryProvider.selectFactory(ListType.HERO_CARD_HORIZONTAL_LIST))

        //arena
        registerListFactory(ListType.WW_ARENA_BIG_CARD_HORIZONTAL_LIST, outerFactoryProvider.selectFactory(ListType.WW_ARENA_BIG_CARD_HORIZONTAL_LIST))

        //ZoTv
        registerListFactory(ListType.LARGE_HERO_CARD_HORIZONTAL_LIST, outerFactoryProvider.selectFactory(ListType.LARGE_HERO_CARD_HORIZONTAL_LIST))
        registerListFactory(ListType.TV_THREE_D_RANKING_CARD_HORIZONTAL_LIST, outerFactoryProvider.selectFactory(ListType.TV_THREE_D_RANKING_CARD_HORIZONTAL_LIST))

        registerListFactory(ListType.GRID_HORIZONTAL, outerFactoryProvider.selectFactory(ListType.GRID_HORIZONTAL))
        registerListFactory(ListType.RANDOM_RAIL, outerFactoryProvider.selectFactory(ListType.RANDOM_RAIL))

        //Category Card
        registerListFactory(ListType.CATEGORY_CARD_HORIZONTAL_LIST, outerFactoryProvider.selectFactory(ListType.CATEGORY_CARD_HORIZONTAL_LIST))
        registerListFactory(ListType.STACKED_CARD_RAIL, outerFactoryProvider.selectFactory(ListType.STACKED_CARD_RAIL))

    }
}
