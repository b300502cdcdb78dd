/*
 * Runs a home screen whose top navigation TabLayout drives a ViewPager, whose bottom bar changes
 * with the chosen top tab, and whose live ops list can show as a carousel. Config arrives through
 * applyTabsFromConfig, which adds pager tabs, builds custom top tab views, picks a fixed or
 * scrollable tab mode and may show a skeleton list. Live ops state from the view model then
 * replaces the skeleton, creates the carousel controller and lifts the touch lock. Shared fields
 * track the selected top tab, cached background drawables, the adapter, the controller and whether
 * touches are locked.
 */
package com.velvonix.tictokgame.zoPlay

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewStubProxy
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.activities.BaseHomeActivity
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.compundViews.BaseTopBar
import com.velvonix.tictokgame.compundViews.HomeBottomBarInterface
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.HomeConfigModel
import com.velvonix.tictokgame.data.model.HomeTabItem
import com.velvonix.tictokgame.data.model.NavType
import com.velvonix.tictokgame.databinding.ActivityZoPlayBinding
import com.velvonix.tictokgame.databinding.ZoplayTopNavItemBinding
import com.velvonix.tictokgame.cornerGradientBorderDrawable
import com.velvonix.tictokgame.layeredGradientDrawable
import com.velvonix.tictokgame.fadeGradient
import com.velvonix.tictokgame.gradientFromColors
import com.velvonix.tictokgame.liveops.GridItem
import com.velvonix.tictokgame.liveops.LiveOpsAdapterItem
import com.velvonix.tictokgame.liveops.LiveOpsFullView
import com.velvonix.tictokgame.liveops.Offers
import com.velvonix.tictokgame.ui.main.TAB
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.pxToDp
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadRemoteDrawable
import com.velvonix.tictokgame.viewmodel.LiveopsStateEvent
import com.velvonix.tictokgame.zoPlay.models.network.ZoPlayTopNavItem
import com.velvonix.tictokgame.zoPlay.search.ZoPlaySearchActivity
import com.velvonix.tictokgame.zoPlay.search.models.VerticalType
import com.velvonix.tictokgame.zoPlay.utils.homeScroll.anim.AppBarScrollListener
import com.velvonix.tictokgame.zoPlay.utils.homeScroll.anim.ZoPlayBottomBarBehavior
import com.velvonix.tictokgame.zoPlay.utils.homeScroll.anim.ZoPlayScrollBehavior
import com.cydeno.uitoolkit.customDrawables.BoundsOffsetWrapperDrawable
import com.cydeno.uitoolkit.customDrawables.CustomCorneredGradientBorderDrawable
import com.zoplay.entertainment.R

/**
 * Fills the base home activity's abstract views from ActivityZoPlayBinding and adds top navigation
 * styling and live ops handling on top of the base tab logic.
 */
class ZOPlayActivity : BaseHomeActivity() {

    /**
     * Set in bindBinding and cleared in onDestroy, so every accessor below only works between
     * those two calls.
     */
    private var binding: ActivityZoPlayBinding? = null
    /**
     * Throws a NullPointerException if called before bindBinding or after onDestroy.
     */
    fun getBinding() = binding!!


    override fun getLayoutId(): Int = R.layout.activity_zo_play
    override val parentContainer: ConstraintLayout get() = binding!!.parentContainer
    override val viewPager: ViewPager get() = binding!!.mainHomeContainer.zoPlayViewPager
    override val topNavRoot: View get() = binding!!.mainHomeContainer.root

    private var liveOpsTouchListener: View.OnTouchListener? = null
    /**
     * Keyed by top tab position and cleared each time the tabs are rebuilt, so a new config never
     * reuses a background built for an old tab at the same index.
     */
    private val drawableCache = mutableMapOf<Int, Drawable?>()

