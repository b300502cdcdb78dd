/*
 * Drives the home screen. It loads the home configuration, wallet balance, offers, launch config,
 * live-ops rail and resumable-game details from the server, and publishes each result through
 * LiveData that the home activity observes. Most success handlers first copy any wallet breakup in
 * the response onto User.defaultUser before reading their own payload. The stored home config is
 * the hub: later steps read it for feature flags, and the SSE observe methods do nothing until it
 * is present with SSE enabled. Time-based throttles keep repeated resumes from re-running the
 * resume-game check and the wallet fetch too often.
 */
package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.spinner.SpinnerModel
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import com.velvonix.tictokgame.appUpdate.AppUpdateHelper
import java.lang.ref.WeakReference
import androidx.fragment.app.FragmentActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessaging
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.CurrentFlowInfo
import com.velvonix.tictokgame.HomeOverlayRegistry
import com.velvonix.tictokgame.HomeSpinnerDetailsTopic
import com.velvonix.tictokgame.UnseenNotificationTopic
import com.velvonix.tictokgame.VipPointsTopic
import com.velvonix.tictokgame.WalletBreakupTopic
import com.velvonix.tictokgame.abTesting.ABTestingExperimentApiResponse
import com.velvonix.tictokgame.abTesting.ABTestingHelper
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.appShortcuts.createHomeShortcuts
import com.velvonix.tictokgame.broadcastRecievers.RGSpendLimitChangeBroadcastReceiver
import com.velvonix.tictokgame.centralSSE.DataReceiver
import com.velvonix.tictokgame.centralSSE.SSEObserver
import com.velvonix.tictokgame.compundViews.HomeTopBarBroadcastReceiver
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.Perferences.AppPref
import com.velvonix.tictokgame.data.event.HomeActivityEvent
import com.velvonix.tictokgame.data.model.BackgroundGradientData
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.CouponDetails
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.HomeConfigModel
import com.velvonix.tictokgame.data.model.HomeGeoPermissionsModel
import com.velvonix.tictokgame.data.model.PermissionType
import com.velvonix.tictokgame.data.model.ProfileDisplayData
import com.velvonix.tictokgame.data.model.ProfileIconType
import com.velvonix.tictokgame.data.model.ThemeData
import com.velvonix.tictokgame.data.model.TicketFilterType
import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.data.model.UpdateProfileResponse
import com.velvonix.tictokgame.data.model.UserStatus
import com.velvonix.tictokgame.data.model.VipPointsData
import com.velvonix.tictokgame.data.model.WalletAmountResponse
import com.velvonix.tictokgame.data.model.WalletBreakUp
import com.velvonix.tictokgame.data.model.WalletUiModel
import com.velvonix.tictokgame.data.model.ZoPassInfo
import com.velvonix.tictokgame.data.model.ZoPassPurchaseStatus
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.data.remote.retrofit.ConfigDataModel
import com.velvonix.tictokgame.data.remote.retrofit.WhatsNewData
import com.velvonix.tictokgame.domain.SSEManagerInterface
import com.velvonix.tictokgame.engagementNudge.HomeOverlaysId
import com.velvonix.tictokgame.engagementNudge.NudgeScreenType
import com.velvonix.tictokgame.fcm.PushNotificationService
import com.velvonix.tictokgame.isZoPlayVariant
import com.velvonix.tictokgame.liveops.LiveopsDataModel
import com.velvonix.tictokgame.loyalty.utils.LoyaltyRepository
import com.velvonix.tictokgame.model.KycDataModel
import com.velvonix.tictokgame.model.LaunchConfigModel
import com.velvonix.tictokgame.model.UnseenNotificationData
import com.velvonix.tictokgame.offers.CouponsRepository
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.remote.ConnectivityCheckerUseCase
import com.velvonix.tictokgame.remote.Constants
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.spinner.HomeSpinnerDetails
import com.velvonix.tictokgame.spinner.model.SpinnerExperiment
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.ui.baazi.BaaziRepository
import com.velvonix.tictokgame.ui.baazi.RummyPromotions
import com.velvonix.tictokgame.ui.main.TAB
import com.velvonix.tictokgame.ui.notificationCenter.PromotionNotificationModel
import com.velvonix.tictokgame.ui.walletDrawer.TicketListItems
import com.velvonix.tictokgame.ui.walletDrawer.WalletDrawerFreeTicketModel
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppInfo
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CurrencyType
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GeolocationPermissionHelper
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.getFcmToken
import com.velvonix.tictokgame.utils.getString
import com.velvonix.tictokgame.utils.setFcmToken
import com.velvonix.tictokgame.utils.toColorList
import com.velvonix.tictokgame.utls.ApiConst
import com.velvonix.tictokgame.utls.ThemeWorkerUtils
import com.cydeno.autoRefund.GameMetaDataUtilityHelper
import com.cydeno.baazi.remote.data.ResumeUnityModel
import com.cydeno.corelib.Utils
import com.cydeno.logger.WLogger
import com.cydeno.user.userProfile.model.EditProfilePostModel
import com.zoplay.entertainment.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import unnamed.collectResult
import com.velvonix.tictokgame.network.R as NetworkR
import com.velvonix.tictokgame.utils.Constants as UtilConstants

class HomeViewModel : BaseViewModel() {

    /**
     * Time in ms of the last successful resumable-game lookup. It starts at 0, so the first check
     * is never throttled.
     */
    private var lastResumeCheck = 0L

    /**
     * Each SSE subscription is held here while registered. A non-null field makes the matching
     * observe method return early. The matching stop method removes it from the SSE manager and
     * clears the field.
     */
    private var vipPointsObserver: SSEObserver<VipPointsData>? = null
    private var walletBreakupObserver: SSEObserver<WalletBreakUp>? = null
    private var homeSpinnerObserver: SSEObserver<HomeSpinnerDetails>? = null
    private var unseenNotificationObserver: SSEObserver<UnseenNotificationData>? = null

    /**
     * Set by updateCouponAvailability. It is true only when the latest ticket list is non-empty
     * and CouponsRepository reports coupons as enabled.
     */
    var hasCoupons = false
        private set

    private val baaziRepository: BaaziRepository = BaaziRepository()

    /**
     * Created on first use, bound to viewModelScope and tagged with the Home source page, so its
     * work is tied to this ViewModel's lifetime.
     */
    val connectivityChecker: ConnectivityCheckerUseCase by lazy {
        ConnectivityCheckerUseCase(
            viewModelScope,
            ConnectivityCheckerUseCase.SrcPage.Home
        )
    }

