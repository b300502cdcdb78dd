/*
 * Shows a non-interactive copy of the ZoPlay home screen (top bar, bottom bar, top tabs, search
 * icon and home feed) built from animation data that the view model publishes. It also supplies,
 * as ghost targets for the base class's sign-up benefit animation, the real views that the
 * animation overlays. The overridden hooks hand the base class the benefits fragment, the root
 * view, the ghost target list and LiveData observers for data, errors and reset events.
 * bindAnimationData fills the screen, and the companion object builds and checks the launch
 * bundle.
 */
package com.velvonix.tictokgame.signupAnimation

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import com.velvonix.tictokgame.animation.GhostAnimationData
import com.velvonix.tictokgame.animation.GhostViewInfo
import com.velvonix.tictokgame.animation.GhostViewListener
import com.velvonix.tictokgame.animation.LayoutData
import com.velvonix.tictokgame.animation.createViewData
import com.velvonix.tictokgame.animation.isViewOnScreen
import com.velvonix.tictokgame.borderGradientDrawable
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.data.model.HomeTabItem
import com.velvonix.tictokgame.databinding.ZoPlaySignupActivityBinding
import com.velvonix.tictokgame.databinding.ZoplayTopNavItemBinding
import com.velvonix.tictokgame.engagementNudge.RewardType
import com.velvonix.tictokgame.fadeGradient
import com.velvonix.tictokgame.gradientFromColors
import com.velvonix.tictokgame.model.melvonor.GameDataModel
import com.velvonix.tictokgame.navigator.transitions.StaticTransitionType
import com.velvonix.tictokgame.navigator.transitions.startActivityWithTransition
import com.velvonix.tictokgame.signupAnimation.models.BaseSignUpAnimationData
import com.velvonix.tictokgame.signupAnimation.models.SignUpAnimFileNames
import com.velvonix.tictokgame.signupAnimation.models.ZoPlaySignUpAnimationData
import com.velvonix.tictokgame.ui.baazi.BaaziRepository
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.prefetchViewHolder.ZoPlayScreenType
import com.velvonix.tictokgame.zoPlay.HomeDataTransformer
import com.velvonix.tictokgame.zoPlay.models.network.ApiResponse
import com.velvonix.tictokgame.zoPlay.uiManager.ZoPlayUIManager
import com.velvonix.tictokgame.zoPlay.utils.ZoPlayOuterItemDecoration
import com.zoplay.entertainment.R

@UnstableApi
class ZoPlaySignupBenefitActivity : BaseSignupAnimationActivity() {

    /**
     * Activity-scoped view model, created on first access; its LiveData streams feed the three
     * observer hooks below.
     */
    override val viewModel: ZoPlaySignupBenefitViewModel by viewModels()

    /**
     * The benefits transition here only switches the window to edge-to-edge; it starts no view
     * animation of its own.
     */
    override fun showBenefitsTransition() {
        applyEdgeToEdge()
    }

    override fun getBenefitsFragment(): BaseSignupBenefitsAnimationFragment {
        return ZoPlaySignUpBenefitAnimationFragment()
    }

    /**
     * The root handed to the base class is the noHomeView container, not binding.root.
     */
    override fun getRootView(): View {
        return binding.noHomeView
    }