    /**
     * One shared instance serves as the selected tab indicator; applyTopNavGradient recolours it
     * in place rather than replacing it.
     */
    private val topNavBorderDrawable: CustomCorneredGradientBorderDrawable = cornerGradientBorderDrawable()
    private val borderBoundsDrawable = BoundsOffsetWrapperDrawable(topNavBorderDrawable)
    override val topBar3: BaseTopBar get() = binding!!.mainHomeContainer.topBar
    override val bottomBarId: Int get() = binding!!.bottomBarView.id
    override val bottomBar: HomeBottomBarInterface get() = getBinding().bottomBarView
    override val notificationStub: ViewStubProxy get() = binding!!.homeNotificationPromotion
    /**
     * Builds a new view on every call; nothing here keeps it.
     */
    override fun getLiveOpsFullView(): LiveOpsFullView = LiveOpsFullView(this)
    override fun getRecyclerView(): RecyclerView = getBinding().liveOpsView
    override val secondaryContainer: FrameLayout get() = getBinding().zoPlaySecondaryContainer

    override fun bindBinding() {
        binding = getContentBinding<ActivityZoPlayBinding>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads getBinding, so the binding must already be set when super.onCreate returns, or
        // this call throws.
        setupLiveOpsBehavior()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view references so the destroyed layout is not held.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Only does something once live ops data has created a controller.
        liveOpsCarouselController?.showScrimImmediately()
    }

    private fun setupLiveOpsBehavior() {
        getBinding().apply {
            // Ten percent of the screen width in pixels, passed through pxToDp; a 1080 px wide
            // screen gives 108 px before conversion.
            val peekHeight = pxToDp(resources.displayMetrics.widthPixels * 0.10f).toInt()
            bottomBarBehavior = ZoPlayBottomBarBehavior(liveOpsView, peekHeight)
            // Null when the app bar has no coordinator params or its behavior is another type;
            // then only appBarScrollListener holds the listener.
            val behavior =
                (mainHomeContainer.appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams)
                    ?.behavior as? ZoPlayScrollBehavior

            val listener = object : AppBarScrollListener {
                // Private to this listener and changed only through onExpandedChanged.
                private var expanded = false

                fun isExpanded() = expanded
                override fun onExpandedChanged(isExpanded: Boolean) {
                    expanded = isExpanded
                }

                override fun onNestedScrollStarted() {
                    // The first nested scroll while collapsed, once an adapter exists, marks the
                    // listener expanded and selects the live ops tab; later scrolls do nothing
                    // until something reports collapsed again.
                    if (!isExpanded() && liveOpsAdapter != null) {
                        onExpandedChanged(isExpanded = true)
                        bottomBar.animateAndSelectTab(TAB.LIVEOPS)
                    }
                }
            }

            behavior?.setScrollListener(listener)
            // Kept so onLiveOpsSelected can mark the listener expanded.
            appBarScrollListener = listener

            liveOpsView.apply {
                background = layeredGradientDrawable()
                addItemDecoration(ZoPlayLiveOpsItemDecoration())
            }
        }
    }

    private fun setupTopNav(model: HomeConfigModel) {
        // Linked before setupTopNavTabs, which removes every tab and adds custom views in their
        // place.
        getBinding().mainHomeContainer.topNav.setupWithViewPager(getBinding().mainHomeContainer.zoPlayViewPager)
        setupTopNavTabs(model.mModel.navsWithImagesList)

        // The gradient border marks the selected tab
        binding!!.mainHomeContainer.topNav.setSelectedTabIndicator(borderBoundsDrawable)
        // The 60 dp height lets the border drawable frame the whole tab rather than act as a thin
        // underline.
        binding!!.mainHomeContainer.topNav.setSelectedTabIndicatorHeight(dpToPx(60f).toInt())
    }

    override fun selectTabId(tabId: GlobalTabsProperties.TabType, uri: Uri?) {
        // A tab this config did not add falls back to ZO_PLAY_GAMES, so the base class is never
        // asked for a missing tab.
        val targetTab =
            if (tabList.contains(tabId)) tabId else GlobalTabsProperties.TabType.ZO_PLAY_GAMES
        super.selectTabId(targetTab, uri)
    }

