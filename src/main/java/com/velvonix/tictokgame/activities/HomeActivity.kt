/*
 * Builds the home screen on top of BaseHomeActivity: it hands the base class views from this
 * activity's data binding and adds a horizontal offers strip below the home tabs. The binding is
 * set in bindBinding, and the view getters dereference it with !!, so none of them may run before
 * that call. Coupon lists observed in observeHomeData inflate the strip's view stub, attach the
 * adapter created in setupTopAndBottomBars to its RecyclerView and redraw the page indicator. That
 * adapter must exist before the first coupon list is handled. Tab changes scroll the strip to the
 * matching ticket variant and recolor its gradient. Strip visibility is worked out in one place,
 * updateOfferStripVisibility, from the offersLoaded and offersDismissed flags, the selected tab
 * and whether the home container is showing.
 */
package com.velvonix.tictokgame.activities

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewStubProxy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.GlobalTabsProperties.TabType
import com.velvonix.tictokgame.adapter.HomeBottomOffersAdapter
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.compundViews.BaseTopBar
import com.velvonix.tictokgame.compundViews.HomeBottomBarInterface
import com.velvonix.tictokgame.data.model.BottomTabsModel
import com.velvonix.tictokgame.data.model.CouponDetails
import com.velvonix.tictokgame.data.model.HomeConfigModel
import com.velvonix.tictokgame.databinding.ActivityHomeNewWithFragmetnsBinding
import com.velvonix.tictokgame.databinding.LayoutHomeOffersBinding
import com.velvonix.tictokgame.liveops.LiveOpsFullView
import com.velvonix.tictokgame.ui.main.TAB
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setGradientBackground
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.CircleIndicatorDecoration
import com.velvonix.tictokgame.viewmodel.LiveopsStateEvent
import com.zoplay.entertainment.R

class HomeActivity : BaseHomeActivity() {
    /**
     * Null until bindBinding runs; every getter below that reads a view force-unwraps it and
     * throws if it is called earlier.
     */
    private var binding: ActivityHomeNewWithFragmetnsBinding? = null

    override fun getLayoutId() = R.layout.activity_home_new_with_fragmetns
    override val topBar3: BaseTopBar get() = binding!!.homeContainer.homeTopBar
    override val parentContainer: ConstraintLayout get() = binding!!.parentContainer
    override fun getLiveOpsFullView(): LiveOpsFullView = binding!!.homeContainer.liveopsView
    /**
     * Reports the id of the offers stub's root as the bottom bar id, not the id of homeBottomBar.
     */
    override val bottomBarId: Int get() = binding!!.homeOffers.root.id
    override val viewPager: ViewPager get() = binding!!.homeContainer.viewPager
    override val topNavRoot: View get() = binding!!.homeContainer.root

    fun getHomeContainer(): View = binding!!.homeContainer.root
    override val notificationStub: ViewStubProxy get() = binding!!.homeNotificationPromotion

    override val bottomBar: HomeBottomBarInterface get() = binding!!.homeBottomBar

    override val secondaryContainer: FrameLayout get() = binding!!.homeBottomContainer

    /** The offers strip's list: set up once the strip's stub has inflated (setupOffersRecycler). */
    override fun getRecyclerView(): RecyclerView = homeOffersView

    /**
     * This screen supplies no separate offer view, so callers always get null.
     */
    override fun getZoPlayOfferView(): View? {
        return null
    }

    /**
     * The top bar gradient is repainted only while the home container is visible; start and end
     * colors are looked up for selectedTabType.
     */
    override fun updateBottomTabsBackground() {
        super.updateBottomTabsBackground()
        if (getHomeContainer().visibility == VISIBLE) {

            binding!!.homeContainer.homeTopBar.updateBackgroundColors(
                GlobalTabsProperties.startColors(selectedTabType),
                GlobalTabsProperties.endColors(selectedTabType)
            )
        }
    }

