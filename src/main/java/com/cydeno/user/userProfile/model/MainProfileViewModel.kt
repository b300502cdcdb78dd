/*
 * Drives a profile screen that shows either the signed-in user's profile or an opponent's, chosen
 * by the IS_OPPONENT_PROFILE flag in the SavedStateHandle. fetchLoyaltyTheme runs the profile
 * request and the loyalty-theme request together through zipResultWrappers. On success it spreads
 * the paired result across the profile, superstar, tab and header LiveData, while uiState tracks
 * progress and errors with retry actions that call it again. Loyalty configuration is loaded
 * separately from LoyaltyDetailsRepo, at construction and on demand. The awaitingLoyaltyCheck
 * flag, set by checkLoyaltyAvailability, decides whether that load shows progress, toasts and an
 * availability verdict, and the remaining methods turn clicks into analytics, dialog and SSO
 * events.
 */
package com.cydeno.user.userProfile.model

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.LoyaltyThemeList
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.loyalty.model.LoyaltyDetailsRepo
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.velvonix.tictokgame.utils.StartSSOActivity
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.zipResultWrappers
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.user.common.ApiService
import com.cydeno.user.userProfile.createSubHeaderData
import com.cydeno.user.userProfile.view.adapter.StatsItemClickListener
import kotlinx.coroutines.launch
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.network.R as NetworkR
import com.cydeno.user.R as UserR

/**
 * Also serves as the StatsItemClickListener, so stat taps from the stats adapter arrive in
 * onStatClick.
 */