    override fun processLink(link: String?, activityContext: Context): Boolean {
        // A null link is not handled and returns false.
        val uri = Uri.parse(link ?: return false) ?: return false
        val path = AppLinksUtils.getFirstPathSegment(uri)

        // Links whose first path segment is a TV path open the ZO_TV tab with the full uri; other
        // links go to the base handler.
        return if (path in AppLinksUtils.tvPaths) {
            selectTabId(GlobalTabsProperties.TabType.ZO_TV, uri)
            true
        } else {
            super.processLink(link, activityContext)
        }
    }

    override fun selectTopTabAtIndex(index: Int, model: HomeConfigModel?, shouldBlock: Boolean) {
        super.selectTopTabAtIndex(index, model, shouldBlock)
        // With no model or nav list, only the base selection runs and selectedTabIndex keeps its
        // old value.
        val pill = model?.mModel?.navsWithImagesList ?: return
        updateTopNavTextColors(index, pill)
        val tab = getBinding().mainHomeContainer.topNav.getTabAt(index)
        if (tab != null && tab.customView != null) {
            applyTopNavBackground(tab.position, pill[index].tab, getBinding().mainHomeContainer.topNavBg)
        }
        // Recorded so a repeat tap on this tab is ignored in onTopNavItemSelected.
        selectedTabIndex = index
    }

    override fun setupInitialBottomTabs(model: HomeConfigModel) {
        // The bottom bar starts with the first top tab's list; later top tab taps swap it.
        val bottomBarData = model.mModel.navsWithImagesList?.firstOrNull()?.bottomBarList
        setupBottomTabs(bottomBarData?.list, bottomBarData?.backgroundData)
    }

    private fun updateTopNavTextColors(selectedIndex: Int, pill: ArrayList<ZoPlayTopNavItem>?) {
        // Tabs with no binding in their tag are skipped. The selected tab uses selectedTextColor,
        // falling back to textColor; a null colour leaves the text colour as it was.
        pill?.forEachIndexed { i, item ->
            val tab = getBinding().mainHomeContainer.topNav.getTabAt(i)
            val customBinding = tab?.customView?.tag as? ZoplayTopNavItemBinding
            if (customBinding != null) {
                val hex = if (i == selectedIndex) {
                    item.tab.selectedTextColor ?: item.tab.textColor
                } else {
                    item.tab.textColor
                }
                hex?.let { customBinding.topNavTextView.setTextColor(parseColorOrDefault(it)) }
            }
        }
    }

    private var selectedTabIndex: Int = 0
    private fun setupTopNavTabs(topNavItems: ArrayList<ZoPlayTopNavItem>?) {
        val tabLayout = getBinding().mainHomeContainer.topNav
        // Clearing tabs and cache together keeps cache indices in step with the new tab positions.
        tabLayout.removeAllTabs()
        drawableCache.clear()
        topNavItems?.forEachIndexed { index, item ->
            val tab = tabLayout.newTab()
            val customBinding = ZoplayTopNavItemBinding.inflate(LayoutInflater.from(this), null, false)
            // The lambda captures this item's index, tab and item, so each click reports the tab
            // it was built for.
            customBinding.root.setCydenoClickListener {
                onTopNavItemSelected(
                    topNavItems = topNavItems,
                    index = index,
                    tab = tab,
                    item = item,
                    view = it
                )
            }

            val tabData = item.tab
            customBinding.topNavTextView.text = tabData.title
            tabData.textColor?.let {
                customBinding.topNavTextView.setTextColor(parseColorOrDefault(it))
            }
            customBinding.icon.loadImage(tabData.icon, true)

            // The tag is how updateTopNavTextColors later gets the binding back from the tab's
            // custom view.
            customBinding.root.tag = customBinding
            tab.customView = customBinding.root
            tabLayout.addTab(tab)
        }

        // The first tab is styled as selected at once, with no click, so the initial state matches
        // position 0.
        if (topNavItems != null && topNavItems.isNotEmpty()) {
            val firstTab = tabLayout.getTabAt(0)
            if (firstTab != null && firstTab.customView != null) {
                updateTopNavTextColors(0, topNavItems)
                applyTopNavGradient(topNavItems[0].tab.gradient)
                applyTopNavBackground(0, topNavItems[0].tab, getBinding().mainHomeContainer.topNavBg)
            }
        }
        // A null list counts as zero tabs, which always fits and gives fixed mode.
        val tabCount = topNavItems?.size ?: 0
        configureTopNavMode(tabCount)

        getBinding().mainHomeContainer.rlProfileTabLayout.background = fadeGradient()
        getBinding().mainHomeContainer.ivSearch.loadRemoteDrawable("no_land_support/zo_play_topnav_search_icon.png")
        // Reads the tab list captured here, so search keeps using it until the tabs are rebuilt.
        getBinding().mainHomeContainer.ivSearch.setCydenoClickListener { onSearchClicked(topNavItems) }
    }