    /**
     * Built on first use from ApiModule. fetchOffers asks ApiModule for a service directly instead
     * of using this one.
     */
    internal val apiService: ApiService by lazy { ApiModule.getApiService() }

    private val homeRepo = HomeRepo()

    private val dialogEvent = MutableLiveData<Event<DialogData>>()
    val dialogLiveData: LiveData<Event<DialogData>> = dialogEvent
    /**
     * Posted by liveOpsRailApiCall. It holds an enabled state with the rail when the rail has a
     * grid, and a disabled state when there is no grid or the call fails.
     */
    private val liveopsState = MutableLiveData<LiveopsStateEvent>()

    /**
     * Runs once per ViewModel. Properties declared below this block are not yet initialized while
     * it executes, so anything it calls synchronously may only rely on members declared above it.
     */
    init {
        viewModelScope.launch { }
        // Both steps run in one coroutine, so the push-token request starts only after
        // fetchGameList returns.
        viewModelScope.launch {
            fetchGameList()
            withContext(Dispatchers.IO) { fetchFcmToken() }
        }
        // The profile update is sent only when the stored time zone differs from the device's. A
        // successful update stores the new zone, so later launches skip the call.
        if (SharedPref.timeZone != Constants.getTimeZoneIdOrDefault()) updateTimeZone()
        val lastSslIssueTime = SharedPref.sslIssueTime
        // -1 means no SSL issue is recorded. Any other value is the time of the last issue, which
        // is reported once as recovered together with the current device time and server time.
        if (lastSslIssueTime != -1L) {
            EventX.post(
                AnalyticsEvent(
                    "Ssl_Issue_Recovered",
                    bundleOf(
                        "last_issue_time" to lastSslIssueTime,
                        "current_device_time" to System.currentTimeMillis(),
                        "current_server_time" to ServerTime.currentTimeMillis(),
                        "was_logged_in_during_ssl_issue" to SharedPref.wasLoggedInDuringSslIssue
                    )
                )
            )
        }
        // Reset unconditionally, so each recorded issue produces at most one recovery event.
        SharedPref.sslIssueTime = -1L
        fetchBaaziBootSoundsAssets()
        preloadLotties()
        preFetchImages()
        prefetchBuddyImages()
        downloadErrorLottieAssets()
    }

    val kycEvent = MutableLiveData<Event<KycDataModel>>()
    /**
     * Maps each ticket variant to its ticket ids. Entries are overwritten per variant but never
     * removed, so a variant missing from a newer list keeps its older ids.
     */
    private val ticketVariantsMap = HashMap<TicketVariants, ArrayList<String>>()
    private val couponsData = MutableLiveData<List<CouponDetails>?>()
    private val promotionNotification = MutableLiveData<PromotionNotificationModel>()
    private val launchConfig = MutableLiveData<LaunchConfigModel?>()
    private val notificationCount = MutableLiveData<String>()
    private val selfRestraintEvent = SingleLiveEvent<Boolean>()
    private val spinClicked = MutableLiveData<Boolean>()
    private val homeConfig = MutableLiveData<HomeConfigModel?>()
    private val homeActivityEvent = MutableLiveData<Event<HomeActivityEvent>>()
    internal val refreshEvent = MutableLiveData<Event<Boolean>>()
    private val walletBalance = MutableLiveData<Double>()
    private val vipPointsData = MutableLiveData<VipPointsData?>()
    internal val whatsNewData = MutableLiveData<WhatsNewData?>()
    private val userStatus = MutableLiveData<UserStatus?>()
    private val walletUi = MutableLiveData<WalletUiModel?>()
    private val resumeGameEvent = MutableLiveData<Event<ResumeUnityModel>>()
    val resumeGameLiveData: LiveData<Event<ResumeUnityModel>> = resumeGameEvent
    val vipPointsLiveData: LiveData<VipPointsData?> = vipPointsData
    /**
     * distinctUntilChanged drops repeats, so posting 120.5 twice in a row reaches observers once.
     */
    val walletBalanceLiveData: LiveData<Double> = walletBalance.distinctUntilChanged()
    val walletUiLiveData: LiveData<WalletUiModel?> = walletUi.distinctUntilChanged()
    val userStatusLiveData: LiveData<UserStatus?> = userStatus.distinctUntilChanged()

    /**
     * Emits the latest coupons paired with the latest home config whenever either source changes.
     * The other half is whatever that source holds at the time, so coupons arriving before any
     * config give Pair(coupons, null).
     */
    private val couponsAndConfig =
        MediatorLiveData<Pair<List<CouponDetails>?, HomeConfigModel?>>().also { couponAndConfig ->
            couponAndConfig.addSource(couponsData) { coupons ->
                couponAndConfig.value = Pair(coupons, homeConfig.value)
            }
            couponAndConfig.addSource(homeConfig) { config ->
                couponAndConfig.value = Pair(couponsData.value, config)
            }
        }

    /**
     * Kept as a Lazy so onCleared can check isInitialized and skip a receiver that was never
     * created. When the receiver fires, it posts a refresh event.
     */
    private val rgSpendLimitChangeBRDelegate = lazy {
        RGSpendLimitChangeBroadcastReceiver {
            refreshEvent.value = Event(true)
        }
    }