class MainProfileViewModel constructor(private val savedStateHandle: SavedStateHandle) :
    BaseViewModel(), StatsItemClickListener {

    /**
     * Created on first use from MainApiModule; the profile and follow requests use it, while the
     * loyalty-theme requests ask MainApiModule for a service themselves.
     */
    internal val apiService: ApiService by lazy { MainApiModule.instance.getApiService(ApiService::class.java) }
    private val loyaltyRepo: LoyaltyDetailsRepo by lazy { LoyaltyDetailsRepo() }
    val userProfileLiveData = MutableLiveData<Pair<UserProfileData, LoyaltyThemeList>>()
    val opponentProfileLiveData = MutableLiveData<Pair<OpponentProfile, LoyaltyThemeList>>()
    val superstarProfileLiveData = MutableLiveData<SuperstarProfileData>()
    val dialogEvents = SingleLiveEvent<DialogEvent>()
    val loyaltyUnavailableEvent = SingleLiveEvent<Boolean>()
    /**
     * Set only by checkLoyaltyAvailability; while true, fetchLoyaltyDetails shows progress and
     * reports its outcome, and the server-error, network-error and success paths each clear it.
     */
    private var awaitingLoyaltyCheck: Boolean = false

    val profileTopBars = MutableLiveData<Pair<ArrayList<ProfileTopBar>, Int>>()
    val editProfileEvent = MutableLiveData<Event<Unit>>()
    val dialogInfoEvent = MutableLiveData<Event<ProfileDialogInfo>>()
    val topHeader = MutableLiveData<TopHeaderData?>()
    val buttonLoadingEvent = MutableLiveData<Event<ButtonLoadingEvents>>()
    val followSuccessEvent = MutableLiveData<Event<Unit>>()
    val hideTabsEvent = MutableLiveData<Event<Unit>>()
    private var dialogInfo: ProfileDialogInfo? = null

    /**
     * Navigation arguments are read from the SavedStateHandle on every access, so a missing key
     * yields false or an empty string rather than null.
     */
    private val isOpponentProfile: Boolean
        get() = savedStateHandle["IS_OPPONENT_PROFILE"] ?: false
    val isFbLoginDeepLink: Boolean
        get() = savedStateHandle["IS_FB_LOGIN_DEEP_LINK"] ?: false
    val readMetaData: String
        get() = savedStateHandle["META_DATA"] ?: ""
    val readOpponentRegId: String
        get() = savedStateHandle["OPPONENT_REG_ID"] ?: ""

    /** The opponent's registration id (the same as readOpponentRegId). */
    val opponentRegId: String
        get() = readOpponentRegId

    /**
     * The first load passes isManualRefresh = true; awaitingLoyaltyCheck is still false at this
     * point, so it shows no progress or toast and only feeds updateWalletBreakUp on success.
     */
    init {
        fetchLoyaltyDetails(isManualRefresh = true)
    }

    /**
     * Starts Facebook SSO only when the screen was opened with IS_FB_LOGIN_DEEP_LINK, whereas
     * startFacebookSso posts the same event unconditionally.
     */
    fun handleFacebookDeepLink(activity: FragmentActivity) {
        if (isFbLoginDeepLink) {
            EventX.post(
                StartSSOActivity(
                    activity = activity,
                    ssoType = AuthMode.FacebookSSO.code,
                    loginFallbackResolution = null,
                    notificationBarInfo = null
                )
            )
        }
    }

    fun fetchLoyaltyDetails(isManualRefresh: Boolean = false) {
        if (awaitingLoyaltyCheck) {
            uiEvents.value = UiEvent.Progress()
        }
        viewModelScope.launch {
            // isManualRefresh is passed to the repo unchanged; the default false applies when
            // checkLoyaltyAvailability calls in.
            when (val result = loyaltyRepo.getLoyaltyConfigData(isManualRefresh)) {
                is ResultWrapper.OnServerError -> {
                    // Prefers the server's own message and falls back to the network module's
                    // generic string.
                    val defaultError = result.errorMessage
                        ?: getStringFromHelper(NetworkR.string.j)
                    if (awaitingLoyaltyCheck) {
                        uiEvents.value = UiEvent.Toast(defaultError ?: getStringFromHelper(CoreR.string.B3))
                        awaitingLoyaltyCheck = false
                    }
                }

                is ResultWrapper.OnNetworkError -> {
                    if (awaitingLoyaltyCheck) {
                        uiEvents.value = UiEvent.Toast(getStringFromHelper(UserR.string.x))
                        awaitingLoyaltyCheck = false
                    }
                }

                is ResultWrapper.OnSuccess -> {
                    // Wallet figures are updated on every success, whether or not an availability
                    // check is pending.
                    updateWalletBreakUp(result = result)
                    if (awaitingLoyaltyCheck) {
                        uiEvents.value = UiEvent.DismissProgress
                        // The flag is cleared, then freshness is re-read from the repo that was
                        // just updated.
                        awaitingLoyaltyCheck = false
                        if (!loyaltyRepo.isConfigFresh()) loyaltyUnavailableEvent.postValue(true)
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Sets Progress up front. Every server or network failure replaces it with an error state
     * whose retry calls this method again, and success sets ContentWithData.
     */
    fun fetchLoyaltyTheme() {
        uiState.value = UiState.Progress
        if (isOpponentProfile) {
            // META_DATA holds the JSON body for the opponent request; it is parsed into a
            // JsonObject before the coroutine starts and sent unchanged.
            val metaDataString = readMetaData
            val metaDataJsonObject =
                gson.fromJson<JsonObject>(metaDataString, object : TypeToken<JsonObject>() {}.type)
            viewModelScope.launch {
                // Both requests go through callServerApi and are combined into one ResultWrapper,
                // and on success its data is a pair of the profile model and the loyalty theme
                // list, destructured below.
                val result = zipResultWrappers(
                    { callServerApi { apiService.getOpponentProfile(metaDataJsonObject) } },
                    { callServerApi { MainApiModule.instance.getApiService(ApiService::class.java).getLoyaltyThemes() } }
                )
                // In this branch wallet updates see every outcome, errors included, whereas the
                // own-profile branch calls it only on success.
                updateWalletBreakUp(result)
                when (result) {
                    is ResultWrapper.OnServerError -> {
                        uiState.value = UiState.ServerError(
                            message = result.errorMessage ?: getStringFromHelper(NetworkR.string.j),
                            retryAction = { fetchLoyaltyTheme() }
                        )
                    }

                    is ResultWrapper.OnNetworkError -> {
                        uiState.value = UiState.NetworkError(retryAction = { fetchLoyaltyTheme() })
                    }

                    is ResultWrapper.OnSuccess -> {
                        val (opponentProfileModel, userLoyaltyLevelDetails) = result.data
                        opponentProfileLiveData.value = Pair(
                            opponentProfileModel.opponentProfile,
                            userLoyaltyLevelDetails
                        )
                        opponentProfileModel.superstarProfile?.let {
                            superstarProfileLiveData.value = it
                        }

                        // One tab or none hides the tab strip; for example, tabs.size == 1 posts
                        // hideTabsEvent, but the tabs and the selected id are still published on
                        // the next line.
                        if (opponentProfileModel.tabs.size <= 1) hideTabsEvent.value = Event(Unit)
                        profileTopBars.value =
                            Pair(opponentProfileModel.tabs, opponentProfileModel.selectedTabId)

                        topHeader.value = opponentProfileModel.topHeader
                        uiState.value = UiState.ContentWithData<Any>()
                    }

                    else -> Unit
                }
            }
        } else {
            viewModelScope.launch {
                val result = zipResultWrappers(
                    { callServerApi { apiService.getUserProfile() } },
                    { callServerApi { MainApiModule.instance.getApiService(ApiService::class.java).getLoyaltyThemes() } }
                )
                when (result) {
                    is ResultWrapper.OnServerError -> {
                        uiState.value = UiState.ServerError(
                            message = result.errorMessage ?: getStringFromHelper(NetworkR.string.j),
                            retryAction = { fetchLoyaltyTheme() }
                        )
                    }

                    is ResultWrapper.OnSuccess -> {
                        updateWalletBreakUp(result)
                        val (viewUserProfileModel, userLoyaltyLevelDetails) = result.data
                        // When the profile carries a locked-support topic, a subscription is made
                        // with isUserTopic = true whose callback reloads the whole profile.
                        viewUserProfileModel.userProfile.csSupportLockedData?.topic?.let {
                            observeTopic(topicName = it, isUserTopic = true) {
                                fetchLoyaltyTheme()
                            }
                        }

                        viewUserProfileModel.superstarProfile?.let {
                            superstarProfileLiveData.value = it
                        }

                        if (viewUserProfileModel.userProfileTopTabData.size <= 1) hideTabsEvent.value =
                            Event(Unit)
                        profileTopBars.value = Pair(
                            viewUserProfileModel.userProfileTopTabData,
                            viewUserProfileModel.selectedTabId
                        )

                        // The profile is published together with the theme list so observers get
                        // both from one emission.
                        userProfileLiveData.value = Pair(
                            viewUserProfileModel.userProfile,
                            userLoyaltyLevelDetails
                        )
                        topHeader.value = viewUserProfileModel.userProfileTopHeader

                        uiState.value = UiState.ContentWithData<Any>()
                        // Copies the profile's userLoyaltyLevel into the shared
                        // User.defaultUser.streakCount after the UI state has been set.
                        User.defaultUser.streakCount =
                            viewUserProfileModel.userProfile.userLoyaltyLevel
                    }

                    is ResultWrapper.OnNetworkError -> {
                        uiState.value = UiState.NetworkError(retryAction = { fetchLoyaltyTheme() })
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Both refreshProfile and onRetryProfile rerun the full load, including the Progress state.
     */
    fun refreshProfile() {
        fetchLoyaltyTheme()
    }

    fun onRetryProfile() {
        fetchLoyaltyTheme()
    }

    /**
     * The trailing lambda runs with the ResultWrapper as receiver and returns it. OnInit shows the
     * button spinner before the result arrives, and both failure paths remove it again.
     */
    fun followSuperstar() {
        makeApiCall(
            { apiService.followSuperstar(FollowSuperstarRequestBody(readOpponentRegId)) }, false) {
            val result = this
            updateWalletBreakUp(result)
            when (result) {
                is ResultWrapper.OnInit -> {
                    buttonLoadingEvent.value = Event(ButtonLoadingEvents.ShowButtonLoading)
                }
                is ResultWrapper.OnServerError -> {
                    // Prefers the server's message, with the network module's generic string as
                    // fallback.
                    val defaultError = result.errorMessage
                        ?: getStringFromHelper(NetworkR.string.j)
                    buttonLoadingEvent.value = Event(ButtonLoadingEvents.RemoveButtonLoading)
                    uiEvents.value = UiEvent.Toast(defaultError ?: getStringFromHelper(CoreR.string.B3))
                }
                is ResultWrapper.OnSuccess -> {
                    // Success swaps the spinner for the followed state and signals the follow
                    // separately.
                    buttonLoadingEvent.value = Event(ButtonLoadingEvents.ShowFollowedButton)
                    followSuccessEvent.value = Event(Unit)
                }
                is ResultWrapper.OnNetworkError -> {
                    buttonLoadingEvent.value = Event(ButtonLoadingEvents.RemoveButtonLoading)
                    uiEvents.value = UiEvent.Toast(getStringFromHelper(UserR.string.x))
                }
                else -> Unit
            }
            result
        }
    }

    /**
     * Stale config is reported at once without a network call. Fresh config triggers
     * fetchLoyaltyDetails, which now sees the flag set and so shows progress and reports the
     * outcome.
     */
    fun checkLoyaltyAvailability() {
        awaitingLoyaltyCheck = true
        val isFresh = loyaltyRepo.isConfigFresh()
        if (!isFresh) {
            // postValue delivers on the main thread later, so observers see the event after this
            // method returns.
            loyaltyUnavailableEvent.postValue(true)
            awaitingLoyaltyCheck = false
        } else {
            fetchLoyaltyDetails()
        }
    }

    /**
     * Logs the click with its source before signalling the edit navigation.
     */
    fun trackEditProfileClick(source: String) {
        val bundle = bundleOf("source" to source)
        EventX.post(AnalyticsEvent("profile_v2_edit_click", bundle))
        editProfileEvent.value = Event(Unit)
    }

    fun showOpponentDialog() {
        // Returns quietly if no opponent profile has loaded yet or the loaded one has no dialog
        // info.
        val pair = opponentProfileLiveData.value ?: return
        dialogInfoEvent.value = Event(pair.first.dialogInfo ?: return)
    }

    fun setDialogInfo(info: ProfileDialogInfo?) {
        this.dialogInfo = info
    }

    fun showFollowersPopup() {
        val data = superstarProfileLiveData.value
        // Nothing is shown until a superstar profile with follower dialog info has loaded.
        if (data == null || data.superstarProfileInfo.followersData.dialogInfo == null) return
        // Pairs the followers dialog info with the followers popup's request code.
        dialogEvents.value = DialogEvent.Followers(
            createSubHeaderData(
                data.superstarProfileInfo.followersData.dialogInfo ?: return,
                UserProfilePopups.SSProfileFollowersPopup.popupRequestCode
            )
        )
    }

    /**
     * Posts the Facebook SSO start event regardless of the deep-link flag.
     */
    fun startFacebookSso(activity: FragmentActivity) {
        EventX.post(
            StartSSOActivity(
                activity = activity,
                ssoType = AuthMode.FacebookSSO.code,
                loginFallbackResolution = null,
                notificationBarInfo = null
            )
        )
    }

    fun showSuperstarDialog() {
        val data = superstarProfileLiveData.value ?: return
        // Emits nothing when either the superstar profile or its kyc dialog info is missing.
        val popupInfo = data.superstarProfileInfo.kycDialogInfo ?: return
        dialogInfoEvent.value = Event(popupInfo)
    }

    override fun onStatClick(data: StatItem) {
        // Stats without a dialog object are ignored; otherwise an analytics event naming the
        // tapped item is posted before the stats dialog is requested with its own popup request
        // code.
        if (data.dialogObject != null) {
            val bundle = bundleOf("item_clicked" to data.popupEventName)
            EventX.post(AnalyticsEvent("profile_v2_summary_pop_up_shown", bundle))
            dialogEvents.value =
                DialogEvent.StatsItem(
                    createSubHeaderData(
                        data.dialogObject ?: return,
                        UserProfilePopups.StatsDialogPopup.popupRequestCode
                    )
                )
        }
    }
}