    private fun applyTopNavGradient(gradient: List<String>?) {
        // The list is copied into an ArrayList before conversion, and the result recolours the
        // shared indicator drawable.
        val colors = Constants.toGradientColors(gradient?.let { ArrayList(it) })
        topNavBorderDrawable.update(colors = colors)
    }

    // --- Touch event lock ---
    private fun lockInteraction() {
        // Swallows every touch on the live ops list
        liveOpsTouchListener = View.OnTouchListener { _, _ -> true }
        getBinding().liveOpsView.setOnTouchListener(liveOpsTouchListener)
    }

    private var bottomBarBehavior: ZoPlayBottomBarBehavior? = null

    override fun onLiveOpsTabSelected() {
        // A listener is only present during the skeleton phase, so the carousel is told to enable
        // interaction only once real data has arrived.
        val isLocked = liveOpsTouchListener != null
        bottomBarBehavior?.onLiveOpsShown()
        val controller = liveOpsCarouselController
        if (controller != null) {
            controller.show(!isLocked)
        } else {
            binding!!.liveOpsView.setVisible()
        }

        // Tapping the scrim routes through the bottom bar, which selects the live ops tab again.
        getBinding().liveOpsScrim.setOnClickListener {
            bottomBar.animateAndSelectTab(TAB.LIVEOPS)
        }
    }

    override fun onLiveOpsSelected() {
        // Marks the app bar listener expanded so the next nested scroll does not reselect the live
        // ops tab.
        appBarScrollListener?.onExpandedChanged(expanded = true)
        val controller = liveOpsCarouselController
        if (controller != null) {
            // With a controller the carousel is reset; without one the list is simply hidden.
            controller.reset()
        } else {
            binding!!.liveOpsView.setInvisible()
        }
        bottomBarBehavior?.onLiveOpsHidden()
    }

    override fun getZoPlayOfferView(): View? =
        getBinding().bottomBarView.getRewardTabGhostView()

    override fun onHomeAttached() {
        // Sets a fixed status bar colour whenever the home is attached.
        setStatusBarColor(getColorCompat(R.color.purple_72))

    }

    private var appBarScrollListener: AppBarScrollListener? = null
    override fun updateBottomTabsBackground() {
        super.updateBottomTabsBackground()
        // Passing the same colour twice yields a flat grey background.
        setGradientBackground(
            intArrayOf(
                getColorCompat(R.color.kit_space_grey),
                getColorCompat(R.color.kit_space_grey)
            )
        )
    }

    /**
     * Order matters: base tabs must exist before the top nav links to the pager, and the skeleton
     * check relies on hasLiveOpsTab after that.
     */
    override fun applyTabsFromConfig(homeConfigModel: HomeConfigModel) {
        super.applyTabsFromConfig(homeConfigModel)
        setupTopNav(homeConfigModel)
        showSkeletonIfNeeded()
    }

    override fun setupTabs(homeConfigModel: HomeConfigModel) {
        // Adds one pager tab for each nav item, typed by its key.
        homeConfigModel.mModel.navsWithImagesList?.forEach {
            val type = getTabType(it.tab.key)
            addTab(it.tab, type)
        }
    }

