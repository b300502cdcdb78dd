/*
 * Hosts the boot (entry-fee) selection dialog and turns the view model's state and events into
 * view changes. `newInstance` stores every option in the arguments. `onCreate` reads the
 * fixed-dialog flag, and `onCreateView` inflates the root binding. `onViewCreated` then subscribes
 * to the view model and wires either the fixed layout (format scroller with header callbacks) or
 * the regular header, tabs and media views. Error screens and the format scroller are ViewStubs
 * that are bound only when first needed. Any use of `bindingOf` after `onDestroyView` fails,
 * because that method clears the root binding once its cleanup is done.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.CurrentFlowInfo
import com.velvonix.tictokgame.HomeOverlayRegistry
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setSafeClickListener
import com.velvonix.tictokgame.data.model.TopBarClickHandler
import com.velvonix.tictokgame.databinding.BootDialogBinding
import com.velvonix.tictokgame.databinding.BootFormatScrollBinding
import com.velvonix.tictokgame.databinding.GcdNetworkErrorViewBinding
import com.velvonix.tictokgame.databinding.GcdServerErrorViewBinding
import com.velvonix.tictokgame.engagementNudge.HomeOverlaysId
import com.velvonix.tictokgame.engagementNudge.NudgeScreenType
import com.velvonix.tictokgame.model.melvonor.BaaziPracticeModeInfo
import com.velvonix.tictokgame.ui.baazi.ResetBootScreen
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.BootDialog
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.util.ThemeAssetFolder
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.util.showToast
import com.velvonix.tictokgame.utils.buildUrl
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.handleBlockerResponse
import com.velvonix.tictokgame.utils.openSettingsScreen
import com.velvonix.tictokgame.utils.passThrough
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.GameMode
import com.cydeno.GameProcessService
import com.cydeno.deviceauthenication.DeviceAuthorizationContext
import com.cydeno.deviceauthenication.DeviceAuthorizationStrategyInfo
import com.zoplay.entertainment.R
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class GameConfigDialog : GameConfigBaseDialog(), ResetBootScreen,
    PracticeModeListener {

    /**
     * Root binding, set in `onCreateView` and cleared at the end of `onDestroyView`; reach it
     * through `bindingOf`, which throws while it is null.
     */
    var bootDialogBinding: BootDialogBinding? = null
    /**
     * Stays null until the format scroll stub is inflated by `setupFixedBootHeader`, so every use
     * goes through a safe call.
     */
    var formatScrollBinding: BootFormatScrollBinding? = null
    /**
     * Set by `onNetworkErrorInflated` and `onServerErrorInflated` during stub inflation; until
     * then, visibility and background updates on these views do nothing.
     */
    var networkErrorBinding: GcdNetworkErrorViewBinding? = null
    var serverErrorBinding: GcdServerErrorViewBinding? = null
    /**
     * Filled in `onAttach` from the parent fragment or, failing that, the host context; stays null
     * if neither implements the interface, and then the top-bar icon and video updates are
     * dropped.
     */
    var headerUi: HeaderBootFixedUI? = null
    /**
     * Receives the device verification result. Only an explicit `IS_VERIFIED` extra of true forces
     * a refetch; a missing intent or a false flag leaves the current boots as they are.
     */
    private val verificationLauncher: ActivityResultLauncher<Intent> =
        DeviceAuthorizationContext.registerLauncher(this) { result: ActivityResult ->
            // Reload the config once the device has been verified
            if (result.data?.getBooleanExtra("IS_VERIFIED", false) == true) {
                viewModel.fetchBoots(forceRefresh = true)
            }
        }
    /**
     * Reads the argument once, on first access, and caches it; arguments must already be set by
     * then.
     */
    private val duringGamePlayLazy = lazy { readDuringGamePlayFlag() }
    /**
     * Becomes true only after the theme header image file is found; the state handlers consult it
     * before showing `headerTheme` again.
     */
    private var isHeaderThemeSet: Boolean = false
    /**
     * Stays false until `onCreate` copies the argument; `onPause`, `dismiss` and the error-stub
     * handlers branch on it.
     */
    var isFixedBootDialog = false

    /**
     * Builds the fixed-dialog layout: the regular header, tabs and media are hidden, and the
     * format scroller takes their place. The scroller is bound to the format last chosen by the
     * caller. Header icons and media state are forwarded to `headerUi` rather than drawn here.
     */
    fun setupFixedBootHeader(topBarClickHandler: TopBarClickHandler) = with(bindingOf()) {
        headerView.setGone()
        formatsTabView.setGone()
        mediaView.setGone()
        // The inflate listener must be attached before `inflate()` so `formatScrollBinding` is set
        // by the time the bind call below runs; on a repeat call the stub is already inflated and
        // only the rebinding happens.
        if (!formatScrollView.isInflated) {
            formatScrollView.setOnInflateListener { _, inflated -> onFormatScrollInflated(inflated) }
            formatScrollView.viewStub?.inflate()
        }
        formatScrollBinding?.formatScrollView?.bind(viewModel, viewLifecycleOwner, requireArguments().getString("last_selected_format"), listener)
        formatScrollBinding?.root?.setVisible()
        bootSectionRummyBg.setVisible()
        viewModel.getHeaderIconData().observe(viewLifecycleOwner) { handleTopBarFixedIconsVisibility(topBarClickHandler, it) }
        viewModel.getBootMediaState().observe(viewLifecycleOwner) { onChangeMediaFixedState(it) }
    }

    private fun onFormatScrollInflated(inflated: View) {
        formatScrollBinding = DataBindingUtil.bind(inflated)
    }

    private fun readDuringGamePlayFlag(): Boolean = requireArguments()
        .getBoolean("isDuringGamePlay", false)


    /**
     * Does nothing when the icon data has no `iconData` or no header host was found in `onAttach`.
     */
    private fun handleTopBarFixedIconsVisibility(topBarClickHandler: TopBarClickHandler, topBarIcons: HeaderIconData) {
        topBarIcons.iconData?.let {
            headerUi?.showTopBarIcons(it, topBarClickHandler)
        }
    }

    /**
     * Only video media reaches the header host; every other media state is ignored in fixed mode.
     */
    private fun onChangeMediaFixedState(mediaState: BootMediaState) = when (mediaState) {
        is BootMediaState.VideoMedia -> {
            headerUi?.showGameVideo(mediaState.gameVideoData)
        }

        else -> Unit
    }

    /**
     * Maps a boot state to the overlay views. A dismissable error shows the network error screen,
     * and any other error shows the server error screen; exactly one of the two is visible.
     * Loading hides both and the theme header, while Content and Error restore the header only if
     * a theme image was applied.
     */
    fun applyBootUiState(uiState: BootUiState) {
        when (uiState) {
            BootUiState.Content -> {
                networkErrorBinding?.root?.setGone()
                serverErrorBinding?.root?.setGone()
                if (isHeaderThemeSet) {
                    bindingOf().headerTheme.setVisible()
                }
            }

            BootUiState.Loading -> {
                networkErrorBinding?.root?.setGone()
                serverErrorBinding?.root?.setGone()
                bindingOf().headerTheme.setGone()
            }

            is BootUiState.Error -> {
                if (uiState.dismissable) {
                    showNetworkError(uiState.text, uiState.clickListener)
                    networkErrorBinding?.root?.setVisible()
                    serverErrorBinding?.root?.setGone()
                } else {
                    showServerError(uiState.text, uiState.clickListener)
                    networkErrorBinding?.root?.setGone()
                    serverErrorBinding?.root?.setVisible()
                }
                if (isHeaderThemeSet) {
                    bindingOf().headerTheme.setVisible()
                }
            }
        }
    }


    /**
     * The strip text is updated before the view model is told, so the strip shows the chosen
     * mode's description even if the view model reacts by emitting further events.
     */
    override fun onPracticeModeSelected(baaziPracticeModeInfo: BaaziPracticeModeInfo) {
        bindingOf().bootSection.setPracticeModeInfoStripData(baaziPracticeModeInfo.description)
        viewModel.onPracticeModeSelected(baaziPracticeModeInfo)
    }

    override fun onPracticeDismissed() {
        viewModel.closePracticeMode()
    }

    override fun onResetBootScreenAction() {
        formatScrollBinding?.formatScrollView?.refreshSelection()
    }

    fun isDuringGamePlay(): Boolean {
        return duringGamePlayLazy.value
    }

    /**
     * A parent fragment that implements `HeaderBootFixedUI` takes priority over the host context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is HeaderBootFixedUI) {
            headerUi = parentFragment as HeaderBootFixedUI
        } else if (context is HeaderBootFixedUI) {
            headerUi = context
        }
    }

    companion object {

        /**
         * Registers the game config flow in `HomeOverlayRegistry` each time an instance is built,
         * even if it is never shown. All options travel in the arguments bundle so they survive
         * recreation, and `are_tabs_visible` is always stored as false.
         */
        fun newInstance(
            gameConfigDataType: GameConfigDataType,
            resultRequestCode: Int,
            playMode: GameMode = GameMode.BAAZI,
            onlyAssetDownload: Boolean = false,
            defaultBootConfigId: String? = null,
            lastSelectedFormat: String? = null,
            isFixedBootDialog: Boolean = false,
            isDuringGamePlay: Boolean = false,
        ): GameConfigDialog {
            HomeOverlayRegistry.addFlow(CurrentFlowInfo(HomeOverlaysId.GAME_CONFIG_DIALOG, NudgeScreenType.BAAZI_HOME))
            return GameConfigDialog().apply {
                arguments = bundleOf(
                    "game_type_model" to gameConfigDataType,
                    "play_mode" to playMode,
                    "default_boot_config_id" to defaultBootConfigId,
                    "result_request_code" to resultRequestCode,
                    "only_asset_download" to onlyAssetDownload,
                    "last_selected_format" to lastSelectedFormat,
                    "isDuringGamePlay" to isDuringGamePlay,
                    "is_fixed_boot_dialog" to isFixedBootDialog,
                    "are_tabs_visible" to false,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFixedBootDialog = requireArguments().getBoolean("is_fixed_boot_dialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to `container`; the dialog framework attaches the returned
        // root.
        bootDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.boot_dialog, container, false)
        return bindingOf().root
    }

    /**
     * The cleanup calls still need the root binding, so both bindings are cleared only at the end;
     * nulling them first would make `bindingOf` throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.invalidateBootCache()
        formatScrollBinding?.formatScrollView?.stopScrolling()
        bindingOf().winningWidgetView.cancelTooltipCounter()
        bindingOf().mediaView.releasePlayer()
        bindingOf().bootSection.refreshBoots()
        formatScrollBinding = null
        bootDialogBinding = null
    }

    /**
     * Runs in addition to the cancel in `onDestroyView`, so the tooltip countdown also stops when
     * the dialog is dismissed while its view still exists.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bindingOf().winningWidgetView.cancelTooltipCounter()
    }

    /**
     * Playback pauses in every mode, but only the non-fixed dialog hides its root; `onResume`
     * always makes it visible again and re-prepares the player.
     */
    override fun onPause() {
        super.onPause()
        bindingOf().mediaView.pausePlayback()
        if (!isFixedBootDialog) {
            bindingOf().root.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        bindingOf().root.visibility = View.VISIBLE
        bindingOf().mediaView.preparePlayer()
    }

    /**
     * The view model observers are registered before any view is bound. The fixed dialog uses the
     * format scroller and the full-screen layout. The regular dialog gets the purple full-screen
     * look only during gameplay in landscape, then binds the header, tabs and media. The winning
     * widget and boot section are bound in both modes with the fixed flag passed along.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()

        bindingOf().apply {
            if (isFixedBootDialog) {
                setupFixedBootHeader(topBarClickHandler)
                applyFullScreenLayout()
            } else {
                if (isDuringGamePlay() && isLandscape) {
                    applyPurpleBackground()
                }
                headerView.bindViewModel(
                    viewModel,
                    viewLifecycleOwner,
                    listener,
                    topBarClickHandler
                )
                formatsTabView.observeViewModel(viewModel, viewLifecycleOwner)
                mediaView.bind(viewModel, viewLifecycleOwner)
            }
            winningWidgetView.observeViewModel(viewModel, viewLifecycleOwner, isFixedBootDialog)
            bootSection.observeViewModel(viewModel, viewLifecycleOwner, isFixedBootDialog, childFragmentManager)

            // A tap anywhere on the root shows the winning tooltip and stops its automatic
            // countdown.
            root.setSafeClickListener {
                bindingOf().winningWidgetView.showTooltip()
                bindingOf().winningWidgetView.cancelTooltipCounter()
            }
        }
        bindingOf().apply {
            // With theming enabled, the winning widget theme loads in a coroutine and the header
            // image in its own coroutine, so neither blocks view creation.
            if (isThemeEnabled) {
                lifecycleScope.launch {
                    applyWinningWidgetThemeData()
                }
                setHeaderThemeData()
            }
        }
    }

    /**
     * If no theme image file exists, nothing changes and `isHeaderThemeSet` stays false, so the
     * state handlers never reveal `headerTheme`.
     */
    fun setHeaderThemeData() {
        bindingOf().apply {
            lifecycleScope.launch {
                val imageFile = ThemeUtils.getThemeDataFile(
                    ThemeAssetFolder.BOOT_DIALOG.folder,
                    BootDialog.TOP_BAR_IMG.filePath
                )
                imageFile?.let {
                    isHeaderThemeSet = true
                    FileUtils.setImageFromFile(this@apply.headerTheme, imageFile)
                }
            }
        }
    }

    /**
     * Inflates the network error stub on first use; the inflate listener sets
     * `networkErrorBinding` during `inflate()`, so the block below already sees it. A null message
     * falls back to the default network error title, and the retry listener may be null.
     */
    fun showNetworkError(message: String?, retryClickListener: View.OnClickListener?) {
        val binding = bindingOf()
        if (!binding.networkError.isInflated) {
            binding.networkError.setOnInflateListener { _, inflated ->
                onNetworkErrorInflated(inflated)
            }
            binding.networkError.viewStub?.inflate()
        }

        networkErrorBinding?.let {
            it.errorTitle.text = message ?: getStringFromHelper(R.string.network_error_message)
            it.errorMessage.text = getStringFromHelper(R.string.network_error_long_message)
            it.errorRetryButton.text = getStringFromHelper(R.string.retry)
            it.errorRetryButton.setOnClickListener(retryClickListener)
            lifecycleScope.launch {
                bindNetworkErrorView(it)
            }
        }
    }

    /**
     * Same flow as `showNetworkError`, but for the server error stub, with the generic "something
     * went wrong" title as the fallback.
     */
    fun showServerError(message: String?, retryClickListener: View.OnClickListener?) {
        val mBinding = bindingOf()
        if (!mBinding.serverError.isInflated) {
            mBinding.serverError.setOnInflateListener { _, inflated ->
                onServerErrorInflated(inflated)
            }
            mBinding.serverError.viewStub?.inflate()
        }
        serverErrorBinding?.let {
            it.errorTitle.text = message ?: getStringFromHelper(R.string.something_went_wrong)
            it.errorMessage.text = getStringFromHelper(R.string.server_error_message)
            it.errorRetryButton.text = getStringFromHelper(R.string.retry)
            it.errorRetryButton.setOnClickListener(retryClickListener)
            lifecycleScope.launch {
                bindServerErrorView(it)
            }
        }
    }

    /**
     * In the fixed dialog the error view is stretched to the parent's full height.
     */
    private fun onNetworkErrorInflated(inflated: View) {
        networkErrorBinding = DataBindingUtil.bind(inflated)
        if (isFixedBootDialog && networkErrorBinding != null) {
            networkErrorBinding?.apply {
                root.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    private fun onServerErrorInflated(inflated: View) {
        serverErrorBinding = DataBindingUtil.bind(inflated)
        if (isFixedBootDialog && serverErrorBinding != null) {
            serverErrorBinding?.apply {
                root.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    /**
     * All observers use the view lifecycle, so they stop when the view is destroyed and are added
     * again on the next `onViewCreated`.
     */
    private fun observeViewModel() {
        with(viewModel) {

            // Boot state goes to `applyBootUiState`, while download state goes to
            // `applyUiStateVisibility`, which only hides the error views.
            getBootUiState().observe(viewLifecycleOwner, ::applyBootUiState)

            getDownloadUiState().observe(viewLifecycleOwner, ::applyUiStateVisibility)

            // Each `Event` is handled once through `EventObserver`. Every branch maps one
            // view-model event to a dialog action, such as finishing, navigating, starting or
            // stopping the game service, or changing practice mode.
            getEvents().observe(viewLifecycleOwner, EventObserver {
                when (it) {
                    is Events.ConfigTaskCompleted -> {
                        // The game start is tracked before `finishConfigTask` hands off the
                        // selected format and boot.
                        bindingOf().bootSection.trackGameStart()
                        finishConfigTask(it.gameTypeModel, it.selectedFormat, it.selectedBootConfig)
                    }

                    is Events.StartAddMoneyFragment -> launchAddCash(it.amountToAdd)
                    is Events.AssetDownloadComplete -> handleGameSelected(it.gameTypeModel, isForceDownload = it.isForceDownload)
                    is Events.OpenGameTutorialFragment -> openGameTutorial(it.tutorial, it.isLandScape, it.gameId, it.formatId)
                    is Events.ShowRgNudgeDialog -> showRgNudgeDialog(it.rgNudge)
                    Events.StartService -> {
                        GameProcessService.startService(requireActivity())
                    }
                    Events.StopService -> {
                        GameProcessService.killService(requireActivity())
                    }
                    Events.DismissAndOpenCountrySelectFragment -> openCountrySelectOrDismiss()
                    is Events.DismissAndOpenDeeplink -> openDeeplinkOrDismiss(it.deeplink)
                    is Events.OpenDeviceAuthentication -> requestDeviceAuthentication(it.deviceAuthStrategyInfo)
                    is Events.OpenSettings -> {
                        // During gameplay the settings deeplink is offered to the listener first.
                        // It is opened through `AppLinksUtils` when the listener is null or
                        // returns anything but true; outside gameplay the activity's settings
                        // screen opens directly.
                        if (isDuringGamePlay()) {
                            val deeplink = buildUrl(requireContext(), AppLinksUtils.baaziSettingsUrl, null)
                            if (listener?.handleDeeplink(deeplink) != true) {
                                AppLinksUtils.handleDeepLink(requireContext(), deeplink)
                            } else Unit
                        } else {
                            requireActivity().openSettingsScreen()
                        }
                    }
                    is Events.HandleLockedCTABlockerData -> handleBlockerResponse(it.blockerData, this@GameConfigDialog)

                    is Events.Dismiss -> dismissAllowingStateLoss()
                    is Events.ShowPracticeMode -> showPracticeModeDifficulty(it.practiceModeDifficultyModes)
                    is Events.ClosePracticeMode -> stopPracticeMode()
                    is Events.OpenBuyVipPointsFragment -> openBuyVipPoints(it.amountToAdd)
                    is Events.AskMicPermission -> {
                        requestMicPermission(it.isMandatory)
                    }
                }.passThrough()
            })

            getToastEvent().observe(viewLifecycleOwner, EventObserver {
                it.showToast(requireContext())
            })

            // Only error views that are already inflated get the loading background; if neither
            // stub has been inflated, the drawable is not applied.
            getLoadingBackground().observe(viewLifecycleOwner) { drawable ->
                applyBackground(drawable)
            }

            getReadinessNudgeMessage().observe(viewLifecycleOwner, ::handleRgNudgeEvent)
        }
    }

    // Every screen state hides the error views; only the header theme is restored
    private fun applyUiStateVisibility(uiState: BootUiState) {
        when (uiState) {
            BootUiState.Content -> {
                networkErrorBinding?.root?.setGone()
                serverErrorBinding?.root?.setGone()
                if (isHeaderThemeSet) {
                    bindingOf().headerTheme.setVisible()
                }
            }

            is BootUiState.Error, BootUiState.Loading -> {
                networkErrorBinding?.root?.setGone()
                serverErrorBinding?.root?.setGone()
                if (isHeaderThemeSet) {
                    bindingOf().headerTheme.setVisible()
                }
            }
        }
    }

    /**
     * Both error screens share the same background drawable instance.
     */
    private fun applyBackground(drawable: Drawable) {
        networkErrorBinding?.root?.background = drawable
        serverErrorBinding?.root?.background = drawable
    }

    private fun handleRgNudgeEvent(event: Event<String>) {
        showReadinessNudgeDialog(event)
    }


    /**
     * Stretches the root to full height and shows `landscapeFullScreen`. The constraint set is
     * cloned from the current layout first, then `topViewsGroup`'s top is pinned to
     * `landscapeFullScreen`'s top and made visible. `applyTo` commits all the changes at once;
     * without the clone, the rest of the parent's constraints would be replaced.
     */
    fun applyFullScreenLayout() {
        bindingOf().apply {
            root.updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            landscapeFullScreen.setVisible()
            val constraint = ConstraintSet()
            constraint.clone(bootDialogParent)
            constraint.connect(topViewsGroup.id, ConstraintSet.TOP, landscapeFullScreen.id, ConstraintSet.TOP)
            constraint.setVisibility(topViewsGroup.id, ConstraintSet.VISIBLE)
            constraint.applyTo(bootDialogParent)
        }
    }

    /**
     * Applies the full-screen layout first, then paints `topViewsGroup` with a purple gradient.
     */
    fun applyPurpleBackground() {
        bindingOf().apply {
            applyFullScreenLayout()
            topViewsGroup.background = createGradientDrawable(0, R.color.kit_darkish_purple)
        }
    }

    private fun stopPracticeMode() = bindingOf().bootSection.clearPracticeMode()

    private fun showPracticeModeDifficulty(practiceModeDifficultyModes: PracticeModeDifficultyModesData) = bindingOf().bootSection.showPracticeMode(
        practiceModeDifficultyModes
    )

    /**
     * The fixed dialog is never removed by `dismiss`, but both modes still ask the view model to
     * stop the game service if needed.
     */
    override fun dismiss() {
        if (!isFixedBootDialog) {
            super.dismiss()
        }
        viewModel.stopServiceIfRequired()
    }

    /**
     * Throws NullPointerException before `onCreateView` or after `onDestroyView`.
     */
    fun bindingOf() = bootDialogBinding!!

    /**
     * The activity is held weakly by the authorization context; the outcome comes back through
     * `verificationLauncher`, which refetches boots on success.
     */
    fun requestDeviceAuthentication(deviceAuthStrategyInfo: DeviceAuthorizationStrategyInfo) {
        DeviceAuthorizationContext(WeakReference(requireActivity())).authorize(deviceAuthStrategyInfo, verificationLauncher)
    }

    /**
     * Only invalidates the cached boots; nothing is fetched here.
     */
    fun reloadBoot() {
        viewModel.invalidateBootCache()
    }

}
