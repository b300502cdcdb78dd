/*
 * Shows game boot options for a chosen game in a tabbed dialog, driven by LiveData from the view
 * model inherited from GameConfigBaseDialog. onViewCreated registers observers that route boot
 * state, asset download state and progress, tab configuration and one-off events into
 * view-updating methods. The boot models those observers deliver are cached in fields and handed
 * back through getDefaultBootModel. The network and server error panels are inflated lazily from
 * ViewStubs, and their bindings stay null until then. The view binding is valid only between
 * onCreateView and onDestroyView, and the media player follows pause, resume and destroy.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velvonix.tictokgame.CurrentFlowInfo
import com.velvonix.tictokgame.HomeOverlayRegistry
import com.velvonix.tictokgame.TabsPagerAdapter
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.BootDialogNewBinding
import com.velvonix.tictokgame.databinding.GcdNetworkErrorViewBinding
import com.velvonix.tictokgame.databinding.GcdServerErrorViewBinding
import com.velvonix.tictokgame.engagementNudge.HomeOverlaysId
import com.velvonix.tictokgame.engagementNudge.NudgeScreenType
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.model.melvonor.GameBootModelWithDefaultBoot
import com.velvonix.tictokgame.util.BootDialog
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.util.ThemeAssetFolder
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.util.showToast
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.handleBlockerResponse
import com.velvonix.tictokgame.utils.loadLottieFromUrl
import com.velvonix.tictokgame.utils.openAppSettings
import com.velvonix.tictokgame.utils.passThrough
import com.velvonix.tictokgame.utils.setBackgroundIfNone
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setLayoutHeight
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.GameMode
import com.cydeno.GameProcessService
import com.cydeno.deviceauthenication.DeviceAuthorizationContext
import com.cydeno.deviceauthenication.DeviceAuthorizationStrategyInfo
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import com.zoplay.entertainment.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class GameConfigDialogTabs : GameConfigBaseDialog(), GameConfigTabDataProvider {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so it is null whenever no view exists.
     */
    private var _binding: BootDialogNewBinding? = null
    /**
     * The `!!` throws if this is read before onCreateView or after onDestroyView. Observers are
     * tied to viewLifecycleOwner so they stop before that point.
     */
    private val binding get() = _binding!!

    /**
     * Filled by the quick-match and private-table observers in setUpObservers. Each stays null
     * until its LiveData first emits.
     */
    private var primaryBootModel: GameBootModelWithDefaultBoot? = null
    private var fallbackBootModel: GameBootModelWithDefaultBoot? = null

    /**
     * Set only after the header theme image file is found. Until then, the state handlers leave
     * headerTheme hidden instead of showing an empty header.
     */
    private var hasHeaderTheme = false

    /**
     * Kept so setupTabs can remove the previous listener when the tab config emits again;
     * otherwise every tap would fire one callback per past setup.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * These stay null until the matching ViewStub inflates and its inflate listener stores the
     * binding.
     */
    private var networkErrorBinding: GcdNetworkErrorViewBinding? = null
    private var serverErrorBinding: GcdServerErrorViewBinding? = null

    /**
     * true returns the quick-match boots and false returns the private-table boots, or null if
     * that list has not arrived yet.
     */
    override fun getDefaultBootModel(isPrimary: Boolean): GameBootModelWithDefaultBoot? {
        return if (isPrimary) primaryBootModel else fallbackBootModel
    }

    companion object {
        /**
         * Builds the dialog with its arguments in a Bundle. are_tabs_visible is always true here.
         */
        fun newInstance(
            gameConfigDataType: GameConfigBaseDialog.GameConfigDataType,
            resultRequestCode: Int,
            playMode: GameMode,
            defaultBootConfigID: String?,
            privateTableConfig: PrivateTableConfig?,
            defaultTabId: Int?,
        ): GameConfigDialogTabs {
            // The flow is registered with HomeOverlayRegistry when the instance is created, before
            // the dialog is shown.
            HomeOverlayRegistry.addFlow(
                CurrentFlowInfo(
                    HomeOverlaysId.GAME_CONFIG_DIALOG,
                    NudgeScreenType.BAAZI_HOME
                )
            )
            return GameConfigDialogTabs().apply {
                arguments = bundleOf(
                    "game_type_model" to gameConfigDataType,
                    "play_mode" to playMode,
                    "default_boot_config_id" to defaultBootConfigID,
                    "result_request_code" to resultRequestCode,
                    "are_tabs_visible" to true,
                    "pvt_table_boot_info" to privateTableConfig,
                    "default_tab_id" to (defaultTabId ?: BootTabs.QUICK_MATCH.id)
                )
            }
        }
    }

    /**
     * Handles the asset-download state. Content does nothing here because applyBootState reveals
     * the content. Loading shows the progress view and Error shows the retry view, and both lock
     * the tabs.
     */
    private fun applyLoadingOrErrorState(state: BootUiState) {
        when (state) {
            BootUiState.Content -> {}

            is BootUiState.Loading -> {
                disableTabs()
                networkErrorBinding?.root?.setGone()
                serverErrorBinding?.root?.setGone()
                binding.assetDownloadContainer.setVisible()
                binding.assetDownloadErrorView.root.setGone()
                binding.assetDownloadProgressView.root.setVisible()
                binding.bootSectionLoadingView.root.setGone()
                binding.bootSectionLoadingView.bottomShimmer.stopShimmer()
                if (hasHeaderTheme) {
                    binding.headerTheme.setVisible()
                }
                // The pager is made invisible rather than gone here, unlike the boot Error branch.
                binding.viewPager.setInvisible()
            }

            is BootUiState.Error -> {
                disableTabs()
                showAssetDownloadError(state.text)
                networkErrorBinding?.root?.setGone()
                serverErrorBinding?.root?.setGone()
                binding.assetDownloadContainer.setVisible()
                binding.assetDownloadErrorView.root.setVisible()
                binding.assetDownloadProgressView.root.setGone()
                binding.bootSectionLoadingView.root.setGone()
                binding.bootSectionLoadingView.bottomShimmer.stopShimmer()
                if (hasHeaderTheme) {
                    binding.headerTheme.setVisible()
                }
                binding.viewPager.setInvisible()
            }
        }
    }

    /**
     * Handles the boot-list state. Content shows the pager, Loading shows the shimmer skeleton,
     * and Error shows one of the two stub-inflated panels.
     */
    private fun applyBootState(state: BootUiState) {
        when (state) {
            BootUiState.Content -> {
                binding.assetDownloadContainer.setGone()
                binding.viewPager.setVisible()
                if (hasHeaderTheme) {
                    binding.headerTheme.setVisible()
                }
                networkErrorBinding?.root?.setGone()
                serverErrorBinding?.root?.setGone()
                binding.bootSectionLoadingView.root.setGone()
            }

            // Loading hides tabLayout and headerTheme whatever hasHeaderTheme says. setupTabs
            // makes the tabs visible again when a config arrives.
            BootUiState.Loading -> {
                showLoadingPlaceholders()
                networkErrorBinding?.root?.setGone()
                serverErrorBinding?.root?.setGone()
                binding.assetDownloadContainer.setVisible()
                binding.bootSectionLoadingView.root.setVisible()
                binding.assetDownloadErrorView.root.setGone()
                binding.assetDownloadProgressView.root.setGone()
                binding.viewPager.setInvisible()
                binding.tabLayout.setGone()
                binding.headerTheme.setGone()
                binding.bootSectionLoadingView.baaziLoadingGrp.setVisible()
                // The shimmer is started only here and stopped in the other states, so it does not
                // keep animating while hidden.
                binding.bootSectionLoadingView.bottomShimmer.startShimmer()
            }

            is BootUiState.Error -> {
                binding.assetDownloadContainer.setGone()
                binding.bootSectionLoadingView.root.setGone()
                binding.viewPager.setGone()
                binding.bootSectionLoadingView.bottomShimmer.stopShimmer()

                // A dismissable error uses the network panel and any other error uses the server
                // panel. Both get the same retry listener from the state.
                if (state.dismissable) {
                    setBootNetworkErrorView(state.text, state.clickListener)
                    networkErrorBinding?.root?.setVisible()
                    serverErrorBinding?.root?.setGone()
                } else {
                    setBootServerErrorView(state.text, state.clickListener)
                    networkErrorBinding?.root?.setGone()
                    serverErrorBinding?.root?.setVisible()
                }
                if (hasHeaderTheme) {
                    binding.headerTheme.setVisible()
                }
            }
        }
    }

    /**
     * On the result, boots are fetched again only when the IS_VERIFIED extra is true. Null data or
     * a missing extra counts as not verified.
     */
    private val verificationLauncher = DeviceAuthorizationContext.registerForResult(this) {
        if (it.data?.getBooleanExtra("IS_VERIFIED", false) == true) {
            viewModel.fetchGameBootWithTabs()
        }
    }

    /**
     * The activity is passed inside a WeakReference.
     */
    private fun startDeviceAuthorization(info: DeviceAuthorizationStrategyInfo) {
        DeviceAuthorizationContext(WeakReference(requireActivity()))
            .authorize(info, verificationLauncher)
    }

    /**
     * The stub is inflated only on the first call, and the inflate listener captures the data
     * binding of the inflated view. Later calls only refresh text and the listener. A null
     * description falls back to the generic network message.
     */
    private fun setBootNetworkErrorView(description: String?, clickListener: View.OnClickListener?) {
        if (!binding.networkError.isInflated) {
            binding.networkError.setOnInflateListener { _, inflatedView ->
                networkErrorBinding = DataBindingUtil.getBinding(inflatedView)
            }
            binding.networkError.viewStub?.inflate()
        }

        networkErrorBinding?.apply {
            errorTitle.text =
                description ?: getStringFromHelper(R.string.network_error_message)
            errorMessage.text = getStringFromHelper(R.string.network_error_long_message)
            errorRetryButton.text = getStringFromHelper(R.string.retry)
            errorRetryButton.setOnClickListener(clickListener)

            errorLottieView.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    // 70dp is converted to pixels for the margin. Assigning layoutParams back
                    // makes the view apply the changed margin.
                    topMargin = 70f.dpToPx().toInt()
                    layoutParams = this
                }
            }
            lifecycleScope.launch {
            }
        }
    }

    /**
     * Mirrors the network panel but uses the server stub and its strings. A null description falls
     * back to the something-went-wrong text.
     */
    private fun setBootServerErrorView(description: String?, clickListener: View.OnClickListener?) {
        if (!binding.serverError.isInflated) {
            binding.serverError.setOnInflateListener { _, inflatedView ->
                serverErrorBinding = DataBindingUtil.getBinding(inflatedView)
            }
            binding.serverError.viewStub?.inflate()
        }

        serverErrorBinding?.apply {
            errorTitle.text =
                description ?: getStringFromHelper(R.string.something_went_wrong)
            errorMessage.text = getStringFromHelper(R.string.server_error_message)
            errorRetryButton.text = getStringFromHelper(R.string.retry)
            errorRetryButton.setOnClickListener(clickListener)

            errorLottieView.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    // Same 70dp top margin as the network panel, reassigned so it takes effect.
                    topMargin = 70f.dpToPx().toInt()
                    layoutParams = this
                }
            }
            lifecycleScope.launch {
            }
        }
    }

    /**
     * The binding is captured before the coroutine starts, so the later image load does not read
     * the throwing binding getter. If no theme file exists, hasHeaderTheme stays false.
     */
    private fun setHeaderThemeData() {
        val currentBinding = binding
        lifecycleScope.launch {
            ThemeUtils.getThemeDataFile(
                ThemeAssetFolder.BOOT_DIALOG.folder,
                BootDialog.TOP_BAR_IMG.filePath
            )?.let {
                hasHeaderTheme = true
                FileUtils.setImageFromFile(currentBinding.headerTheme, it)
            }
        }
    }

    private fun setUpObservers() {
        // The first two observers split boot state from download state. Both write the same
        // container and error views, so the last emission wins.
        viewModel.getBootUiState().observe(viewLifecycleOwner) { applyBootState(it) }
        viewModel.getDownloadUiState().observe(viewLifecycleOwner) { applyLoadingOrErrorState(it) }
        viewModel.getDownloadProgress().observe(viewLifecycleOwner) { updateProgress(it) }
        viewModel.getDownloadingGameName().observe(viewLifecycleOwner) { updateDownloadingTitle(it) }
        // EventObserver wraps one-off events so each is handled once. Every branch calls a helper,
        // starts or kills the game service, or dismisses the dialog.
        viewModel.getEvents().observe(viewLifecycleOwner, EventObserver<GameConfigBaseDialog.Events> { event ->
            when (event) {
                is GameConfigBaseDialog.Events.ConfigTaskCompleted ->
                    finishConfigTask(event.gameTypeModel, event.selectedFormat, event.selectedBootConfig)

                is GameConfigBaseDialog.Events.StartAddMoneyFragment ->
                    launchAddCash(event.amountToAdd)

                is GameConfigBaseDialog.Events.AssetDownloadComplete ->
                    handleGameSelected(event.gameTypeModel, isForceDownload = event.isForceDownload)

                is GameConfigBaseDialog.Events.OpenGameTutorialFragment ->
                    openGameTutorial(event.tutorial, event.isLandScape, event.gameId, event.formatId)

                is GameConfigBaseDialog.Events.ShowRgNudgeDialog ->
                    showRgNudgeDialog(event.rgNudge)

                // The process service is started and killed against the hosting activity.
                GameConfigBaseDialog.Events.StartService ->
                    GameProcessService.startService(requireActivity())

                GameConfigBaseDialog.Events.StopService ->
                    GameProcessService.killService(requireActivity())

                GameConfigBaseDialog.Events.DismissAndOpenCountrySelectFragment ->
                    openCountrySelectOrDismiss()

                is GameConfigBaseDialog.Events.DismissAndOpenDeeplink ->
                    openDeeplinkOrDismiss(event.deeplink)

                is GameConfigBaseDialog.Events.OpenDeviceAuthentication ->
                    startDeviceAuthorization(event.deviceAuthStrategyInfo)

                is GameConfigBaseDialog.Events.OpenSettings ->
                    openAppSettings()

                is GameConfigBaseDialog.Events.HandleLockedCTABlockerData ->
                    event.blockerData.handleBlockerResponse(this@GameConfigDialogTabs)

                is GameConfigBaseDialog.Events.OpenBuyVipPointsFragment ->
                    openBuyVipPoints(event.amountToAdd)

                is GameConfigBaseDialog.Events.ShowPracticeMode,
                is GameConfigBaseDialog.Events.ClosePracticeMode -> {}

                is GameConfigBaseDialog.Events.AskMicPermission ->
                    requestMicPermission(event.isMandatory)

                is GameConfigBaseDialog.Events.Dismiss -> dismissAllowingStateLoss()
            }.passThrough()
        })
        // Toast text comes through its own event stream, separate from the UiEvent toasts in
        // handleEvent.
        viewModel.getToastEvent().observe(viewLifecycleOwner, EventObserver<String> { message ->
            val context = requireContext()
            message.showToast(context)
        })
        viewModel.uiEvents.observe(viewLifecycleOwner) { handleEvent(it) }
        // The pair carries the selected tab id first and the tab list second.
        viewModel.getTabConfig().observe(viewLifecycleOwner) { setupTabs(it.first, it.second) }
        viewModel.getQuickMatchBoots().observe(viewLifecycleOwner) { primaryBootModel = it }
        viewModel.getPrivateTableBoots().observe(viewLifecycleOwner) { fallbackBootModel = it }
        viewModel.getMainBackground().observe(viewLifecycleOwner) { setContainerBackground(it) }
        // The inner background goes only to error panels that are already inflated.
        viewModel.getInnerBackground().observe(viewLifecycleOwner) { value ->
            networkErrorBinding?.root?.background = value
            serverErrorBinding?.root?.background = value
        }
        binding.winningsWidget.observeViewModel(viewModel, viewLifecycleOwner, false, true)
        // The winnings widget theme is loaded in a coroutine, and only when a theme is applied.
        if (ThemeUtils.isThemeApplied()) {
            lifecycleScope.launch {
                binding.winningsWidget.setWinningWidgetThemeData()
            }
        }
    }

    /**
     * Reads the tag that setupTabs stores on each tab. It falls back to the quick-match id when
     * nothing is selected (getTabAt(-1) gives null) or the tag is not an Int.
     */
    private fun getSelectedTabId(): Int {
        val tab = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)
        return (tab?.tag as? Int) ?: BootTabs.QUICK_MATCH.id
    }

    /**
     * The height is set only when it differs from the measured height, which avoids needless
     * layout passes.
     */
    override fun onHeightChanged(height: Int) {
        if (height != binding.viewPager.measuredHeight) {
            binding.viewPager.setLayoutHeight(height)
        }
    }

    /**
     * Turns off clicks on every tab view while assets load or fail, so the user cannot switch tabs
     * mid-download.
     */
    private fun disableTabs() {
        val tabCount = binding.tabLayout.tabCount
        for (index in 0 until tabCount) {
            // The first child of the TabLayout is the strip holding the tab views
            val tabView = (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(index)
            tabView.isEnabled = false
            tabView.isClickable = false
        }
    }

    /**
     * For example, a progress of 42 fills the bar to 42 and formats the string resource with "42".
     */
    private fun updateProgress(progress: Int) {
        binding.assetDownloadProgressView.percentageText.text =
            getStringFromHelper(R.string.percentage, progress.toString())
        binding.assetDownloadProgressView.progressBar.progress = progress
    }

    private fun setContainerBackground(drawable: Drawable?) {
        binding.contentContainer.background = drawable
    }

    /** The view model's one-off UI events: messages as toasts, deep links opened (then closed). */
    private fun handleEvent(uiEvent: BaseViewModel.UiEvent) {
        // Alert is also shown as a toast. Event types not listed are ignored.
        when (uiEvent) {
            is BaseViewModel.UiEvent.Toast -> uiEvent.message.showToast(requireContext())
            is BaseViewModel.UiEvent.Alert -> uiEvent.message.showToast(requireContext())
            is BaseViewModel.UiEvent.HandleDeeplink -> openDeeplinkOrDismiss(uiEvent.deeplink)
            is BaseViewModel.UiEvent.FinishActivity -> dismissAllowingStateLoss()
            else -> Unit
        }
    }

    /**
     * Rebuilds the pager and tabs from the config. Swiping is disabled, so pages change only
     * through tab taps. The default indicator and ripple are removed because updateTabStyle paints
     * the selected tab itself.
     */
    private fun setupTabs(selectedTabId: Int, bootTabs: List<TabConfigData>) {
        binding.tabLayout.setVisible()
        binding.viewPager.setVisible()
        binding.tabLayout.background = getRoyalPurpleDrawable()

        val adapter = TabsPagerAdapter(this, bootTabs)
        binding.viewPager.adapter = adapter
        binding.viewPager.isUserInputEnabled = false
        binding.tabLayout.setSelectedTabIndicator(null)
        binding.tabLayout.tabRippleColor = null

        // For each position, the mediator stores the tab id as the tag and inflates a custom
        // one-line label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.tag = bootTabs[position].tabId

            val customView =
                layoutInflater.inflate(R.layout.boot_item_tab, null)

            val tabText = customView.findViewById<TextView>(R.id.tabText)!!
            tabText.text = bootTabs[position].tabName
            tabText.maxLines = 1

            // The label auto-sizes between 8dp and 12dp. If 1dp converts to under one pixel, toInt
            // gives 0 and maxOf raises the step to 1, because the step must be positive.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                tabText,
                8.dipIntToPx().toInt(),
                12.dipIntToPx().toInt(),
                maxOf(1.dipIntToPx().toInt(), 1),
                TypedValue.COMPLEX_UNIT_PX
            )

            tab.customView = customView
        }.attach()
        // If the requested id is missing, the first tab is used. For example, ids [2, 5] with
        // selectedTabId 7 give -1, takeIf turns that into null, and the index becomes 0.
        val bootTabIndex = bootTabs.indexOfFirst { it.tabId == selectedTabId }.takeIf { it >= 0 } ?: 0
        binding.viewPager.setCurrentItem(bootTabIndex, false)
        // The starting tab is styled by hand because the selection listener is attached only
        // below. shouldSwitchTab false keeps this from logging a tab click.
        updateTabStyle(binding.tabLayout.getTabAt(bootTabIndex),
            isSelected = true,
            shouldSwitchTab = false,
            isPositionUpdate = true
        )
        // A single tab hides the strip but keeps its space.
        if (bootTabs.size == 1) {
            binding.tabLayout.setInvisible()
        }
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, isSelected = true, shouldSwitchTab = true)
                // The position indexes into the bootTabs list captured by this setup, which is why
                // the listener is replaced on every setup.
                viewModel.onTabSelected(bootTabs[tab.position].tabId)


            }

            // An unselected tab loses its pink background and goes back to the medium font.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, isSelected = false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // no need to handle
            }
        }.also { tabSelectedListener = it })
    }

    /**
     * Gives the skeleton views rounded black backgrounds through setBackgroundIfNone. The radii
     * are 0dp for media, 4dp for the entry amount, 2dp for the button and 30dp for each of the
     * five boot chips.
     */
    private fun showLoadingPlaceholders() {
        val loadingViews = binding.bootSectionLoadingView

        loadingViews.apply {
            media.setBackgroundIfNone { getBlackCornerDrawable(0.dipIntToPx()) }
            entryAmount.setBackgroundIfNone { getBlackCornerDrawable(4.dipIntToPx()) }
            button.setBackgroundIfNone { getBlackCornerDrawable(2.dipIntToPx()) }

            listOf(boot1, boot2, boot3, boot4, boot5).forEach {
                it.setBackgroundIfNone { getBlackCornerDrawable(30.dipIntToPx()) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with attachToRoot false, because the fragment attaches the
        // returned root itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.boot_dialog_new, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the header and media views are bound to the same view
        // model.
        setUpObservers()

        binding.apply {
            headerView.bindViewModel(
                viewModel,
                viewLifecycleOwner,
                listener,
                topBarClickHandler
            )

            mediaView.bind(
                viewModel,
                viewLifecycleOwner,
                true
            )
        }

        // The header theme image is loaded only when theming is enabled.
        if (isThemeEnabled) {
            setHeaderThemeData()
        }
    }

    /**
     * The service is stopped after super.dismiss(). dismissAllowingStateLoss, used by the event
     * handlers, is a separate DialogFragment method and does not run this override.
     */
    override fun dismiss() {
        super.dismiss()
        viewModel.stopServiceIfRequired()
    }

    /**
     * Each error refresh replaces the retry listener. A tap logs the retry event and starts the
     * asset download again.
     */
    private fun showAssetDownloadError(text: String?) {
        val errorBinding = binding.assetDownloadErrorView

        errorBinding.errorDescription.text = text
        errorBinding.ivFailed.loadLottieFromUrl(
            LottieHelper.LottieDetails.LOTTIE_GENERIC_PENDING.url
        )
        errorBinding.ivFailed.playAnimation()
        errorBinding.retryButton.setCydenoClickListener {
            viewModel.logEvent("Game_Asset_Retry_Click")
            viewModel.downloadGameAssets()
        }
    }

    /**
     * A null name goes through toString and shows as the text "null". The neon green progress
     * drawable is set on every title update.
     */
    private fun updateDownloadingTitle(text: String?) {
        binding.assetDownloadProgressView.titleText.text =
            getStringFromHelper(R.string.downloading_game_x, text.toString())
        binding.assetDownloadProgressView.progressBar.progressDrawable = getNeonGreenClipDrawable()
    }

    /**
     * Selected tabs get the metallic pink background and bold font, and other tabs get no
     * background and medium font. When shouldSwitchTab is true, a click is logged with the name of
     * the layout's current selection, which inside onTabSelected is the new tab.
     */
    private fun updateTabStyle(
        tab: TabLayout.Tab?,
        isSelected: Boolean,
        shouldSwitchTab: Boolean = false,
        isPositionUpdate: Boolean = false
    ) {
        tab?.let { tabItem ->
            tabItem.customView?.let { customView ->
                val tabView = tabItem.view
                val tabText = customView.findViewById<TextView>(R.id.tabText)!!

                if (isSelected) {
                    tabView.background = getMetallicPinkDrawable()
                    tabText.applyFont(Font.SAIRA_BOLD)
                } else {
                    tabView.background = null
                    tabText.applyFont(Font.SAIRA_MEDIUM)
                }

                if (shouldSwitchTab) {
                    viewModel.logEvent(
                        "boot_Nav_Tab_click",
                        bundleOf("type" to BootTabs.getTabNameById(getSelectedTabId()))
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released before _binding is cleared, because the binding getter would
        // throw afterwards.
        binding.mediaView.releasePlayer()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses with the fragment, and onResume prepares the player again.
        binding.mediaView.pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        binding.mediaView.preparePlayer()
    }
}