    /**
     * After the base class handles the tab change, the strip is re-evaluated and aligned with the
     * new tab: tabList[position] is mapped to a ticket variant, the adapter scrolls to it and the
     * list takes that variant's gradient. Each step first checks its lateinit field, because a tab
     * change can come before any coupons have been bound.
     */
    override fun updateTabEnabledStatus(position: Int, tabList: ArrayList<TabType>) {
        super.updateTabEnabledStatus(position, tabList)
        updateOfferStripVisibility(true)
        if (::homeBottomOffersAdapter.isInitialized) {
            homeBottomOffersAdapter.scrollToVariant(TabType.toTicketVariants(tabList[position]))
        }
        if (::homeOffersView.isInitialized) {
            setGradientBackground(homeOffersView,
                homeViewModel.getTicketVariantList(
                    TabType.toTicketVariants(tabList[position])
                )
            )
        }
    }

    /**
     * The first HOME entry in bottomTabs only sets the bottom bar's home icon, and every HOME
     * entry is then filtered out. So with bottomTabs [HOME, A, HOME], the icon comes from the
     * first HOME and the tabs are just [A].
     */
    override fun setupInitialBottomTabs(model: HomeConfigModel) {
        val homeConfigModel = model
        homeConfigModel.mModel.bottomTabs?.find { it.tabType == TAB.HOME.value }?.let {
            bottomBar.setUpHomeBottomBarHomeIcon(it)
        }

        // The cast keeps null when bottomTabs is null; otherwise toMutableList yields an
        // ArrayList, so the cast succeeds.
        val bottomTabsModels =
            homeConfigModel.mModel.bottomTabs?.filter { it.tabType != TAB.HOME.value }
                ?.toMutableList() as ArrayList<BottomTabsModel>?
        setupBottomTabs(bottomTabsModels, null)
    }

    /**
     * The last branch passes the window's current status bar color back, so with no matching tab
     * color the color is set to what it already was.
     */
    override fun onHomeAttached() {
        val tabColor = when {
            // If home container is visible use GlobalTabsProperties color for the selected tab
            getHomeContainer().visibility == VISIBLE -> {
                GlobalTabsProperties.tabColor(selectedTabType)
            }
            // Otherwise use the color stored for the current tab, if there is one
            tabColors.containsKey(currentTab) -> {
                tabColors[currentTab]!!.toInt()
            }
            else -> {
                window.statusBarColor
            }
        }
        setStatusBarColor(tabColor)
    }

    /**
     * Showing home re-evaluates the strip with isVisible true, so it appears only if the other
     * conditions in updateOfferStripVisibility also hold.
     */
    override fun onHomeShown() {
        super.onHomeShown()
        updateOfferStripVisibility(true)
    }

    /**
     * Passing false always resolves the inflated strip to GONE, whatever the other flags are.
     */
    override fun onHomeDetached() {
        super.onHomeDetached()
        updateOfferStripVisibility(false)
    }

    /**
     * Set by setupOffersRecycler and setupTopAndBottomBars respectively; reading either before
     * then throws, hence the isInitialized checks elsewhere.
     */
    private lateinit var homeOffersView: RecyclerView
    private lateinit var homeBottomOffersAdapter: HomeBottomOffersAdapter

    /**
     * Becomes true once the view model reports coupons; until then the strip stays hidden. A later
     * empty list does not reset it.
     */
    private var offersLoaded = false
    /**
     * Set when the user closes the strip. Nothing in this class clears it, so the strip stays
     * hidden for the rest of this activity instance.
     */
    private var offersDismissed = false

    /**
     * Hides the whole offers container when the rummy tab is created, including the stub's root.
     */
    override fun onRummyTabCreated() {
        binding!!.homeOffers.root.visibility = GONE
    }

    override fun observeHomeData() {
        super.observeHomeData()
        // Each LiveData drives one handler: the liveops state toggles the liveops row, the
        // coupon-and-config pair scrolls the strip, and the coupon list rebuilds it.
        homeViewModel.getLiveopsState().observe(this, {
            updateLiveopsView(it)
        })
        homeViewModel.getCouponsAndConfig().observe(this, {
            onTabOffersChanged(it)
        })
        homeViewModel.getCouponsData().observe(this, {
            onOffersListChanged(it)
        })
    }

