/*
 * Runs the shared home screen: a pager of top tabs built from the home config, a bottom bar that
 * swaps full-screen sections into a second container, and the top bar, dialogs and overlays around
 * them. onCreate binds the views, attaches the observers in setupObservers and then starts the
 * fetches in fetchInitialData. Each non-null home config from HomeViewModel is stored in
 * homeConfigModel and copied into the user and preferences, and then handleHomeConfig and
 * setupHome rebuild the tabs and select one. Deep links arrive through processLink or
 * handleDeepLinkIntent, and most end in selectTabId or bottomBar.selectTab. Many methods read
 * homeConfigModel, so they guard with isHomeConfigLoaded. showHome and hideHome keep topNavRoot,
 * secondaryContainer, the secure flag and the current page's lifecycle in step.
 */
package com.velvonix.tictokgame.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewStubProxy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.AppBackgroundStateChangeHandler
import com.velvonix.tictokgame.AppBackgroundStateChangeListener
import com.velvonix.tictokgame.AppRemoteConfig
import com.velvonix.tictokgame.ClosingService
import com.velvonix.tictokgame.CurrentFlowInfo
import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.HomeOverlayRegistry
import com.velvonix.tictokgame.KycFlowType
import com.velvonix.tictokgame.KycVerificationStatus
import com.velvonix.tictokgame.ProfileImageChangeBroadcast
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.analytics.Analytics.CydenoAnalytics
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.EventManager
import com.velvonix.tictokgame.animation.BackgroundItemInterface
import com.velvonix.tictokgame.animation.GhostAnimationData
import com.velvonix.tictokgame.animation.GhostViewInfo
import com.velvonix.tictokgame.assetsManager.AssetManager
import com.velvonix.tictokgame.checkinFeature.utils.isCheckInVisible
import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import com.velvonix.tictokgame.compundViews.BaseTopBar
import com.velvonix.tictokgame.compundViews.HomeBottomBar
import com.velvonix.tictokgame.compundViews.HomeBottomBarInterface
import com.velvonix.tictokgame.compundViews.HomeTopBarCallbacks
import com.velvonix.tictokgame.core.BaseFragment
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.Perferences.AppPref
import com.velvonix.tictokgame.data.Perferences.GameDataPref
import com.velvonix.tictokgame.data.event.HomeActivityEvent
import com.velvonix.tictokgame.data.model.BottomTabsModel
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.ConfettiData
import com.velvonix.tictokgame.data.model.ConfettiLottie
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.ForceRefreshData
import com.velvonix.tictokgame.data.model.GeoLocationControls
import com.velvonix.tictokgame.data.model.HomeConfigModel
import com.velvonix.tictokgame.data.model.HomeTabItem
import com.velvonix.tictokgame.data.model.PermissionType
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.data.model.SurveyButtonType
import com.velvonix.tictokgame.data.model.SurveyConfigModel
import com.velvonix.tictokgame.data.model.user.BottomTabBackgroundData
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.data.remote.retrofit.WhatsNewData
import com.velvonix.tictokgame.databinding.LayoutHomeNotificationPromotionBinding
import com.velvonix.tictokgame.databinding.LayoutPrivacyTermsDialogBinding
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.engagementNudge.EngagementNudgeHandler
import com.velvonix.tictokgame.engagementNudge.HomeOverlaysId
import com.velvonix.tictokgame.engagementNudge.NudgeScreenType
import com.velvonix.tictokgame.fragments.ComingSoonFragment
import com.velvonix.tictokgame.fragments.FullThemeFragment
import com.velvonix.tictokgame.fragments.countrySelect.CountrySelectFragment
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycActivity
import com.velvonix.tictokgame.liveops.LiveOpsFullView
import com.velvonix.tictokgame.kycmodule.utils.KycStatus
import com.velvonix.tictokgame.loyalty.ui.activity.FragmentType
import com.velvonix.tictokgame.loyalty.ui.activity.LoyaltyDetailsActivity
import com.velvonix.tictokgame.loyalty.utils.LoyaltyRepository
import com.velvonix.tictokgame.manageTimeLimit.AppTimeSpentHelper
import com.velvonix.tictokgame.model.FreshChatTriggerPoint
import com.velvonix.tictokgame.model.GenericFormButtonArrangement
import com.velvonix.tictokgame.model.LaunchConfigModel
import com.velvonix.tictokgame.model.UploadSurveyDataApiResponse
import com.velvonix.tictokgame.model.UserGameAudioConfig
import com.velvonix.tictokgame.model.chatRoom.ChatMessageError
import com.velvonix.tictokgame.model.chatRoom.ChatMessageModel
import com.velvonix.tictokgame.model.chatRoom.ChatRoomHelperListener
import com.velvonix.tictokgame.model.chatRoom.ChatRoomLifecycleListener
import com.velvonix.tictokgame.model.chatRoom.ChatRoomMessageSentResponse
import com.velvonix.tictokgame.model.chatRoom.ChatRoomMessageServerResponse
import com.velvonix.tictokgame.model.chatRoom.ChatRoomSetupData
import com.velvonix.tictokgame.model.chatRoom.ChatRoomShowBadgeListener
import com.velvonix.tictokgame.navigator.transitions.StaticTransitionType
import com.velvonix.tictokgame.nudge.CydenoFloatingNudge
import com.velvonix.tictokgame.packagesPermissions.PackagesPermissionHelper
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.isLiteApp
import com.velvonix.tictokgame.remote.isPlayStoreBuild
import com.velvonix.tictokgame.remote.isSoEngineBundled
import com.velvonix.tictokgame.spinner.HomeSpinnerDetails
import com.velvonix.tictokgame.spinner.SpinnerDialogFragment
import com.velvonix.tictokgame.spinner.SpinnerDialogFragmentResultType
import com.velvonix.tictokgame.spinner.SpinnerFragmentNew
import com.velvonix.tictokgame.spinner.SpinnerFragmentResultType
import com.velvonix.tictokgame.spinner.SpinnerModel
import com.velvonix.tictokgame.spinner.SpinnerNewViewModel
import com.velvonix.tictokgame.spinner.SpinnerViewModel
import com.velvonix.tictokgame.spinner.model.SpinnerExperiment
import com.velvonix.tictokgame.spinner.model.SpinnerNewModel
import com.velvonix.tictokgame.spinner.model.SpinnerResponseEvent
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.timeUtils.TimeChangeBroadcastReceiver
import com.velvonix.tictokgame.ui.TnCUpdateBottomSheet
import com.velvonix.tictokgame.ui.baazi.ShowThemeDataListener
import com.velvonix.tictokgame.ui.baazi.MelvoNorFragment
import com.velvonix.tictokgame.ui.chatRoom.ChatRoomHelper
import com.velvonix.tictokgame.ui.chatRoom.ChatRoomHomeFragment
import com.velvonix.tictokgame.ui.chatRoom.ChatRoomTimeoutHelper
import com.velvonix.tictokgame.ui.main.TAB
import com.velvonix.tictokgame.ui.notificationCenter.NotificationCenterActivity
import com.velvonix.tictokgame.ui.notificationCenter.NotificationPromotionView
import com.velvonix.tictokgame.ui.notificationCenter.PromotionNotificationModel
import com.velvonix.tictokgame.ui.promotion.view.fragment.PromotionFragment
import com.velvonix.tictokgame.ui.selfRestraint.SelfRestraintDialogHandler
import com.velvonix.tictokgame.ui.selfRestraint.SelfRestraintHomeConfigDataModel
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.DeepLinkProcessor
import com.velvonix.tictokgame.util.GhostUiDelegate
import com.velvonix.tictokgame.util.GhostViewHomeUtils
import com.velvonix.tictokgame.util.RequestPermissionDialogHelper
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.util.UnityHelper
import com.velvonix.tictokgame.util.restrictedApps.RestrictedApps
import com.velvonix.tictokgame.util.trackNavigation
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.BackPressListener
import com.velvonix.tictokgame.utils.ClearAppDataBase
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GeolocationPermissionHelper
import com.velvonix.tictokgame.utils.PermissionDialog
import com.velvonix.tictokgame.utils.StartFreshChatConversations
import com.velvonix.tictokgame.utils.StartHomeActivity
import com.velvonix.tictokgame.utils.UpdateAnalyticsUserDetails
import com.velvonix.tictokgame.utils.applyUiTheme
import com.velvonix.tictokgame.utils.dismissOpenDialogs
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimenRes
import com.velvonix.tictokgame.utils.getStringRes
import com.velvonix.tictokgame.utils.isInternetAvailable
import com.velvonix.tictokgame.utils.isSafeToShowDialog
import com.velvonix.tictokgame.utils.openSupportChat
import com.velvonix.tictokgame.utils.prefetchViewHolder.ZoPlayScreenType
import com.velvonix.tictokgame.utils.requireData
import com.velvonix.tictokgame.utils.runWithStartFlow
import com.velvonix.tictokgame.utils.setBlockedFormats
import com.velvonix.tictokgame.utils.setGradientBackground
import com.velvonix.tictokgame.utils.shouldStartClosingService
import com.velvonix.tictokgame.utils.toLogString
import com.velvonix.tictokgame.utils.updateFormats
import com.velvonix.tictokgame.utls.Constants
import com.velvonix.tictokgame.utls.ui.NewConstants
import com.velvonix.tictokgame.view.LoyaltyLevelupAnimationView
import com.velvonix.tictokgame.view.CydenoToast
import com.velvonix.tictokgame.view.survey.SurveyBottomSheetFragment
import com.velvonix.tictokgame.viewmodel.HomeViewModel
import com.velvonix.tictokgame.whatsNew.WhatsNewActivity
import com.velvonix.tictokgame.wof.views.WheelOfFortuneFragment
import com.velvonix.tictokgame.workers.ThemeIconUpdateWorker
import com.velvonix.tictokgame.zoPlay.ZoPlayFragment
import com.velvonix.tictokgame.zoPlay.allGames.ZoPlayGamesFragment
import com.cydeno.arena.singlePlayerTournament.ui.ArenaSPTListingFragment
import com.cydeno.arena.ui.fragments.ArenaHomeTimer
import com.cydeno.baazi.remote.data.ResumeUnityModel
import com.cydeno.corelib.Utils
import com.cydeno.deviceauthenication.DeviceAuthorizationContext
import com.cydeno.fantasyleague.home.FantasyHomeFragment
import com.cydeno.gt.ui.fragment.TeamBattleFragment
import com.cydeno.logger.WLogger
import com.cydeno.rankKings.home.RankKingsHomeFragment
import com.cydeno.user.common.ProfileNavigationHelper
import com.cydeno.user.referral.view.ReferralFragment
import com.cydeno.user.takeABreak.DialogType
import com.cydeno.user.takeABreak.StandardDialogObject
import com.cydeno.util.SoFileHelper
import com.cydeno.bridaVik.common.ContainerActivity
import com.cydeno.bridaVik.payins.addCash.PaymentActivity
import com.cydeno.bridaVik.payins.models.ButtonArrangement
import com.cydeno.bridaVik.payins.wallet.BaseWalletFragment
import com.cydeno.zoTV.fragments.TvHomeRootFragment
import com.zoplay.entertainment.R
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.EnumMap
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import unnamed.GameBuddyHelper
import unnamed.CydenoStoreDeepLinkSdkHelper
import unnamed.GallaDorSdkHelper

/**
 * Subclasses supply the views through the abstract members and the tab set through setupTabs and
 * setupInitialBottomTabs; deep links, tab switching, dialogs and lifecycle are handled here.
 * Clicks on every StandardDialog shown here come back through handleButtonClick, keyed by the
 * dialogType each builder sets, and dismissals come back through onDialogDismissed.
 */
