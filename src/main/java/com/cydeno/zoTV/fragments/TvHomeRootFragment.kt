/*
 * Builds and drives a home screen made of a top tab bar over a ViewPager, a bottom bar, and a
 * small container that temporarily replaces the pager with a secondary fragment such as the
 * referral or profile screen. onViewCreated asks TvHomeViewModel for home data, and each emission
 * of homeScreenLiveData then rebuilds the pager, tabs, bottom bar, support button, spinner and
 * floating explore animation. Deep links arrive from the launching intent or through onUriReceived
 * and are all routed through handleDeepLink. Back presses either leave the small container or are
 * handed on to the activity. The binding exists only between onViewCreated and onDestroyView,
 * while the companion flag isTvHomeSelected is shared by every instance.
 */
package com.cydeno.zoTV.fragments

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.util.UnstableApi
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.core.BaseFragment
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.BackPressListener
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.buildUrl
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getIntQueryParam
import com.velvonix.tictokgame.utils.isCydenoTvBuild
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.loadImageWithDefaults
import com.velvonix.tictokgame.utils.loadLottieUrl
import com.velvonix.tictokgame.utils.setEndDrawableFromUrl
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.user.referral.view.ReferralFragment
import com.cydeno.zoTV.R
import com.cydeno.zoTV.adapter.HomeViewPagerAdapter
import com.cydeno.zoTV.analytics.TvHomeAnalytics
import com.cydeno.zoTV.analytics.ZoTvAnalyticsEventHelper
import com.cydeno.zoTV.compoundViews.BottomBarListener
import com.cydeno.zoTV.databinding.HomeTabItemBinding
import com.cydeno.zoTV.databinding.TvHomeRootFragmentBinding
import com.cydeno.zoTV.models.BottomTabId
import com.cydeno.zoTV.models.BottomTabUIModel
import com.cydeno.zoTV.models.CsSupportUIModel
import com.cydeno.zoTV.models.HomeScreenUiModel
import com.cydeno.zoTV.models.TopTabTypes
import com.cydeno.zoTV.strokedRoundedIDrawable
import com.cydeno.zoTV.topBottomGradientDrawable
import com.cydeno.zoTV.utils.Constants
import com.cydeno.zoTV.utils.getProfileFragment
import com.cydeno.zoTV.utils.initCapabilities
import com.cydeno.zoTV.viewModel.HomeLoadingType
import com.cydeno.zoTV.viewModel.TvHomeViewModel
import kotlinx.coroutines.launch

/**
 * Acts as the bottom bar listener, the action listener for home content and a back-press handler
 * for its host, so it receives tab clicks, player requests and dismiss requests from other
 * components.
 */