    private fun showSkeletonIfNeeded() {
        // Only when a live ops tab exists and no adapter is set yet; shows three skeleton rows and
        // locks touches until data arrives.
        if (hasLiveOpsTab() && liveOpsAdapter == null) {
            liveOpsAdapter = ZoPlayLiveOpsAdapter(
                listOf(
                    LiveOpsAdapterItem.SkeletonItem,
                    LiveOpsAdapterItem.SkeletonItem,
                    LiveOpsAdapterItem.SkeletonItem
                )
            )
            binding!!.liveOpsView.adapter = liveOpsAdapter
            lockInteraction()
        }
    }

    override fun observeHomeData() {
        super.observeHomeData()
        // Observed with this activity as lifecycle owner, so updates stop after destruction.
        homeViewModel.getLiveopsState().observe(this, ::handleLiveopsState)
    }

    private fun handleLiveopsState(state: LiveopsStateEvent) {
        when (state) {
            is LiveopsStateEvent.LiveopsEnabled -> {
                // Grid cells become adapter items, with an optional see-all item at the end.
                val items = buildLiveOpsItems(
                    gridItems = state.data.grid?.cells,
                    bottomIcon = state.data.grid?.bottomIcon
                )

                // The first event creates and attaches the adapter; later ones, including those
                // after a skeleton, only swap its items.
                if (liveOpsAdapter == null) {
                    liveOpsAdapter = ZoPlayLiveOpsAdapter(items)
                    binding!!.liveOpsView.adapter = liveOpsAdapter
                } else {
                    liveOpsAdapter?.updateItems(items)
                }

                // The controller is created once; if creation returned null, the next enabled
                // event tries again.
                if (liveOpsCarouselController == null) {
                    liveOpsCarouselController = createCarouselController()
                } else {
                    liveOpsCarouselController?.resetShimmer()
                }

                // Apply the carousel config of the grid
                state.data.grid?.carouselConfig?.let { config ->
                    liveOpsCarouselController?.applyConfig(config)
                }

                // The list still hidden while touches are locked means this is the first data
                // after the skeleton, so the live ops tab is selected to show it.
                if (binding!!.liveOpsView.visibility != View.VISIBLE && liveOpsTouchListener != null) {
                    bottomBar.animateAndSelectTab(TAB.LIVEOPS)
                }

                // Unlocking comes after the check above, which needs the lock to tell first data
                // from later updates.
                if (liveOpsTouchListener != null) {
                    liveOpsTouchListener = null
                    binding!!.liveOpsView.setOnTouchListener(null)
                }
            }

            is LiveopsStateEvent.LiveopsDisabled -> {
                // The controller is released and cleared, so a later enabled event builds a new
                // one.
                liveOpsCarouselController?.release()
                liveOpsCarouselController = null

                // When disabled the list holds just one see-all item with default text and link.
                val items = listOf(createSeeAllItem())
                if (liveOpsAdapter == null) {
                    liveOpsAdapter = ZoPlayLiveOpsAdapter(items)
                    binding!!.liveOpsView.adapter = liveOpsAdapter
                } else {
                    liveOpsAdapter?.updateItems(items)
                }
            }
        }
    }

    private var liveOpsAdapter: ZoPlayLiveOpsAdapter? = null
    private var liveOpsCarouselController: ZoPlayLiveOpsCarouselController? = null
    private var carouselOverlayView: View? = null

    private fun createCarouselController(): ZoPlayLiveOpsCarouselController? {
        val stub = binding!!.liveOpsCarouselOverlayStub

        // Reuse cached view if already inflated
        if (carouselOverlayView == null) {
            // The stub inflates only once; if it was already inflated, its existing root is
            // reused.
            carouselOverlayView = if (!stub.isInflated) {
                stub.viewStub?.inflate()
            } else {
                stub.root
            }
        }
        // With no overlay view no controller is made and callers keep a null controller.
        val overlay = carouselOverlayView ?: return null

        return ZoPlayLiveOpsCarouselController(
            recyclerView = binding!!.liveOpsView,
            scrimView = binding!!.liveOpsScrim,
            dotsContainer = overlay.requireViewById(R.id.liveOpsDots),
            confettiView = overlay.requireViewById(R.id.liveOpsConfettiLottie),
            glitterView = overlay.requireViewById(R.id.liveOpsGlitterLottie),
            lifecycle = lifecycle
        )
    }