abstract class BaseHomeActivity : BaseLayoutActivity(), DeepLinkProcessor, PermissionDialog.Callback,
    StandardDialogListener,
    GeolocationPermissionHelper.GeoPermissionListener, AppBackgroundStateChangeListener, BackgroundItemInterface,
    ShowThemeDataListener, ChatRoomShowBadgeListener, ChatRoomLifecycleListener,
    HomeTopBarCallbacks, TeamBattleFragment.WWHomeListener, ViewPagerAdapter.ViewPagerCallBack,
    HomeBottomBar.HomeBottomBarCallbacks, GhostUiDelegate {

    /** The home pager that holds one page per top tab. */
    abstract val viewPager: ViewPager
    /** The root layout, to which overlays (nudges, animations) are added. */
    abstract val parentContainer: ConstraintLayout
    /** The home content (top navigation with the pager), hidden while a full-screen tab shows. */
    abstract val topNavRoot: View
    /**
     * The bottom bar; selectTab on it switches between home and the full-screen sections.
     * setupTopAndBottomBars sets its callbacks unless isLiteApp(), and in that case onCreate hides
     * it.
     */
    abstract val bottomBar: HomeBottomBarInterface
    /** The container for full-screen tabs (wallet, profile, chat room, buddies). */
    abstract val secondaryContainer: FrameLayout
    /** The id of the bottom bar view; overlays are laid out above it. */
    abstract val bottomBarId: Int
    /**
     * The top bar. Spinner, check-in, wallet, VIP points, notification count, loyalty badge and
     * profile image are all pushed to it from here, and onDestroy releases it.
     */
    abstract val topBar3: BaseTopBar
    /** The stub of the promotion card shown over a tab. */
    abstract val notificationStub: ViewStubProxy
    abstract override fun getLiveOpsFullView(): LiveOpsFullView
    /** Binds the subclass's layout binding; runs right after the layout is inflated in onCreate. */
    abstract fun bindBinding()
    /** Adds the home tabs of [homeConfigModel] to tabList (through addTab). */
    abstract fun setupTabs(homeConfigModel: HomeConfigModel)
    /** Sets up the bottom bar tabs the first time the home config arrives. */
    abstract fun setupInitialBottomTabs(model: HomeConfigModel)
    /**
     * These hooks do nothing here. updateUserInterfaceTabLabel runs from setupHome except in lite
     * builds, and updateUserInterfaceTabIcons runs from setupViewPager before the adapter is set.
     */
    open fun updateUserInterfaceTabLabel(homeConfigModel: HomeConfigModel) {}
    open fun updateUserInterfaceTabIcons(homeConfigModel: HomeConfigModel) {}
    /**
     * Called in onCreate before initHomeState and before setupTopAndBottomBars calls topBar3.init.
     */
    open fun initializeTopBarIfNeeded() {}
    /** Called when a live ops entry is chosen and the live ops list gives way to the page. */
    open fun onLiveOpsSelected() {}
    /**
     * Empty hooks. The attach hook runs after super and the detach hook before super, so in both
     * the subclass sees the window still attached.
     */
    open fun onHomeAttached() {}
    open fun onHomeDetached() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onHomeAttached()
    }

    override fun onDetachedFromWindow() {
        onHomeDetached()
        super.onDetachedFromWindow()
    }

    /** Observers of home data beyond the home config; subclasses add theirs after super. */
    @CallSuper
    open fun observeHomeData() {}

    /** Rebuilds the tab list from [homeConfigModel] and the pager on it. */
    @CallSuper
    open fun applyTabsFromConfig(homeConfigModel: HomeConfigModel) {
        // setupTabs appends through addTab, so the old list must be emptied first or every config
        // emission would repeat the tabs. The pager is rebuilt afterwards so that its adapter gets
        // the new list.
        tabList.clear()
        setupTabs(homeConfigModel)
        setupViewPager(homeConfigModel)
    }

    /**
     * The fallback background for full-screen sections that have no entry in tabBackgroundArrays.
     * initTabColors sets it, and onCreate runs that before initHomeState, so the first
     * updateBottomTabsBackground call finds it set.
     */
    lateinit var defaultBottomTabsBackgroundGradientArray: IntArray

    var defaultStatusBarColor: Int = 0

    /**
     * Wall-clock milliseconds of the latest config emission; it is passed to topBar3's spinner
     * auto-launch calls.
     */
    var homeConfigLoadTime: Long = 0

    /**
     * The uri of the deep link being applied to a top tab. selectTabId sets it, createFragment and
     * logTabSelectedEvent read it, and setupHome clears it after rebuilding the pager.
     */
    var deepLinkUri: Uri? = null

    /**
     * Copied from the config on each emission. When true, a wallet or subscription deep link opens
     * the wallet straight in the full-screen container instead of going through the WALLET bottom
     * tab.
     */
    var walletFragmentEnabled: Boolean = false

    /**
     * True between onPause and onResume. refreshHome defers while it is set, and
     * onAppBackgroundStateChanged skips the restricted-app check.
     */
    var isPaused: Boolean = false

    /**
     * The message and flag of a home refresh that could not run when asked because home was hidden
     * or the activity was paused. showHome and onResume retry it with this message.
     */
    var pendingRefreshMessage: String? = null

    var isRefreshPending: Boolean = false

    /**
     * The config's floating nudge, added to parentContainer by showFloatingNudge. It is shown only
     * on the first top tab while home is visible.
     */
    var floatingNudgeView: View? = null

    /**
     * Bound by inflatePromotionView the first time a promotion is shown.
     */
    lateinit var homeNotificationPromoView: NotificationPromotionView

    /**
     * Created on the first chat screen load and kept across exits until the timeout helper
     * releases it or onDestroy does.
     */
    var chatRoomHelper: ChatRoomHelper? = null

    var timeOutHelper: ChatRoomTimeoutHelper? = null

    /**
     * Set by the first back press; a second press within 2000 ms finishes the activity.
     */
    var isBackButtonPressed: Boolean = false

    /**
     * When true, showHome sets FLAG_SECURE; hideHome clears the flag either way.
     */
    var isSecureScreen: Boolean = false

    /**
     * Present only while a self-restraint config is active. setupSelfRestraint builds it, and
     * dismissSelfRestraintDialog and onDestroy drop it.
     */
    var selfRestraintDialogHandler: SelfRestraintDialogHandler? = null

    /**
     * Set from each non-null config emission. isHomeConfigLoaded checks it, and reading it before
     * the first emission throws, because it is lateinit.
     */
    lateinit var homeConfigModel: HomeConfigModel

    /**
     * Built once by showPrivacyTermsDialog and reused on later calls.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Both dialogs are kept so handleButtonClick can dismiss them when their buttons are chosen.
     */
    var surveyDialog: StandardDialog? = null

    var resumeGameDialog: StandardDialog? = null

    val TAG: String = BaseHomeActivity::class.java.name

    /**
     * Preferences reached through the application instance; they hold the KYC trigger flag, the
     * accepted terms version and the pending deep link.
     */
    var kAppPref: AppPref = AppApplication.getInstance().getAppPref()

    /**
     * The fragment tag of the old spinner. onSpinnerClicked uses it so that a second copy is not
     * added.
     */
    val tagSpinner: String = "spinnerTag"

    /**
     * Read once from the launch intent and passed to runWithStartFlow for the KYC, geolocation and
     * permission-dialog flows.
     */
    val startFlowOnResume: Boolean by lazy {
        intent.getBooleanExtra("START_FLOW_ON_RESUME", false)
    }

    val requestPermissionDialogHelper = RequestPermissionDialogHelper(this)

    val geolocationPermissionHelper: GeolocationPermissionHelper = GeolocationPermissionHelper

    val spinnerViewModel: SpinnerViewModel by viewModels()

    val spinnerNewViewModel: SpinnerNewViewModel by viewModels()

    /**
     * Created from the activity's ViewModelProvider the first time it is read.
     */
    val homeViewModel: HomeViewModel by lazy { ViewModelProvider(this).get(HomeViewModel::class.java) }

    /**
     * The latest promotion from the view model. Its isShown flag stops showPromotionIfNeeded from
     * showing it twice.
     */
    var promotionNotificationModel: PromotionNotificationModel = PromotionNotificationModel()

    /**
     * The promotion page id of each top tab, filled by addTab with "" when the tab has none.
     */
    var tabPromotionIds: MutableMap<GlobalTabsProperties.TabType, String> = HashMap()

    /**
     * A main-thread handler for the delayed force refresh and the survey-success auto dismiss;
     * onDestroy removes all its pending callbacks.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Keeps the one-time observers in setupObservers from being added again on each config
     * emission.
     */
    private var homeDataObserversAdded: Boolean = false

    /**
     * Background gradients for the full-screen bottom tabs, filled in initTabColors. HOME and
     * LIVEOPS have no entry and fall back to the default array.
     */
    val tabBackgroundArrays: MutableMap<TAB, IntArray> = EnumMap(TAB::class.java)

    val tabColors: MutableMap<TAB, Int> = EnumMap(TAB::class.java)

    /**
     * The display name of each top tab, from addTab; used in analytics and in the coupon confetti
     * text.
     */
    var tabNames: MutableMap<GlobalTabsProperties.TabType, String> = HashMap()

    /**
     * False while a full-screen section covers the home pager; only showHome and hideHome change
     * it.
     */
    var isHomeVisible: Boolean = true

    /**
     * The bottom tab last selected or clicked; it picks the background while home is hidden.
     */
    var currentTab: TAB = TAB.HOME

    /**
     * Top tabs in pager order: index i here is page i of the adapter built in setupViewPager.
     */
    var tabList: ArrayList<GlobalTabsProperties.TabType> = ArrayList()

    /**
     * The top tab in focus. It is NONE until setupHome picks the first tab, and
     * onRestoreInstanceState brings it back from saved state.
     */
    var selectedTabType: GlobalTabsProperties.TabType = GlobalTabsProperties.TabType.NONE

    var selectedTabName: String = ""

    val ghostViewHomeUtils: GhostViewHomeUtils = GhostViewHomeUtils(this)

    /**
     * Keeps selectedTabType and the tab-dependent UI in step with the pager. setupViewPager
     * removes it and adds it again, so one instance stays attached.
     */
    val homePageSelectedListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Set first, because every call below reads selectedTabType.
            selectedTabType = tabList[position]
            logTabSelectedEvent()
            updateBottomTabsBackground()
            showPromotionIfNeeded()
            updateFloatingNudgeVisibility()
            // A tab with no name entry gives an empty selectedTabName.
            selectedTabName = tabNames[selectedTabType] ?: ""
            updateTabEnabledStatus(position, tabList)
        }
    }

    /**
     * Called from the local broadcast registered in setupHome; the top bar update is launched on
     * lifecycleScope.
     */
    val profileImageUpdateBroadcastListener: ProfileImageChangeBroadcast.Callback =
        object : ProfileImageChangeBroadcast.Callback {
            override fun updateUserImage() {
                this@BaseHomeActivity.lifecycleScope.launch {
                    topBar3.updateProfileImage()
                }
            }
        }

    val profileImageChangeBroadcast: ProfileImageChangeBroadcast =
        ProfileImageChangeBroadcast(profileImageUpdateBroadcastListener)

    /**
     * Posts the analytics event and then opens the loyalty details screen; reached from
     * onVipPointsClicked.
     */
    private fun openLoyaltyDetails() {
        EventX.post(AnalyticsEvent("VIPpts_icon_clicked"))
        startActivity(LoyaltyDetailsActivity.getIntent(this, FragmentType.LoyaltyDetails, true))
    }

    /**
     * Handles a deep link by its host, mostly by selecting a top tab through selectTabId or a
     * bottom tab through bottomBar.selectTab, and returns whether the host is known. A null link
     * returns false. For any host, the isCouponConfettiVisible query flag is checked afterwards,
     * so any link can open the coupon dialog, and the gameName query goes into its text.
     */
    override fun processLink(link: String?, activityContext: Context): Boolean {
        if (link != null) {
            val uri = Uri.parse(link)
            if (uri != null) {
                val bundle = Bundle()
                WLogger.tag(TAG).info { uri.toString() }
                // The whole link rides along in the bundle, so the bottom-tab sections can read
                // it.
                bundle.putString("bundle_aap_link", link)
                val host = AppLinksUtils.getDeepLinkHost(uri)
                val path = AppLinksUtils.getDeepLinkPath(uri)
                val showCouponConfetti = uri.getBooleanQueryParameter("isCouponConfettiVisible", false)
                val gameName = uri.getQueryParameter("gameName")
                var handled = true
                when {
                    host == "referral" -> bottomBar.selectTab(TAB.REFERRAL, bundle, null)
                    host == "friends" -> bottomBar.selectTab(TAB.SHARE, bundle, null)
                    // With walletFragmentEnabled the wallet opens at once, without the bundle.
                    // Otherwise the WALLET tab is selected unless it is already current, and the
                    // fragment tagged wallet_fragment_tag gets the link first. showWalletFragment
                    // then runs with the bundle only when no such fragment exists, when it is not
                    // a DeepLinkProcessor, or when it returns false.
                    host == "subscription" || host == "wallet" -> {
                        if (walletFragmentEnabled) {
                            showWalletFragment()
                        } else {
                            if (currentTab != TAB.WALLET) {
                                bottomBar.selectTab(TAB.WALLET, bundle, null)
                            }
                            val fragment = supportFragmentManager.findFragmentByTag("wallet_fragment_tag")
                            if (fragment !is DeepLinkProcessor || !fragment.processLink(link, this)) {
                                showWalletFragment(bundle)
                            }
                        }
                    }
                    // A forced refresh runs even while home is hidden or paused.
                    host == "force_home_refresh" -> refreshHome(forceRefresh = true)
                    // Both hosts open the Rummy tab when one exists and the CydeNo Baazi tab
                    // otherwise.
                    host == "baazi_vs_mode" || host == "melvonor" -> selectTabId(
                        if (hasRummyTab()) GlobalTabsProperties.TabType.RUMMY else GlobalTabsProperties.TabType.MELVONOR,
                        uri
                    )
                    // Ignored until the config is loaded, since the experiment variant comes from
                    // it. A null or non-NEW variant opens the old spinner, and NEW opens the new
                    // one; both get the link's source and deeplinkData.
                    host == "spinner" -> {
                        if (isHomeConfigLoaded()) {
                            val source = uri.getQueryParameter("source")
                            val deepLinkData = uri.getQueryParameter("deeplinkData")
                            val experimentType = homeConfigModel.mModel.spinnerExperimentVariant
                            if (experimentType == null || experimentType != SpinnerExperiment.NEW.type) {
                                topBar3.openSpinner(source, deepLinkData)
                            } else {
                                topBar3.openNewSpinner(source, deepLinkData)
                            }
                        }
                    }
                    // When check-in is disabled or the config is missing, a warning is logged
                    // instead, and the link still counts as handled.
                    host == "checkin" -> {
                        if (isDailyCheckInEnabled()) {
                            topBar3.openCheckIn(supportFragmentManager, isScrollEnabled())
                        } else {
                            WLogger.tag(TAG).warn { "checkin deeplink failed: checkInEnabled: " + isDailyCheckInEnabled() }
                        }
                    }
                    host == "promotion" -> selectTabId(GlobalTabsProperties.TabType.PROMOTION)
                    host == "cydeno_store" -> selectTabId(GlobalTabsProperties.TabType.CYDENO_STORE, uri)
                    host in AppLinksUtils.teamTournamentHosts -> selectTabId(GlobalTabsProperties.TabType.TEAM_TOURNAMENT, uri)
                    host == "baazi_rummy" -> selectTabId(GlobalTabsProperties.TabType.BAAZI_RUMMY, uri)
                    // All of these hosts open the REFERRAL section.
                    host == "daily_lottery" || host == "daily_lottery_past" || host == "ssleaderboard" ||
                        host == "sstab" || host == "sssettings" || host == "ssqualityscore" ->
                        bottomBar.selectTab(TAB.REFERRAL, bundle, null)
                    // When SoFileHelper is not ready, the download is started with a callback that
                    // calls processLink again with the same link and context.
                    host == "game_engine" -> {
                        if (SoFileHelper.isReady()) {
                            UnityHelper.onCustomEvent(activityContext, link)
                        } else {
                            NewConstants.startSoFileDownload(this) { processLink(link, activityContext) }
                        }
                    }
                    host == "cydeno_stream_home" -> selectTabId(GlobalTabsProperties.TabType.CYDENO_TV)
                    host == "cydeno_fantasy" -> selectTabId(GlobalTabsProperties.TabType.FANTASY, uri)
                    host == "rank_kings" -> selectTabId(GlobalTabsProperties.TabType.RANK_KINGS, uri)
                    // Only the notification/center path opens the centre; other paths under this
                    // host do nothing and still count as handled.
                    host == "notification" -> {
                        if (path == "notification/center") {
                            openNotificationCenter()
                        }
                    }
                    host in AppLinksUtils.arenaHosts -> selectTabId(GlobalTabsProperties.TabType.ARENA, uri)
                    // The device authorization gets only a weak reference to this activity
                    // together with the uri.
                    host == "device_auth" -> DeviceAuthorizationContext(WeakReference(this)).authorize(uri)
                    host == "chatroom" -> bottomBar.selectTab(TAB.CHAT_ROOM, bundle, null)
                    host == "offer_benefits" || host == "allOffers" -> ContainerActivity.openWithTransition(
                        this,
                        ContainerActivity.FragmentType.MY_OFFERS_NEW,
                        bundleOf(),
                        StaticTransitionType.SlideInSlideOut
                    )
                    // Opens the state picker for a game card click, starting from the stored state
                    // id.
                    host == "changeStateCardClick" -> CountrySelectFragment.show(
                        supportFragmentManager,
                        true,
                        PermissionType.GameCardClick,
                        SharedPref.selectedStateId
                    )
                    host == "zo_social_see_all" || host == "zo_social" -> selectTabId(GlobalTabsProperties.TabType.ZO_SOCIAL, uri)
                    // Without a userFortuneId query parameter nothing opens, yet the link still
                    // counts as handled.
                    host == "fortuneWheel" -> {
                        val userFortuneId = uri.getQueryParameter("userFortuneId")
                        if (userFortuneId != null) {
                            openWheelOfFortune(userFortuneId)
                        }
                    }
                    host == "zoPlayHome" -> selectTabId(GlobalTabsProperties.TabType.ZO_PLAY)
                    else -> handled = false
                }
                // Runs for unknown hosts too, since only the return value depends on handled.
                showCouponConfetti(showCouponConfetti, null, false, gameName)
                return handled
            }
        }
        return false
    }

    /**
     * Open dialogs are closed first, and a WheelOfFortuneFragment already on screen stops a second
     * one. The overlay flow is recorded before the isSafeToShowDialog check, so it is added
     * whether or not the dialog appears.
     */
    fun openWheelOfFortune(userFortuneId: String) {
        dismissOpenDialogs(supportFragmentManager)
        if (supportFragmentManager.findFragmentByTag("WheelOfFortuneFragment") != null) {
            return
        }
        HomeOverlayRegistry.addFlow(CurrentFlowInfo(HomeOverlaysId.WHEEL_OF_FORTUNE, NudgeScreenType.HOME))
        if (isSafeToShowDialog(this)) {
            WheelOfFortuneFragment.newInstance(userFortuneId).show(supportFragmentManager, "WheelOfFortuneFragment")
        }
    }

    // True while the config is missing or the app-launch location permission is not yet allowed
    fun isAppLaunchGeoCheckPending(): Boolean {
        if (!isHomeConfigLoaded()) {
            return true
        }
        // With no AppLaunch permission entry or no geolocation entry, isAllowed defaults to true
        // and the check is not pending.
        val isAllowed = homeConfigModel.mModel.permissions?.permissions
            ?.firstOrNull { it.permissionType == PermissionType.AppLaunch }
            ?.geoLocationPermissions?.firstOrNull()?.isAllowed ?: true
        return !isAllowed
    }

    /**
     * onActivityResult matches request code 2345: it clears the KYC trigger, asks for location,
     * handles the deep link again and removes the KYC flow.
     */
    override fun startKycFlow() {
        HomeOverlayRegistry.addFlow(CurrentFlowInfo(HomeOverlaysId.KYC, NudgeScreenType.HOME))
        startActivityForResult(UniversalKycActivity.getIntent(this, KycFlowType.APP_LAUNCH.type), 2345)
    }

    /**
     * Visible only on the first top tab and only while the home pager shows; every change to
     * either calls this again.
     */
    fun updateFloatingNudgeVisibility() {
        floatingNudgeView?.visibility =
            if (selectedTabType == tabList.firstOrNull() && topNavRoot.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /**
     * hideHome runs first so that the secondary container is visible when the fragment goes in;
     * showReferralFragment and showWalletFragment follow the same order.
     */
    fun showChatRoomFragment(bundle: Bundle?) {
        hideHome()
        replaceFragment(ChatRoomHomeFragment.newInstance(), bundle)
    }

    override fun getFragment(position: Int): BaseFragment? {
        return getPagerFragment(position)
    }

    @CallSuper
    open fun showHome() {
        isHomeVisible = true
        topNavRoot.visibility = View.VISIBLE
        updateFloatingNudgeVisibility()
        secondaryContainer.visibility = View.GONE
        updateBottomTabsBackground()
        onHomeShown()
        removeFullScreenFragment()
        updateCurrentFragmentLifecycle(Lifecycle.State.RESUMED)
        if (isSecureScreen) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        if (isRefreshPending) {
            refreshHome(pendingRefreshMessage)
        }
    }

    /**
     * Open dialogs are closed first, and a spinner already on screen under tagSpinner is not added
     * again. The spinner goes on the back stack, which its close and claim pop.
     */
    override fun onSpinnerClicked(spinnerModel: SpinnerModel?, source: String?, deepLinkData: String?) {
        dismissOpenDialogs(supportFragmentManager)
        if (supportFragmentManager.findFragmentByTag(tagSpinner) != null) {
            return
        }
        Analytics.logEvent("Spinner_Clicked")
        HomeOverlayRegistry.addFlow(CurrentFlowInfo(HomeOverlaysId.SPINNER, NudgeScreenType.HOME))
        if (source != null) {
            Analytics.logEvent("spinner_launched_from_deeplink", bundleOf("Source" to source))
        }
        navigator.addFragment(
            supportFragmentManager,
            parentContainer.id,
            SpinnerFragmentNew.newInstance(spinnerModel, GlobalTabsProperties.getTabSource(selectedTabType), source, deepLinkData),
            tagSpinner,
            null,
            true,
            null,
            false
        )
    }

    /**
     * Runs only while home is visible and not paused, unless forceRefresh is set; otherwise it
     * marks the refresh pending for showHome or onResume to retry with pendingRefreshMessage. A
     * run clears the pending flags, logs a compliance event except for forced refreshes, and
     * toasts the message if there is one. It then posts events that clear the app database and
     * start the home activity with FLAG_ACTIVITY_CLEAR_TASK.
     */
    fun refreshHome(message: String? = null, forceRefresh: Boolean = false) {
        // && binds before ||, so this reads (visible and not paused) or forced.
        if (isHomeVisible && !isPaused || forceRefresh) {
            isRefreshPending = false
            SharedPref.setForceRefreshPending(false)
            SharedPref.setHomeRefreshed(true)
            if (!forceRefresh) {
                val bundle = bundleOf("Source" to "auto_refresh")
                EventX.post(AnalyticsEvent("app_refresh_compliance", bundle))
            }
            if (message != null) {
                CydenoToast.makeText(this, message, 1).show()
            }
            EventX.post(ClearAppDataBase(ClearAppDataBase.HomeRefresh))
            EventX.post(StartHomeActivity(this, Intent.FLAG_ACTIVITY_CLEAR_TASK))
        } else {
            isRefreshPending = true
        }
    }

    /**
     * Selects the HOME bottom tab, then the first top tab; with no tabs yet, only the bottom tab
     * changes.
     */
    fun goToHome() {
        bottomBar.selectTab(TAB.HOME, null, null)
        if (!tabList.isEmpty()) {
            selectTabId(tabList[0])
        }
    }

    override fun getCurrentIndex(): Int = viewPager.currentItem

    override fun getFragmentAt(index: Int): BaseFragment? = getPagerFragment(index)

    /** An offer shows while the offer view (the rewards tab) is there. */
    override fun isOfferAvailable(): Boolean = getZoPlayOfferView() != null

    /**
     * No offer view here, so isOfferAvailable is false unless a subclass returns one.
     */
    override fun getZoPlayOfferView(): View? = null

    override fun getGhostViews(): List<GhostViewInfo> {
        return emptyList()
    }

    open fun onLiveOpsTabSelected() {}

    /**
     * sendReply, sendMessage and deleteMessage all return null or do nothing while no chat helper
     * exists.
     */
    override suspend fun sendReply(message: String, chatMessageModel: ChatMessageModel?): ChatRoomMessageSentResponse? {
        return chatRoomHelper?.sendTextMessage(message, chatMessageModel)
    }

    /**
     * Marks the refresh pending in SharedPref and posts it on mainHandler. The delay is refreshAt
     * minus the current server time, floored at 0 and taken by postDelayed as milliseconds. For
     * example, refreshAt 10000 at time 7000 waits 3000 ms, and a refreshAt already past runs at
     * once.
     */
    fun scheduleForceRefresh(data: ForceRefreshData) {
        SharedPref.setForceRefreshPending(true)
        SharedPref.setHomeRefreshed(false)
        val delay = max(data.refreshAt - ServerTime.getCurrentTime(), 0L)
        pendingRefreshMessage = data.message
        mainHandler.postDelayed({ refreshHome(data.message) }, delay)
    }

    /** Shows the user's current picture and name on the top bar. */
    fun refreshTopBarUser() {
        topBar3.updateProfileImage()
    }

    fun showNotificationCount(count: String) {
        lifecycleScope.launch {
            topBar3.showNotificationCount(count)
        }
    }

    // Entries of india_states are "id|name"
    fun getStateName(stateId: Int?): String {
        // Returns the name part of the first entry whose id matches. For "7|Name", split gives "7"
        // and "Name", so the id is 7 and the name is "Name". A null stateId or no match gives "",
        // and toInt throws if an entry's id part is not a number.
        for (state in resources.getStringArray(R.array.india_states)) {
            val parts = state.split("|")
            val id = parts.first().toInt()
            val name = parts.last()
            if (id == stateId) {
                return name
            }
        }
        return ""
    }

    /**
     * A null image or title becomes "". The self-restraint handler is dismissed and cleared after
     * this dialog is shown.
     */
    fun showWelcomeBackDialog(dialogObject: StandardDialogObject) {
        StandardDialog.newInstance(
            DialogData.DialogDataNoHeader(
                headerImage = DialogImageInfo.HeaderImage(
                    DialogImage.DialogImageUrlRes.DialogImageUrl(dialogObject.image ?: "")
                ),
                title = dialogObject.title ?: "",
                description = dialogObject.body,
                dialogType = DialogType.WelcomeBack.type,
                isCancellable = true,
                confettiLottie = ConfettiLottie(false)
            )
        ).show(supportFragmentManager, null)
        dismissSelfRestraintDialog()
    }

    /**
     * Removes whatever fragment sits in secondaryContainer. showHome calls it, so each full-screen
     * section starts fresh when opened again.
     */
    fun removeFullScreenFragment() {
        val fragment = supportFragmentManager.findFragmentById(secondaryContainer.id)
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    /**
     * The sheet is built once and then reused. It cannot be cancelled, so the user must agree or
     * go through the exit dialog. Agreeing stores the config's termsPrivacyVer as accepted and
     * hides the sheet. Disagreeing opens showExitDialog, whose no-button shows this sheet again.
     */
    fun showPrivacyTermsDialog() {
        if (!isBottomSheetInitialized()) {
            bottomSheetDialog = BottomSheetDialog(this)
            val binding = DataBindingUtil.inflate<LayoutPrivacyTermsDialogBinding>(
                LayoutInflater.from(this),
                R.layout.layout_privacy_terms_dialog,
                null,
                false
            )
            setGradientBackground(
                binding.disagreeBtn,
                listOf(getColorCompat(R.color.negative)),
                getDimenRes(R.dimen.dimen_1),
                getColorCompat(R.color.black_30),
                getDimenRes(R.dimen.dimen_12)
            )
            setGradientBackground(
                binding.agreeBtn,
                listOf(getColorCompat(R.color.positive)),
                getDimenRes(R.dimen.dimen_1),
                getColorCompat(R.color.black_30),
                getDimenRes(R.dimen.dimen_12)
            )
            val root = binding.root
            bottomSheetDialog.setCancelable(false)
            bottomSheetDialog.setContentView(root)
            bottomSheetDialog.findViewById<View>(R.id.terms_conditions_text)?.let { view ->
                view.setCydenoClickListener { Constants.openUrl(this, Constants.termsUrl) }
            }
            bottomSheetDialog.findViewById<View>(R.id.privacy_policy_text)?.let { view ->
                view.setCydenoClickListener { Constants.openUrl(this, Constants.privacyPolicyUrl) }
            }
            bottomSheetDialog.findViewById<View>(R.id.disagree_btn)?.let { view ->
                view.setCydenoClickListener { showExitDialog() }
            }
            bottomSheetDialog.findViewById<View>(R.id.agree_btn)?.let { view ->
                view.setCydenoClickListener {
                    kAppPref.acceptedTncVersion = homeConfigModel.mModel.termsPrivacyVer
                    bottomSheetDialog.hide()
                }
            }
        }
        bottomSheetDialog.show()
    }

    /**
     * False before the config loads. Otherwise it is the config flag, turned on as well whenever a
     * bottom bar list holds a LIVEOPS tab.
     */
    override fun isScrollEnabled(): Boolean {
        if (!isHomeConfigLoaded()) {
            return false
        }
        return homeConfigModel.mModel.isHomeScrollEnabled || hasLiveOpsTab()
    }

    fun getTabType(type: String?): GlobalTabsProperties.TabType {
        if (type == null) {
            return GlobalTabsProperties.TabType.NONE
        }
        return GlobalTabsProperties.TabType.fromType(type)
    }

    /**
     * Removes the view but keeps the floatingNudgeView reference; showFloatingNudge replaces the
     * reference right afterwards.
     */
    fun removeFloatingNudgeView() {
        val view = floatingNudgeView
        if (view != null) {
            parentContainer.removeView(view)
        }
    }

    /**
     * Hides the new-message badge and cancels any pending release timer, so a helper kept from an
     * earlier exit is reused. A new ChatRoomTimeoutHelper is made only if none exists or the old
     * one is inactive, and a ChatRoomHelper only if none exists. The latest setup data and
     * listener are then set on the helper, and its message fetch is awaited in the caller's
     * context and returned.
     */
    override suspend fun onChatScreenLoaded(
        chatRoomSetupData: ChatRoomSetupData,
        listener: ChatRoomHelperListener?
    ): ChatRoomMessageServerResponse? {
        bottomBar.setNewChatMessageBadgeVisibility(false)
        timeOutHelper?.cancelTimer()
        val currentTimeOutHelper = timeOutHelper
        if (currentTimeOutHelper == null || !currentTimeOutHelper.isActive) {
            timeOutHelper = ChatRoomTimeoutHelper(chatRoomSetupData.inactivityTimeout)
        }
        if (chatRoomHelper == null) {
            chatRoomHelper = ChatRoomHelper(this)
        }
        chatRoomHelper?.let {
            it.setSetupData(chatRoomSetupData)
            it.setListener(listener)
        }
        val context = coroutineContext
        val response = withContext(context) {
            async { chatRoomHelper?.getAgoraMessages() }.await()
        }
        return response
    }

    /**
     * Puts the fragment in secondaryContainer through navigator; the callers run hideHome first so
     * the container is visible.
     */
    fun replaceFragment(fragment: Fragment, bundle: Bundle?, tag: String? = null) {
        navigator.replaceFragment(supportFragmentManager, secondaryContainer.id, fragment, tag, bundle, false, null, true)
    }

    /**
     * -1 stands for the page currently shown. The result is null when the pager has no
     * ViewPagerAdapter.
     */
    fun getPagerFragment(position: Int): BaseFragment? {
        var index = position
        if (index == -1) {
            index = viewPager.currentItem
        }
        val adapter = viewPager.adapter as? ViewPagerAdapter
        return adapter?.getFragment(index)
    }

    /**
     * runWithStartFlow gets startFlowOnResume. Inside the block, the GEOLOCATION overlay flow is
     * recorded before the permission request.
     */
    fun requestGeoLocationPermission() {
        runWithStartFlow(this, startFlowOnResume) {
            HomeOverlayRegistry.addFlow(CurrentFlowInfo(HomeOverlaysId.GEOLOCATION, NudgeScreenType.HOME))
            geolocationPermissionHelper.requestLocationPermission(this, null)
        }
    }

    override fun reportMessage(msgId: String, messageReported: ChatMessageError) {
        chatRoomHelper?.onMessageReported(msgId, messageReported)
    }

    override fun isChatScreenVisible(): Boolean {
        return chatRoomHelper?.isChatScreenVisible() ?: false
    }

    override fun obtainRecyclerView(): RecyclerView? {
        return null
    }

    override fun isChatSupport(): Boolean {
        return true
    }

    /** Applies the user's chosen language to [context] (LocaleHelper's user locale). */
    private fun applyLanguage(context: Context) {
        com.velvonix.tictokgame.LocaleHelper.applyUserLocale(context)
    }

    /**
     * Applies the config's user-facing settings before setupHome builds the UI: the locale, config
     * version, APK update check, user configs and profile details, geolocation setup, and blocked
     * and updated formats. It runs from the config observer on every emission.
     */
    fun handleHomeConfig(model: HomeConfigModel) {
        val context = baseContext
        applyLanguage(context)
        kAppPref.setConfigVersion(model.mModel.configVersion)
        checkApkUpdate(model.mModel.apkInfoModel)
        user.setPaymentConfig(model.mModel.paymentConfig)
        user.setGameplayConfig(model.mModel.gameplayConfig)
        val serverTimeModel = model.mModel.serverTime
        Analytics.logEvent("home_server_time", bundleOf("time" to serverTimeModel?.serverTime))
        // A server flag that wipes the app preferences before the new values below are stored.
        if (model.mModel.shouldClearAppPref) {
            AppApplication.getInstance().getAppPref().clearData()
        }
        user.setSubscriptionConfig(model.mModel.subscriptionConfig)
        user.setLeaderboardConfig(model.mModel.leaderboardConfig)
        user.setRewardsConfig(model.mModel.rewardsConfig)
        val details = model.mModel.userDetails
        if (details != null) {
            user.setUserName(details.userName ?: "")
            user.setProfileImage(details.profileImage)
            user.setEmail(details.email)
            // The state id is turned into its name through the india_states array; an unknown id
            // stores "".
            SharedPref.setStateName(getStateName(details.stateId))
            user.setDateOfBirth(details.dateOfBirth)
            user.setLoyalty(details.loyaltyLevel, details.loyaltyPoints ?: 0)
            // An empty number from the server leaves the stored one in place.
            if (!details.mobileNumber.isNullOrEmpty()) {
                user.setMobileNumber(details.mobileNumber)
            }
            user.setBlueTick(details.isBlueTickUser == true)
        }
        user.setInviteConfig(model.mModel.inviteConfig)
        val geoPermissions = model.mModel.permissions
        // The geolocation helper is set up only when both permissions and geoLocationControls are
        // present.
        if (geoPermissions != null) {
            val controls = model.mModel.geoLocationControls
            if (controls != null) {
                geolocationPermissionHelper.init(geoPermissions, controls)
            }
        }
        model.mModel.geoLocationControls?.blockedFormats?.let { setBlockedFormats(it) }
        model.mModel.formatUpdateData?.let { updateFormats(it) }
        setupHome(model)
    }

    /**
     * ProfileNavigationHelper decides which profile fragment and bundle are shown.
     */
    fun showProfile() {
        hideHome()
        EventX.post(AnalyticsEvent("New_Profile_Visit"))
        val (fragment, bundle) = ProfileNavigationHelper.getProfileFragment()
        replaceFragment(fragment as Fragment, bundle as Bundle?)
    }

    /**
     * Returns false when there is no intent or no logged-in user. A uri on the intent is handled
     * at once if the pager has been laid out, and otherwise after its first layout, so tab
     * selection finds pages. With no uri, a deep link saved in preferences is handled once and
     * then cleared. Returns true whenever one of these links was found.
     */
    fun handleDeepLinkIntent(intent: Intent?): Boolean {
        if (intent == null) {
            return false
        }
        if (!user.isLoggedIn()) {
            return false
        }
        Constants.markDeepLinkHandled()
        val uri = intent.data
        if (uri != null) {
            if (viewPager.isLaidOut) {
                handleDeepLink(uri, intent)
            } else {
                viewPager.doOnLayout { handleDeepLink(uri, intent) }
            }
            return true
        }
        if (!TextUtils.isEmpty(kAppPref.pendingDeepLink)) {
            val pendingDeepLink = kAppPref.pendingDeepLink
            AppLinksUtils.handleDeepLink(this, pendingDeepLink)
            kAppPref.pendingDeepLink = ""
            return true
        }
        return false
    }

    /**
     * Skipped on Play Store builds; onAppBackgroundStateChanged runs it again when the app returns
     * to the foreground.
     */
    fun checkRestrictedApps() {
        if (!isPlayStoreBuild()) {
            RestrictedApps(this).checkForTheRestrictedApps()
        }
    }

    fun showReferralFragment(bundle: Bundle?) {
        hideHome()
        replaceFragment(ReferralFragment(), bundle)
    }

    /**
     * Makes the visible state match currentTab, so home shows only for the HOME bottom tab.
     */
    fun initHomeState() {
        if (currentTab != TAB.HOME) {
            hideHome()
        } else {
            showHome()
        }
    }

    /**
     * If a full-screen section is showing, HOME is selected on the bottom bar first. The uri is
     * kept in deepLinkUri for fragments built later. selectedTabType is set even when the tab is
     * not in tabList, and in that case no page changes. On a match the pager moves to that page,
     * and the page's fragment, if it already exists, receives the uri.
     */
    open fun selectTabId(tabId: GlobalTabsProperties.TabType, uri: Uri? = null) {
        if (topNavRoot.visibility != View.VISIBLE) {
            bottomBar.selectTab(TAB.HOME, null, null)
        }
        if (!tabList.isEmpty()) {
            deepLinkUri = uri
            selectedTabType = tabId
            for (i in 0 until tabList.size) {
                if (tabList[i] == selectedTabType) {
                    selectTopTabAtIndex(i, if (isHomeConfigLoaded()) homeConfigModel else null)
                    if (uri != null) {
                        getPagerFragment(i)?.handleDeepLink(uri)
                    }
                    return
                }
            }
        }
    }

    fun showFeatureLockedDialog() {
        val headerImage = DialogImageInfo.HeaderImage(
            DialogImage.DialogImageUrlRes.DialogImageCydeNoDrawable("no_land_support/nudge_dialog_alert.png")
        )
        val buttons = DialogButtons.VerticalDialogButtons(
            listOf(ButtonData(text = getStringRes(R.string.okay), id = 0))
        )
        StandardDialog.newInstance(
            DialogData.DialogDataNoHeader(
                headerImage = headerImage,
                title = getStringRes(R.string.feature_locked),
                description = getStringRes(R.string.feature_locked_reason),
                buttons = buttons
            )
        ).show(supportFragmentManager, null)
    }

    /**
     * Does nothing unless show is true. The default description depends on the tab: a store
     * discount message on CYDENO_STORE, the named game when gameName is non-empty, and the
     * selected tab's name otherwise. A non-empty heading, title or description in confettiData
     * replaces its default. Type 1003 lets onDialogDismissed remove the CONFETTI_POPUP flow and
     * sends button clicks on to the deep link.
     */
    fun showCouponConfetti(show: Boolean, confettiData: ConfettiData?, isWorldWar: Boolean, gameName: String?) {
        if (show) {
            HomeOverlayRegistry.addFlow(
                CurrentFlowInfo(
                    HomeOverlaysId.CONFETTI_POPUP,
                    if (isWorldWar) NudgeScreenType.WW_HOME else NudgeScreenType.HOME
                )
            )
            var description = if (selectedTabType == GlobalTabsProperties.TabType.CYDENO_STORE) {
                getStringRes(R.string.avail_special_discount)
            } else if (gameName != null && gameName.length != 0) {
                getStringRes(R.string.play_game_to_avail_discount, gameName)
            } else {
                getStringRes(R.string.play_any_to_avail_discount, selectedTabName)
            }
            var heading = getStringRes(R.string.congratulations)
            var title = getStringRes(R.string.offer_applied)
            if (confettiData != null) {
                if (confettiData.heading.length > 0) {
                    heading = confettiData.heading
                }
                if (confettiData.title.length > 0) {
                    title = confettiData.title
                }
                if (confettiData.description.length > 0) {
                    description = confettiData.description
                }
            }
            StandardDialog.newInstance(
                DialogData.DialogDataNoHeader(
                    headerImage = DialogImageInfo.HeaderImage(
                        DialogImage.DialogImageUrlRes.DialogImageCydeNoDrawable("no_land_support/offer_new_popup.webp")
                    ),
                    heading = heading,
                    title = title,
                    description = description,
                    dialogType = 1003,
                    confettiLottie = ConfettiLottie(false)
                )
            ).show(supportFragmentManager, null)
        }
    }

    /**
     * Builds the config's survey dialog with type 1001, whose clicks handleButtonClick maps
     * through SurveyButtonType. Each button's data travels in its extras as button_data for the
     * support chat. A mandatory survey cannot be cancelled. The config observer calls this only
     * when there is no force update, no self-restraint and no terms update.
     */
    fun showSurveyDialog(surveyConfig: SurveyConfigModel) {
        HomeOverlayRegistry.addFlow(CurrentFlowInfo(HomeOverlaysId.SURVEY, NudgeScreenType.HOME))
        val buttons = ArrayList<ButtonData>()
        for (data in surveyConfig.buttons) {
            buttons.add(
                ButtonData(
                    isPrimary = data.isPrimary,
                    text = data.text,
                    id = data.id,
                    deepLink = data.deepLink,
                    extras = bundleOf("button_data" to data.data)
                )
            )
        }
        val headerImage = DialogImageInfo.HeaderImage(DialogImage.DialogImageUrlRes.DialogImageUrl(surveyConfig.imageUrl))
        // Only a VERTICAL arrangement stacks the buttons; any other value lays them side by side.
        val dialogButtons = if (ButtonArrangement.fromType(surveyConfig.buttonArrangement) == ButtonArrangement.VERTICAL) {
            DialogButtons.VerticalDialogButtons(buttons)
        } else {
            DialogButtons.HorizontalDialogButtons(buttons = buttons)
        }
        val dialogData = DialogData.DialogDataNoHeader(
            headerImage = headerImage,
            title = surveyConfig.title,
            description = surveyConfig.description,
            dialogType = 1001,
            buttons = dialogButtons,
            isCancellable = !surveyConfig.isMandatory
        )
        surveyDialog = StandardDialog.newInstance(dialogData)
        surveyDialog?.show(supportFragmentManager, null)
    }

    /**
     * Dialogs shown this way have no tag, so their clicks and dismissals come back through
     * handleButtonClick and onDialogDismissed.
     */
    override fun showStandardDialog(dialogData: DialogData) {
        StandardDialog.newInstance(dialogData).show(supportFragmentManager, null)
    }

    override fun requestGeoPermission() {
        geolocationPermissionHelper.checkLocationPermission(this)
    }

    /** Back from the app's settings page: the location permission is checked again. */
    override fun onSettingsReturned() {
        geolocationPermissionHelper.checkLocationPermission(this)
    }

    /**
     * Ignored before the config loads; the config's wallet-fragment flag then picks the wallet
     * section or the add-cash screen.
     */
    override fun onWalletClicked() {
        if (isHomeConfigLoaded()) {
            handleWalletClick(homeConfigModel.mModel.isWalletFragmentEnabled)
        }
    }

    /**
     * Any earlier nudge view is removed first. GameBuddyHelper builds the new view: its first
     * callback shows the feature-locked dialog, and its second opens game buddy only when that is
     * enabled. A null view leaves floatingNudgeView null and adds no constraints.
     */
    fun showFloatingNudge(nudge: CydenoFloatingNudge) {
        val helper = GameBuddyHelper()
        removeFloatingNudgeView()
        val view = helper.createNudgeView(
            parentContainer,
            nudge.nudgeType.type,
            nudge.text,
            nudge.iconUrl,
            { showFeatureLockedDialog() },
            {
                if (helper.isGameBuddyEnabled(this)) {
                    helper.openGameBuddy(helper.getIntent(true))
                }
            }
        )
        floatingNudgeView = view
        if (view != null) {
            // The view needs an id before ConstraintSet can connect it.
            view.id = View.generateViewId()
            // Anchor the nudge above the top bar, aligned to the end of the content
            val set = ConstraintSet()
            set.clone(parentContainer)
            // The nudge's bottom is tied to the top of the view whose id is bottomBarId, and its
            // end to the end of the container.
            set.connect(view.id, ConstraintSet.BOTTOM, bottomBarId, ConstraintSet.TOP)
            set.connect(view.id, ConstraintSet.END, parentContainer.id, ConstraintSet.END)
            set.applyTo(parentContainer)
        }
    }

    /**
     * Subclasses extend this. Moving to a different page fires homePageSelectedListener, which
     * updates the tab-dependent state.
     */
    @CallSuper
    open fun selectTopTabAtIndex(index: Int, homeConfigModel: HomeConfigModel? = null, smoothScroll: Boolean = false) {
        viewPager.setCurrentItem(index, smoothScroll)
    }

    /**
     * Every button gets id Int.MAX_VALUE. Type 1004 sends button clicks on to the button's deep
     * link, and on dismissal it removes the SURVEY flow.
     */
    fun showSurveySuccessDialog(response: UploadSurveyDataApiResponse) {
        val buttons = ArrayList<ButtonData>()
        for (data in response.buttons) {
            buttons.add(ButtonData(isPrimary = data.isPrimary, text = data.text, id = Int.MAX_VALUE))
        }
        val headerImage = DialogImageInfo.IconDefaultBg(DialogImage.DialogImageUrlRes.DialogImageUrl(response.imageUrl))
        val dialogButtons =
            if (GenericFormButtonArrangement.fromValue(response.buttonArrangement) == GenericFormButtonArrangement.VERTICAL) {
                DialogButtons.VerticalDialogButtons(buttons)
            } else {
                DialogButtons.HorizontalDialogButtons(buttons = buttons)
            }
        val dialog = StandardDialog.newInstance(
            DialogData.DialogDataSubHeader(
                headerImage = headerImage,
                title = response.title,
                description = response.description,
                dialogType = 1004,
                buttons = dialogButtons
            )
        )
        dialog.show(supportFragmentManager, "SURVEY_SUBMIT_SUCCESS_DIALOG")
        // The dialog closes after autoDismissSeconds; for example, 3 gives a delay of 3000 ms.
        mainHandler.postDelayed({ dialog.dismiss() }, (response.autoDismissSeconds * 1000).toLong())
    }

    /**
     * -1 when no MELVONOR tab is configured.
     */
    override fun getBaaziTabIndex(): Int {
        return tabList.indexOf(GlobalTabsProperties.TabType.MELVONOR)
    }

    fun showWalletFragment(bundle: Bundle? = null) {
        hideHome()
        replaceFragment(BaseWalletFragment.newInstance(), bundle)
    }

    override fun getGhostAnimationData(position: Int, key: String?): GhostAnimationData {
        return ghostViewHomeUtils.getGhostAnimationData(position, key)
    }

    /**
     * Chat state outlives the exit for a while. The listener is dropped now, and the helper is
     * released only when the timeout fires; onChatScreenLoaded cancels that timer when the user
     * comes back.
     */
    override fun onChatRoomExit() {
        chatRoomHelper?.clearListener()
        timeOutHelper?.startTimer { chatRoomHelper?.release() }
        Analytics.logEvent("Chatroom_Exits")
    }

    /**
     * Maps the selected top tab to its analytics event; tabs with no mapping log nothing. For
     * ZO_SOCIAL, a zo_social deep link held in deepLinkUri adds its source query, or "unknown"
     * when it is absent.
     */
    fun logTabSelectedEvent() {
        var bundle: Bundle? = null
        val eventName = when (selectedTabType) {
            GlobalTabsProperties.TabType.MELVONOR -> "Melvonor_Selected"
            GlobalTabsProperties.TabType.RUMMY -> "rummy_tab_selected"
            GlobalTabsProperties.TabType.FANTASY -> "Fantasy_tab_selected"
            GlobalTabsProperties.TabType.ZO_TV -> "TV_Page_Selected"
            GlobalTabsProperties.TabType.PROMOTION -> "Promotion_Selected_1"
            GlobalTabsProperties.TabType.TEAM_TOURNAMENT -> "WW_Tab_Open"
            GlobalTabsProperties.TabType.CYDENO_STORE -> "WS_Store_Clicked"
            GlobalTabsProperties.TabType.RANK_KINGS -> "Rank_Fantasy_tab_selected"
            GlobalTabsProperties.TabType.ZO_SOCIAL -> {
                val uri = deepLinkUri
                if (uri != null && AppLinksUtils.getDeepLinkHost(uri) == "zo_social") {
                    val source = uri.getQueryParameter("source")
                    bundle = bundleOf("source" to (source ?: "unknown"))
                }
                "Zo_Social_Tab_Selected"
            }
            GlobalTabsProperties.TabType.ZO_PLAY -> "Home_Page_Selected"
            GlobalTabsProperties.TabType.ZO_PLAY_GAMES -> "Games_Page_Selected"
            GlobalTabsProperties.TabType.BAAZI_RUMMY -> "Baazi_Rummy_Selected_1"
            GlobalTabsProperties.TabType.CYDENO_MTS -> "CydeNo_MTS_Selected"
            else -> ""
        }
        if (eventName.length > 0) {
            Analytics.logEvent(eventName, bundle)
        }
    }

    /**
     * Opens the full theme sheet under the tag full_page_theme.
     */
    override fun onShowThemeData() {
        FullThemeFragment.newInstance().show(supportFragmentManager, "full_page_theme")
    }

    /**
     * Starts KYC when it is needed and has not been triggered yet; otherwise it goes straight to
     * the location request. The KYC result (code 2345) asks for location afterwards, so both paths
     * reach it.
     */
    fun handleKycStatus(kycStatus: String) {
        if (kycStatus != KycStatus.KYC_NOT_REQUIRED.status && kycStatus != KycStatus.KYC_COMPLETED.status &&
            !kAppPref.isKycTriggered
        ) {
            startKycFlow()
        } else {
            requestGeoLocationPermission()
        }
    }

    /**
     * Logs only when the config shows the wallet badge and a positive threshold is known. For
     * example, 250.0 spent of 1000.0 gives used_percentage 25 and spend_limit "250": the
     * percentage is rounded and the amount truncated.
     */
    fun logWalletClicked() {
        if (isHomeConfigLoaded()) {
            if (homeConfigModel.mModel.showWalletBadge == true) {
                val spendLimit = User.defaultUser.rgSpendLimit?.spentAmount
                val maxSpendLimit = User.defaultUser.rgSpendLimit?.thresholdAmount
                if (spendLimit != null && maxSpendLimit != null && maxSpendLimit > 0.0) {
                    val usedPercentage = (spendLimit / maxSpendLimit * 100).roundToInt()
                    val bundle = bundleOf(
                        "spend_limit" to spendLimit.toInt().toString(),
                        "used_percentage" to usedPercentage.toString()
                    )
                    EventX.post(AnalyticsEvent("Wallet_icon_clicked", bundle))
                }
            }
        }
    }

    /**
     * Records the chosen bottom tab and opens its section. SHARE and any tab not listed only
     * update currentTab here.
     */
    override fun onTabSelected(tab: TAB, bundle: Bundle?) {
        currentTab = tab
        when (tab) {
            TAB.HOME -> {
                Analytics.logEvent("Home_1", bundleOf("page" to tabNames[selectedTabType]))
                homeViewModel.onHomeTabSelected()
                showHome()
            }
            TAB.PROFILE -> showProfile()
            TAB.REFERRAL -> {
                Analytics.logEvent("Referral")
                showReferralFragment(bundle)
            }
            TAB.WALLET -> {
                Analytics.logEvent("Wallet")
                logWalletClicked()
                showWalletFragment(bundle)
            }
            TAB.CHAT_ROOM -> {
                Analytics.logEvent("Chatroom", bundleOf("Source" to "Home"))
                showChatRoomFragment(bundle)
            }
            TAB.LIVEOPS -> onLiveOpsTabSelected()
            else -> {}
        }
    }

    /**
     * Plays the level-up animation only when both levels have themes and the current level's rank
     * is above the previous one. The full-size view is added on top of parentContainer and follows
     * the activity lifecycle.
     */
    fun showLoyaltyLevelUp(model: LaunchConfigModel?) {
        val themes = LoyaltyRepository.loyaltyThemeList?.themes
        val previousTheme = model?.previousLoyaltyLevel?.let { themes?.get(it) }
        val currentTheme = model?.currentLoyaltyLevel?.let { themes?.get(it) }
        if (model?.previousLoyaltyLevel != null && model.currentLoyaltyLevel != null && themes != null &&
            previousTheme != null && currentTheme != null && previousTheme.rank < currentTheme.rank
        ) {
            val view = LoyaltyLevelupAnimationView(this)
            parentContainer.addView(
                view,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            view.showLevelUp(previousTheme, currentTheme, lifecycle)
        }
    }

    /**
     * Clears the bell count by passing an empty string.
     */
    fun openNotificationCenter() {
        startActivity(NotificationCenterActivity.getIntent(this, selectedTabType))
        showNotificationCount("")
    }

    /**
     * Marks geolocation as no longer required and copies the located state, false when it is
     * absent. A pending deep link goes first; only when there is none does the spinner
     * auto-launch, old or new according to the config's experiment variant.
     */
    override fun onGeoPermissionGrantedResult(geoLocationControls: GeoLocationControls?) {
        homeConfigModel.mModel.geoLocationControls?.setGeoPermissionRequired(false)
        homeConfigModel.mModel.geoLocationControls?.setUserGeoLocated(geoLocationControls?.isUserGeoLocated ?: false)
        if (!handleDeepLinkIntent(intent)) {
            val experimentType = homeConfigModel.mModel.spinnerExperimentVariant
            if (experimentType == null || experimentType != SpinnerExperiment.NEW.type) {
                topBar3.launchSpinnerIfNeeded()
            } else {
                topBar3.launchNewSpinnerIfNeeded()
            }
        }
    }

    /**
     * Starts KYC again only when the status equals the KycTrigger status and the trigger flag is
     * already set in preferences; it runs on every onResume.
     */
    fun checkKycTrigger(kycStatus: String) {
        if (kycStatus.length > 0 && kycStatus != KycStatus.KYC_COMPLETED.status &&
            kycStatus == KycVerificationStatus.KycTrigger.status && kAppPref.isKycTriggered
        ) {
            startKycFlow()
        }
    }

    /**
     * The badge for the user's loyalty level; refreshed in setupHome and on each launch-config
     * emission.
     */
    fun updateLoyaltyBadge() {
        val badgeUrl = LoyaltyRepository.getLoyaltyTheme(user.loyaltyLevel).badgeUrl
        topBar3.setLoyaltyBadge(user.loyaltyLevelName, badgeUrl)
    }

    /** Paints the home's background with the given gradient: BaseLayoutActivity's gradient background. */
    protected fun setBackgroundGradient(@ColorInt colors: IntArray) = setGradientBackground(colors)

    /**
     * Picks the background: the selected top tab's gradient while home is visible, otherwise the
     * current bottom tab's array, otherwise the default.
     */
    @CallSuper
    open fun updateBottomTabsBackground() {
        val colors: IntArray = if (topNavRoot.visibility == View.VISIBLE) {
            GlobalTabsProperties.getGradient(selectedTabType)
        } else if (tabBackgroundArrays.containsKey(currentTab)) {
            tabBackgroundArrays[currentTab]!!
        } else {
            defaultBottomTabsBackgroundGradientArray
        }
        setBackgroundGradient(colors)
    }

    open fun updateTabEnabledStatus(position: Int, tabList: ArrayList<GlobalTabsProperties.TabType>) {
    }

    /**
     * Caps the current pager fragment's lifecycle: STARTED while a full-screen section covers it,
     * RESUMED when home shows. Skipped when the fragment is missing or not yet added.
     */
    fun updateCurrentFragmentLifecycle(state: Lifecycle.State) {
        val fragment = getPagerFragment(viewPager.currentItem)
        if (fragment != null && fragment.isAdded) {
            supportFragmentManager.beginTransaction().setReorderingAllowed(true).setMaxLifecycle(fragment, state).commit()
        }
    }

    /**
     * A null config marks self-restraint as done. Otherwise it is marked pending and a handler is
     * built and shown. The handler hears every dialog click and dismissal, and activity result
     * 12321 with 45654 completes it.
     */
    fun setupSelfRestraint(selfRestraintConfig: SelfRestraintHomeConfigDataModel?) {
        if (selfRestraintConfig == null) {
            user.setSelfRestraintCompleted(true)
        } else {
            user.setSelfRestraintCompleted(false)
            selfRestraintDialogHandler = SelfRestraintDialogHandler(this, homeViewModel, selfRestraintConfig)
            selfRestraintDialogHandler!!.show()
        }
    }

    /**
     * Must run before initHomeState, since showing or hiding home reads these arrays.
     */
    fun initTabColors() {
        tabBackgroundArrays[TAB.WALLET] = resources.getIntArray(R.array.WALLET)
        tabBackgroundArrays[TAB.SHARE] = resources.getIntArray(R.array.SHARE)
        tabBackgroundArrays[TAB.REFERRAL] = resources.getIntArray(R.array.REFERRAL)
        tabBackgroundArrays[TAB.CHAT_ROOM] = resources.getIntArray(R.array.CHAT_ROOM)
        tabBackgroundArrays[TAB.PROFILE] = resources.getIntArray(R.array.PROFILE)
        defaultBottomTabsBackgroundGradientArray = resources.getIntArray(R.array.DEFAULT_BOTTOM_TABS_GRADIENT_ARRAY)
        tabColors[TAB.WALLET] = getColorCompat(R.color.kit_indigo)
        tabColors[TAB.SHARE] = getColorCompat(R.color.status_bar_color_share)
        tabColors[TAB.REFERRAL] = getColorCompat(R.color.purple)
        tabColors[TAB.CHAT_ROOM] = getColorCompat(R.color.purple)
        tabColors[TAB.PROFILE] = getColorCompat(R.color.primarydark)
        defaultStatusBarColor = getColorCompat(R.color.dark_indigo)
    }

    open fun onHomeShown() {}

    /**
     * Passes the chat room state on to the view model.
     */
    override fun onChatRoomStateChanged(isActive: Boolean) {
        homeViewModel.setChatRoomActive(isActive)
    }

    /**
     * true opens the wallet section; false starts the add-cash screen.
     */
    fun handleWalletClick(openWallet: Boolean) {
        if (openWallet) {
            trackNavigation("Home", "WALLET")
            showWalletFragment()
        } else {
            openAddCash()
        }
    }

    /**
     * Yes finishes the activity; no goes back to the terms sheet.
     */
    fun showExitDialog() {
        AlertDialog.Builder(this)
            .setNegativeButton(R.string.yes) { _, _ -> finish() }
            .setPositiveButton(R.string.no) { _, _ -> showPrivacyTermsDialog() }
            .setMessage(R.string.are_you_sure_you_want_to_exit).show()
    }

    override fun showNewChatMessageBadge() {
        bottomBar.setNewChatMessageBadgeVisibility(true)
    }

    /**
     * Links from a relaunch out of recents are skipped. intent.data is cleared after dispatch, so
     * later handleDeepLinkIntent calls on the same intent (after KYC or the geolocation grant) do
     * not repeat this link.
     */
    fun handleDeepLink(uri: Uri, intent: Intent) {
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            return
        }
        AppLinksUtils.handleDeepLink(this, uri.toString())
        intent.data = null
    }

    /**
     * Button id 0 logs the primary choice. Any other id logs the secondary choice and opens a
     * forced support conversation.
     */
    fun handleAppNotOpeningClick(button: ButtonData) {
        if (button.id == 0) {
            homeViewModel.logAppNotOpeningAction("PRIMARY")
        } else {
            homeViewModel.logAppNotOpeningAction("SECONDARY")
            val triggerPointId = FreshChatTriggerPoint.cs_source_app_not_opening.id
            EventX.post(
                StartFreshChatConversations(
                    this,
                    "Source: App not opening",
                    triggerSource = "None",
                    source = triggerPointId,
                    forceOpen = true
                )
            )
        }
    }

    override fun onNotificationBellClicked() {
        EventX.post(AnalyticsEvent("NC_bell_icon_click"))
        openNotificationCenter()
    }

    /**
     * These listeners are tied to this activity's lifecycle. The old spinner reports a server
     * click, or a close with updated details. The new spinner reports a click, or a close with run
     * time and streak progress. Both kinds of close fetch the spinner status again. A terms result
     * runs the KYC check, and a wheel-of-fortune dismissal fetches the wheel again only when
     * scrolling is enabled.
     */
    fun setupFragmentResultListeners() {
        supportFragmentManager.setFragmentResultListener("spinner_fragment_result", this) { _, bundle ->
            val resultType = bundle.getSerializable("spinner_fragment_result_type") as SpinnerFragmentResultType
            when (resultType) {
                SpinnerFragmentResultType.NOTIFY_SERVER_OF_SPINNER_CLICKED -> homeViewModel.notifyServerOfSpinCLicked()
                SpinnerFragmentResultType.NOTIFY_ON_FRAGMENT_CLOSE -> {
                    val spinnerDetails = bundle.getParcelable<HomeSpinnerDetails>("spinner_fragment_result_spinner_model")
                    if (spinnerDetails != null) {
                        topBar3.setupDailySpinner(spinnerDetails)
                    }
                    homeViewModel.fetchSpinnerStatus(isInternetAvailable(this))
                }
            }
        }
        supportFragmentManager.setFragmentResultListener("spinner_dialog_fragment_result", this) { _, bundle ->
            val resultType =
                bundle.getSerializable("spinner_dialog_fragment_result_type") as SpinnerDialogFragmentResultType
            when (resultType) {
                SpinnerDialogFragmentResultType.NOTIFY_SERVER_OF_SPINNER_CLICKED -> homeViewModel.notifyServerOfNewSpinCLicked()
                SpinnerDialogFragmentResultType.NOTIFY_ON_FRAGMENT_CLOSE -> {
                    val runTime = bundle.getLong("spinner_dialog_fragment_result_run_time")
                    val streakProgress = bundle.getString("spinner_dialog_fragment_result_streak_progress")
                    topBar3.updateNewSpinner(runTime, streakProgress)
                    homeViewModel.fetchSpinnerStatus(isInternetAvailable(this))
                }
            }
        }
        supportFragmentManager.setFragmentResultListener("TNC_DATA_RESULT", this) { _, _ ->
            handleKycStatus(user.kycStatus)
        }
        supportFragmentManager.setFragmentResultListener("wof_dismiss", this) { _, _ ->
            if (isScrollEnabled()) {
                homeViewModel.fetchWheelOfFortune()
            }
        }
    }

    /**
     * Chat and other helpers run their work on the activity's lifecycleScope, so it is cancelled
     * when the activity is destroyed.
     */
    override fun getCoroutineScope(): CoroutineScope {
        return lifecycleScope
    }

    /**
     * False before the config loads; otherwise true when any nav item's bottom bar list holds a
     * tab whose type is LIVEOPS's value.
     */
    fun hasLiveOpsTab(): Boolean {
        if (!isHomeConfigLoaded()) {
            return false
        }
        val navItems = homeConfigModel.mModel.navsWithImagesList
        if (navItems != null && !navItems.isEmpty()) {
            for (navItem in navItems) {
                if (navItem.bottomBarList.list.any { it.tabType == TAB.LIVEOPS.value }) {
                    return true
                }
            }
        }
        return false
    }

    override suspend fun sendMessage(message: String, chatMessageModel: ChatMessageModel?): ChatRoomMessageSentResponse? {
        return chatRoomHelper?.sendTextMessage(message, chatMessageModel)
    }

    open fun onRummyTabCreated() {}

    /**
     * The mirror of showHome: the pager is hidden and the secondary container shown, FLAG_SECURE
     * is always cleared, and the pager page drops to STARTED.
     */
    @CallSuper
    open fun hideHome() {
        isHomeVisible = false
        topNavRoot.visibility = View.GONE
        updateFloatingNudgeVisibility()
        secondaryContainer.visibility = View.VISIBLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        updateBottomTabsBackground()
        updateCurrentFragmentLifecycle(Lifecycle.State.STARTED)
    }

    open fun onLiveOpsTabClicked() {}

    override suspend fun deleteMessage(chatMessageModel: ChatMessageModel) {
        chatRoomHelper?.deleteMessage(chatMessageModel)
    }

    /**
     * Wires all the home observers. The config block runs on every non-null emission, and a null
     * emission skips it but still reaches the floating-nudge check, which then finds nothing.
     * Subclass observers come last, through observeHomeData.
     */
    @CallSuper
    open fun setupObservers() {
        observeViewModel(homeViewModel)
        homeViewModel.getHomeConfigLiveData().observe(this) { config: HomeConfigModel? ->
            if (config != null) {
                // Stored first, because handleHomeConfig, setupHome and the checks below read
                // homeConfigModel.
                homeConfigModel = config
                homeConfigLoadTime = System.currentTimeMillis()
                // When the engine is not bundled, its URL comes from the config, and an empty URL
                // is reported.
                if (!isSoEngineBundled()) {
                    kAppPref.setSoEngineUrl(config.mModel.appSOEngineUrl)
                    if ((config.mModel.appSOEngineUrl ?: "").length == 0) {
                        EventX.post(AnalyticsEvent("Empty_So_Engine_Url"))
                    }
                }
                val interfaceConfig = config.mModel.interfaceConfig
                user.setThemeName(interfaceConfig.themeName)
                user.setThemeMode(interfaceConfig.themeMode)
                applyUiTheme(
                    interfaceConfig.colors.primary,
                    interfaceConfig.colors.secondary,
                    interfaceConfig.themeName,
                    interfaceConfig.themeMode,
                    interfaceConfig.colors.background,
                    interfaceConfig.colors.accent
                )
                val uxCamProperty = config.mModel.uxCamProperty
                if (uxCamProperty != null) {
                    User.defaultUser.setUxCamProperty(uxCamProperty)
                }
                User.defaultUser.setUserInterfaceConfig(config.mModel.interfaceConfig)
                GameDataPref.setGameConfig(config.mModel.gameConfig)
                user.setWithdrawalConfig(config.mModel.withdrawalConfig)
                user.setReferralConfig(config.mModel.referralConfig)
                kAppPref.setChatRoomEnabled(config.mModel.isChatRoomEnabled)
                CydenoAnalytics.setEventsConfig(config.mModel.analyticsEventsConfig)
                kAppPref.setCdnBaseUrl(config.mModel.cdnBaseUrl)
                kAppPref.setSupportConfig(config.mModel.supportConfig)
                SharedPref.setWalletConfig(config.mModel.walletConfig)
                user.setWinningsConfig(config.mModel.winningsConfig)
                user.kycStatus = config.mModel.kycStatus
                user.setKycLimitConfig(config.mModel.kycLimitConfig)
                user.setVipEnabled(config.mModel.isVipEnabled)
                user.setGstConfig(config.mModel.gstConfig)
                walletFragmentEnabled = config.mModel.isWalletFragmentEnabled
                user.setDepositConfig(config.mModel.depositConfig)
                user.setLocationConfig(config.mModel.locationConfig)
                // A null variant leaves the spinner untouched. OLD sets up the daily spinner and
                // checks auto-launch; NEW stores the streak days and sets up the new spinner.
                val experimentType = config.mModel.spinnerExperimentVariant
                if (experimentType != null) {
                    val experiment = SpinnerExperiment.fromType(experimentType)
                    topBar3.setSpinnerExperiment(experiment)
                    when (experiment) {
                        SpinnerExperiment.OLD -> {
                            val spinnerDetails = config.mModel.spinnerDetails
                            if (spinnerDetails != null) {
                                topBar3.setupDailySpinner(spinnerDetails)
                                spinnerViewModel.setSpinnerData(spinnerDetails.spinnerData)
                                homeViewModel.checkSpinnerAutoLaunch(isInternetAvailable(this))
                            }
                        }
                        SpinnerExperiment.NEW -> {
                            val spinnerDetailsV2 = config.mModel.spinnerDetailsV2
                            if (spinnerDetailsV2 != null) {
                                SharedPref.setSpinnerStreakDays(spinnerDetailsV2.streakDays)
                                topBar3.setupNewDailySpinner(spinnerDetailsV2)
                                spinnerNewViewModel.setSpinnerData(spinnerDetailsV2.spinnerData)
                            }
                        }
                    }
                }
                EventManager.onApiLoaded("HOME_CONFIG")
                handleHomeConfig(config)
                setupSelfRestraint(config.mModel.selfRestraintDetails)
                EventX.post(UpdateAnalyticsUserDetails)
                // While the app-launch location check is pending, the deep link waits;
                // onGeoPermissionGrantedResult handles it later.
                if (!isAppLaunchGeoCheckPending()) {
                    handleDeepLinkIntent(intent)
                }
                val audioConfig = config.mModel.userGameAudioConfig
                val json = Utils.getJson(false, false)
                SharedPref.setUserGameAudioConfig(json.encodeToString<UserGameAudioConfig?>(audioConfig))
                // Startup prompts are skipped on a forced update or while self-restraint is
                // active. Otherwise only one runs, in this order of preference: the terms update
                // sheet, the survey, then the KYC check.
                if (config.mModel.apkInfoModel?.isForceUpdate != true && config.mModel.selfRestraintDetails == null) {
                    val tncUpdateData = config.mModel.tncUpdateData
                    val surveyConfig = config.mModel.surveyConfigModel
                    if (tncUpdateData != null) {
                        TnCUpdateBottomSheet.newInstance(tncUpdateData).show(supportFragmentManager, null)
                    } else if (surveyConfig != null) {
                        showSurveyDialog(surveyConfig)
                        // The survey sheet sends back its upload response here, and that response
                        // feeds the success dialog.
                        supportFragmentManager.setFragmentResultListener("SURVEY_BOTTOM_SHEET", this) { _, bundle ->
                            showSurveySuccessDialog(
                                requireData(
                                    bundle.getParcelable<UploadSurveyDataApiResponse>("survey_success_dialog_data"),
                                    "fragment result set but not added the dialog data"
                                )
                            )
                        }
                    } else {
                        runWithStartFlow(this, startFlowOnResume) {
                            handleKycStatus(config.mModel.kycStatus)
                        }
                    }
                }
                homeViewModel.fetchPromotionNotification(isInternetAvailable(this))
                val forceRefreshData = config.mModel.forceRefreshData
                // Scheduled only while refreshAt is at or after the current server time.
                if (forceRefreshData != null && ServerTime.getCurrentTime() <= forceRefreshData.refreshAt) {
                    scheduleForceRefresh(forceRefreshData)
                }
                // These observers are added only once however many configs arrive, while
                // observeUnseenNotifications below runs on every emission.
                if (!homeDataObserversAdded) {
                    homeDataObserversAdded = true
                    homeViewModel.getPromotionNotification().observe(this) { model ->
                        promotionNotificationModel = model
                        showPromotionIfNeeded()
                    }
                    homeViewModel.getLaunchConfigLiveData().observe(this) { model: LaunchConfigModel? ->
                        updateLoyaltyBadge()
                        showLoyaltyLevelUp(model)
                    }
                    homeViewModel.getNotificationCount().observe(this) { count ->
                        showNotificationCount(count!!)
                    }
                    homeViewModel.whatsNewData.observe(this) { data: WhatsNewData? ->
                        showWhatsNew(data)
                    }
                }
                // The unseen count's stream topic (stopped in the view model's stopUnseenObserver) updates the same badge.
                homeViewModel.observeUnseenNotifications(this)
                bottomBar.setWalletBadgeVisibility(homeConfigModel.mModel.showWalletBadge ?: false)
                val engagementNudge = config.mModel.engagementNudge
                if (engagementNudge != null) {
                    EngagementNudgeHandler.setHome(engagementNudge)
                }
                val permissionDialogData = config.mModel.requestPermissionDialogData
                if (permissionDialogData != null) {
                    runWithStartFlow(this, startFlowOnResume) {
                        requestPermissionDialogHelper.show(supportFragmentManager, permissionDialogData)
                    }
                }
            }
            val floatingNudge = config?.mModel?.floatingNudge
            if (floatingNudge != null) {
                showFloatingNudge(floatingNudge)
            }
        }
        homeViewModel.walletRefreshRequired.observe(this) { shouldRefresh: Boolean ->
            if (shouldRefresh) {
                homeViewModel.fetchWalletBalance(true)
            }
        }
        // Drops the self-restraint dialog, then shows the config's welcome-back dialog when one is
        // set.
        homeViewModel.welcomeBackEvent.observe(this) { _: Boolean ->
            dismissSelfRestraintDialog()
            val selfRestraintConfig = homeConfigModel.mModel.selfRestraintDetails
            if (selfRestraintConfig != null) {
                val welcomeBackDialog = selfRestraintConfig.welcomeBackDialog
                if (welcomeBackDialog != null) {
                    showWelcomeBackDialog(welcomeBackDialog.dialogObject)
                }
            }
        }
        // A running game found on the device opens a resume-or-abort dialog of type 1002. Resume
        // is button 2, carrying the deep link and game id; abort is button 1, carrying the id.
        // handleButtonClick acts on them. The logged event carries the game id and, when present,
        // the link's formatId.
        homeViewModel.resumeGameLiveData.observe(this, EventObserver<ResumeUnityModel> { model ->
            val resumeButton = ButtonData(
                isPrimary = true,
                text = getStringRes(R.string.resume_game),
                id = 2,
                extras = bundleOf("resume_game_deepLink" to model.deepLink, "gameId" to model.gameId),
                dismissOnClick = true
            )
            val abortButton = ButtonData(
                isPrimary = false,
                text = getStringRes(R.string.abort_game),
                id = 1,
                extras = bundleOf("gameId" to model.gameId),
                dismissOnClick = true
            )
            val buttons = DialogButtons.VerticalDialogButtons(listOf(resumeButton, abortButton))
            resumeGameDialog = StandardDialog.newInstance(
                DialogData.DialogDataSubHeader(
                    showCloseIcon = true,
                    headerImage = DialogImageInfo.IconDefaultBg(
                        DialogImage.DialogImageUrlRes.DialogImageUrl(model.gameIconUrl ?: ""),
                        true
                    ),
                    title = model.gameName ?: "",
                    description = getStringRes(R.string.This_game_is_already_running_on_your_device),
                    dialogType = 1002,
                    buttons = buttons,
                    isCancellable = false
                )
            )
            resumeGameDialog?.show(supportFragmentManager, null)
            val bundle = Bundle()
            bundle.putInt("gameId", model.gameId)
            val deepLink = model.deepLink
            if (deepLink != null) {
                val uri = Uri.parse(deepLink)
                if (uri != null) {
                    val formatId = uri.getQueryParameter("formatId")
                    if (formatId != null) {
                        bundle.putString("formatId", formatId)
                    }
                }
            }
            EventX.post(AnalyticsEvent("Resume_Game_Flow_Alert_Dialog", bundle))
        })
        // Both spinner auto-launch events pass the config load time and whether the location check
        // is still pending.
        spinnerViewModel.spinnerEvent.observe(this, EventObserver<SpinnerResponseEvent> { event ->
            if (event is SpinnerResponseEvent.AutoLaunchSpinner) {
                topBar3.autoLaunchSpinner(event.spinnerModel, homeConfigLoadTime, isAppLaunchGeoCheckPending())
            }
        })
        spinnerNewViewModel.spinnerEvent.observe(this, EventObserver<SpinnerResponseEvent> { event ->
            if (event is SpinnerResponseEvent.AutoLaunchNewSpinner) {
                topBar3.autoLaunchNewSpinner(
                    event.spinnerNewModel,
                    homeConfigLoadTime,
                    homeConfigModel.mModel.spinnerDetailsV2?.launchSource,
                    isAppLaunchGeoCheckPending()
                )
            }
        })
        // The view model can hide or show the bottom bar through this event.
        homeViewModel.getHomeActivityEvent().observe(this, EventObserver<HomeActivityEvent> { event ->
            when (event) {
                is HomeActivityEvent.ShouldShowBottomBar ->
                    bottomBar.getBottomBarView().visibility = if (event.show) View.VISIBLE else View.GONE
            }
        })
        homeViewModel.vipPointsLiveData.observe(this) { data ->
            val topBar = topBar3
            if (data != null) {
                topBar.setVipPoints(data.points)
            } else {
                topBar.hideVipPoints()
            }
        }
        homeViewModel.userStatusLiveData.observe(this) { status ->
            topBar3.setUserStatus(status!!)
        }
        homeViewModel.walletUiLiveData.observe(this) { model ->
            topBar3.setWalletUiModel(model!!)
        }
        homeViewModel.walletBalanceLiveData.observe(this) { balance ->
            topBar3.setWalletBalance(balance!!)
        }
        homeViewModel.refreshEvent.observe(this, EventObserver<Boolean> { _ ->
            lifecycleScope.launch {
                homeViewModel.refreshUserData()
            }
        })
        homeViewModel.dialogLiveData.observe(this, EventObserver<DialogData> { data ->
            StandardDialog.newInstance(data).show(supportFragmentManager, null)
        })
        observeHomeData()
    }

    override fun onChatRoomBackPress(): Boolean {
        return chatRoomHelper?.onBackPressed() ?: false
    }

    fun openAddCash() {
        val bundle = bundleOf("Source" to "Home")
        EventX.post(AnalyticsEvent("Add_Cash_Clicked", bundle))
        startActivity(PaymentActivity.getIntent(this))
    }

    /**
     * Starts the first fetches after the observers are attached; the config result drives the rest
     * of setup.
     */
    fun fetchInitialData() {
        homeViewModel.fetchHomeConfigData()
        homeViewModel.fetchUserStatus()
        homeViewModel.fetchLaunchConfig()
        homeViewModel.fetchExperimentsData()
    }

    // Custom bottom tabs are used only when exactly four are configured
    fun setupBottomTabs(bottomTabs: List<BottomTabsModel>?, backgroundData: BottomTabBackgroundData?) {
        // With exactly four models, each is mapped through TAB.fromBottomTab; any other count
        // leaves tabs empty. The bottom bar gets the list, which may be empty, together with the
        // raw models, but only when bottomTabs is non-null.
        var tabs = ArrayList<TAB>()
        if (bottomTabs != null && bottomTabs.size == 4) {
            val parsedTabs = ArrayList<TAB>()
            for (model in bottomTabs) {
                WLogger.tag(TAG).debug { toLogString(model) }
                parsedTabs.add(TAB.fromBottomTab(model))
            }
            if (parsedTabs.size == 4) {
                tabs = parsedTabs
            }
        }
        if (bottomTabs != null) {
            bottomBar.setupTabs(tabs, bottomTabs, currentTab, backgroundData)
        }
    }

    override fun getTopBar(): BaseTopBar {
        return topBar3
    }

    /**
     * Every click goes to the self-restraint handler first. Type 1099 goes straight to the
     * button's deep link. 9383 goes to the permission dialog helper and 9897 to the
     * app-not-opening handler. 1000 goes to ArenaHomeTimer, and 1001 (survey) and 1002 (resume
     * game) are handled below. 1003 and 1004 fall through to the deep link, and every other type
     * stops without it.
     */
    override fun handleButtonClick(dialogType: Int, btn: ButtonData) {
        selfRestraintDialogHandler?.onButtonClicked(dialogType, btn)
        if (dialogType != 1099) {
            if (dialogType == 9383) {
                requestPermissionDialogHelper.onButtonClicked(this, btn.id)
                return
            }
            if (dialogType == 9897) {
                handleAppNotOpeningClick(btn)
                return
            }
            when (dialogType) {
                1000 -> {
                    ArenaHomeTimer.onButtonClicked(dialogType, btn)
                    return
                }
                1001 -> {
                    // SURVEY opens the survey sheet (cancellable unless mandatory), closes the
                    // dialog and removes the SURVEY flow. CUSTOMER_SUPPORT opens support chat with
                    // the button's data and leaves the dialog open.
                    when (SurveyButtonType.fromType(btn.id)) {
                        SurveyButtonType.SURVEY -> {
                            val surveyConfig = homeConfigModel.mModel.surveyConfigModel
                            if (surveyConfig != null) {
                                SurveyBottomSheetFragment.show(
                                    surveyConfig.surveyUrl,
                                    !surveyConfig.isMandatory,
                                    supportFragmentManager
                                )
                            }
                            surveyDialog?.dismiss()
                            HomeOverlayRegistry.removeFlow(HomeOverlaysId.SURVEY)
                        }
                        SurveyButtonType.CUSTOMER_SUPPORT -> {
                            val buttonData = btn.extras?.getString("button_data")
                            if (buttonData != null) {
                                openSupportChat(this, buttonData, null, "Home_Act_Survey_Cs")
                            }
                        }
                    }
                    return
                }
                // Rebuilds the analytics bundle from the button extras. Button 1 aborts the
                // running game and button 2 follows the resume deep link; both log the response
                // and dismiss the dialog. The view model is told in every case, other ids
                // included.
                1002 -> {
                    val deepLink = btn.extras?.getString("resume_game_deepLink")
                    val gameId = btn.extras?.getInt("gameId")
                    val bundle = Bundle()
                    if (gameId != null) {
                        bundle.putInt("gameId", gameId)
                    }
                    if (deepLink != null) {
                        val uri = Uri.parse(deepLink)
                        if (uri != null) {
                            val formatId = uri.getQueryParameter("formatId")
                            if (formatId != null) {
                                bundle.putString("formatId", formatId)
                            }
                        }
                    }
                    when (btn.id) {
                        1 -> {
                            bundle.putString("gameResumed", "false")
                            EventX.post(AnalyticsEvent("Resume_Game_Flow_Response", bundle))
                            lifecycleScope.launch {
                                UnityHelper.abortRunningGame()
                            }
                            resumeGameDialog?.dismiss()
                        }
                        2 -> {
                            bundle.putString("gameResumed", "true")
                            EventX.post(AnalyticsEvent("Resume_Game_Flow_Response", bundle))
                            AppLinksUtils.handleDeepLink(this, deepLink)
                            resumeGameDialog?.dismiss()
                        }
                    }
                    homeViewModel.onResumeGameDialogHandled()
                    return
                }
                1003, 1004 -> {}
                else -> return
            }
        }
        AppLinksUtils.handleDeepLink(this, btn.deepLink)
    }

    fun checkApkUpdate(apkInfo: ApkInfoModel?) {
        lifecycleScope.launch {
            homeViewModel.checkApkUpdate(this@BaseHomeActivity, apkInfo)
        }
    }

    /**
     * Shows the stored promotion once, and only on the tab whose promotion page id equals its
     * pageId. A tab with no promotion page id is stored as "", so it matches only an empty pageId.
     */
    fun showPromotionIfNeeded() {
        if (!tabPromotionIds.isEmpty() && promotionNotificationModel.pageId == tabPromotionIds[selectedTabType] &&
            !promotionNotificationModel.isShown
        ) {
            inflatePromotionView()
            homeNotificationPromoView.showPromotion(promotionNotificationModel)
            promotionNotificationModel.isShown = true
        }
    }

    /**
     * Making the stub visible inflates it on first use; after that viewStub is null and the call
     * is skipped. The binding is then read from the stub's root, and the promotion view is clipped
     * to a curved outline.
     */
    fun inflatePromotionView() {
        notificationStub.viewStub?.visibility = View.VISIBLE
        val binding = DataBindingUtil.getBinding<LayoutHomeNotificationPromotionBinding>(notificationStub.root)
        if (binding != null) {
            val view = binding.notificationPromotionView
            if (view != null) {
                homeNotificationPromoView = view
                view.clipToOutline = true
                view.outlineProvider = CurvedOutlineProvider(5.0f)
                view.setLifecycleObserver(lifecycle)
            }
        }
    }

    override fun onVipPointsClicked() {
        openLoyaltyDetails()
    }

    fun dismissSelfRestraintDialog() {
        selfRestraintDialogHandler?.dismiss()
        selfRestraintDialogHandler = null
    }

    /**
     * Builds the home from a config after handleHomeConfig. The profile-image receiver is
     * registered here on every config and removed in onDestroy. The bottom tabs are set up first,
     * then the top tabs and pager. The first tab is chosen if none was, and selectTabId applies
     * the selection.
     */
    fun setupHome(model: HomeConfigModel) {
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(profileImageChangeBroadcast, ProfileImageChangeBroadcast.getIntentFilter())
        if (!isLiteApp()) {
            updateUserInterfaceTabLabel(model)
        }
        CydenoAnalytics.setUserProperties(model.mModel.analyticsUserProperties)
        val isLoyaltyEnabled = model.mModel.isLoyaltyEnabled
        topBar3.setLoyaltyEnabled(isLoyaltyEnabled)
        if (!model.mModel.isNotificationBellEnabled) {
            topBar3.hideNotificationBell()
        }
        if (!model.mModel.isAddCashEnabledInBottomTabs) {
            topBar3.hideAddCash()
        }
        setupInitialBottomTabs(model)
        applyTabsFromConfig(model)
        deepLinkUri = null
        if (selectedTabType == GlobalTabsProperties.TabType.NONE) {
            // tabList[0] throws when the config yields no top tabs.
            selectedTabType = tabList[0]
            logTabSelectedEvent()
        }
        showPromotionIfNeeded()
        updateLoyaltyBadge()
        selectTabId(selectedTabType)
        // Outside Play Store builds, installed packages sync on the first open and on every
        // interval-th open; with an interval of 5, that is opens 1, 5, 10 and 15.
        if (!isPlayStoreBuild()) {
            val appOpenCount = SharedPref.appOpenCount
            if (appOpenCount == 1 || appOpenCount % AppRemoteConfig.packagesPermissionInterval.toInt() == 0) {
                PackagesPermissionHelper().syncInstalledPackages(getCoroutineScope(), Dispatchers.Default)
            }
        }
        updateBottomTabsBackground()
        // A first-time user, with accepted version 0, takes the current version, so the terms
        // sheet shows only when the server version rises later; for example, accepted 3 with
        // server 4 shows it.
        if (kAppPref.acceptedTncVersion == 0) {
            kAppPref.acceptedTncVersion = model.mModel.termsPrivacyVer
        }
        if (model.mModel.termsPrivacyVer > kAppPref.acceptedTncVersion) {
            showPrivacyTermsDialog()
        }
        topBar3.setupCheckIn(supportFragmentManager, model.mModel.checkinDetails, isScrollEnabled())
        kAppPref.markHomeLoaded()
    }

    /**
     * The first press arms isBackButtonPressed for 2000 ms and shows a toast; a press inside that
     * window logs the event and finishes.
     */
    fun handleBackPressExit() {
        if (isBackButtonPressed) {
            Analytics.logEvent("App_Closed_By_Back_Button_1")
            finish()
            return
        }
        isBackButtonPressed = true
        Handler().postDelayed({ isBackButtonPressed = false }, 2000L)
        Constants.showToast(this, 1, getStringRes(R.string.backpress_to_exit), Constants.ToastLength.SHORT)
    }

    /**
     * topBar3 gets this activity and the API service; the bottom bar callbacks are skipped in lite
     * builds.
     */
    @CallSuper
    open fun setupTopAndBottomBars() {
        topBar3.init(this, getApiService(), this)
        if (!isLiteApp()) {
            bottomBar.setCallbacks(this)
        }
    }

    /**
     * The geolocation helper gets the result first, and when it does not take it, every fragment
     * in the manager receives it. Code 2345 (KYC) clears the trigger, asks for location, handles
     * the deep link again and removes the KYC flow. Code 12321 with result 45654 completes
     * self-restraint.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!geolocationPermissionHelper.handleActivityResult(requestCode, resultCode)) {
            for (fragment in supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
        if (requestCode != 2345) {
            if (requestCode == 12321 && resultCode == 45654) {
                selfRestraintDialogHandler?.dismiss()
                homeViewModel.onSelfRestraintCompleted()
            }
        } else {
            if (kAppPref.isKycTriggered) {
                kAppPref.isKycTriggered = false
            }
            requestGeoLocationPermission()
            handleDeepLinkIntent(intent)
            HomeOverlayRegistry.removeFlow(HomeOverlaysId.KYC)
        }
    }

    /**
     * Back goes, in order, to a fragment in parentContainer, to the full-screen section, back to
     * home when a section is showing, to the current page, and then to the first page with a
     * smooth scroll. Only on the first page, with nothing left to handle it, does
     * handleBackPressExit run.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val contentFragment = supportFragmentManager.findFragmentById(parentContainer.id)
        val fullScreenFragment = supportFragmentManager.findFragmentById(secondaryContainer.id)
        if (isBackHandled(contentFragment)) {
            return
        }
        if (isBackHandled(fullScreenFragment)) {
            return
        }
        if (topNavRoot.visibility != View.VISIBLE) {
            goToHome()
            return
        }
        if (isBackHandled(getPagerFragment(-1))) {
            return
        }
        if (viewPager.currentItem != 0 && !tabList.isEmpty()) {
            selectTopTabAtIndex(0, if (isHomeConfigLoaded()) homeConfigModel else null, true)
            return
        }
        handleBackPressExit()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Analytics.logEvent("home_orientation_landscape")
        }
    }

    /**
     * Views are bound before anything touches them, tab colours are set before initHomeState, and
     * observers are attached before fetchInitialData starts the requests. Assets preload on an io
     * thread. An intent_screen_type extra of share, redeem or Wallet opens that section at start,
     * and other values are ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindBinding()
        TimeChangeBroadcastReceiver.register(this)
        initTabColors()
        Completable.fromAction { AssetManager.preloadAssets(this) }.subscribeOn(Schedulers.io()).subscribe()
        initializeTopBarIfNeeded()
        if (isLiteApp()) {
            bottomBar.getBottomBarView().visibility = View.GONE
        }
        initHomeState()
        setupTopAndBottomBars()
        setupObservers()
        fetchInitialData()
        AppBackgroundStateChangeHandler.addListener(this)
        checkRestrictedApps()
        if (intent != null) {
            val screenType = intent.getStringExtra("intent_screen_type")
            if (!TextUtils.isEmpty(screenType) && screenType != null) {
                when (screenType) {
                    "share" -> bottomBar.selectTab(TAB.SHARE, null, null)
                    "redeem" -> bottomBar.selectTab(TAB.REFERRAL, null, null)
                    "Wallet" -> bottomBar.selectTab(TAB.WALLET, null, null)
                }
            }
        }
        setupFragmentResultListeners()
    }

    /**
     * Undoes what onCreate and setupHome set up: the broadcast receivers, the background listener,
     * pending handler callbacks, the survey result listener, the chat helpers, the top bar and the
     * geolocation helper.
     */
    override fun onDestroy() {
        removeFloatingNudgeView()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(profileImageChangeBroadcast)
        resumeGameDialog = null
        selfRestraintDialogHandler = null
        mainHandler.removeCallbacksAndMessages(null)
        supportFragmentManager.clearFragmentResultListener("SURVEY_BOTTOM_SHEET")
        TimeChangeBroadcastReceiver.unregister(this)
        AppBackgroundStateChangeHandler.removeListener(this)
        chatRoomHelper?.release()
        timeOutHelper?.cancelTimer()
        homeViewModel.onActivityDestroyed()
        topBar3.release()
        GeolocationPermissionHelper.release()
        super.onDestroy()
    }

    /**
     * A new intent that was relaunched from recents carries its old data, so it is skipped (as
     * handleDeepLink skips it).
     */
    open fun shouldSkipNewIntent(): Boolean =
        (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0

    /**
     * The new intent replaces the stored one first, since shouldSkipNewIntent and
     * handleDeepLinkIntent read it. Before the config loads nothing more happens here, and the
     * config observer handles the stored intent later. On a force update the intent is dropped,
     * and the update check runs again instead of the link.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (shouldSkipNewIntent()) {
            return
        }
        if (isHomeConfigLoaded()) {
            val apkInfo = homeConfigModel.mModel.apkInfoModel
            if (apkInfo != null && apkInfo.isForceUpdate) {
                setIntent(null)
                checkApkUpdate(homeConfigModel.mModel.apkInfoModel)
            } else {
                handleDeepLinkIntent(intent)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    /**
     * The saved tab comes back through its type string; setupHome then selects it instead of the
     * first tab.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val tabType = savedInstanceState.getSerializable("selected_tab_id") as GlobalTabsProperties.TabType
        selectedTabType = GlobalTabsProperties.TabType.fromType(tabType.type)
    }

    /**
     * Each resume fetches the spinner status, scroll flag and wallet balance, checks the KYC
     * trigger again, and runs a refresh that was deferred while paused.
     */
    override fun onResume() {
        super.onResume()
        isPaused = false
        AppTimeSpentHelper().startTracking(this, lifecycleScope, Dispatchers.Default)
        homeViewModel.fetchSpinnerStatus(isInternetAvailable(this))
        homeViewModel.setScrollEnabled(isScrollEnabled())
        checkKycTrigger(user.kycStatus)
        homeViewModel.fetchWalletBalance(false)
        if (isRefreshPending) {
            refreshHome(pendingRefreshMessage)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("selected_tab_id", selectedTabType)
        super.onSaveInstanceState(outState)
    }

    /**
     * Runs on an IO coroutine; the launcher icon worker is queued only when the closing service is
     * started.
     */
    override fun onStart() {
        super.onStart()
        lifecycleScope.launch(Dispatchers.IO) {
            if (shouldStartClosingService()) {
                startService(Intent(applicationContext, ClosingService::class.java))
                if (ThemeUtils.isDynamicIconEnabled() && Constants.canUpdateLauncherIcon(this@BaseHomeActivity)) {
                    ThemeIconUpdateWorker.enqueue()
                }
            }
        }
    }

    /**
     * Tapping the current bottom tab while home shows jumps to the first page, and scrolls it to
     * the top when it is a ZoPlayFragment. Repeating the same tab with no bundle stops there;
     * otherwise currentTab is updated.
     */
    override fun onTabClicked(tab: TAB, bundle: Bundle?, source: String?) {
        if (currentTab == tab && topNavRoot.visibility == View.VISIBLE) {
            selectTopTabAtIndex(0, if (isHomeConfigLoaded()) homeConfigModel else null)
            val fragment = getPagerFragment(0) as? ZoPlayFragment
            fragment?.scrollToTop()
        }
        if (currentTab == tab && bundle == null) {
            return
        }
        currentTab = tab
    }

    /**
     * True only for a BackPressListener that consumes the press.
     */
    fun isBackHandled(fragment: Fragment?): Boolean {
        return fragment != null && fragment is BackPressListener && fragment.handleBackPress()
    }

    fun getApiService(): ApiService {
        return ApiModule.getApiService()
    }

    fun isBottomSheetInitialized(): Boolean {
        return ::bottomSheetDialog.isInitialized
    }

    /**
     * False before the config loads.
     */
    fun isDailyCheckInEnabled(): Boolean {
        if (!isHomeConfigLoaded()) {
            return false
        }
        return homeConfigModel.mModel.checkinDetails.isCheckInVisible()
    }

    /**
     * Tabs without their own title use the money_maker string.
     */
    override fun getPageTitle(tabType: GlobalTabsProperties.TabType): CharSequence {
        return when (tabType) {
            GlobalTabsProperties.TabType.MELVONOR -> getStringRes(R.string.melvonor)
            GlobalTabsProperties.TabType.PROMOTION -> getStringRes(R.string.promotions)
            GlobalTabsProperties.TabType.TEAM_TOURNAMENT -> getStringRes(R.string.world_war)
            GlobalTabsProperties.TabType.CYDENO_STORE -> getStringRes(R.string.store_home_title)
            GlobalTabsProperties.TabType.BAAZI_RUMMY -> getStringRes(R.string.cydeno_rummy)
            else -> getStringRes(R.string.money_maker)
        }
    }

    override fun isStandaloneScreen(): Boolean {
        return false
    }

    override fun onSelfRestraintRefresh() {
        selfRestraintDialogHandler?.reset()
        selfRestraintDialogHandler?.show()
    }

    fun isHomeConfigLoaded(): Boolean {
        return ::homeConfigModel.isInitialized
    }

    /**
     * Acts only while the current page is a TeamBattleFragment, and then shows the confetti with
     * the WW_HOME screen type.
     */
    override fun showConfetti(show: Boolean, confettiDetails: ConfettiData) {
        if (getPagerFragment(-1) is TeamBattleFragment) {
            showCouponConfetti(show, confettiDetails, true, null)
        }
    }

    /**
     * Compares type strings rather than enum values.
     */
    fun hasRummyTab(): Boolean {
        for (i in 0 until tabList.size) {
            if (tabList[i].type == GlobalTabsProperties.TabType.RUMMY.type) {
                return true
            }
        }
        return false
    }

    /**
     * Closes open dialogs and stops if a SpinnerDialogFragment is already there. The overlay flow
     * is recorded before the isSafeToShowDialog check.
     */
    override fun onNewSpinnerClicked(spinnerModel: SpinnerNewModel?, source: String?, deepLinkData: String?) {
        dismissOpenDialogs(supportFragmentManager)
        if (supportFragmentManager.findFragmentByTag("SpinnerDialogFragment") != null) {
            return
        }
        Analytics.logEvent("Spinner_Clicked", bundleOf("variant_type" to spinnerModel?.variantType))
        if (source != null) {
            Analytics.logEvent("spinner_launched_from_deeplink", bundleOf("Source" to source))
        }
        HomeOverlayRegistry.addFlow(CurrentFlowInfo(HomeOverlaysId.SPINNER, NudgeScreenType.HOME))
        if (isSafeToShowDialog(this)) {
            SpinnerDialogFragment.show(supportFragmentManager, spinnerModel, source, deepLinkData, isScrollEnabled())
        }
    }

    /**
     * Maps dialog types to overlay flows: 1000 to the arena timer, 1003 to the confetti popup and
     * 1004 (survey success) to SURVEY; other types remove nothing. The self-restraint handler
     * hears every dismissal.
     */
    override fun onDialogDismissed(dialogType: Int) {
        val overlayId = when (dialogType) {
            1000 -> HomeOverlaysId.ARENA_TIMER
            1003 -> HomeOverlaysId.CONFETTI_POPUP
            1004 -> HomeOverlaysId.SURVEY
            else -> null
        }
        if (overlayId != null) {
            HomeOverlayRegistry.removeFlow(overlayId)
        }
        selfRestraintDialogHandler?.onDialogDismissed()
    }

    /**
     * Coming back to the foreground checks restricted apps again, unless the activity is paused.
     */
    override fun onAppBackgroundStateChanged(isInBackground: Boolean) {
        if (!isInBackground && !isPaused) {
            checkRestrictedApps()
        }
    }

    /**
     * Only LIVEOPS reacts; other tabs are ignored.
     */
    override fun onTabAction(tab: TAB) {
        when (tab) {
            TAB.LIVEOPS -> onLiveOpsTabClicked()
            else -> {}
        }
    }

    /**
     * NONE is skipped. The tab is appended before its name is checked, so a missing name throws
     * after tabList and tabPromotionIds already hold the tab. Its gradient and notification-centre
     * colours go to GlobalTabsProperties, where the background and fragments read them.
     */
    fun addTab(tabItem: HomeTabItem, tabType: GlobalTabsProperties.TabType) {
        if (tabType == GlobalTabsProperties.TabType.NONE) {
            return
        }
        tabList.add(tabType)
        tabPromotionIds[tabType] = tabItem.promotionPageId ?: ""
        val tabName = tabItem.tabName ?: throw RuntimeException("invalid tab name")
        tabNames[tabType] = tabName
        val gradient = com.velvonix.tictokgame.utils.Constants.parseColors(tabItem.gradientColors)
        GlobalTabsProperties.setTabProperties(
            tabType,
            gradient,
            tabItem.iconUrl,
            tabItem.notificationCenterGradient?.startColors,
            tabItem.notificationCenterGradient?.endColors,
            tabItem.notificationCenterGradient?.angles
        )
    }

    /**
     * Builds the fragment for a top tab when ViewPagerAdapter asks for it through its callback.
     * MELVONOR and RUMMY get deepLinkUri and their gradient, whose first colour is the status bar
     * colour. Store and social fall back to ComingSoonFragment when their helper returns null, as
     * do unmapped types. Every fragment gets ENABLE_SCROLLING from isScrollEnabled.
     */
    override fun createFragment(tabType: GlobalTabsProperties.TabType): BaseFragment {
        val fragment: BaseFragment = when (tabType) {
            GlobalTabsProperties.TabType.MELVONOR -> MelvoNorFragment.newInstance(
                deepLink = deepLinkUri,
                backgroundGradient = GlobalTabsProperties.getGradient(GlobalTabsProperties.TabType.MELVONOR),
                statusBarColor = GlobalTabsProperties.getGradient(GlobalTabsProperties.TabType.MELVONOR).first(),
                checkInEnabled = isDailyCheckInEnabled()
            )
            GlobalTabsProperties.TabType.RUMMY -> {
                onRummyTabCreated()
                MelvoNorFragment.newInstance(
                    deepLinkUri,
                    MelvoNorFragment.BaaziFragmentType.BaaziBootDialog,
                    GlobalTabsProperties.getGradient(GlobalTabsProperties.TabType.RUMMY),
                    GlobalTabsProperties.getGradient(GlobalTabsProperties.TabType.RUMMY).first(),
                    homeViewModel.getRummyPromotions()
                )
            }
            GlobalTabsProperties.TabType.FANTASY -> FantasyHomeFragment.newInstance()
            GlobalTabsProperties.TabType.ZO_TV -> TvHomeRootFragment.newInstance()
            GlobalTabsProperties.TabType.PROMOTION -> PromotionFragment()
            GlobalTabsProperties.TabType.TEAM_TOURNAMENT -> TeamBattleFragment.newInstance()
            GlobalTabsProperties.TabType.CYDENO_STORE -> CydenoStoreDeepLinkSdkHelper().getStoreFragment(
                GlobalTabsProperties.getGradient(GlobalTabsProperties.TabType.CYDENO_STORE),
                GlobalTabsProperties.getGradient(GlobalTabsProperties.TabType.CYDENO_STORE).first()
            ) ?: ComingSoonFragment()
            GlobalTabsProperties.TabType.ARENA -> ArenaSPTListingFragment.newInstance()
            GlobalTabsProperties.TabType.RANK_KINGS -> RankKingsHomeFragment.newInstance()
            GlobalTabsProperties.TabType.REFERRAL -> ReferralFragment.newInstance()
            GlobalTabsProperties.TabType.ZO_SOCIAL -> GallaDorSdkHelper().getFragment() ?: ComingSoonFragment()
            GlobalTabsProperties.TabType.ZO_PLAY -> ZoPlayFragment.newInstance(ZoPlayScreenType.HOME)
            GlobalTabsProperties.TabType.ZO_PLAY_GAMES -> ZoPlayGamesFragment.newInstance()
            else -> ComingSoonFragment()
        }
        if (fragment.arguments == null) {
            fragment.arguments = bundleOf()
        }
        fragment.arguments?.putBoolean("ENABLE_SCROLLING", isScrollEnabled())
        return fragment
    }

    /**
     * A new adapter is built from tabList on each config. offscreenPageLimit 1 keeps one page on
     * each side of the current one alive. The page listener is removed before it is added, so only
     * one copy is attached.
     */
    @CallSuper
    open fun setupViewPager(homeConfigModel: HomeConfigModel) {
        updateUserInterfaceTabIcons(homeConfigModel)
        val pager = viewPager
        pager.adapter = ViewPagerAdapter(supportFragmentManager, this, tabList)
        pager.offscreenPageLimit = 1
        pager.removeOnPageChangeListener(homePageSelectedListener)
        pager.addOnPageChangeListener(homePageSelectedListener)
    }

    /**
     * Opens only when there is at least one item.
     */
    fun showWhatsNew(data: WhatsNewData?) {
        if (data != null && !data.items.isEmpty()) {
            WhatsNewActivity.start(this, data)
        }
    }
}
