/*
 * Hosts the game-card screen in one of four modes fixed by the fragment-type argument: full list,
 * search, single category, or a boot-dialog host that swaps in a child rummy fragment. onCreate
 * builds the card and stories adapters. onViewCreated shapes the layout per mode, wires the
 * recycler view, then subscribes to the view model's list, notification, nudge, loading and
 * one-shot event streams. Card clicks and dialog callbacks flow back into the view model.
 * Permission and country checks round-trip through activity results, using request codes picked by
 * mode and replaying a pending action on success.
 */
package com.velvonix.tictokgame.ui.baazi

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.GameFormat
import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.EventManager
import com.velvonix.tictokgame.animation.GhostViewInfo
import com.velvonix.tictokgame.animation.HighlightData
import com.velvonix.tictokgame.animation.LayoutData
import com.velvonix.tictokgame.animation.ShimmerData
import com.velvonix.tictokgame.animation.ViewData
import com.velvonix.tictokgame.animation.createDefaultShimmerBuilder
import com.velvonix.tictokgame.animation.createViewData
import com.velvonix.tictokgame.animation.isViewOnScreen
import com.velvonix.tictokgame.commonDataModels.AppUpdateSource
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.data.model.ApkUpdateModel
import com.velvonix.tictokgame.data.model.BootButtonActionType
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogDataModel
import com.velvonix.tictokgame.data.model.DialogExtraText
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.GeoLocationControls
import com.velvonix.tictokgame.data.model.PermissionType
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.data.model.TextType
import com.velvonix.tictokgame.databinding.FragmentMelvonorBinding
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.engagementNudge.EngagementNudgeHandler
import com.velvonix.tictokgame.engagementNudge.NudgeScreenType
import com.velvonix.tictokgame.engagementNudge.RewardType
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.remote.isVideoNudgeDisabled
import com.velvonix.tictokgame.data.model.StoriesTabData
import com.velvonix.tictokgame.story.OuterStoriesAdapter
import com.velvonix.tictokgame.story.StoriesContainerAdapter
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter
import com.velvonix.tictokgame.ui.baazi.adapters.ThemeContainerAdapter
import com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigBaseDialog
import com.velvonix.tictokgame.ui.notificationCenter.NotificationCenterActivity
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.util.UnityHelper
import com.velvonix.tictokgame.utils.ApkUpdate
import com.velvonix.tictokgame.utils.BaseGameInfo
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GeolocationPermissionHelper
import com.velvonix.tictokgame.utils.PermissionDialog
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.StartWebView
import com.velvonix.tictokgame.utils.canPlayGame
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.exhaustive
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.postWhenStarted
import com.velvonix.tictokgame.utils.redirectToPlayStore
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setGradientBackground
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toJsonBlocking
import com.velvonix.tictokgame.utils.updateMargin
import com.velvonix.tictokgame.utls.security.GameSecurityCheck
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerDrawable
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import com.zoplay.entertainment.R
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Top-level value that only this file can write. Search mode turns it, through dpToPx, into the
 * recycler view margin.
 */
var cornerRadius = 8.0f
    private set


/**
 * Implements the game-config, permission, standard-dialog and boot-dialog listener interfaces, so
 * those dialogs report back here. Most of these callbacks forward into the view model.
 */