@UnstableApi
internal class TvHomeRootFragment : BaseLayoutFragment(), BottomBarListener, TvHomeActionListener, BackPressListener {
    internal val homeViewModel: TvHomeViewModel by viewModels()
    /**
     * Three dp in pixels, used on all four sides to enlarge the touch area of the search field,
     * the language icon and the support button.
     */
    private val touchAreaPadding = dpToPx(3f).toInt()
    internal val analyticsHelper = ZoTvAnalyticsEventHelper()
    /**
     * Set in onViewCreated and cleared in onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: TvHomeRootFragmentBinding? = null
    /**
     * Kept so onDismissRequested can detach it before a refetch rebuilds the tabs.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var backPressCallback: OnBackPressedCallback? = null
    /**
     * Instance field, so it survives view recreation and repeated home emissions while this
     * fragment object lives.
     */
    private var initialDeepLinkHandled = false
    /**
     * Held so the previous listener can be removed before handleFloatingExplore adds a new one on
     * every home emission.
     */
    private var exploreAnimListener: Animator.AnimatorListener? = null
    /**
     * Registered in a field initializer, which meets the rule that result launchers are registered
     * before the fragment is started.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs on every return from the player, whatever the result code.
            homeViewModel.onBackFromVideoPlayer()
            // Null when the result carries no intent, and 0 when the extra is absent.
            val popUpTo = it.data?.getIntExtra("UnlockContentBottomSheet", 0)
            // The unlock sheet reports 1973 when the home content has to be reloaded
            if (it.resultCode == Activity.RESULT_OK && popUpTo != null && popUpTo == 1973) {
                onDismissRequested()
            }
        }

    override fun getLayoutResId() = R.layout.tv_home_root_fragment
    override fun getIconResId() = R.color.alwaysWhite

    /**
     * Every observer is bound to viewLifecycleOwner, so all of them stop at onDestroyView and are
     * attached again with the next view.
     */
    private fun setupObservers(savedInstanceState: Bundle?) {
        homeViewModel.apply {
            observeViewModel(this)
            loadingEventLiveData.observe(this@TvHomeRootFragment.viewLifecycleOwner, EventObserver { loader: HomeLoadingType ->
                viewLifecycleOwner.lifecycleScope.launch { handleLoadingType(loader) }
            })
            // Collection starts each time the view reaches RESUMED and is cancelled when it drops
            // below it, so the state flow is collected only while the screen is in front.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    collectHomeStateFlow(this@TvHomeRootFragment)
                }
            }
            // LiveData hands a new observer its current value, so the data requested in
            // onViewCreated is not missed even if it arrives before this line runs.
            homeScreenLiveData.observe(this@TvHomeRootFragment.viewLifecycleOwner) {
                setupViewPager(it)
                setupBottomBar(it.bottomTabs)
                setupCsSupport(it.csSupport)
                setupSpinner(it.spinnerDeeplink)
                // Overrides the visibility set by setupLanguageIcon, which checks only the build;
                // the click listener installed there stays in place.
                binding.languageIcon.apply {
                    if (isCydenoTvBuild() && it.showLanguageIcon) setVisible() else setGone()
                }
                viewLifecycleOwner.lifecycleScope.launch { handleFloatingExplore() }
                // The launch link is handled only on a fresh creation. A fragment restored from
                // saved state does not replay it, and it is handled at most once.
                if (savedInstanceState == null && !initialDeepLinkHandled) {
                    initialDeepLinkHandled = true
                    handleInitialDeepLink()
                }
            }
        }
    }

    /**
     * Parameters are reordered for Constants.launchVideoPlayer, with isZoPrime last, and the
     * result returns to activityResultLauncher.
     */
    override fun openVideoPlayerWithResult(
        seriesId: Int,
        currentEpisodeId: Int?,
        maxEpisodeCount: Int,
        source: String?,
        isZoPrime: Boolean?,
        isAutoPlay: Boolean?,
        isPreview: Boolean?
    ) {
        Constants.launchVideoPlayer(
            seriesId,
            currentEpisodeId,
            maxEpisodeCount,
            source,
            isAutoPlay,
            isPreview,
            requireContext(),
            activityResultLauncher,
            isZoPrime
        )
    }

    /**
     * The view model and analytics hear about every id before the dispatch below. ALL_GAMES
     * finishes the host activity, and PROFILE goes through openExploreFragment.
     */
    override fun onBottomBarSelected(id: Int, deeplink: String?) {
        homeViewModel.onBottomTabSelected(id)
        // Ids that BottomTabId does not recognise are still reported, under the name "CYDENO_TV".
        // The when below does nothing for them.
        analyticsHelper.onBottomBarClicked(BottomTabId.fromTabId(id)?.name ?: "CYDENO_TV")
        when (BottomTabId.fromTabId(id)) {
            null -> {}
            BottomTabId.CYDENO_TV -> showHomeTab()
            BottomTabId.EXPLORE -> Constants.openExplore(requireContext())
            BottomTabId.ALL_GAMES -> requireActivity().finish()
            BottomTabId.ZO_PASS -> openZoPass()
            BottomTabId.REFER -> openReferralFragment(false)
            BottomTabId.AUDITION -> Constants.openShorts(requireContext())
            BottomTabId.PROFILE -> openExploreFragment()
            BottomTabId.DEEPLINK -> AppLinksUtils.handleDeepLink(requireContext(), deeplink)
            BottomTabId.LANGUAGE -> showLanguageSheet()
        }
    }

    /**
     * Builds an app link with a source query value and routes it through the shared link handler
     * instead of opening a screen directly.
     */
    private fun openZoPass() {
        AppLinksUtils.handleDeepLink(
            requireContext(),
            buildUrl(
                requireContext(),
                "cydenoPass",
                hashMapOf("source" to "bottom_tab_tv")
            )
        )
    }

    /**
     * Shows the container first so the current pager page is capped at STARTED. It then fires the
     * profile analytics event on a new helper instance instead of analyticsHelper and swaps in the
     * fragment from getProfileFragment.
     */
    private fun openExploreFragment() {
        showSmallFragmentContainer()
        ZoTvAnalyticsEventHelper().onProfileBottomBarClicked()
        replaceFragment(getProfileFragment())
    }

    /**
     * Entry used by deep links: it selects the REFER tab so the bottom bar matches the screen that
     * opens.
     */
    private fun openReferral(shareReferLink: Boolean) {
        binding.bottomBar.selectTabByType(BottomTabId.REFER.tabId)
        openReferralFragment(shareReferLink)
    }

    /**
     * The referral fragment gets a built link under "bundle_aap_link", with the share flag sent as
     * the string "true" or "false".
     */
    private fun openReferralFragment(shareReferLink: Boolean) {
        showSmallFragmentContainer()
        val fragment = ReferralFragment()
        fragment.arguments = bundleOf(
            "bundle_aap_link" to buildUrl(
                requireContext(),
                "referral",
                hashMapOf("share_refer_link" to shareReferLink.toString())
            )
        )
        replaceFragment(fragment)
    }

    /**
     * Sets up the chrome that does not depend on home data; onViewCreated calls it once per view,
     * before the observers are attached.
     */
    private fun setupHomeViews() {
        binding.topGradient.background = topBottomGradientDrawable()
        setupSearch()
        setupLanguageIcon()
        setupLogo()
        updateBottomBarVisibility()
    }

    /**
     * Runs on every home emission and replaces the adapter each time. Example: for tab ids [10,
     * 20, 30] and selectedTabId 20, indexOfTab is 1, so the pager starts on page 1; for
     * selectedTabId 99, indexOfTab is -1, which becomes null and then page 0.
     */
    private fun setupViewPager(data: HomeScreenUiModel) {
        binding.viewPagerHome.adapter = HomeViewPagerAdapter(childFragmentManager, data.topTabs)
        val indexOfTab = data.topTabs.indexOfFirst { it.id == data.selectedTabId }
        val selectedTabIndex = if (indexOfTab < 0) null else indexOfTab
        val startTabIndex = selectedTabIndex ?: 0
        // setupWithViewPager recreates the tabs from the adapter, so the custom views must be set
        // after it; getTabAt returns null past the tab count, so extra items are skipped.
        binding.tabLayoutHome.setupWithViewPager(binding.viewPagerHome)
        data.topTabs.forEachIndexed { index, item ->
            binding.tabLayoutHome.getTabAt(index)?.apply {
                text = item.name
                customView = createTabView(item.name)
            }
        }
        // The current item is set before the listener is added, so the view model's onTabSelected
        // is not called for the start tab and the styles are applied by hand below.
        binding.viewPagerHome.currentItem = startTabIndex
        data.topTabs.forEachIndexed { index, _ ->
            updateTabStyle(index, index == startTabIndex, data)
        }
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab position indexes topTabs directly, so tab order must match the adapter's
                // page order.
                tab?.position?.let {
                    updateTabStyle(it, true, data)
                    val tabId = data.topTabs[it].id
                    val tabName = data.topTabs[it].name
                    homeViewModel.onTabSelected(tabId, tabName)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.position?.let { updateTabStyle(it, false, data) }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
        tabSelectedListener?.let {
            binding.tabLayoutHome.addOnTabSelectedListener(it)
        }
    }

    /**
     * Inflated without a parent and not attached, because TabLayout attaches custom views itself.
     */
    private fun createTabView(title: String): View {
        val binding: HomeTabItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.home_tab_item, null, false)
        binding.tvTabTitle.text = title
        return binding.root
    }

    /**
     * The ripple is cleared on every call. The ellipse background is shown only when the selected
     * tab's id is POPULAR or ORIGINAL; unselecting never hides it, so the next selected tab
     * decides.
     */
    private fun updateTabStyle(position: Int, isSelected: Boolean, data: HomeScreenUiModel) {
        binding.tabLayoutHome.tabRippleColor = null
        val tab = binding.tabLayoutHome.getTabAt(position)
        val customView = tab?.customView
        val layout = customView?.findViewById<GradientTextView>(R.id.tvTabTitle)
        layout?.let {
            if (isSelected) {
                if (listOf(TopTabTypes.POPULAR.value, TopTabTypes.ORIGINAL.value).contains(data.topTabs.getOrNull(position)?.id)) {
                    binding.bgEllipseView.setVisible()
                } else {
                    binding.bgEllipseView.setGone()
                }
                // Both gradient stops use the same color, so the text is drawn in one flat color.
                val colorList = IntArray(2) {
                    getColorCompat(com.cydeno.uitoolkit.R.color.tabTextSelected)
                }
                it.update(textGradient = colorList)
                // Only the selected tab shows its end icon, at 14 by 12; unselected tabs clear it
                // with zero size.
                it.setEndDrawableFromUrl(data.topTabs[position].selectedItemIcon, 14f, 12f)
            } else {
                val colorList = IntArray(2) {
                    getColorCompat(com.cydeno.uitoolkit.R.color.tabTextUnselected)
                }
                it.update(textGradient = colorList)
                it.setEndDrawableFromUrl(null, 0f, 0f)
            }
        }
    }

    /**
     * With a visible fragment in the small container, back returns to the home pager and selects
     * the home tab in the bar. Otherwise the callback is disabled first, so the activity's back
     * dispatch does not reach it again, and the press goes to the next handler.
     */
    private fun onBackPressed() {
        val fragment = childFragmentManager.findFragmentById(R.id.smallFragmentContainer)
        if (fragment != null && fragment.isVisible) {
            showHomeTab()
            binding.bottomBar.selectTabByType(BottomTabId.CYDENO_TV.tabId)
        } else {
            backPressCallback?.isEnabled = false
            requireActivity().onBackPressed()
        }
    }

    /**
     * Runs only when the launching intent carries a data Uri.
     */
    internal fun handleInitialDeepLink() {
        requireActivity().intent.data?.let {
            handleDeepLink(it)
        }
    }

    /**
     * A value of -1 from getIntQueryParam is treated as no tab, and the caller then chooses its
     * own fallback.
     */
    private fun getTabIdFromIntent(): Int? {
        val tabId = requireActivity().intent.data.getIntQueryParam("tab_id")
        return if (tabId == -1) null else tabId
    }

    private fun getLanguageFromIntent(): String? {
        return requireActivity().intent.data?.getQueryParameter("language")
    }

    /**
     * A null Uri is ignored, and whether handleDeepLink handled the link is not reported back.
     */
    override fun onUriReceived(uri: Uri?) {
        if (uri == null) {
            return
        }
        handleDeepLink(uri)
    }

    private fun setupLogo() {
        binding.apply {
            if (isCydenoTvBuild()) {
                ivLogo.setVisible()
            } else {
                ivLogo.setGone()
            }
        }
    }

    /**
     * Shown and made clickable only in the build where isCydenoTvBuild is true; other builds hide
     * the icon.
     */
    private fun setupLanguageIcon() {
        binding.languageIcon.apply {
            if (isCydenoTvBuild()) {
                setVisible()
                setCydenoOnClickListener(TouchAreaConfig(touchAreaPadding, touchAreaPadding, touchAreaPadding, touchAreaPadding)) {
                    analyticsHelper.onHomeLanguageButtonClicked()
                    showLanguageSheet()
                }
            } else {
                setGone()
            }
        }
    }

    /**
     * Each call shows a new sheet under the same tag.
     */
    private fun showLanguageSheet() {
        MultipleLanguageSelectionBottomSheet.newInstance()
            .show(childFragmentManager, "MultipleLanguageSelectionBottomSheet")
    }

    /**
     * The search field opens search with no query and no language. Its icon loads asynchronously
     * into the start drawable, and an empty URL is passed when buildAppDrawableUrl returns null.
     */
    private fun setupSearch() {
        binding.homeSearch.apply {
            if (isCydenoTvBuild()) {
                setVisible()
                setCydenoOnClickListener(TouchAreaConfig(touchAreaPadding, touchAreaPadding, touchAreaPadding, touchAreaPadding)) {
                    analyticsHelper.onSearchButtonClicked()
                    Constants.openSearch(requireContext(), null, null)
                }
                background = strokedRoundedIDrawable()
                loadImageDrawable(
                    buildAppDrawableUrl("no_land_support/search_icon.png") ?: "", 18f, 18f, this
                ) { drawable ->
                    binding.homeSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                }
            } else {
                setGone()
            }
        }
    }

    private fun updateBottomBarVisibility() {
        val bottomBar: View = binding.bottomBar
        bottomBar.visibility = if (isCydenoTvBuild()) View.VISIBLE else View.GONE
    }

    /**
     * Called on every emission and starts the bar on the CYDENO_TV tab; other builds leave the bar
     * untouched, and updateBottomBarVisibility keeps it hidden there.
     */
    private fun setupBottomBar(list: List<BottomTabUIModel>) {
        if (isCydenoTvBuild()) {
            // CYDENO_TV is passed as the tab the bar starts on.
            binding.bottomBar.setTabs(list, BottomTabId.CYDENO_TV.tabId, this@TvHomeRootFragment)
        }
    }

    /**
     * With no model or outside the TV build, nothing is changed; the button is neither wired nor
     * hidden here.
     */
    private fun setupCsSupport(csSupportUIModel: CsSupportUIModel?) {
        if (csSupportUIModel != null && isCydenoTvBuild()) {
            binding.csSupport.loadImageWithDefaults(csSupportUIModel.icon, true)
            binding.csSupport.setCydenoOnClickListener(TouchAreaConfig(touchAreaPadding, touchAreaPadding, touchAreaPadding, touchAreaPadding)) {
                analyticsHelper.onSupportClicked()
                AppLinksUtils.handleDeepLink(requireContext(), csSupportUIModel.deeplink)
            }
        }
    }

    /**
     * The spinner is shown only when a deeplink exists in the TV build, and hidden otherwise.
     */
    private fun setupSpinner(spinnerDeeplink: String?) {
        val spinner = binding.spinner
        if (spinnerDeeplink != null && isCydenoTvBuild()) {
            spinner.setVisible()
            spinner.loadLottieUrl(LottieHelper.LottieDetails.TV_SPINNER.url)
            spinner.setCydenoClickListener {
                analyticsHelper.dispatchEvent(TvHomeAnalytics.SpinnerClicked)
                AppLinksUtils.handleDeepLink(requireContext(), spinnerDeeplink)
            }
        } else {
            spinner.setGone()
        }
    }

    /**
     * Hides the pager by alpha, not visibility, while the shimmer runs, and restoreHomeView undoes
     * both. Example: with startTabId null and tab_id=5 in the launch link, the shimmer uses tab 5;
     * with neither, it uses POPULAR.
     */
    internal fun showTabContent(isTabSwitch: Boolean, startTabId: Int?) {
        // Falls back to the tab from the launch link, then to the popular tab
        val initialTabId = startTabId ?: getTabIdFromIntent() ?: TopTabTypes.POPULAR.value
        binding.viewPagerHome.alpha = 0f
        binding.tvHomeShimmerLoader.showTabShimmer(initialTabId, isTabSwitch)
    }

    /**
     * Called after every home emission, which reloads and restarts the animation each time. The
     * old listener is removed first so listeners do not pile up across emissions.
     */
    internal fun handleFloatingExplore() {
        binding.apply {
            exploreAnim.setCydenoClickListener {
                Constants.openExplore(requireContext())
            }
            exploreAnim.loadLottieUrl(LottieHelper.LottieDetails.TV_EXPLORE_LOTTIE.url)
            exploreAnimListener?.let { exploreAnim.removeAnimatorListener(it) }
            // The listener is given the view lifecycle, and on start it launches animationStart in
            // the view's scope.
            val listener = object : LifecycleAwareAnimatorListener(viewLifecycleOwner.lifecycle) {
                override fun handleStart(animation: Animator) {
                    viewLifecycleOwner.lifecycleScope.launch { animationStart(binding) }
                }
            }
            exploreAnimListener = listener
            exploreAnim.addAnimatorListener(listener)
            exploreAnim.playAnimation()
        }
    }

    internal fun restoreHomeView() {
        binding.viewPagerHome.alpha = 1f
        binding.tvHomeShimmerLoader.stopShimmer()
    }

    /**
     * Returns true only while the back callback is enabled; once onBackPressed disables it, later
     * calls return false.
     */
    override fun handleBackPress(): Boolean {
        return if (backPressCallback?.isEnabled == true) {
            onBackPressed()
            true
        } else false
    }

    /**
     * Puts the current pager page back to RESUMED once the container is hidden.
     */
    private fun showViewPagerHome() {
        val smallFragmentContainer = binding.smallFragmentContainer
        smallFragmentContainer.setGone()
        binding.viewPagerHome.setVisible()
        setCurrentFragmentState(Lifecycle.State.RESUMED)
    }

    /**
     * Caps the visible pager page at STARTED so it pauses but is not stopped while the container
     * covers it.
     */
    private fun showSmallFragmentContainer() {
        binding.viewPagerHome.setGone()
        val smallFragmentContainer = binding.smallFragmentContainer
        smallFragmentContainer.setVisible()
        setCurrentFragmentState(Lifecycle.State.STARTED)
    }

    /**
     * Only pages already added to childFragmentManager are changed, because setMaxLifecycle
     * requires the fragment to be added to that manager.
     */
    private fun setCurrentFragmentState(state: Lifecycle.State) {
        val viewPager = binding.viewPagerHome
        val pagerAdapter = viewPager.adapter as? HomeViewPagerAdapter
        val fragment = pagerAdapter?.getFragment(binding.viewPagerHome.currentItem)
        fragment?.let {
            if (it.isAdded) {
                childFragmentManager.beginTransaction().setReorderingAllowed(true).setMaxLifecycle(it, state).commit()
            }
        }
    }

    /**
     * The commit is asynchronous, so the new fragment is not yet findable right after this
     * returns.
     */
    private fun replaceFragment(fragment: BaseFragment) {
        childFragmentManager.commit {
            replace(R.id.smallFragmentContainer, fragment)
        }
    }

    /**
     * Removes any fragment in the container, refetches home data only while the shared
     * isTvHomeSelected flag is set, and then shows the pager again.
     */
    private fun showHomeTab() {
        childFragmentManager.findFragmentById(R.id.smallFragmentContainer)?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        if (isTvHomeSelected) {
            onDismissRequested()
        }
        showViewPagerHome()
    }

    /**
     * Detaching the listener stops it from reacting to the old tab data while the refetch rebuilds
     * the pager. Unlike onViewCreated, the refetch passes null as the tab name instead of the
     * launch link's language.
     */
    override fun onDismissRequested() {
        tabSelectedListener?.let {
            binding.tabLayoutHome.removeOnTabSelectedListener(it)
        }
        homeViewModel.fetchHomeData(
            tabId = getTabIdFromIntent(),
            tabName = null
        )
    }

    /**
     * Every child fragment, including pager pages and the container fragment, receives every
     * legacy result and must filter by requestCode itself.
     */
    @Suppress("deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        childFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Dispatches on the first path segment and returns false for any other segment, so the caller
     * can fall back to other handling.
     */
    override fun handleDeepLink(uri: Uri): Boolean {
        when (AppLinksUtils.getFirstPathSegment(uri)) {
            "tvLanguage" -> {
                showLanguageSheet()
                return true
            }
            "search" -> {
                val query = uri.getQueryParameter("query")
                val language = uri.getQueryParameter("languageCode")
                Constants.openSearch(requireContext(), query, language)
                return true
            }
            "watchHistory" -> {
                Constants.openWatchHistory(requireContext())
                return true
            }
            "tvReferral" -> {
                openReferral(uri.getBooleanQueryParameter("share_refer_link", false))
                return true
            }
            "seeAllSeries" -> {
                val widgetId = uri.getIntQueryParam("widgetId")
                val snapshotId = uri.getQueryParameter("snapshotId")
                Constants.openSeeAll(requireContext(), widgetId, snapshotId)
                return true
            }
            "zoTvHome" -> {
                showHomeTab()
                return true
            }
            "tvWatchSeries" -> {
                val seriesId = uri.getIntQueryParam("seriesId")
                val currEpisodeId = uri.getIntQueryParam("currentEpisodeId")
                val maxEpisodeCount = uri.getIntQueryParam("maxEpisodeCount")
                // If the link has a language, the series language is updated before the player
                // opens.
                val fromActivityName = uri.getQueryParameter("language")
                fromActivityName?.let { language -> homeViewModel.updateSeriesLanguage(seriesId, language) }
                val isZOPrime = uri.getBooleanQueryParameter("isZoPrime", false)
                openVideoPlayerWithResult(seriesId, currEpisodeId, maxEpisodeCount, isZoPrime = isZOPrime)
                return true
            }
            "parentalLock" -> {
                Constants.openParentalLock(requireActivity())
                return true
            }
        }
        return false
    }

    /**
     * The binding must be set before setupHomeViews touches views, and the fetch starts before the
     * observers are attached, relying on LiveData replaying the result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCapabilities()
        _binding = getChildBinding<TvHomeRootFragmentBinding>()
        with(homeViewModel) {
            fetchHomeData(
                tabId = getTabIdFromIntent(),
                tabName = getLanguageFromIntent()
            )
            setupHomeViews()
            setupObservers(savedInstanceState)
        }
    }

    /**
     * The callback is registered with this fragment as lifecycle owner, so it is active only while
     * the fragment is started and is removed when the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Refreshes the bottom bar tabs on every resume, including returns from other activities.
     */
    override fun onResume() {
        super.onResume()
        binding.bottomBar.refreshTabs()
    }

    /**
     * Throws a NullPointerException when read before onViewCreated or after onDestroyView.
     */
    private val binding: TvHomeRootFragmentBinding
        get() = _binding!!

    companion object {
        /**
         * Static state shared by all instances; other code sets it through setSelected, and
         * showHomeTab reads it to decide whether to refetch.
         */
        private var isTvHomeSelected: Boolean = false

        fun newInstance(): TvHomeRootFragment {
            return TvHomeRootFragment()
        }

        fun isSelected(): Boolean {
            return isTvHomeSelected
        }

        fun setSelected(value: Boolean) {
            isTvHomeSelected = value
        }
    }
}