    /**
     * Cells keep their order and the see-all item goes last; four cells and a bottom icon give
     * five items, and neither gives an empty list.
     */
    private fun buildLiveOpsItems(gridItems: List<GridItem>?, bottomIcon: Offers?): List<LiveOpsAdapterItem> = buildList {
        gridItems?.mapTo(this) { LiveOpsAdapterItem.GridItemWrapper(it) }
        bottomIcon?.let { add(createSeeAllItem(it)) }
    }

    /**
     * Without an offer, the text comes from string resources and the link is the base app link
     * with allOffers appended.
     */
    private fun createSeeAllItem(offer: Offers? = null) =
        LiveOpsAdapterItem.SeeAllItem(
            text = offer?.text ?: getStringFromHelper(R.string.zo_play_live_ops_see_all),
            deepLink = offer?.deepLink ?: "${AppLinksUtils.baseUrl}allOffers"
        )

    private fun configureTopNavMode(tabCount: Int) {
        val dm = resources.displayMetrics
        val density = dm.density
        // Each tab is 70 dp wide; the 16 dp and 54 dp removed from the screen width leave the
        // space the tabs may use.
        val fixedTabWidthPx = (70 * density).toInt()
        val totalAvailableWidth =
            dm.widthPixels - (16 * density).toInt() - (54 * density).toInt()
        val totalRequiredWidth = tabCount * fixedTabWidthPx

        val tabLayout = getBinding().mainHomeContainer.topNav
        // At density 3 and 1080 px wide, tabs take 210 px each and 870 px is free, so four tabs
        // (840 px) fit in fixed mode and five (1050 px) scroll.
        if (totalRequiredWidth <= totalAvailableWidth) {
            tabLayout.tabMode = TabLayout.MODE_FIXED
            tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
            postTabLayout(tabLayout, tabCount, totalAvailableWidth, fixedTabWidthPx)
        } else {
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            tabLayout.tabGravity = TabLayout.GRAVITY_START
        }
    }

    private fun postTabLayout(
        tabLayout: TabLayout,
        tabCount: Int,
        totalAvailableWidth: Int,
        fixedTabWidthPx: Int
    ) {
        // The spare width is split between the gaps with integer division; four tabs in 870 px
        // give (870 - 840) / 3 = 10 px per gap, and one tab gives 0.
        val margin =
            if (tabCount > 1) (totalAvailableWidth - tabCount * fixedTabWidthPx) / (tabCount - 1) else 0

        // Posted so it runs after layout, when the tab views exist in the TabLayout.
        tabLayout.post {
            layoutTabsEvenly(
                tabLayout = tabLayout,
                fixedTabWidthPx = fixedTabWidthPx,
                margin = margin,
                tabCount = tabCount
            )
        }
    }

    // --- Tab search ---
    private fun onSearchClicked(topNavItems: ArrayList<ZoPlayTopNavItem>?) {
        // The selected tab's title, not its key, is what gets logged.
        val currentTabKey =
            topNavItems?.getOrNull(getBinding().mainHomeContainer.topNav.selectedTabPosition)?.tab?.title
        trackSearchClick(currentTabKey)

        val selectedTabPosition = getBinding().mainHomeContainer.topNav.selectedTabPosition
        // The key maps to a tab type that picks the search vertical; an unknown position or key
        // gives null.
        val currentTabType =
            topNavItems?.getOrNull(selectedTabPosition)?.tab?.key?.let { GlobalTabsProperties.TabType.fromKey(it) }
        val vertical = getVerticalType(currentTabType)
        startActivity(
            Intent(this, ZoPlaySearchActivity::class.java).apply {
                // With no known vertical, the search screen opens with no vertical extra.
                vertical?.let { putExtra("verticalType", it) }
            }
        )
    }