    /**
     * Requests the current token asynchronously, and a failed task is only logged. Every non-null
     * token goes to Analytics. It is stored and sent to the server only when the user is logged
     * out or the stored token differs, so an unchanged token is not resent for a logged-in user.
     */
    fun fetchFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                WLogger.error(task.exception) { "getInstanceId failed" }
                return@addOnCompleteListener
            }
            val token = task.result
            if (token != null) {
                WLogger.debug { "getInstanceId success: $token" }
                Analytics.setPushToken(token)
                if (!AppPref.isLoggedIn || getFcmToken() != token) {
                    setFcmToken(token)
                    PushNotificationService.sendTokenToServer(token)
                }
            }
        }
    }

    fun onCtaClicked(cta: String) {
        connectivityChecker.handleCta(cta)
    }

    /**
     * Unregisters all four SSE observers. Each stop does nothing when its observer is absent, so
     * calling this twice does no harm.
     */
    fun removeAllSseObservers() {
        stopVipObserver()
        stopWalletObserver()
        stopSpinnerObserver()
        stopUnseenObserver()
    }

    /**
     * The flag is inverted into ShouldShowBottomBar: passing true posts
     * ShouldShowBottomBar(false).
     */
    fun updateBottomBarVisibility(isHidden: Boolean) {
        postBottomBarVisibility(isHidden)
    }

    private fun postBottomBarVisibility(visible: Boolean) {
        homeActivityEvent.value = Event(HomeActivityEvent.ShouldShowBottomBar(visible.not()))
    }

    /**
     * Reloads the live-ops rail only when data changed. It checks for resumable games only once
     * the home config has loaded; until then fetchHomeConfigData runs that check itself after
     * storing the config.
     */
    fun refreshOnResume(dataChanged: Boolean) {
        if (dataChanged) liveOpsRailApiCall()
        if (homeConfig.value == null) return
        handleResumeGames()
    }

    fun preFetchImages() {
        viewModelScope.launch(Dispatchers.IO) { }
    }

    /**
     * Balances above 9999 drop their fraction by truncation: 12345.67 becomes 12345.0. Values at
     * or below 9999, such as 9999.5 or 9999.0, pass through unchanged.
     */
    fun normalizeBalance(balance: Double): Double {
        return if (balance > 9999) {
            balance.toInt().toDouble()
        } else {
            balance
        }
    }

    fun prefetchBuddyImages() {
        viewModelScope.launch { }
    }

    /**
     * Picks the first permission group of the given type, then its first geo-location permission,
     * and returns that permission's property. A null model or any missing level yields null.
     */
    fun getGeoPermissionValue(
        homeGeoModel: HomeGeoPermissionsModel?,
        permissionType: PermissionType,
    ): String? {
        return homeGeoModel?.permissions?.firstOrNull { it.type == permissionType }
            ?.permissionsList
            ?.firstOrNull { it.permissionsName.nameEnum == PermissionHelper.PermissionNameEnum.GEO_LOCATION }
            ?.property
    }

    fun preloadLotties() {
        viewModelScope.launch(Dispatchers.IO) { }
    }

    fun getHomeActivityEvent(): LiveData<Event<HomeActivityEvent>> = homeActivityEvent

    /**
     * Removes the observer from the app-wide SSE manager and clears the field, so
     * observeSpinnerDetails can register a fresh one later.
     */
    fun stopSpinnerObserver() {
        val observer = homeSpinnerObserver
        if (observer != null) {
            SSEManagerInterface.getInstance(BaseUI.app).removeObserver(observer)
            homeSpinnerObserver = null
        }
    }

    fun getCouponsAndConfig(): MediatorLiveData<Pair<List<CouponDetails>?, HomeConfigModel?>> {
        return couponsAndConfig
    }

    /**
     * Same pattern as stopSpinnerObserver, for the unseen-notification stream.
     */
    fun stopUnseenObserver() {
        val observer = unseenNotificationObserver
        if (observer != null) {
            SSEManagerInterface.getInstance(BaseUI.app).removeObserver(observer)
            unseenNotificationObserver = null
        }
    }

    fun getHomeConfigLiveData(): LiveData<HomeConfigModel?> {
        return homeConfig
    }

    /**
     * Same pattern as stopSpinnerObserver, for the VIP points stream.
     */
    fun stopVipObserver() {
        val observer = vipPointsObserver
        if (observer != null) {
            SSEManagerInterface.getInstance(BaseUI.app).removeObserver(observer)
            vipPointsObserver = null
        }
    }

    fun getLaunchConfigLiveData(): LiveData<LaunchConfigModel?> {
        return launchConfig
    }

    /**
     * Same pattern as stopSpinnerObserver, for the wallet breakup stream.
     */
    fun stopWalletObserver() {
        val observer = walletBreakupObserver
        if (observer != null) {
            SSEManagerInterface.getInstance(BaseUI.app).removeObserver(observer)
            walletBreakupObserver = null
        }
    }

    /**
     * Removes the resume-popup entry that handleResumeGames adds to the overlay registry before
     * its request.
     */
    fun hideResumeGamePopup() {
        HomeOverlayRegistry.removeFlow(HomeOverlaysId.RESUME_GAME_POPUP)
    }

    fun getCouponsData(): LiveData<List<CouponDetails>?> {
        // Each call wraps couponsData in a new distinct LiveData, so every caller gets its own
        // filtering of repeated coupon lists.
        return couponsData.distinctUntilChanged()
    }

    fun getNotificationCount(): LiveData<String> {
        return notificationCount
    }

    fun trackResumePopupNotShown(reason: String) {
        EventX.post(
            AnalyticsEvent(
                "resume_game_popup_not_shown",
                bundleOf(
                    "type" to reason
                )
            )
        )
    }

    /**
     * Zero or negative counts give an empty badge, and 1 to 9 show the digit. Counts of 10 or more
     * use the postfix_plus string formatted with 9, so 12 does not show as "12".
     */
    fun formatNotificationBadge(count: Int): String {
        if (count > 0) {
            return if (count > 9) {
                getStringFromHelper(R.string.postfix_plus, 9)
            } else {
                count.toString()
            }
        }
        return ""
    }

    fun updateCouponAvailability(coupons: List<TicketListItems>) {
        hasCoupons = coupons.isNotEmpty() && CouponsRepository.isCouponsEnabled()
    }

    fun getPromotionNotification(): LiveData<PromotionNotificationModel> {
        return promotionNotification
    }

    /**
     * Each filter's type is mapped through TicketVariants.fromValue. When two filters map to the
     * same variant, the later filter's ids replace the earlier ones.
     */
    fun updateTicketVariants(list: List<TicketFilterType>) {
        for (it in list) {
            val ticketVariant = TicketVariants.fromValue(it.filterType)
            ticketVariantsMap[ticketVariant] = it.ticketIds
        }
    }

    /**
     * Reads the total from User.defaultUser, so its wallet breakup must be updated before this
     * call for a new value to show.
     */
    fun updateWalletBalance() {
        walletBalance.value = normalizeBalance(
            User.defaultUser.totalBalance
        )
    }

    fun getSpendLimitReceiver(): RGSpendLimitChangeBroadcastReceiver = rgSpendLimitChangeBRDelegate.value

    fun updateNotificationCount(count: Int) {
        // postValue lets SSE callbacks and background config handling update the badge from any
        // thread.
        notificationCount.postValue(formatNotificationBadge(count))
    }

    /**
     * Null until the home config has loaded, or when the config carries no rummy promotions.
     */
    fun getRummyPromotions(): RummyPromotions? {
        return homeConfig.value?.mModel?.rummyPromotions
    }

    fun updateTimeZone() {
        // Sends a default EditProfilePostModel. On success it stores the current time zone and
        // refreshes the app-launch geo permissions from the returned permission config. The
        // callback returns the result unchanged, as every makeApiCall callback here does.
        makeApiCall({ apiService.updateProfile(EditProfilePostModel()) }, false) {
            val user = User.defaultUser
            if (this is ResultWrapper.OnSuccess<*>) {
                if (data is WalletBreakUpInterface)
                    user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                val response = data as UpdateProfileResponse
                SharedPref.timeZone = Constants.getTimeZoneIdOrDefault()
                response.permissionConfig.permissionsData
                GeolocationPermissionHelper.updateGeoPermissions(
                    response.permissionConfig,
                    PermissionType.AppLaunch,
                    false
                )
            }
            this
        }
    }

    fun getRefreshEvent(): LiveData<Event<Boolean>> {
        return refreshEvent
    }

    fun getSpinClickedLiveData(): LiveData<Boolean> {
        return spinClicked
    }

    /**
     * Shows the ZoPass status only when the icon type is ZO_PASS and pass info exists. Otherwise,
     * including ZO_PASS with null info, it uses the loyalty theme for the given level with its
     * parsed gradient colors.
     */
    fun updateUserStatus(
        zoPassStatus: ZoPassInfo?,
        loyaltyIndex: Int,
        iconType: ProfileIconType,
    ) {
        val status = when {
            iconType == ProfileIconType.ZO_PASS && zoPassStatus != null -> {
                UserStatus.ZoPassStatusModel(
                    statusText = zoPassStatus.zoPassStatusText,
                    zoPassImage = zoPassStatus.zoPassImage,
                    deeplink = zoPassStatus.actionDeeplink,
                    type = ZoPassPurchaseStatus.fromName(
                        zoPassStatus.zoPassStatus
                    )
                )
            }
            else -> {
                val loyaltyTheme = LoyaltyRepository.getThemeOrDefault(
                    loyaltyIndex
                )
                UserStatus.Loyalty(
                    loyaltyName = loyaltyTheme.name,
                    loyaltyImage = loyaltyTheme.imageUrl,
                    loyaltyTextGradient = UtilConstants.parseColors(loyaltyTheme.profileTextGradient),
                    loyaltyStrokeGradient = UtilConstants.parseColors(loyaltyTheme.profileStrokeGradient)
                )
            }
        }
        // Posted rather than set, so callers on any thread can use it. userStatusLiveData filters
        // out unchanged statuses.
        userStatus.postValue(status)
    }

    val selfRestraintObserver: LiveData<Boolean> get() = selfRestraintEvent

    fun updateWalletUi(
        zoCurrency: Int?,
        profileDisplayData: ProfileDisplayData?,
        vipPointsData: VipPointsData?,
    ) {
        val userCurrency = CurrencyType.fromValue(zoCurrency)

        val integer = profileDisplayData?.profileUrl.orEmpty()
        val imageUrl = profileDisplayData?.initials.orEmpty()
        val points = vipPointsData?.points
        // The balance comes from the user object, not from the arguments, and is normalized like
        // the top-bar balance.
        val balance = normalizeBalance(User.defaultUser.totalBalance)

        // Safely extract values from homeConfig
        val config = homeConfig.value?.mModel

        // Verification and deposit default to enabled while no home config has loaded.
        val isVerifyWalletEnabled = config?.isWalletVerificationEnabled ?: true
        val isDepositEnabled = config?.isDepositEnabled ?: true

        walletUi.value = WalletUiModel(
            zoCurrency = userCurrency,
            balance = balance,
            profileUrl = integer,
            initials = imageUrl,
            vipPointCount = points,
            isVerificationEnabled = isVerifyWalletEnabled,
            isDepositEnabled = isDepositEnabled
        )
    }

    val whatsNewLiveData: LiveData<WhatsNewData?>
        get() = whatsNewData

    // The callback also runs when the device is offline; the dialog is shown afterwards.
    fun checkConnectivityThen(callback: () -> Unit) {
        // The second lambda receives dialog text extracted by the checker. It runs the callback
        // first, then posts an alert with two vertical buttons: id 0 for the positive text and id
        // 1, not highlighted, for the negative text.
        connectivityChecker.checkConnectivity(callback) { extractedData ->
            callback.invoke()
            val dialogData = DialogData.DialogDataAlertHeader(
                title = extractedData.title,
                message = extractedData.message,
                dialogId = 9897,
                buttons = DialogButtons.VerticalDialogButtons(
                    listOf(
                        ButtonData(
                            text = extractedData.positiveButtonText,
                            buttonId = 0
                        ),
                        ButtonData(
                            isHighlighted = false,
                            text = extractedData.negativeButtonText,
                            buttonId = 1
                        )
                    )
                )
            )
            dialogEvent.value = Event(dialogData)
        }
    }

    /**
     * A null model, as passed after a failed fetch, clears the variants, the coupon availability
     * and the coupon list. Otherwise each ticket becomes a CouponDetails. Either way couponsData
     * changes, so couponsAndConfig emits again.
     */
    fun applyOffers(freeTicketModel: WalletDrawerFreeTicketModel?) {
        if (freeTicketModel == null) {
            updateTicketVariants(ArrayList())
            updateCouponAvailability(ArrayList())
            couponsData.value = ArrayList()
        } else {
            updateTicketVariants(freeTicketModel.types)
            updateCouponAvailability(freeTicketModel.ticketList)
            val ticketCoupons = ArrayList<CouponDetails>()
            for (items in freeTicketModel.ticketList)
                ticketCoupons.add(CouponDetails(items))

            couponsData.value = ticketCoupons
        }
    }

    /**
     * The overlay entry is registered before the request. It is removed on every outcome that
     * shows no popup, so the registry only keeps it while a popup may still appear.
     */
    fun handleResumeGames() {
        viewModelScope.launch {
            // resumable games are checked at most once every 30 seconds
            if (lastResumeCheck + 30000L > System.currentTimeMillis()) return@launch
            // When GameMetaDataUtilityHelper refuses a running-match lookup, the method returns
            // before any overlay entry is added.
            if (!GameMetaDataUtilityHelper.canMakeFindRunningMatch()) return@launch
            HomeOverlayRegistry.addFlow(
                CurrentFlowInfo(HomeOverlaysId.RESUME_GAME_POPUP, NudgeScreenType.HOME)
            )
            makeApiCall({ fetchResumeDetails() }, false) {
                val user = User.defaultUser
                if (this is ResultWrapper.OnSuccess<*>) {
                    if (data is WalletBreakUpInterface)
                        user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                    val resumeData = data as ResumeUnityModel
                    lastResumeCheck = System.currentTimeMillis()
                    // A blank or missing deep link means there is nothing to resume. The miss is
                    // tracked and the overlay entry is removed.
                    if (!resumeData.deepLink.isNullOrBlank()) {
                        resumeGameEvent.value = Event(resumeData)
                    } else {
                        trackResumePopupNotShown("deeplink_not_found")
                        hideResumeGamePopup()
                    }
                }
                // Server and network errors each track their own reason and remove the overlay
                // entry. The error details read here are not passed on.
                if (this is ResultWrapper.OnServerError) {
                    val body = errorBody
                    val errorCode = code
                    val errorMessage = this.errorMessage ?: getStringFromHelper(NetworkR.string.default_error_message)
                    trackResumePopupNotShown("server_error")
                    hideResumeGamePopup()
                }
                if (this is ResultWrapper.OnNetworkError) {
                    val error = this.error
                    trackResumePopupNotShown("network_error")
                    hideResumeGamePopup()
                }
                this
            }
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // isInitialized prevents creating the receiver only to unregister it. The receiver comes
        // into being on the first getSpendLimitReceiver call.
        if (rgSpendLimitChangeBRDelegate.isInitialized()) {
            RGSpendLimitChangeBroadcastReceiver.unregister(
                BaseUI.applicationContext,
                getSpendLimitReceiver()
            )
        }
    }

    fun insertBackgroundGradientData(
        backgroundGradients: List<BackgroundGradientData>?,
    ) {
        viewModelScope.launch(Dispatchers.IO) { }
    }

    /**
     * True when either the app-launch or the game-card-click geo permission asks for
     * HIGH_ACCURACY. A null model or missing entries count as not required.
     */
    fun isHighAccuracyLocationRequired(homeGeoModel: HomeGeoPermissionsModel?): Boolean {
        val appLaunchAccuracy = getGeoPermissionValue(homeGeoModel, PermissionType.AppLaunch)
        val gameCardAccuracy = getGeoPermissionValue(homeGeoModel, PermissionType.GameCardClick)
        return appLaunchAccuracy == "HIGH_ACCURACY" || gameCardAccuracy == "HIGH_ACCURACY"
    }

    /**
     * Clears the self-restraint overlay entry, fires the one-off event and records on the user
     * that it was shown.
     */
    fun showSelfRestraint() {
        HomeOverlayRegistry.removeFlow(HomeOverlaysId.SELF_RESTRAINT)
        selfRestraintEvent.value = true
        User.defaultUser.setSelfRestraintShown(true)
    }

    /**
     * Only the ZoPlay variant can have the tab. There it is true when any nav item's bottom bar
     * contains a LIVEOPS tab, and false with no config or no nav items.
     */
    fun hasLiveOpsTab(): Boolean = when {
        !isZoPlayVariant() -> false
        else -> {
            val topNavItems = homeConfig.value?.mModel?.navsWithImagesList ?: emptyList()
            topNavItems.isNotEmpty() && topNavItems.any { navItem ->
                navItem.bottomBarList.list.any { tab -> tab.tabType == TAB.LIVEOPS.value }
            }
        }
    }

    /** Reactivates the user after a self-restraint period: the activate-user call. */
    fun activateUser() = activateUserApiCall()

    /**
     * The OnInit state switches the UI to Progress. Success switches it to Content and then runs
     * showSelfRestraint.
     */
    fun activateUserApiCall() {
        makeApiCall({ apiService.activateUser() }) {
            if (this is ResultWrapper.OnInit) uiState.value = BaseViewModel.UiState.Progress
            val user = User.defaultUser
            if (this is ResultWrapper.OnSuccess<*>) {
                if (data is WalletBreakUpInterface)
                    user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                uiState.value = BaseViewModel.UiState.Content
                showSelfRestraint()
            }
            this
        }
    }

    fun getLiveopsState(): LiveData<LiveopsStateEvent> {
        return liveopsState
    }

    /**
     * The ZoPlay variant calls its own rail endpoint. Both responses are read as LiveopsDataModel.
     */
    fun liveOpsRailApiCall() {
        makeApiCall(
            {
                if (isZoPlayVariant()) apiService.getZoPlayLiveopsRail() else apiService.getLiveopsRail()
            },
            false
        ) {
            val user = User.defaultUser

            if (this is ResultWrapper.OnSuccess<*>) {
                if (data is WalletBreakUpInterface) user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                val rail = data as LiveopsDataModel
                // A rail without a grid counts as disabled. A rail with a grid posts the viewed
                // event and an enabled state that carries the whole rail.
                if (rail.grid != null) {
                    EventX.post(AnalyticsEvent("live_ops_viewed"))
                    liveopsState.value = LiveopsStateEvent.LiveopsEnabled(rail)
                } else
                    liveopsState.value = LiveopsStateEvent.LiveopsDisabled
            }
            if (this is ResultWrapper.OnServerError || this is ResultWrapper.OnNetworkError) liveopsState.value =
                LiveopsStateEvent.LiveopsDisabled
            this
        }
    }

    fun downloadErrorLottieAssets() {
        viewModelScope.launch { }
    }

    /**
     * The window uses server time and includes both ends: with start 1000 and end 2000, server
     * time 1500 or 2000 counts as inside. Inside it, the same theme id only refreshes its data,
     * while a different id is applied and its workers started. Outside it, a different theme is
     * still applied on IO, and the same theme is left alone.
     */
    suspend fun downloadThemeData(themeData: ThemeData) {
        val serverTime = ServerTime.currentTimeMillis()
        val inDuration = serverTime in (themeData.startTime..themeData.endTime)
        val isSameTheme = themeData.themeId == SharedPref.appliedThemeId
        if (inDuration) {
            if (isSameTheme) {
                ThemeWorkerUtils.updateThemeData(themeData)
            } else {
                ThemeWorkerUtils.applyNewThemeDataAndStartWorkers(themeData)
            }
        } else {
            withContext(Dispatchers.IO) {
                if (!isSameTheme) ThemeWorkerUtils.applyNewThemeDataAndStartWorkers(themeData)
            }
        }
    }

    /**
     * owner is passed to the VIP points SSE observer that a successful fetch registers.
     */
    fun makeFetchBalanceApi(owner: LifecycleOwner?) {
        makeApiCall({ apiService.fetchBalance() }, false) {
            val user = User.defaultUser
            when (this) {
                is ResultWrapper.OnSuccess<*> -> {
                    if (data is WalletBreakUpInterface)
                        user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                    val response = data as WalletAmountResponse

                    // Balance and VIP points are posted first, then the user status and wallet UI
                    // are built from the same response. The profile icon type comes from the home
                    // config, so before the config loads the type is taken from a null value.
                    updateWalletBalance().also {
                        vipPointsData.value = response.vipPoints
                    }
                    val profileIconType = homeConfig.value?.mModel?.userDetails?.profileIconType
                    updateUserStatus(
                        response.zoPassInfo,
                        User.defaultUser.loyaltyLevel,
                        ProfileIconType.fromValue(profileIconType)
                    )
                    updateWalletUi(
                        zoCurrency = response.currencyType,
                        profileDisplayData = response.profileDisplayData,
                        vipPointsData = response.vipPoints
                    )
                    // Registration happens after the response is applied, so stream updates
                    // overwrite the fetched points rather than the reverse.
                    observeVipPoints(owner)
                }
                is ResultWrapper.OnServerError, is ResultWrapper.OnNetworkError -> {
                    updateWalletBalance().also {
                        vipPointsData.value = null
                    }
                }
                else -> {}
            }

            this
        }
    }

    fun fetchBaaziBootSoundsAssets() {
        viewModelScope.launch(Dispatchers.IO) { }
    }

    /**
     * Runs on IO, so LiveData fields are updated with postValue. The exception is whatsNewData,
     * which is set from a new coroutine on viewModelScope's main dispatcher.
     */
    fun fetchConfigData() {
        viewModelScope.launch(Dispatchers.IO) {
            makeApiCall({ apiService.getConfigData() }, false) {
                val user = User.defaultUser
                if (this is ResultWrapper.OnSuccess<*>) {
                    if (data is WalletBreakUpInterface)
                        user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                    val configData = data as ConfigDataModel
                    // A missing launch config stores version 0.
                    SharedPref.setLaunchConfigVersion(configData.launchConfig?.configVersion ?: 0)
                    viewModelScope.launch {
                        whatsNewData.value = configData.whatsNewData
                    }
                    configData.promotionNotification?.let { promotionNotification.postValue(it) }
                    // User properties, type, tags and registration time are applied before
                    // launchConfig is posted, so observers reading the user see the updated
                    // values. A missing registration time is stored as 0.
                    configData.launchConfig?.let { config ->
                        config.userProperties?.let { User.defaultUser.setUserProperties(it) }
                        User.defaultUser.setUserType(config.userType)
                        User.defaultUser.setUserTags(config.userTags)
                        User.defaultUser.setRegistrationTime(config.registrationTime ?: 0L)
                        launchConfig.postValue(config)
                    }
                    configData.notificationCount?.let { updateNotificationCount(it.unseenCount) }
                }
                if (this is ResultWrapper.OnServerError) {
                    val body = errorBody
                    val errorCode = code
                    val errorMessage = this.errorMessage ?: getStringFromHelper(NetworkR.string.default_error_message)
                }
                if (this is ResultWrapper.OnNetworkError) {
                    val error = this.error
                }
                this
            }
        }
    }

    /**
     * spinClicked is set only when the request returns without throwing. This method differs from
     * notifyServerOfSpinCLicked only in the endpoint it calls.
     */
    fun notifyServerOfNewSpinCLicked() {
        viewModelScope.launch {
            try {
                apiService.newSpinClicked()
                spinClicked.value = true
            } catch (e: Exception) {
                // failures of the spin notification are ignored
            }
        }
    }

    /**
     * Runs on Dispatchers.Default. On success it saves the experiments and sets one analytics
     * property per experiment name and variant. Any other result is ignored.
     */
    fun fetchExperimentsData() {
        viewModelScope.launch(Dispatchers.Default) {
            val result = homeRepo.getExperimentsData()
            val user = User.defaultUser
            if (result is ResultWrapper.OnSuccess<*>) {
                if (result.data is WalletBreakUpInterface)
                    user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                val response = result.data as ABTestingExperimentApiResponse
                ABTestingHelper.saveExperiments(response)
                for (experiment in response.experiments) {
                    Analytics.setExperimentProperty(experiment.name, experiment.variant)
                }
            }
        }
    }

    /**
     * Same flow as notifyServerOfNewSpinCLicked, for the original spin endpoint.
     */
    fun notifyServerOfSpinCLicked() {
        viewModelScope.launch {
            try {
                apiService.spinClicked()
                spinClicked.value = true
            } catch (e: Exception) {
                // failures of the spin notification are ignored
            }
        }
    }

    /**
     * Suspends until collection of the game-list result finishes. This is why the init coroutine's
     * token fetch waits for it.
     */
    suspend fun fetchGameList() {
        baaziRepository.getGameList().collectResult { }
    }

    /**
     * Needs a loaded home config with SSE enabled and no existing observer. Each event's count is
     * formatted into the notification badge.
     */
    fun observeUnseenNotifications(owner: LifecycleOwner?) {
        val config = homeConfig.value ?: return
        val config1 = config.mModel
        if (!config1.enableSSE) return
        if (unseenNotificationObserver != null) return
        val observer = SSEObserver(
            UnseenNotificationTopic,
            owner
        ) { data: UnseenNotificationData, _: Long ->
            updateNotificationCount(data.count)
        }
        unseenNotificationObserver = observer
        SSEManagerInterface.getInstance(BaseUI.app).addObserver(observer)
    }

    /**
     * kycStatus is "1" only for a new user's first home-config request in the app session. The
     * session flag is set right after, so retries and later calls send "0".
     */
    fun fetchHomeConfigData() {
        val kycStatus =
            if (User.defaultUser.isNewUser && !AppApplication.getInstance().appSession.isHomeConfigRequested)
                "1"
            else
                "0"

        AppApplication.getInstance().appSession.isHomeConfigRequested = true
        val deviceArchitecture = AppInfo.getDeviceArchitecture()!!
        val apkArchType = AppInfo.getApkArchType()!!
        // refreshActivityAreasOnHome runs in its own coroutine, independent of the config request
        // below.
        viewModelScope.launch { refreshActivityAreasOnHome() }
        viewModelScope.launch { }
        viewModelScope.launch { }
        viewModelScope.launch {
            uiState.value = BaseViewModel.UiState.Progress
            // Maps the device performance tier to the ApiConst value sent with the request.
            val devicePerformance = when (DevicePerformance.getDevicePerformance()) {
                DevicePerformance.DevicePerformanceEnumClass.HIGH_PERFORMANCE_DEVICE -> ApiConst.HIGH_END_DEVICE
                DevicePerformance.DevicePerformanceEnumClass.MEDIUM_PERFORMANCE_DEVICE -> ApiConst.MID_END_DEVICE
                DevicePerformance.DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE -> ApiConst.LOW_END_DEVICE
            }
            val result = homeRepo.fetchHomeConfig(
                kycStatus,
                deviceArchitecture,
                apkArchType,
                devicePerformance!!
            )
            val user = User.defaultUser
            if (result is ResultWrapper.OnSuccess<*>) {
                if (result.data is WalletBreakUpInterface)
                    user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()

                val response = result.data as HomeConfigModel
                // A missing engine URL is reported together with both architecture values sent in
                // the request.
                if (response.mModel.appSOEngineUrl == null) {
                    EventX.post(
                        AnalyticsEvent(
                            "App_So_Null",
                            bundleOf(
                                "Device_Architecture_1" to deviceArchitecture,
                                "Apk_Arch_Type" to apkArchType
                            )
                        )
                    )
                }
                SharedPref.setHighAccuracyLocationRequired(
                    isHighAccuracyLocationRequired(response.mModel.permissions)
                )
                val themeData = response.mModel.themeData
                // The theme is handled before homeConfig is set. A theme that must be applied
                // therefore finishes before observers see the new config.
                if (themeData != null) downloadThemeData(themeData)

                uiState.value = BaseViewModel.UiState.Content
                // Storing the config here is what lets refreshOnResume, hasLiveOpsTab,
                // updateWalletUi and the SSE observe methods proceed, since they read homeConfig.
                homeConfig.value = response
                SharedPref.setConfigFlags(response.mModel.configFlags)
                val selfRestraintDialog = response.mModel.selfRestraintDetails?.dialog
                if (selfRestraintDialog != null) {
                    response.mModel.setSelfRestraintDialogEnabled(selfRestraintDialog.isEnabled)
                }
                insertBackgroundGradientData(response.mModel.backgroundGradientList)
                // Checks for resumable games now that the config exists. The 30-second throttle
                // skips this when a recent check succeeded.
                handleResumeGames()
                // The spend-limit receiver is registered only when the flag is true; null counts
                // as false.
                if (response.mModel.isRGSpendLimitProfile == true) {
                    RGSpendLimitChangeBroadcastReceiver.register(
                        BaseUI.applicationContext,
                        getSpendLimitReceiver()
                    )
                }
                val userDetails = response.mModel.userDetails
                userDetails?.vipPoints?.let { vipPointsData.value = it }
                // The breakup from userDetails replaces the user's breakup before the balance is
                // recomputed from it.
                userDetails?.walletBreakUp?.let {
                    User.defaultUser.walletBreakUp = it
                    updateWalletBalance()
                }
                val profileIconType = ProfileIconType.fromValue(userDetails?.profileIconType)
                updateUserStatus(userDetails?.zoPassInfo, response.mModel.loyaltyLevel, profileIconType)
                updateWalletUi(
                    zoCurrency = userDetails?.currencyType,
                    profileDisplayData = userDetails?.profileDisplayData,
                    vipPointsData = userDetails?.vipPoints
                )
                // Wallet SSE starts after the config values have been applied, so stream updates
                // build on them.
                observeWalletBreakup()
                val applicationContext = BaseUI.applicationContext.applicationContext
                applicationContext.createHomeShortcuts()
                // The rail is loaded when live ops is enabled in the config or a live-ops tab
                // exists.
                if (response.mModel.isLiveOpsEnabled || hasLiveOpsTab()) liveOpsRailApiCall()
            }
            // A network error defers to checkConnectivityThen. Its callback posts NetworkError
            // with a retry that reruns the whole fetchHomeConfigData.
            if (result is ResultWrapper.OnNetworkError) {
                val error = result.error
                checkConnectivityThen {
                    uiState.postValue(
                        BaseViewModel.UiState.NetworkError(
                            getStringFromHelper(R.string.network_error_long_message),
                            onRetry = { fetchHomeConfigData() }
                        )
                    )
                }
            }
            // A server error shows the server's message, or the default one when there is none,
            // with the error code and the same full retry.
            if (result is ResultWrapper.OnServerError) {
                val body = result.errorBody
                val errorCode = result.code
                val errorMessage = result.errorMessage ?: getStringFromHelper(NetworkR.string.default_error_message)
                uiState.postValue(
                    BaseViewModel.UiState.ServerError(
                        errorMessage,
                        errorCode = errorCode,
                        onRetry = { fetchHomeConfigData() }
                    )
                )
            }
        }
    }

    /**
     * resetOffers clears the cached coupons before the request. Any failure is treated like having
     * no offers and empties the lists.
     */
    fun fetchOffers(resetOffers: Boolean) {
        if (resetOffers) CouponsRepository.clearCoupons()
        makeApiCall({ ApiModule.getApiService().getWalletDrawerFreeTickets() }, false) {
            val user = User.defaultUser
            when (this) {
                is ResultWrapper.OnSuccess<*> -> {
                    if (data is WalletBreakUpInterface)
                        user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                    applyOffers(data as WalletDrawerFreeTicketModel)
                }
                is ResultWrapper.OnServerError -> {
                    val body = errorBody
                    val errorCode = code
                    val errorMessage = this.errorMessage ?: getStringFromHelper(NetworkR.string.default_error_message)
                    applyOffers(null)
                }
                is ResultWrapper.OnNetworkError -> {
                    val error = this.error
                    applyOffers(null)
                }
                else -> {}
            }
            this
        }
    }

    /**
     * Registers only with a loaded config that enables SSE and no current observer. Points arrive
     * from the stream and are posted, so any thread works.
     */
    fun observeVipPoints(owner: LifecycleOwner?) {
        val config = homeConfig.value ?: return
        val config1 = config.mModel
        if (!config1.enableSSE) return
        if (vipPointsObserver != null) return

        val observer =
            SSEObserver(VipPointsTopic, owner) { data: VipPointsData, _: Long ->
                vipPointsData.postValue(data)
            }
        vipPointsObserver = observer
        SSEManagerInterface.getInstance(BaseUI.app).addObserver(observer)
    }

    /**
     * Falls back to the ALL list when the type is null, absent from the map or mapped to an empty
     * list. The result can still be null when ALL is absent.
     */
    fun getTicketVariantList(type: TicketVariants?): ArrayList<String>? {
        val list = ticketVariantsMap[type]
        return if (list.isNullOrEmpty())
            ticketVariantsMap[TicketVariants.ALL]
        else
            list
    }

    /**
     * Unlike the other observers, this one is built without a lifecycle owner; only the data
     * receiver is passed.
     */
    fun observeWalletBreakup() {
        val config = homeConfig.value ?: return
        val config1 = config.mModel
        if (!config1.enableSSE) return
        if (walletBreakupObserver != null) return
        val observer = SSEObserver(
            WalletBreakupTopic,
            dataReceiver = DataReceiver { breakup: WalletBreakUp, _: Long ->
                User.defaultUser
                    .walletBreakUp = breakup
                // The stream's thread: the bar's balance is posted.
                walletBalance.postValue(normalizeBalance(User.defaultUser.totalBalance))
            })
        walletBreakupObserver = observer
        SSEManagerInterface.getInstance(BaseUI.app).addObserver(observer)
    }

    /**
     * The config is read again on each event, so forwarding follows the current spinner
     * experiment. Data is sent only under the OLD variant, encoded to JSON and sent as a local
     * broadcast for the top bar.
     */
    fun observeSpinnerDetails(owner: LifecycleOwner?) {
        val config = homeConfig.value ?: return
        val config1 = config.mModel
        if (!config1.enableSSE) return
        if (homeSpinnerObserver != null) return
        val observer = SSEObserver(
            HomeSpinnerDetailsTopic,
            owner
        ) { data: HomeSpinnerDetails, _: Long ->
            val config2 = homeConfig.value?.mModel
            if (config2 != null && config2.spinnerExperimentVariant == SpinnerExperiment.OLD.type) {
                val json = Utils.createJson(false, false)
                val intent = HomeTopBarBroadcastReceiver.createSpinnerIntent(json.encodeToString(data))
                LocalBroadcastManager.getInstance(AppApplication.getInstance())
                    .sendBroadcast(intent)
            }
        }
        homeSpinnerObserver = observer
        SSEManagerInterface.getInstance(BaseUI.app).addObserver(observer)
    }

    // ---- called by the home shell (BaseHomeActivity) ----

    private val walletRefresh = MutableLiveData<Boolean>()
    private val welcomeBack = SingleLiveEvent<Boolean>()

    /** True when the wallet balance should be fetched again (after a self-restraint break). */
    val walletRefreshRequired: LiveData<Boolean> get() = walletRefresh

    /** Fires when the user comes back from a self-restraint break. */
    val welcomeBackEvent: LiveData<Boolean> get() = welcomeBack

    /**
     * isScrollEnabled gates onHomeTabSelected. lastWalletFetch holds the time of the last
     * unthrottled fetchWalletBalance and is 0 until the first one.
     */
    private var isChatRoomActive = false
    private var isScrollEnabled = false
    private var lastWalletFetch = 0L

    /**
     * A null apkInfo skips the check. The activity is held in a WeakReference, so the helper's
     * reference does not keep it alive.
     */
    fun checkApkUpdate(activity: FragmentActivity, apkInfo: ApkInfoModel?) {
        if (apkInfo == null) return
        AppUpdateHelper.checkUpdate(
            apkInfo,
            WeakReference(activity),
            isBtnClick = false,
            screenSource = "Home"
        )
    }

    /** Tells the server the home spinner was opened automatically (online only). */
    fun checkSpinnerAutoLaunch(isOnline: Boolean) {
        if (!isOnline) return
        viewModelScope.launch {
            // The returned result is not read.
            callServerApi { apiService.autoLaunchSpinner() }
        }
    }

    /**
     * Issues the same request as fetchConfigData.
     */
    fun fetchLaunchConfig() {
        fetchConfigData()
    }

    /** The promotion notification comes with the launch config. */
    fun fetchPromotionNotification(isOnline: Boolean) {
        if (isOnline) fetchConfigData()
    }

    fun fetchSpinnerStatus(isOnline: Boolean) {
        if (!isOnline) return
        viewModelScope.launch {
            // Only a success updates spinnerConfig; other results leave the last value in place.
            val result = callServerApi { apiService.getSpinnerConfig() }
            if (result is ResultWrapper.OnSuccess) spinnerConfig.value = result.data
        }
    }

    private val spinnerConfig = MutableLiveData<SpinnerModel?>()
    val spinnerConfigLiveData: LiveData<SpinnerModel?> get() = spinnerConfig

    /** Re-reads the user's status (pass, loyalty level, wallet) from the balance API. */
    fun fetchUserStatus() {
        makeFetchBalanceApi(null)
    }

    /** A forced fetch always calls the API; otherwise at most once every 30 seconds. */
    fun fetchWalletBalance(force: Boolean) {
        val now = System.currentTimeMillis()
        // Worked example: with the last fetch at 30000 ms and now at 50000, 20000 < 30000, so an
        // unforced call returns; at 61000 it proceeds. The first call always proceeds because
        // lastWalletFetch starts at 0.
        if (!force && now - lastWalletFetch < WALLET_FETCH_INTERVAL_MS) return
        // The timestamp is stored before the request, so a failed fetch still counts toward the
        // interval. walletRefresh is then cleared to mark the refresh as handled.
        lastWalletFetch = now
        walletRefresh.value = false
        makeFetchBalanceApi(null)
    }

    fun fetchWheelOfFortune() {
        liveOpsRailApiCall()
    }

    fun logAppNotOpeningAction(action: String) {
        Analytics.logEvent("App_Not_Opening_Action", bundleOf("action" to action))
    }

    /**
     * Drops every SSE subscription when the home activity goes away.
     */
    fun onActivityDestroyed() {
        removeAllSseObservers()
    }

    /**
     * Posts a refresh only after setScrollEnabled(true).
     */
    fun onHomeTabSelected() {
        if (isScrollEnabled) refreshEvent.value = Event(true)
    }

    fun onResumeGameDialogHandled() {
        hideResumeGamePopup()
    }

    /** Back from a self-restraint break: welcome the user and refresh the wallet. */
    fun onSelfRestraintCompleted() {
        // Both flags are set, so observers show the welcome and fetch the wallet again.
        welcomeBack.value = true
        walletRefresh.value = true
    }

    /**
     * Refreshes loyalty first, then forces a wallet fetch that ignores the 30-second interval.
     */
    suspend fun refreshUserData() {
        refreshLoyaltyOnStart()
        fetchWalletBalance(true)
    }

    fun setChatRoomActive(isActive: Boolean) {
        isChatRoomActive = isActive
    }

    fun setScrollEnabled(enabled: Boolean) {
        isScrollEnabled = enabled
    }

    private companion object {
        /**
         * Minimum gap in ms between unforced wallet fetches.
         */
        const val WALLET_FETCH_INTERVAL_MS = 30_000L
    }
}