class MelvoNorFragment :
    BaseLayoutFragment(),
    GameConfigBaseDialog.GameConfigDialogListener,
    PermissionDialog.Callback,
    StandardDialogListener,
    GameBootDialogListener {
    /**
     * Created in onCreate, so it outlives each view. setUpRecyclerView attaches it alone or inside
     * a ConcatAdapter.
     */
    private lateinit var baaziListAdapter: BaaziAdapter
    /**
     * Set from each RequestPermissions event. It runs when the location check passes, either at
     * once or later from onActivityResult. It is not cleared after running, so a later matching OK
     * result invokes it again.
     */
    private var pendingPermissionAction: (() -> Unit)? = null
    /**
     * Most recent info dialog; dropped in onDestroyView.
     */
    private var infoDialog: StandardDialog? = null
    /**
     * Boot option chosen in boot-dialog mode. It is reused when a configured game's
     * DownloadGameAsset event arrives, and a received deep link clears it.
     */
    private var gameDataHolder: GameDataHolder? = null
    /**
     * The host activity when it implements ShowThemeDataListener, else null. It is set on attach,
     * cleared on detach and handed to the theme banner adapter.
     */
    private var showThemeDataListener: ShowThemeDataListener? = null
    /**
     * The current child rummy fragment. It is asked to reset its boot dialog when an activity
     * result matches none of the handled cases, and it is dropped with the view.
     */
    private var resetBootDialogListener: ResetBootDialogListener? = null
    /**
     * At most one WebView install dialog is tracked here; showing a new one dismisses the old one
     * first.
     */
    private var webViewDialog: StandardDialog? = null

    /**
     * Parcelable mode written by createArguments and read back lazily. The when blocks over it
     * name all four cases, so adding a case forces each of them to be revisited.
     */
    sealed class BaaziFragmentType : Parcelable {
        @Parcelize
        object BaaziList : BaaziFragmentType()

        @Parcelize
        object BaaziBootDialog : BaaziFragmentType()

        @Parcelize
        object BaaziSearch : BaaziFragmentType()

        /**
         * Only this case carries data, so the code tests it with "is" instead of comparing against
         * a single instance.
         */
        @Parcelize
        data class CategoryList(val categoryId: Long) : BaaziFragmentType()
    }

    private lateinit var storiesAdapter: OuterStoriesAdapter

    companion object {
        /**
         * Packs the launch options under the keys this fragment reads back. The deep link is read
         * only on first create and the fragment type lazily. The gradient and status-bar color
         * style backgrounds and are passed on to search. The carousel data goes to the rummy
         * child, and the check-in flag goes to the view model.
         */
        fun createArguments(
            deepLink: Uri? = null,
            fragmentType: BaaziFragmentType = BaaziFragmentType.BaaziList,
            backgroundGradient: IntArray,
            statusBarColor: Int,
            carouselData: RummyPromotions? = null,
            checkInEnabled: Boolean = false,
        ): Bundle =
            Bundle().apply {
                putParcelable("bundle_deep_link", deepLink)
                putParcelable("bundle_baazi_rummy", fragmentType)
                putIntArray("background_gradient", backgroundGradient)
                putInt("status_bar_color", statusBarColor)
                putParcelable("carousel_data", carouselData)
                putBoolean("CHECKIN_ENABLED", checkInEnabled)
            }

        /**
         * JvmOverloads lets Java callers leave out the defaulted parameters. backgroundGradient
         * and statusBarColor have no defaults and must always be passed.
         */
        @JvmOverloads
        fun newInstance(
            deepLink: Uri? = null,
            fragmentType: BaaziFragmentType = BaaziFragmentType.BaaziList,
            backgroundGradient: IntArray,
            statusBarColor: Int,
            carouselData: RummyPromotions? = null,
            checkInEnabled: Boolean = false,
        ): MelvoNorFragment =
            MelvoNorFragment().apply {
                arguments = createArguments(deepLink, fragmentType, backgroundGradient, statusBarColor, carouselData, checkInEnabled)
            }
    }

    /**
     * Built on first access by a custom factory from the mode, the login state and the check-in
     * flag. A retained instance keeps the values it was created with, because the factory runs
     * only when no instance exists yet.
     */
    val viewModel by viewModels<BaaziViewModel> {
        CustomFactory {
            BaaziViewModel(
                fragmentType,
                AppApplication.isLoggedIn(),
                isCheckinEnabled(),
            )
        }
    }

    /**
     * Read once when the fragment is constructed, so a later theme toggle does not change it for
     * this instance.
     */
    private val isTheme = ThemeUtils.isThemeEnabled()

    /**
     * Throws if arguments are missing. The cast expects the value that createArguments stored
     * under this key.
     */
    private val fragmentType: BaaziFragmentType by lazy {
        requireArguments().getParcelable<Parcelable>("bundle_baazi_rummy") as BaaziFragmentType
    }

    private var _binding: FragmentMelvonorBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding: FragmentMelvonorBinding get() = _binding!!
    /**
     * Created on first use, by onSettingsReturned.
     */
    private val permissionHelper by lazy { createPermissionHelper() }

    /**
     * Singleton helper that gets the first look at every activity result.
     */
    private val geolocationHelper: GeolocationPermissionHelper = GeolocationPermissionHelper

    /**
     * Last loading state reported by the theme banner adapter. onThemeChanged reapplies it to the
     * list adapter.
     */
    private var isLoading = false

    /**
     * Ignores a repeat of the current state. Otherwise it stores the new state and, once the view
     * lifecycle is started, tells the list adapter whether to show its first rail's see-all. The
     * posted block reads the field when it runs, so the latest value wins.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading == this.isLoading) return
        this.isLoading = isLoading
        binding.recyclerView.postWhenStarted(viewLifecycleOwner.lifecycle) {
            baaziListAdapter.setFirstRailSeeAll(this.isLoading)
        }
    }

    /**
     * Every stream is observed with the view lifecycle, so the observers go away in onDestroyView
     * and are added again on the next onViewCreated. The method ends by handing the view model to
     * two further observer helpers.
     */
    private fun observeViewModel() {
        viewModel.mergeUiLive.observe(viewLifecycleOwner) { uiModel ->
            val baaziList = uiModel.mergedDataList
            baaziListAdapter.setItems(baaziList)
            // The empty-list text is touched only in search mode.
            if (fragmentType == BaaziFragmentType.BaaziSearch) {
                binding.tvNoItem.isVisible = baaziList.isEmpty()
            }
            if (fragmentType is BaaziFragmentType.CategoryList) {
                // The category title comes from the first card; an empty list sets the text to
                // null.
                binding.tvCategoryTitle.text = baaziList.firstOrNull()?.categoryTitle
            }
        }

        viewModel.promoEnabledLive.observe(viewLifecycleOwner) { promoEnabled ->
            if (promoEnabled) {
                // Padding is removed only when promo turns on. A false value leaves the padding as
                // it is.
                binding.baaziTopLayout.setPadding(0, 0, 0, 0)
            }
        }

        viewModel.activityArea.observe(viewLifecycleOwner) {
            // Boot-dialog mode never shows the activity area.
            if (fragmentType != BaaziFragmentType.BaaziBootDialog) {
                bindActivityArea(it)
            }
        }
        viewModel.storiesLive.observe(viewLifecycleOwner) {
            // Only stories-tab entries reach the stories adapter.
            storiesAdapter.setList(it.filterIsInstance<StoriesTabData>())
        }
        viewModel.videoNudgeLive.observe(viewLifecycleOwner) {
            // The nudge shows only when it is not disabled remotely and the mode is not the boot
            // dialog.
            if (!isVideoNudgeDisabled() && fragmentType != BaaziFragmentType.BaaziBootDialog) {
                binding.exoBaaziVideoNudge.setVisible()
                binding.exoBaaziVideoNudge.bind(
                    childFragmentManager,
                    "BAAZI",
                    it,
                    viewLifecycleOwner,
                )
            }
        }

        // Every notification update hides the video nudge and shows the bell group in its place,
        // restyling the badge and bell backgrounds each time.
        viewModel.notificationLive.observe(viewLifecycleOwner) { model ->
            binding.apply {
                exoBaaziVideoNudge.setInvisible()
                notificationGroup.setVisible()
                badgeNotificationCountBg.setGradientBackground(
                    solidColor =
                        listOf(
                            getColorCompat(R.color.kit_orange),
                        ),
                    shape = 1,
                )
                notificationBg.background =
                    GradientBorderDrawable(
                        intArrayOf(getColorCompat(R.color.kit_black_40)),
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            getColorCompat(R.color.white_10),
                            getColorCompat(R.color.white_30),
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        getDimensionPx(R.dimen.dimen_1),
                        getDimensionPx(R.dimen.dimen_8),
                    )
                // A null unseen count hides the badge. Any count, zero included, is shown as its
                // number.
                model.unseen?.let {
                    badgeNotificationCount.setVisible()
                    badgeNotificationCountBg.setVisible()
                    badgeNotificationCount.text = it.toString()
                } ?: run {
                    badgeNotificationCountBg.setGone()
                    badgeNotificationCount.setGone()
                }

                // Opening the notification center hides the badge at once, before any new model
                // arrives.
                notificationBg.setCydenoClickListener {
                    startActivity(
                        NotificationCenterActivity.createIntent(
                            requireContext(),
                            GlobalTabsProperties.TabType.NONE,
                        ),
                    )
                    binding.badgeNotificationCount.setGone()
                    binding.badgeNotificationCountBg.setGone()
                }
            }
        }
        // Each selected game replaces the boot-dialog child fragment.
        viewModel.selectedGameLive.observe(viewLifecycleOwner) { gameDataModel ->
            showRummyFragment(gameDataModel)
        }
        // The when is used as an expression, so it must cover every event type; a new event type
        // fails to compile here until it is handled.
        viewModel.eventsLive.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is BaaziFragmentEvents.ShowAppUpdateDialog -> {
                        // Posts an update request on the event bus, carrying the update info as
                        // JSON and the card-click source.
                        EventX.post(
                            ApkUpdate(
                                ApkUpdateModel(event.apkInfoModel).toJsonBlocking(),
                                requireActivity(),
                                AppUpdateSource.BAAZI_CARD_CLICK.value,
                            ),
                        )
                    }

                    is BaaziFragmentEvents.DownloadGameAsset -> {
                        // In boot dialog mode a configured game reuses the holder picked in the boot dialog
                        if (fragmentType != BaaziFragmentType.BaaziBootDialog || !event.gameTypeModel.isConfigured()) {
                            // The config dialog's result comes back through onGameConfigured.
                            showGameConfigDialog(this@MelvoNorFragment, event.gameTypeModel, null)
                        } else {
                            // With no boot choice remembered, nothing happens.
                            gameDataHolder?.let { viewModel.onGameDataUpdated(it) }
                        }
                    }

                    is BaaziFragmentEvents.OpenMelvoNor -> {
                        // Launches the game for the default user with the event's boot config and
                        // autostart flag.
                        UnityHelper.openMelvoNor(
                            requireContext(),
                            com.velvonix.tictokgame.user.User.defaultUser,
                            event.gameTypeModel,
                            event.bootConfig,
                            event.autoStart,
                        )
                    }

                    is BaaziFragmentEvents.ShowWebViewInstallationDialog -> {
                        Analytics.logEvent("WebView_missing_dialogue")
                        showWebViewInstallDialog()
                    }

                    is BaaziFragmentEvents.RequestPermissions -> {
                        // Stored before the check. When the check cannot pass at once,
                        // onActivityResult runs the action later under the second request code.
                        pendingPermissionAction = event.onLocationFetched
                        if (!canPlayGame(
                                requireActivity(),
                                BaseGameInfo(GameFormat.BAAZI, null),
                                getSecondRequestCode(),
                                this,
                            )
                        ) {
                            // A failing check only logs and stops here; the stored action may
                            // still run from onActivityResult.
                            Analytics.logEvent("Baazi_geo_fail")
                            return@EventObserver
                        }
                        Analytics.logEvent("Baazi_geo_success")
                        // Runs the stored action at once when the check passes.
                        pendingPermissionAction?.invoke()
                    }

                    is BaaziFragmentEvents.HandleGameNotAllowed -> {
                        GameSecurityCheck.promptAccessibility(requireContext(), event.errorCode)
                    }

                    is BaaziFragmentEvents.HandleDeeplink -> {
                        AppLinksUtils.handleDeepLink(requireContext(), event.deeplink)
                    }

                    is BaaziFragmentEvents.OpenInfoDialog -> {
                        showInfoDialog(event.dialogDataModel)
                    }

                    is BaaziFragmentEvents.StartAndroidEngineGame -> Unit
                }.exhaustive
            },
        )

        // Only search and category modes swap the list for the progress bar. In search mode the
        // empty text is also hidden while loading, so only the spinner shows.
        viewModel.loadingLive.observe(viewLifecycleOwner) {
            if (fragmentType == BaaziFragmentType.BaaziSearch || fragmentType is BaaziFragmentType.CategoryList) {
                binding.recyclerView.isGone = it
                if (it && fragmentType == BaaziFragmentType.BaaziSearch) {
                    binding.tvNoItem.isGone = true
                }
                binding.pbLoading.isVisible = it
            }
        }

        observeViewModel(viewModel)
        observeUiEvents(viewModel)
    }

    /**
     * Each resume marks the first load done and refreshes stories and static games. It also offers
     * the engagement nudge for this screen, which is skipped when no handler is available.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setFirstLoad(false)
        viewModel.fetchStories()
        // getOrCreate may return null; then no nudge is offered.
        EngagementNudgeHandler.getOrCreate()?.showNudgeIfEligible(
            NudgeScreenType.BAAZI_HOME,
            this,
            viewModel,
        )
        viewModel.refreshStaticGames()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host activity does not implement the theme listener.
        showThemeDataListener = context as? ShowThemeDataListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The deep link is handled only on a fresh create, so a recreated fragment does not handle
        // it again.
        if (savedInstanceState == null) {
            arguments?.getParcelable<Uri>("bundle_deep_link")?.let { uri ->
                viewModel.handleDeepLink(uri)
            }
        }
        // Adapters live for the fragment, not the view, so items set before or between views are
        // kept.
        storiesAdapter = OuterStoriesAdapter()
        // Login state is captured once, when the adapter is built.
        baaziListAdapter =
            BaaziAdapter(
                object : BaaziAdapter.BaaziClickListener {
                    override fun onCardClicked(
                        item: BaaziCardDataModel,
                        horizontalPosition: Int,
                        verticalPosition: Int,
                        itemType: String,
                    ) {
                        // Analytics extras for the selection: the search flag as a string, the
                        // card's horizontal and vertical positions, and a user-click source.
                        val extras = Bundle()
                        extras.apply {
                            putString("IS_BAAZI_SEARCH", (fragmentType == BaaziFragmentType.BaaziSearch).toString())
                            putInt("Horizontal_Card_Position", horizontalPosition)
                            putInt("Vertical_Card_Position", verticalPosition)
                            putString("Source", "source_user_clicked")
                        }
                        EventManager.logPendingClickStreamEventsCount("BAAZI")
                        viewModel.selectGame(item, extras = extras)
                    }

                    // Card taps go through onCardClicked; this callback does nothing.
                    override fun onItemClick(item: BaaziCardDataModel) {
                    }

                    override fun onSeeAllClicked() {
                        openBaaziSearch()
                    }

                    // Reapplies the current see-all state after a theme change.
                    override fun onThemeChanged() {
                        baaziListAdapter.setFirstRailSeeAll(isLoading)
                    }
                },
                AppApplication.isLoggedIn(),
            )
    }

    /**
     * Runs when the view is torn down while the fragment itself stays alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the fragment-lifetime adapter from the dying view. This has to happen before
        // _binding is nulled, because it reads through binding.
        binding.recyclerView.adapter = null
        resetBootDialogListener = null
        // From here on, binding throws until the next onViewCreated.
        _binding = null
        infoDialog = null
    }

    override fun onDetach() {
        super.onDetach()
        showThemeDataListener = null
    }

    override fun getLayoutResId(): Int = R.layout.fragment_melvonor

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // childBinding comes from the base class; the cast expects this fragment's own layout.
        _binding = childBinding as FragmentMelvonorBinding
        binding.etSearch.background =
            createGradientDrawable(
                solidColor = R.color.white,
                cornerRadius = 6f,
            )
        binding.baaziTopViewBg.background =
            createGradientDrawable(
                shape = 0,
                startColor = R.color.kit_black_50,
                endColor = R.color.kit_black_30,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            )
        // Per-mode layout; the when names all four modes.
        when (fragmentType) {
            BaaziFragmentType.BaaziList -> {
                binding.apply {
                    etSearch.isGone = true
                    categoryGroup.isGone = true
                    // The activity area shows in list mode only if the binding already holds a
                    // non-empty bar. bindActivityArea shows it later when data arrives.
                    activityCenterLayout.root.isVisible = binding.activityAreaModel?.activityBar?.isNotEmpty() ?: false
                }
                applyListLayout()
            }

            BaaziFragmentType.BaaziSearch -> {
                // The margin is derived from the top-level cornerRadius, 8 by default.
                binding.recyclerView.updateMargin(cornerRadius.dpToPx())
                binding.baaziTopLayout.setPadding(0, 0, 0, 0)
                binding.baaziClParent.clipChildren = true
                binding.baaziClParent.clipToPadding = true
                binding.exoBaaziVideoNudge.isVisible = false
                binding.notificationGroup.isVisible = false
                setUpSearchMode()
            }

            is BaaziFragmentType.CategoryList -> {
                binding.apply {
                    notificationGroup.isVisible = false
                    exoBaaziVideoNudge.isVisible = false
                    etSearch.isVisible = false
                    activityCenterLayout.root.isVisible = false
                    categoryGroup.isVisible = true
                    ivCloseCategory.isVisible = true
                    tvCategoryTitle.isVisible = true
                    // The close icon finishes the host activity.
                    ivCloseCategory.setCydenoClickListener {
                        requireActivity().finish()
                    }
                    // Removes only the top padding and keeps the other three sides.
                    recyclerView.setPadding(
                        recyclerView.paddingLeft,
                        0,
                        recyclerView.paddingRight,
                        recyclerView.paddingBottom,
                    )
                }
                applyBackgroundGradient()
                applyStatusBarColorFromArgs()
            }

            // The recycler view stays hidden; showRummyFragment fills the boot container.
            BaaziFragmentType.BaaziBootDialog -> {
                binding.apply {
                    recyclerView.isVisible = false
                    bootDialogLayout.isVisible = true
                }
            }
        }.exhaustive
        // Boot-dialog mode gets no recycler adapter, and only list mode may add a theme or stories
        // header.
        if (fragmentType != BaaziFragmentType.BaaziBootDialog) {
            setUpRecyclerView(binding, fragmentType == BaaziFragmentType.BaaziList)
        }
        // Observers are attached after the per-mode layout is set.
        observeViewModel()
    }

    /**
     * Builds a new rummy fragment from the carousel argument and the game, makes it the reset
     * listener, and puts it in the boot container in place of any earlier child.
     */
    fun showRummyFragment(gameDataModel: BaaziCardDataModel.GameDataModel) {
        val rummyPromotion = arguments?.getParcelable("carousel_data") as RummyPromotions?
        val rummyFragment =
            RummyFragment.newInstance(rummyPromotion, gameDataModel).also {
                resetBootDialogListener = it
            }
        // commit is asynchronous, so the child is attached after this call returns.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.bootDialogLayout, rummyFragment, null)
            .commit()
    }

    /**
     * The geolocation helper gets first pick, and child fragments see the result only if the
     * helper did not handle it. The code is then matched on its own. 161 with OK opens the game's
     * deep link in a new task. The first code runs the pending action. The second code runs it
     * only when the returned controller is not an update. Anything else, including a non-OK result
     * for these codes, asks the rummy child to reset. Example: list mode, code 19, OK, isUpdate
     * false runs the action.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // True means the helper consumed this request code.
        val handled = geolocationHelper.handleActivityResult(requestCode, resultCode)
        if (!handled) {
            childFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }

        // 161 is the request code that onButtonClicked passes to the country-select dialog.
        if (requestCode == 161 && resultCode == Activity.RESULT_OK) {
            AppLinksUtils.openDeepLinkInNewTask(
                AppApplication.getInstance(),
                AppLinksUtils.melvoNorUrl,
            )
        } else if (requestCode == getFirstRequestCode() && resultCode == Activity.RESULT_OK) {
            pendingPermissionAction?.invoke()
        } else if (requestCode == getSecondRequestCode() && resultCode == Activity.RESULT_OK) {
            // A missing extra or an update controller leaves the action unrun.
            val geoController = data?.getParcelableExtra<GeoLocationControls>("geoLocationController")
            if (geoController != null && !geoController.isUpdate) {
                pendingPermissionAction?.invoke()
            }
        } else {
            // With no rummy child attached, nothing happens.
            resetBootDialogListener?.onResetBootDialogConfirm()
        }
    }

    /**
     * Not used by this screen.
     */
    override fun onItemSelected(requestCode: Int) {
    }

    override fun onGameConfigured(
        requestCode: Int,
        gameDataHolder: GameDataHolder,
    ) {
        // A configured game goes straight back to the view model.
        viewModel.onGameDataUpdated(gameDataHolder)
    }

    override fun onGameBootSelected(
        requestCode: Int,
        gameDataHolder: GameDataHolder,
    ) {
        // Remembers the boot choice so a later DownloadGameAsset for a configured game can reuse
        // it, then selects that game with the second argument set to false.
        this.gameDataHolder = gameDataHolder
        viewModel.selectGame(gameDataHolder.gameTypeModel, false)
    }

    override fun onUriReceived(uri: Uri?) {
        uri?.let {
            // Drops the remembered boot choice so a deep-linked game does not reuse it.
            gameDataHolder = null
            viewModel.handleDeepLink(it)
        }
    }

    override fun onDialogDismissed() {}

    override fun onGameModelSelected(
        requestCode: Int,
        gameTypeModel: BaaziCardDataModel.GameDataModel,
    ) {
    }

    // Clears the search text when the trailing clear icon is pressed
    @SuppressLint("ClickableViewAccessibility")
    private fun setUpTouchListener() {
        binding.etSearch.setOnTouchListener { _, event ->
            val drawable = binding.etSearch.compoundDrawables[2]
            if (drawable != null) {
                val bounds = drawable.bounds
                // Padding is not subtracted, so the hit area is measured from the view's outer
                // edge.
                if (event.action == MotionEvent.ACTION_DOWN &&
                    event.x >= binding.etSearch.width - bounds.width()
                ) {
                    binding.etSearch.text.clear()
                    return@setOnTouchListener true
                }
            }
            // Returning false lets the field handle every other touch normally.
            false
        }
    }

    /**
     * Called from the see-all action and from the activity-area search icon.
     */
    internal fun openBaaziSearch() {
        // If the gradient argument is missing, this returns silently and opens nothing. Otherwise
        // search reuses this screen's gradient and status-bar color.
        val gradient = requireArguments().getIntArray("background_gradient") ?: return
        Analytics.logEvent("baazi_search_clicked_1")
        ContainerActivity.startWithArgs(
            requireContext(),
            ContainerActivity.FragmentTag.BAAZI_SEARCH_FRAGMENT,
            createArguments(
                null,
                BaaziFragmentType.BaaziSearch,
                gradient,
                requireArguments().getInt("status_bar_color"),
            ),
        )
    }

    /**
     * Clears the margin and adds top and bottom padding to the list; only search mode calls it.
     */
    fun setUpRecyclerViewPadding() {
        binding.recyclerView.updateMargin(0f)
        binding.recyclerView.setPadding(
            0,
            getDimensionPx(R.dimen.margin_4).toInt(),
            0,
            getDimensionPx(R.dimen.dimen_60).toInt(),
        )
    }

    /**
     * Shows the search field and reuses the category header, whose close icon finishes the
     * activity. It attaches two watchers: the one here forwards text to the view model, and
     * setUpSearchWatcher swaps the clear icon. It also sets again the backgrounds that
     * onViewCreated already applied.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setUpSearchMode() {
        binding.etSearch.isVisible = true
        binding.categoryGroup.isVisible = true
        binding.ivCloseCategory.isVisible = true
        binding.tvCategoryTitle.isVisible = true
        binding.activityCenterLayout.root.isVisible = false
        binding.etSearch.requestFocus()
        // This watcher acts only after each change.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Sends the whole text on every change. A null Editable would become the string
                // "null".
                viewModel.onSearchTextChanged(p0.toString())
            }
        })
        setUpRecyclerViewPadding()
        binding.ivCloseCategory.setCydenoClickListener {
            requireActivity().finish()
        }
        binding.tvCategoryTitle.applyFont(Font.SAIRA_BOLD)
        binding.etSearch.applyFont(Font.SAIRA_MEDIUM)
        binding.tvCategoryTitle.setTextSize(0, getDimensionPx(R.dimen.text_size_14))
        // Same backgrounds as in onViewCreated, set again for search mode.
        binding.baaziTopViewBg.background =
            createGradientDrawable(
                shape = 0,
                startColor = R.color.kit_black_50,
                endColor = R.color.kit_black_30,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            )
        binding.etSearch.background =
            createGradientDrawable(
                solidColor = R.color.white,
                cornerRadius = 6f,
            )
        binding.ivCloseCategory.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = getDimensionPx(R.dimen.margin_9).toInt()
        }
        binding.etSearch.hint = getStringFromHelper(R.string.new_baazi_search_hint_new)
        // The clear icon this watcher adds is the one that setUpTouchListener detects.
        setUpSearchWatcher()
        setUpTouchListener()
        // The status bar gets a darkened color, and the background gets the argument gradient.
        applyDarkStatusBar()
        applyBackgroundGradient()
    }

    /**
     * Keeps the search icon at the start and shows a clear icon at the end only while there is
     * text. Drawables are replaced only when the current pair differs from the wanted one, so most
     * keystrokes change nothing.
     */
    private fun setUpSearchWatcher() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
                // Indexes 0 and 2 are the start and end compound drawables.
                val rightIcon = binding.etSearch.compoundDrawables[2]
                val leftIcon = binding.etSearch.compoundDrawables[0]
                // With empty text the clear icon is dropped, and the search icon is restored if it
                // is missing.
                if (p0 == null || p0.isEmpty()) {
                    if (rightIcon != null || leftIcon == null) {
                        binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_app_search_grey,
                            0,
                            0,
                            0,
                        )
                    }
                } else {
                    // With text, both icons are set whenever either one is missing.
                    if (rightIcon == null || leftIcon == null) {
                        binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_app_search_grey,
                            0,
                            R.drawable.ic_cross_circle,
                            0,
                        )
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    /**
     * Composites kit_black_50 over the status-bar color from the arguments, so the overlay's alpha
     * decides how much darker the result is.
     */
    fun applyDarkStatusBar() {
        val statusBarColor = requireArguments().getInt("status_bar_color")
        setStatusBarColor(
            ColorUtils.compositeColors(
                getColorCompat(R.color.kit_black_50),
                statusBarColor,
            ),
        )
    }

    private fun applyStatusBarColorFromArgs() {
        setStatusBarColor(requireArguments().getInt("status_bar_color"))
    }

    /**
     * Paints the fragment background with the argument colors from top to bottom.
     */
    fun applyBackgroundGradient() {
        val gradient = requireArguments().getIntArray("background_gradient")
        setViewBackground(GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradient))
    }

    /**
     * Two independent steps. First, when i is 6102, the button type chooses between dismissing the
     * WebView dialog and redirecting to the store. Then the bundle's action type, which
     * buildDialogData sets, chooses country selection (its result arrives under 161), an in-app
     * deep link or a web view. Without a bundle the action type is null and only the first step
     * can apply.
     */
    override fun onButtonClicked(
        i: Int,
        btn: ButtonData,
    ) {
        // getInt returns 0 when the bundle exists but has no such key.
        val actionType = btn.bundle?.getInt("BUTTON_ACTION_TYPE")
        val deeplink = btn.bundle?.getString("DEEP_LINK")
        // Checked before the action type and not exclusive with it.
        if (i == 6102) {
            if (btn.type == WebViewInstallationActions.QUIT.type) {
                webViewDialog?.dismiss()
            } else if (btn.type == WebViewInstallationActions.INSTALL.type) {
                context?.redirectToPlayStore()
            }
        }
        // Unknown or missing action types do nothing.
        when (actionType) {
            BootButtonActionType.CHANGE_STATE.type -> {
                GeolocationPermissionHelper.showCountrySelectDialog(
                    PermissionType.GameCardClick,
                    requireActivity(),
                    161,
                )
            }

            BootButtonActionType.DEEPLINK.type -> {
                AppLinksUtils.handleDeepLink(requireContext(), deeplink)
            }

            BootButtonActionType.WEBLINK.type -> {
                EventX.post(StartWebView(requireContext(), deeplink))
            }

            else -> { }
        }
    }

    /**
     * Requests permissions again once the user comes back from the settings screen.
     */
    override fun onSettingsReturned() {
        permissionHelper.requestPermissions(requireActivity(), this)
    }

    /**
     * Defaults to false when the arguments or the flag are missing.
     */
    private fun isCheckinEnabled(): Boolean = arguments?.getBoolean("CHECKIN_ENABLED") ?: false

    /**
     * Builds the ghost animation's look for a target view: a rounded shimmer and a white rounded
     * highlight, both widened by dimen_12 and shortened by dimen_8. Example: a 200×100 px view,
     * with those dimensions at 36 and 24 px, gives 236×76 for both layers.
     */
    private fun buildShimmerViewData(view: View): ViewData {
        val drawable =
            ShimmerDrawable().apply {
                setCornerRadius(getDimensionPx(R.dimen.dimen_4).toInt())
                setShimmer(
                    createDefaultShimmerBuilder()
                        .setDuration(600)
                        .setRepeatDelay(160)
                        .build(),
                )
            }

        // The shimmer and the highlight share the same size, so the highlight covers the same area
        // as the shimmer.
        val shimmer =
            ShimmerData(
                Size(
                    view.width + getDimensionPx(R.dimen.dimen_12).toInt(),
                    view.height - getDimensionPx(R.dimen.dimen_8).toInt(),
                ),
                drawable,
            )

        val highlight =
            GradientDrawable().apply {
                setColor(getColorCompat(R.color.white))
                // Inside apply, cornerRadius refers to the drawable's own property, not the
                // top-level var.
                cornerRadius = getDimensionPx(R.dimen.margin_4)
            }
        val cutout =
            HighlightData(
                size =
                    Size(
                        view.width + getDimensionPx(R.dimen.dimen_12).toInt(),
                        view.height - getDimensionPx(R.dimen.dimen_8).toInt(),
                    ),
                drawable = highlight,
            )
        // The view data pairs the target view with the shimmer and highlight layers.
        return view.createViewData(
            LayoutData(
                shimmerData = shimmer,
                highlightData = cutout,
            ),
        )
    }

    /**
     * The animation is ready only once the target view is on screen.
     */
    private fun isGhostReady(view: View): Boolean = view.isViewOnScreen()

    private fun createPermissionHelper(): PermissionHelper = PermissionHelper(false)

    /**
     * Returns null when the view is gone or the activity container has no child. Otherwise it
     * describes a ghost over that first child. The view data and readiness are computed lazily
     * when the animation asks for them, and the listener hides the real child in the meantime.
     */
    fun getOfferGhostViewInfo(): GhostViewInfo? {
        if (_binding == null) return null
        // Only the first child of the activity container is targeted.
        val targetView = binding.activityCenterLayout.activityContainer.getChildAt(0) ?: return null
        val offerListener = OfferGhostViewListener(targetView)
        val rewardType = RewardType.Offers.type
        // The view-data and readiness lambdas are evaluated later, against the same target view.
        return GhostViewInfo(
            { buildShimmerViewData(targetView) },
            rewardType,
            offerListener,
            { isGhostReady(targetView) },
        )
    }

    /**
     * Each event shows a new dialog; an earlier one is not dismissed, only its reference is
     * replaced.
     */
    private fun showInfoDialog(dialogDataModel: DialogDataModel) {
        val data = buildDialogData(dialogDataModel)
        // The dialog is built from the model by buildDialogData.
        infoDialog = StandardDialog.newInstance(data)
        infoDialog?.show(childFragmentManager, null)
    }

    /**
     * Dismisses any earlier instance before showing a new one, so at most one is tracked.
     */
    private fun showWebViewInstallDialog() {
        webViewDialog?.dismissAllowingStateLoss()
        webViewDialog = null
        // Dismissal allows state loss, so this works even after state has been saved.
        webViewDialog = requireContext().showWebViewMissingDialog(childFragmentManager)
    }

    /**
     * Sets a click handler bound to this fragment on the model, then binds the model to the
     * layout, which drives the activity bar.
     */
    private fun bindActivityArea(activityAreaModel: ActivityAreaModel) {
        // An empty bar leaves the current visibility as it is.
        if (activityAreaModel.activityBar.isEmpty()) return
        binding.activityCenterLayout.root.setVisible()
        val binding = binding
        val context = this.binding.activityCenterLayout.root.context
        // Icon taps now reach openBaaziSearch or the language screen through this handler.
        activityAreaModel.clickHandler =
            ActivityAreaClickHandler(
                fragment = this@MelvoNorFragment,
                context = context,
            )
        binding.setActivityAreaModel(activityAreaModel)
    }

    /**
     * Maps the dialog model to a sub-header dialog. A missing image, secondary message or button
     * list leaves the matching part null.
     */
    private fun buildDialogData(dialogDataModel: DialogDataModel): DialogData {
        val icon =
            dialogDataModel.imgUrl?.let { url ->
                DialogImageInfo.IconDefaultBg(
                    DialogImage.DialogImageUrlRes.DialogImageUrl(url),
                    true,
                )
            }
        // Only the first button gets true as its first argument. Every button's bundle carries its
        // deep link and action type, which onButtonClicked reads back.
        val buttons =
            dialogDataModel.buttonList
                ?.mapIndexed { idx, dialogBtn ->
                    ButtonData(
                        idx == 0,
                        dialogBtn.buttonText,
                        type = dialogBtn.btnActionType,
                        bundle =
                            bundleOf(
                                "DEEP_LINK" to dialogBtn.deepLink,
                                "BUTTON_ACTION_TYPE" to dialogBtn.btnActionType,
                            ),
                    )
                }?.toCollection(ArrayList())
        // The secondary message becomes a single emphasis text, and the buttons are stacked
        // vertically.
        return DialogData.DialogDataSubHeader(
            dialogImageInfo = icon,
            title = dialogDataModel.title,
            bodyText = dialogDataModel.message,
            customTexts =
                dialogDataModel.secondaryMessage?.let { subMessage ->
                    listOf(
                        DialogExtraText(
                            TextType.EMPHASIS_TEXT,
                            subMessage,
                        ),
                    )
                },
            dialogButtons = buttons?.let { DialogButtons.VerticalDialogButtons(it) },
        )
    }

    /**
     * List and boot-dialog modes use 16, search and category modes use 18. onActivityResult checks
     * against the value for the same mode.
     */
    private fun getFirstRequestCode(): Int =
        when (fragmentType) {
            BaaziFragmentType.BaaziList, BaaziFragmentType.BaaziBootDialog -> 16
            BaaziFragmentType.BaaziSearch, is BaaziFragmentType.CategoryList -> 18
        }

    /**
     * List and boot-dialog modes use 19, search and category modes use 20. canPlayGame is given
     * this code, and onActivityResult reads the controller under it.
     */
    private fun getSecondRequestCode(): Int =
        when (fragmentType) {
            BaaziFragmentType.BaaziList, BaaziFragmentType.BaaziBootDialog -> 19
            BaaziFragmentType.BaaziSearch, is BaaziFragmentType.CategoryList -> 20
        }

    /**
     * Picks the list's header inside a coroutine tied to the fragment lifecycle. A logged-out user
     * in list mode sees the theme banner if themes are on, not dismissed and the banner file
     * exists. Otherwise a logged-out list user sees stories, and everyone else gets the plain card
     * list. Example: logged out, list mode, themes off gives the stories header above the cards.
     */
    private fun setUpRecyclerView(
        binding: FragmentMelvonorBinding,
        isListContext: Boolean,
    ) {
        lifecycleScope.launch {
            val loggedIn = AppApplication.isLoggedIn()
            // Login state is read again here and may differ from the value the adapter captured in
            // onCreate.
            val shouldShow =
                !loggedIn && isListContext && isTheme &&
                    !ThemeUtils.isThemeDismissed() && ThemeUtils.isThemeBannerFilePresent()
            // Stories and the theme banner never show together.
            val isStoryToBeShown = isListContext && !loggedIn && !shouldShow
            val adapter: RecyclerView.Adapter<*> =
                when {
                    shouldShow -> {
                        ConcatAdapter(
                            ThemeContainerAdapter(
                                showThemeDataListener,
                                { setLoadingState(it) },
                                lifecycleScope,
                            ),
                            baaziListAdapter,
                        )
                    }

                    isStoryToBeShown -> {
                        ConcatAdapter(
                            StoriesContainerAdapter(storiesAdapter),
                            baaziListAdapter,
                        )
                    }

                    else -> baaziListAdapter
                }
            binding.recyclerView.apply {
                // Fixed size and no item animator: item changes update without animation.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // The adapter is attached last, after the layout manager is set.
                itemAnimator = null
                this.adapter = adapter
            }
        }
    }

    /**
     * List mode's only extra layout step is the background gradient.
     */
    private fun applyListLayout() {
        applyBackgroundGradient()
    }
}