    /**
     * Each entry reads its view's geometry lazily through getViewData, so positions are measured
     * when the animation asks, not when this list is built. When the bottom bar returns no reward
     * tab ghost view, walletTab falls back to the top bar wallet view, and the first two entries
     * then describe the same view.
     */
    override fun getGhostViews(): List<GhostViewInfo> {
        val target = binding.topBar.getWalletView()
        val walletTab = binding.bottomBarView.getRewardTabGhostView() ?: target
        return listOf(
            GhostViewInfo(
                getViewData = { walletTab.createViewData(LayoutData()) },
                type = 104,
                ghostViewListener = object : GhostViewListener {
                    // The reward tab is hidden while its ghost is bound and shown again when it is
                    // unbound.
                    override fun onViewBound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                        walletTab.setInvisible()
                    }

                    override fun onViewUnbound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                        walletTab.setVisible()
                    }
                },
                isViewVisible = { walletTab.isViewOnScreen() },
            ),
            GhostViewInfo(
                getViewData = { target.createViewData(LayoutData()) },
                type = 101,
                ghostViewListener = object : GhostViewListener {
                    // Binding leaves the wallet view as it is; only unbinding touches it, making
                    // it visible.
                    override fun onViewBound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                    }

                    override fun onViewUnbound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                        target.setVisible()
                    }
                },
                isViewVisible = { target.isViewOnScreen() },
            ),
            GhostViewInfo(
                getViewData = {
                    binding.topBar.getWalletIconView().createViewData(LayoutData())
                },
                type = 102,
                ghostViewListener = object : GhostViewListener {
                    override fun onViewBound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                        this@ZoPlaySignupBenefitActivity.binding.topBar.getWalletIconView().setInvisible()
                    }

                    override fun onViewUnbound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                        this@ZoPlaySignupBenefitActivity.binding.topBar.getWalletIconView().setVisible()
                    }
                },
                isViewVisible = { false },
            ),
            GhostViewInfo(
                getViewData = {
                    binding.topBar.getWalletText().createViewData(LayoutData())
                },
                type = 103,
                ghostViewListener = object : GhostViewListener {
                    // The real wallet text is set to the bundle's "amount" string, which is null
                    // if the key is absent. The ghost's custom view is then invalidated so it
                    // redraws.
                    override fun onViewBound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                        this@ZoPlaySignupBenefitActivity
                            .binding.topBar.getWalletText().setText(bundle.getString("amount"))
                        customView.customView.invalidate()
                    }

                    override fun onViewUnbound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                        this@ZoPlaySignupBenefitActivity.binding.topBar.getWalletText().setVisible()
                    }
                },
                isViewVisible = { false },
            ),
            GhostViewInfo(
                getViewData = {
                    binding.topBar.getZoPassBackground().createViewData(LayoutData())
                },
                type = 105,
                ghostViewListener = object : GhostViewListener {
                    override fun onViewBound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                        this@ZoPlaySignupBenefitActivity.binding.topBar.getZoPassBackground().setInvisible()
                    }

                    override fun onViewUnbound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                        this@ZoPlaySignupBenefitActivity.binding.topBar.getZoPassBackground().setVisible()
                    }
                },
                isViewVisible = { binding.topBar.getZoPassBackground().isViewOnScreen() },
            ),
        )
    }

    /**
     * The observer is tied to this activity's lifecycle and is wrapped in EventObserver before it
     * reaches resetEvents.
     */
    override fun observeAnimationEnded(observer: () -> Unit) {
        viewModel.resetEvents.observe(this, EventObserver { observer() })
    }

    /**
     * Every emission is forwarded as it arrives; a LiveData observer added after a value was set
     * also receives that latest value.
     */
    override fun setOnDataCallback(observer: (BaseSignUpAnimationData) -> Unit) {
        viewModel.animationDataLiveData.observe(this) {
            observer(it)
        }
    }

    /**
     * The signal's value is ignored; any emission just runs the error callback.
     */
    override fun setOnErrorCallback(observer: () -> Unit) {
        viewModel.missingDataSignal.observe(this) {
            observer()
        }
    }

    override fun bindAnimationData(data: BaseSignUpAnimationData) {
        // Data of any other subtype is dropped without binding anything.
        val newData = data as? ZoPlaySignUpAnimationData ?: return
        binding.apply {
            topBar.setTopBarForDummyScreen(newData.topBarData)
            bottomBarView.setHomeBottomBarWithoutClick(newData.bottomNavDetails)
            setupTabs(newData.tabDetails)
            // A null searchVisible counts as false, so the icon is hidden.
            setSearchIconVisible(newData.searchVisible == true)
            bindHomeData(newData.homeData)
        }
    }

    /**
     * A new ZoPlayUIManager, bound to this activity's lifecycle scope, is created on each call and
     * supplies the outer adapter for the feed.
     */
    private fun bindHomeData(homeData: ApiResponse) {
        val adapterManager = ZoPlayUIManager(
            activity = this,
            scope = lifecycleScope,
            screenType = ZoPlayScreenType.SIGNUP_BENEFITS,
            lifecycleOwner = this,
        )

        val mainAdapter = adapterManager.bindOuterAdapter(binding.mainRecyclerView)

        // Despite its name, this holds the RecyclerView itself, not its layout manager.
        val outerLayoutManager = binding.mainRecyclerView
        outerLayoutManager.setHasFixedSize(true)

        outerLayoutManager.adapter = mainAdapter

        // The decoration is added only when none exists, so a repeated call does not stack another
        // set of outer spacing.
        if (outerLayoutManager.itemDecorationCount == 0) {
            outerLayoutManager.addItemDecoration(
                ZoPlayOuterItemDecoration(mainAdapter),
            )
        }

        // The raw response is turned into section items with an empty GameDataModel. The local
        // homeData shadows the parameter from here on.
        val homeDataTransformer = HomeDataTransformer(BaaziRepository())
        val homeData = homeDataTransformer.buildSectionData(homeData, GameDataModel())
        mainAdapter.submitList(homeData)
    }

    /**
     * Position and url are ignored. Every call returns a no-fly reward type with no current or
     * default ghost view.
     */
    override fun getGhostAnimationData(position: Int, url: String?): GhostAnimationData {
        return GhostAnimationData(
            currentGhostViewInfo = null,
            defaultGhostViewInfo = null,
            rewardType = RewardType.NoFly.type,
            isDefaultView = false,
        )
    }

    /**
     * Tabs are appended, so calling this again adds a duplicate set. For three items, indices 0, 1
     * and 2 each get an inflated custom view, but only index 0 takes selectedTextColor; 1 and 2
     * take unselectedTextColor.
     */
    private fun setupTabs(tabDetails: List<HomeTabItem>) {
        tabDetails.forEachIndexed { index, tabItem ->
            val tabBuilder = binding.topNav.newTab()
            val tabIconTitleContainer =
                ZoplayTopNavItemBinding.inflate(LayoutInflater.from(this), null, false)
            tabIconTitleContainer.title.text = tabItem.title
            if (index == 0) { // first Tab selected Text
                tabIconTitleContainer.title.setTextColor(parseColorOrDefault(tabItem.selectedTextColor))
            } else {
                tabIconTitleContainer.title.setTextColor(parseColorOrDefault(tabItem.unselectedTextColor))
            }
            loadImageWithListener(tabIconTitleContainer.ivIcon, tabItem.iconUrl, true)
            tabBuilder.customView = tabIconTitleContainer.root
            binding.topNav.addTab(tabBuilder)
        }

        // Both the strip background and the selected tab's border come from the first item alone;
        // an empty list skips both.
        if (tabDetails.isNotEmpty() == true) {
            binding.topNav.background =
                gradientFromColors(tabDetails[0].backgroundGradient)
            binding.topNav.getTabAt(0)?.customView?.background =
                borderGradientDrawable(tabDetails[0].selectedBorderGradient)
        }

        // The fade overlay is applied even when there are no tabs.
        binding.topNavGradientFade.background = fadeGradient()
    }

    private fun setSearchIconVisible(isVisible: Boolean) {
        // Hidden with setGone so the icon takes no space; when shown, its image is fetched from a
        // relative remote asset path each time.
        if (isVisible.not()) {
            binding.ivSearch.setGone()
        } else {
            binding.ivSearch.setVisible()
            binding.ivSearch.setRemoteImageSrc("no_land_support/zo_play_topnav_search_icon.png")
        }
    }

    private fun applyEdgeToEdge() {
        // A dark SystemBarStyle with a transparent scrim draws light status bar icons over the
        // content.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT)
        )

        val context = binding.root.context
        // Edge-to-edge lets content run under the navigation bar, so the root gets bottom padding
        // equal to its height. This also resets the other three paddings to zero.
        val navHeight = Constants.getNavigationBarHeight(context)
        binding.root.setPadding(0, 0, 0, navHeight)
    }

    /**
     * Backing field for binding: non-null only from onCreate until onDestroy. Reading binding
     * outside that span throws a NullPointerException.
     */
    private var _binding: ZoPlaySignupActivityBinding? = null
    private val binding: ZoPlaySignupActivityBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate, so it is already set if super.onCreate
        // reaches a hook that reads it. The cast assumes setContentBinding returns the binding for
        // this layout.
        _binding =
            setContentBinding(R.layout.zo_play_signup_activity) as ZoPlaySignupActivityBinding
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter is detached from the RecyclerView before the binding reference is cleared.
        binding.mainRecyclerView.adapter = null
        _binding = null
    }

    companion object {
        /**
         * Any given extras are copied into the intent. Assigning flags replaces every other flag
         * with FLAG_ACTIVITY_NO_ANIMATION, which suppresses the system window animation.
         */
        fun createIntent(activity: Activity, animationData: Bundle?): Intent {
            val intent =
                Intent(activity, ZoPlaySignupBenefitActivity::class.java)
            if (animationData != null) {
                intent.putExtras(animationData)
            }
            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            return intent
        }

        fun start(activity: Activity, data: Bundle?) {
            // The slide-in/slide-out transition is passed separately from the no-animation flag
            // set in createIntent.
            activity.startActivityWithTransition(createIntent(activity, data), StaticTransitionType.SlideInSlideOut)
        }

        fun isSignupAnimationBundle(bundle: Bundle?): Boolean {
            // True only when the bundle is non-null, holds the "animationSignupData" key, and
            // SignUpAnimFileNames accepts the "signUpAssetsUrl" string, which may be null.
            // Anything else yields false.
            return if (bundle != null && bundle.containsKey("animationSignupData") && SignUpAnimFileNames.isFileAvailable(
                    bundle.getString("signUpAssetsUrl")
                )
            ) {
                true
            } else {
                false
            }
        }
    }
}