    /**
     * Rebuilds the strip for each new coupon list. The stub is inflated first so that findBinding
     * in setupOffersRecycler can find the strip's binding. offersLoaded is set before
     * updateOfferStripVisibility so that call can show the strip.
     */
    private fun onOffersListChanged(it: List<CouponDetails>?) {
        if (homeViewModel.hasCoupons) {
            offersLoaded = true
            binding!!.homeOffers.viewStub?.inflate()
            updateOfferStripVisibility(true)
            setupOffersRecycler()
            offersLoaded = true

            homeBottomOffersAdapter.setItems(it!!)
            // Drops the indicator left from an earlier list so only one is drawn, sized to the new
            // list; for 4 coupons the new decoration gets itemCount 4.
            while (homeOffersView.itemDecorationCount > 0) {
                homeOffersView.removeItemDecorationAt(0)
            }
            homeOffersView.addItemDecoration(
                CircleIndicatorDecoration(
                    itemCount = it.size,
                    showIndicator = true
                ).also { circleIndicatorDecoration ->
                    homeBottomOffersAdapter.setPositionProvider {
                        circleIndicatorDecoration.firstVisiblePosition
                    }
                }
            )

            // The background follows the ticket variant of the tab that is selected now.
            setGradientBackground(homeOffersView,
                homeViewModel.getTicketVariantList(
                    TabType.toTicketVariants(selectedTabType)
                )
            )
        } else {
            // Without coupons the strip is hidden, but offersLoaded keeps whatever value it had.
            updateOfferStripVisibility(false)
        }
    }

    private fun onTabOffersChanged(it: Pair<List<CouponDetails>?, HomeConfigModel?>?) {
        // Acts only when both the coupon list and the home config are present; it then scrolls the
        // strip to the selected tab's ticket variant.
        if (it?.first != null && it.second != null) {
            homeBottomOffersAdapter.scrollToVariant(
                TabType.toTicketVariants(
                    selectedTabType
                )
            )

        }
    }

    private fun updateLiveopsView(isEnabled: LiveopsStateEvent) {
        // Disabled hides the liveops row. Enabled shows the row and passes the event's data to the
        // full liveops view.
        when (isEnabled) {
            LiveopsStateEvent.LiveopsDisabled -> {
                binding!!.homeContainer.liveOpsLL.setGone()
            }
            is LiveopsStateEvent.LiveopsEnabled -> {
                binding!!.homeContainer.liveOpsLL.setVisible()
                binding!!.homeContainer.liveopsView.setupUI(isEnabled.data)
            }
        }
    }

    override fun bindBinding() {
        binding = getContentBinding<ActivityHomeNewWithFragmetnsBinding>()
    }

    override fun applyTabsFromConfig(homeConfigModel: HomeConfigModel) {
        // The base class applies the config first; the view pager is wired afterwards, so the tab
        // titles use tabList and tabNames as they stand after that step.
        super.applyTabsFromConfig(homeConfigModel)
        setupViewPager()
    }

    override fun setupTabs(homeConfigModel: HomeConfigModel) {
        // Adds one tab per config item and records its path and highlight gradients under its tab
        // type; an item without trapeziumData records null gradients. An empty or null tabItems
        // list adds nothing.
        homeConfigModel.mModel.tabItems?.forEach { tabItem ->
            val tabType = getTabType(tabItem.tabType)
            addTab(tabItem, tabType)
            GlobalTabsProperties.setGradientArrays(
                tabType,
                tabItem.trapeziumData?.pathGradientArray,
                tabItem.trapeziumData?.highLightGradientArray
            )
        }
        // The liveops row starts visible only when isOfferAvailable is true; updateLiveopsView may
        // change it later.
        binding!!.homeContainer.liveOpsLL.visibility = if (isOfferAvailable()) VISIBLE else GONE
    }