    /**
     * Both TV tab types share one vertical and both play tab types map to games; any other type
     * gives null.
     */
    private fun getVerticalType(type: GlobalTabsProperties.TabType?): String? = when (type) {
        GlobalTabsProperties.TabType.ZO_TV, GlobalTabsProperties.TabType.CYDENO_TV -> VerticalType.WINZOTV.type
        GlobalTabsProperties.TabType.ZO_SOCIAL -> VerticalType.SOCIAL.type
        GlobalTabsProperties.TabType.ZO_PLAY, GlobalTabsProperties.TabType.ZO_PLAY_GAMES -> VerticalType.GAMES.type
        else -> null
    }


    private fun layoutTabsEvenly(
        tabLayout: TabLayout,
        fixedTabWidthPx: Int,
        margin: Int,
        tabCount: Int
    ) {
        (tabLayout.getChildAt(0) as? ViewGroup)?.run {
            for (i in 0 until childCount) {
                getChildAt(i).layoutParams =
                    (getChildAt(i).layoutParams as ViewGroup.MarginLayoutParams).apply {
                        width = fixedTabWidthPx
                        // Each gap gets half the margin on each side, so with a 10 px margin a gap
                        // is 5 + 5 px, and the outer edges get none.
                        marginStart = if (i == 0) 0 else margin / 2
                        marginEnd = if (i == tabCount - 1) 0 else margin / 2
                    }
            }
        }
    }

    private fun onTopNavItemSelected(
        topNavItems: ArrayList<ZoPlayTopNavItem>,
        index: Int,
        tab: TabLayout.Tab,
        item: ZoPlayTopNavItem,
        view: View
    ) {
        // A stale index that is no longer in the list ends the handler without changes.
        val navItem = topNavItems.getOrNull(index) ?: return
        when (NavType.fromValue(navItem.tab.navType)) {
            NavType.TABS -> {
                // Tapping the tab that is already selected does nothing and logs nothing.
                if (tab.position == selectedTabIndex) return
                getBinding().mainHomeContainer.zoPlayViewPager.setCurrentItem(tab.position, true)
                updateTopNavTextColors(tab.position, topNavItems)
                applyTopNavGradient(item.tab.gradient)
                tab.customView?.let {
                    applyTopNavBackground(tab.position, item.tab, getBinding().mainHomeContainer.topNavBg)
                }
                trackTopNavClick(item.tab.title)
                val bottomBarData = navItem.bottomBarList
                // The bottom bar switches to this tab's own list and background.
                setupBottomTabs(bottomBarData.list, bottomBarData.backgroundData)
            }

            NavType.DEEPLINK -> {
                // Returns before selectedTabIndex is updated, so the selection stays on the
                // previous tab.
                openDeepLink(item.tab.deeplink)
                return
            }

            // An unknown nav type changes nothing on screen but still records the index below.
            null -> Unit
        }
        selectedTabIndex = index
    }

    private fun openDeepLink(link: String?) {
        // The link is logged before handling, even when it is null.
        Analytics.logEvent("Deeplink_Page_Selected", bundleOf("DeepLink" to link))
        AppLinksUtils.handleDeepLink(this, link)
    }

    private fun trackTopNavClick(page: String?) {
        Analytics.logEvent("Top_Nav_Clicked", bundleOf("page" to page))
    }

    private fun trackSearchClick(page: String?) {
        Analytics.logEvent("Search_Clicked", bundleOf("page" to page))
    }


    // --- Background drawables are cached per tab index ---
    private fun applyTopNavBackground(index: Int, item: HomeTabItem, view: View) {
        // A null cached value counts as missing, so a failed build is tried again next time.
        // runCatching turns any exception into null, and the view's background is then cleared.
        val drawable = drawableCache[index] ?: run {
            kotlin.runCatching { gradientFromColors(item.topNavBackground) }.getOrNull().also {
                drawableCache[index] = it
            }
        }
        view.background = drawable
    }
}