    private fun setupViewPager() {
        binding!!.homeContainer.homeTabs
            .setupViewPager(binding!!.homeContainer.viewPager)
        binding!!.homeContainer.homeTabs.setTabTitles(
            tabList,
            tabNames
        )
    }

    /**
     * Does nothing until the stub has been inflated, because findBinding then returns null and
     * homeOffersView stays unset. A PagerSnapHelper is attached only when the list has no fling
     * listener yet, because attaching one to a RecyclerView that already has a fling listener
     * throws. This lets repeated calls reuse the same RecyclerView.
     */
    fun setupOffersRecycler() {
        val bindingOffers = DataBindingUtil.findBinding<LayoutHomeOffersBinding>(
            binding!!.homeOffers.root
        )
        bindingOffers?.let {
            homeOffersView = it.rvHomeOffers.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@HomeActivity, LinearLayoutManager.HORIZONTAL, false)
                adapter = homeBottomOffersAdapter
                val onFlingListener = onFlingListener
                if (onFlingListener == null) {
                    PagerSnapHelper().also { snapHelper ->
                        snapHelper.attachToRecyclerView(this)
                    }
                }
            }
        }
    }

    /**
     * Sets two visibilities. The stub is VISIBLE on every tab but rummy, whatever isVisible is.
     * The inflated strip is VISIBLE only if it was not dismissed, the home container is visible,
     * coupons have loaded, isVisible is true and the tab is not rummy. For example, if every
     * condition holds but offersDismissed is true, it stays GONE.
     */
    fun updateOfferStripVisibility(isVisible: Boolean) {
        binding!!.homeOffers.viewStub?.apply {

            this.visibility = if (selectedTabType != TabType.RUMMY) {
                VISIBLE
            } else {
                GONE
            }


        }
        DataBindingUtil.getBinding<LayoutHomeOffersBinding>(binding!!.homeOffers.root)
            ?.root?.apply {
                this.visibility =
                    if (!offersDismissed && getHomeContainer().visibility == VISIBLE) {
                        if (offersLoaded && isVisible && selectedTabType != TabType.RUMMY) {
                            // Logged each time the strip resolves to VISIBLE, so repeated calls
                            // log the event repeatedly.
                            Analytics.logEvent("Offer_Strip_Loaded")
                            VISIBLE
                        } else {
                            GONE
                        }
                    } else {
                        GONE
                    }
            }
    }

    override fun setupTopAndBottomBars() {
        super.setupTopAndBottomBars()
        // Created after the base bars are set up; this must happen before the first coupon list
        // arrives, because setupOffersRecycler attaches this adapter.
        homeBottomOffersAdapter =
            HomeBottomOffersAdapter(
                lifecycleScope, object : HomeBottomOffersAdapter.OnItemClickListener {
                    override fun onItemClick(couponDetails: CouponDetails?) {
                    // A missing deep link becomes an empty string, which is still passed to
                    // handleDeepLink.
                    var deepLinkUri = couponDetails?.deepLink ?: ""

                    // Add gameName as query param if deepLink exists and gameName is present
                    if (couponDetails?.deepLink != null && !couponDetails.gameName.isNullOrEmpty()) {
                        val queryParams = mapOf("gameName" to couponDetails.gameName.orEmpty())
                        deepLinkUri = AppLinksUtils.appendQueryParams(
                            deepLinkUri,
                            queryParams
                        )

                    }

                    AppLinksUtils.handleDeepLink(this@HomeActivity, deepLinkUri)

                    Analytics.logEvent(
                        "Offer_Clicked_From_Strip",
                        bundleOf("offerType" to (couponDetails?.formatType.toString()))
                    )
                    }

                    // Hides the strip, marks it dismissed so later visibility updates keep it
                    // hidden, and detaches the adapter from the list.
                    override fun onCloseClicked() {
                        Analytics.logEvent("Offer_Strip_Closed")
                        updateOfferStripVisibility(false)
                        offersDismissed = true
                        homeOffersView.adapter = null
                    }
                }
            )

    }
}
