/*
 * Holds the authentication screens' shared state in one process-wide repository. Non-guest users
 * fetch the app-launch config and guests fetch the login modes; the results are written into
 * appCache, and each request's progress and outcome are published on its own StateFlow. Screen
 * transitions call updateBackgroundForEvent, which builds background data from that cache and
 * emits it on backgroundData. The OTP and mobile-number backgrounds read what
 * updateLoginBackground cached, so the login-modes fetch has to finish before those events give a
 * full background. Auth flow and mode share one AuthState, and every change to it goes through
 * setAuthState, which passes it to analytics.
 */
package com.cydeno.authentication.auth.repository

import android.os.Build
import android.os.Bundle
import com.google.gson.JsonObject
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.BlockerResponse
import com.velvonix.tictokgame.ButtonType
import com.velvonix.tictokgame.analytics.Analytics.AdjustAnalytics
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.data.model.OtherPermission
import com.velvonix.tictokgame.model.Country
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.isCydenoTvBuild
import com.velvonix.tictokgame.utils.orDefault
import com.cydeno.authentication.auth.callbacks.AuthFlow
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.callbacks.AuthState
import com.cydeno.authentication.auth.callbacks.FragmentTransitionEvents
import com.cydeno.authentication.auth.helpers.AuthAnalyticEventHelper
import com.cydeno.authentication.auth.model.AdjustData
import com.cydeno.authentication.auth.model.AuthenticateRequest
import com.cydeno.authentication.auth.model.FacebookMetaData
import com.cydeno.authentication.auth.model.GoogleMetaData
import com.cydeno.authentication.auth.remote.AuthApiService
import com.cydeno.authentication.auth.remote.model.AppLaunchConfigData
import com.cydeno.authentication.auth.remote.model.AppLaunchData
import com.cydeno.authentication.auth.remote.model.AuthBackgroundGradientType
import com.cydeno.authentication.auth.remote.model.AuthCodeRequestBody
import com.cydeno.authentication.auth.remote.model.AuthenticateResponse
import com.cydeno.authentication.auth.remote.model.LoginModesDataResponse
import com.cydeno.authentication.auth.remote.model.RewardViewType
import com.cydeno.authentication.pref.AuthenticationPref
import com.cydeno.authentication.remote.ApiService
import com.cydeno.authentication.ui.model.ChamferImageData
import com.cydeno.authentication.ui.model.LanguagesData
import com.cydeno.authentication.utils.toAppLaunchData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The constructor is private, so callers can only reach the object through the companion's
 * instance. Every caller therefore shares one appCache and one set of flows until reset drops the
 * instance.
 */
class AuthRepository private constructor() {

    companion object {

        @Volatile
        private var INSTANCE: AuthRepository? = null

        /**
         * Uses double-checked locking. The fast path reads INSTANCE without a lock, and only when
         * it is null does the getter lock the companion and check again, so two threads racing on
         * first access still create one repository. The JvmName keeps the Java getter distinct
         * from getInstance.
         */
        @get:JvmName("instanceValue")
        val instance: AuthRepository
            get() = INSTANCE ?: synchronized(this) {
                INSTANCE ?: AuthRepository().also {
                    INSTANCE = it
                }
            }

        fun getInstance(): AuthRepository = instance
    }

    /**
     * The analytics helper is created on first use rather than together with the repository.
     */
    private val analyticsHelper = lazy { AuthAnalyticEventHelper() }

    private val analyticsHelperInstance: AuthAnalyticEventHelper
        get() = analyticsHelper.value

    /**
     * This getter has no backing field, so every read asks MainApiModule for the service again;
     * the same holds for authApiService below.
     */
    internal val apiService: com.cydeno.authentication.remote.ApiService
        get() = com.velvonix.tictokgame.remote.retrofit.MainApiModule.instance
            .getApiService(com.cydeno.authentication.remote.ApiService::class.java)

    internal val authApiService: AuthApiService
        get() = com.velvonix.tictokgame.remote.retrofit.MainApiModule.instance
            .getApiService(AuthApiService::class.java)

    /**
     * Written only by setCountry. It stays null until a launch config or login-modes response
     * supplies a country, and until then the country getters return their fixed defaults.
     */
    private var country: Country? = null
    /**
     * These two AtomicBoolean objects are handed out by getAppLaunchFlag and
     * getSecondaryRequestFlag. Nothing in this class reads or flips them, so callers decide their
     * values.
     */
    private val isLoading = AtomicBoolean(false)
    private val isRequesting = AtomicBoolean(false)
    /**
     * Set to true only by setManualFlowStarted, and nothing here sets it back. Once it is true,
     * isOneTapFlowFound returns false, and the intelligent and one-tap events show the splash
     * image to non-guests.
     */
    private var isManualFlowStarted = false


    /**
     * Only these three mode codes survive the filter that getLoginModesData applies before
     * emitting. Analytics still receives the unfiltered list.
     */
    private val allowedModeIds = listOf(
        AuthMode.GoogleSSO.code,
        AuthMode.FacebookSSO.code,
        AuthMode.Mobile.code
    )

    internal val appCache = AuthAppCache()
    /**
     * Caller-owned text kept by setCurrentValue and read by getCurrentValue; clearData does not
     * reset it.
     */
    internal var currentValue = ""
    /**
     * Starts as the manual flow in one-tap mode, the same value that clearAuthState restores.
     * Change it only through setAuthState so that analytics stays in step.
     */
    private var authState = AuthState(AuthFlow.MANUAL, AuthMode.OneTapFlow)
    /**
     * A null value means no background. Only updateBackgroundForEvent and clearData write to this
     * flow.
     */
    private val _backgroundData = MutableStateFlow<AuthBackgroundData?>(null)
    val backgroundData: StateFlow<AuthBackgroundData?> = _backgroundData
    /**
     * Both request flows start at NoData. The fetch methods then move them to InProgress, and
     * afterwards to OnSuccess, OnFailure or back to NoData.
     */
    private val _loginModesData =
        MutableStateFlow<AuthRepoResponse<LoginModesDataResponse>>(AuthRepoResponse.NoData())
    val loginModesData: StateFlow<AuthRepoResponse<LoginModesDataResponse>> = _loginModesData

    private val _appLaunchData = MutableStateFlow<AuthRepoResponse<AppLaunchData>>(AuthRepoResponse.NoData())
    val appLaunchData: StateFlow<AuthRepoResponse<AppLaunchData>> = _appLaunchData


    /**
     * Maps a screen-transition event to the background to show. Events that return early leave the
     * current background as it is, while a null event emits null and clears it.
     */
    suspend fun updateBackgroundForEvent(event: FragmentTransitionEvents?) {

        val emits: AuthBackgroundData? = when (event) {
            is FragmentTransitionEvents.StartIntelligentLoginFlow,
            is FragmentTransitionEvents.StartTrueCallerOneTapFlow -> {
                // Only a non-guest who has already started the manual flow gets the splash image
                // and logo. If no splash data is saved, the let yields null and null is emitted.
                // Everyone else gets the plain black gradient with the dark status bar.
                if (User.defaultUser?.isGuest == false && isManualFlowStarted) {
                    AuthenticationPref.getSplashScreenData()?.let { data ->
                        AuthBackgroundData(
                            backgroundImageData = BackgroundImageData(
                                backgroundImgUrl = data.mainImageUrl,
                                backgroundLogo = data.cydenoLogoUrl,
                            ),
                            statusBarColor = "#101010",
                            backgroundGradient = getGradientColors(AuthBackgroundGradientType.FULL_SCREEN_BLACK_GRADIENT),
                        )
                    }
                } else {
                    AuthBackgroundData(
                        statusBarColor = "#101010",
                        backgroundGradient = getGradientColors(AuthBackgroundGradientType.FULL_SCREEN_BLACK_GRADIENT)
                    )
                }
            }

            is FragmentTransitionEvents.OpenOTPEnterFragment -> {
                // An event without reward data reuses the bonus cached from login modes. Otherwise
                // a new BonusData is built from the event, with its view type chosen by
                // isCydenoTvBuild.
                val bonusData = if (event.rewardData == null) {
                    appCache.backgroundData?.bonusData
                } else {
                    val rewardViewType = if (isCydenoTvBuild()) {
                        RewardViewType.ZO_TV
                    } else {
                        RewardViewType.NORMAL_VIEW
                    }
                    BonusData(
                        rewardType = rewardViewType,
                        text = event.rewardData.text,
                        amountText = event.rewardData.rewardAmount,
                    )
                }
                // The image, logo and status bar get the literal "NO_CHANGE" string instead of
                // real values. The header comes from the cache, and csData is the cached token
                // only when no header is cached, as getCachedValueIfNoBackground(true) decides.
                AuthBackgroundData(
                    backgroundImageData = BackgroundImageData("NO_CHANGE", "NO_CHANGE"),
                    statusBarColor = "NO_CHANGE",
                    headerData = appCache.backgroundData?.headerData,
                    bonusData = bonusData,
                    backgroundGradient = getRewardGradient(),
                    csData = getCachedValueIfNoBackground(true)
                )
            }

            is FragmentTransitionEvents.OpenMobileNumberEnterFragment -> {
                // apply returns the cached object itself, so the emitted value is null when login
                // modes never set a background. On API 25 and below the image URL is edited on
                // that shared object, which means the cache keeps the change.
                appCache.backgroundData?.apply {
                    // On API 25 and below, the splash screen's main image is used as the background image.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                        backgroundImageData?.backgroundImgUrl =
                            AuthenticationPref.getSplashScreenData()?.mainImageUrl
                    }
                }
            }

            is FragmentTransitionEvents.OpenHomeScreen,
            is FragmentTransitionEvents.StartBackupIntelligentLoginFlow -> return

            null -> null

            else -> return
        }

        // A StateFlow drops a value equal to its current one. Re-emitting the same cached object,
        // as the mobile-number case can do, therefore does not notify collectors a second time.
        _backgroundData.emit(emits)
    }

    /**
     * Reads the colour array from the authentication module's resources through the app context.
     * NO_GRADIENT returns null, meaning no gradient.
     */
    private fun getGradientColors(type: AuthBackgroundGradientType): IntArray? {
        return when (type) {
            AuthBackgroundGradientType.FULL_SCREEN_TRANSPARENT_GRADIENT ->
                BaseUI.appContext.resources.getIntArray(com.cydeno.authentication.R.array.full_screen_transparent_gradient)

            AuthBackgroundGradientType.FULL_SCREEN_BLACK_GRADIENT ->
                BaseUI.appContext.resources.getIntArray(com.cydeno.authentication.R.array.full_screen_black_gradient)

            AuthBackgroundGradientType.NO_GRADIENT -> null
        }
    }

    /**
     * Records a blocker-dialog button choice as a cache flag. Force-new sets isPhoneVerified, read
     * by forceNewAccount; reactivate sets isOtpRequired, read by isRetrieveUser; remove-guest sets
     * removeGuest, read by shouldRemoveGuest. Other button types change nothing.
     */
    fun handleButtonAction(type: ButtonType) {
        when (type) {
            ButtonType.FORCE_NEW_ACCOUNT -> appCache.isPhoneVerified = true
            ButtonType.REACTIVATE_ACCOUNT -> appCache.isOtpRequired = true
            ButtonType.REMOVE_GUEST_ACCOUNT -> appCache.removeGuest = true
            else -> {}
        }
    }

    /**
     * Compares each button's type string with the reactivate type. A missing dialog or button list
     * counts as empty, which gives false.
     */
    fun hasReactivateButton(blockerResponse: BlockerResponse): Boolean {
        return blockerResponse.dialogInfo?.buttons.orEmpty()
            .any { it.type == ButtonType.REACTIVATE_ACCOUNT.type }
    }

    fun getPermissions(): List<OtherPermission>? {
        return appCache.permissions
    }

    /**
     * Never returns null. When no languages are cached, each call returns a new empty list.
     */
    fun getLanguages(): ArrayList<LanguagesData> {
        return appCache.languages ?: arrayListOf()
    }

    fun hasIntelligentData() = appCache.intelligentData != null

    fun getIntelligentData() = appCache.intelligentData

    /**
     * Clears the login-mode pick on every saved account, so the intelligent login screen opens
     * fresh again.
     */
    fun refreshIntelligentData() {
        appCache.intelligentData?.accountsList?.forEach { it.isLoginModeSelected = false }
    }

    /**
     * Title shown above the sign-up benefit cards: the intelligent login's bottom message, else its
     * link text.
     */
    fun getSignupTitle(): String? =
        appCache.intelligentData?.bottomData?.let { it.message ?: it.text }

    fun setFlagEnabled(value: Boolean?) {
        appCache.isBiometricEnabled = value
    }

    /**
     * Returns appCache.authToken. Both the launch config and the login-modes response (through its
     * csData) write this field, so the value comes from whichever of them saved last.
     */
    fun getCachedValue() = appCache.authToken

    fun setCachedDeviceId(value: String?) {
        appCache.deviceId = value
    }

    fun getCachedSessionKey() = appCache.sessionId

    fun setPhoneNumberCache(value: String?) {
        appCache.phoneNumber = value
    }

    /** The value setPhoneNumberCache stored: the post-login deep link of the last authenticate. */
    val cachedLocale: String? get() = appCache.phoneNumber

    fun setGoogleMetaData(data: GoogleMetaData?) {
        appCache.googleMetaData = data
    }

    fun setFacebookMetaData(data: FacebookMetaData?) {
        appCache.facebookMetaData = data
    }

    fun getGoogleMetaData() = appCache.googleMetaData

    fun getFacebookMetaData() = appCache.facebookMetaData

    /**
     * These properties delegate to the explicit get and set methods, so a write through authFlow
     * or authMode also reaches setAuthState and analytics. The JvmName annotations keep their JVM
     * names from clashing with getAuthFlow and setAuthFlow.
     */
    var authFlow: AuthFlow
        @JvmName("authFlowValue") get() = getAuthFlow()
        @JvmName("assignAuthFlow") set(value) = setAuthFlow(value)

    var authMode: AuthMode
        @JvmName("authModeValue") get() = getAuthMode()
        @JvmName("assignAuthMode") set(value) = setAuthMode(value)

    fun getAuthFlow(): AuthFlow {
        return authState.authFlow
    }

    /**
     * Copies the state with only the flow changed and keeps the current mode; setAuthMode does the
     * reverse.
     */
    fun setAuthFlow(value: AuthFlow) {
        setAuthState(authState.copy(authFlow = value))
    }

    fun getAuthMode(): AuthMode {
        return authState.authMode
    }

    fun setAuthMode(value: AuthMode) {
        setAuthState(authState.copy(authMode = value))
    }

    /**
     * Stores the user's guest flag as the new-user flag. With no default user the stored value is
     * null, which isNewUser reads as false.
     */
    fun updateUserLoggedInState() {
        appCache.isNewUser = User.defaultUser?.isGuest
    }


    /**
     * When appCache.selectedIds is null, these ids are stored nowhere.
     */
    private fun addSelectedIds(selectedIds: List<Int>) {
        appCache.selectedIds?.addAll(selectedIds)
    }

    /**
     * Replaces seenIds completely, so {1,2} followed by {3} leaves {3}. getSelectedIds reads
     * seenIds, not the selectedIds list that addSelectedIds fills and the flow checks below read.
     */
    fun replaceSelectedIds(selectedIds: HashSet<Int>) {
        appCache.seenIds.clear()
        appCache.seenIds.addAll(selectedIds)
    }

    /**
     * Returns the cached token when the argument equals "no header is cached". With no header and
     * true it returns the token; with a header and true it returns null; with a header and false
     * it returns the token.
     */
    fun getCachedValueIfNoBackground(changeInActiveButton: Boolean): String? {
        return if (changeInActiveButton == (appCache.backgroundData?.headerData == null)) {
            getCachedValue()
        } else {
            null
        }
    }

    /**
     * Returns a copy, so later changes to seenIds do not reach the returned list.
     */
    fun getSelectedIds(): List<Int> {
        return appCache.seenIds.toList()
    }

    /**
     * Also passes the country id to User.defaultUser.setLevel, so every save of a launch config or
     * login modes updates the user too.
     */
    fun setCountry(country: Country) {
        this.country = country
        User.defaultUser.setLevel(country.id)
    }

    fun getCountry(): Country? {
        return country
    }

    /**
     * With no country set, the country getters fall back to 101, "IN", "IND" and "+91".
     */
    fun getCountryCode(): Int {
        return country?.id ?: 101
    }

    val countryIso: String
        get() = country?.iso2Code ?: "IN"

    val countryIso3: String
        get() = country?.iso3Code ?: "IND"

    fun getCountryDialCode(): String {
        return country?.countryNumberPrefix ?: "+91"
    }

    /**
     * Without a cached background this falls back to the black gradient. With one, it returns that
     * background's gradient, which is null when login modes sent a background image.
     */
    private fun getRewardGradient(): IntArray? {
        return (appCache.backgroundData ?: return getGradientColors(AuthBackgroundGradientType.FULL_SCREEN_BLACK_GRADIENT)).backgroundGradient
    }

    fun getAdjustData(): AdjustData = appCache.adjustData

    val adjustData: AdjustData
        @JvmName("adjustDataValue") get() = getAdjustData()

    val googleMetaData: GoogleMetaData?
        @JvmName("googleMetaDataValue") get() = getGoogleMetaData()

    val facebookMetaData: FacebookMetaData?
        @JvmName("facebookMetaDataValue") get() = getFacebookMetaData()

    fun getCachedDeviceId() = appCache.deviceId

    fun getAdjustCampaign(): String? {
        return appCache.adjustData.clickLabel
    }

    /**
     * Analytics receives the new state before it is stored, and every change to flow or mode
     * passes through here.
     */
    private fun setAuthState(authState: AuthState) {
        AuthAnalyticEventHelper.setAuthState(authState)
        this.authState = authState
    }

    /** Puts the auth state back to its starting value: manual flow, one-tap mode. */
    fun clearAuthState() = setAuthState(AuthState(AuthFlow.MANUAL, AuthMode.OneTapFlow))

    /**
     * The guest flag from the last app-launch config; analytics reports it as allowDirectGuestLogin.
     */
    fun getCachedBooleanValue(): Boolean? = appCache.isGuestUser

    /** Stores the app-launch config's direct-guest-login flag (read back by getCachedBooleanValue). */
    fun setAllowDirectGuestLogin(allowDirectGuestLogin: Boolean?) {
        appCache.isGuestUser = allowDirectGuestLogin
    }

    fun getCachedFlag(): Boolean? {
        return appCache.isBiometricEnabled
    }

    /**
     * Resets the three flows to their starting values and then clears the cache. Unlike reset, it
     * keeps this instance along with its auth state, country and manual-flow flag.
     */
    suspend fun clearData() {
        _backgroundData.emit(null)
        _loginModesData.emit(AuthRepoResponse.NoData())
        _appLaunchData.emit(AuthRepoResponse.NoData())
        appCache.clear()
    }

    /**
     * Maps the guest flag from the last config: true gives "new", false gives "old", and null
     * stays null.
     */
    fun getUserType(): String? {
        return appCache.isGuestUser?.let { if (it) "new" else "old" }
    }

    /**
     * Returns the timeout from the launch config or login modes, whichever saved last, and 3000
     * when neither has set one.
     */
    fun getTimeoutMillis(): Long {
        return appCache.timestamp ?: 3000
    }

    fun setCurrentValue(value: String) {
        currentValue = value
    }

    fun getCurrentValue(): String {
        return currentValue
    }

    fun setManualFlowStarted() {
        isManualFlowStarted = true
    }

    /**
     * Setting isFirstLaunch to true lets getLoginModesData fetch again even when data is already
     * present. The next successful login-modes response sets it back to false.
     */
    fun setAppLaunchFlagValue() {
        appCache.isFirstLaunch = true
    }

    /**
     * Only records analytics; it does not navigate. The page name depends on whether the user is
     * active and then on whether the config carries a selected language. It also logs the country,
     * its id and whether this is a fresh install, with null counted as false.
     */
    private fun navigateAfterLaunch(launchData: AppLaunchConfigData) {
        if (User.defaultUser?.isActive == true) {
            analyticsHelperInstance.trackPageVisible("UserBlockBottomSheet")
        } else if (launchData.selectedLanguage == null) {
            analyticsHelperInstance.trackPageVisible("LanguageFragment")
        } else {
            analyticsHelperInstance.trackPageVisible("AuthActivity")
        }
        analyticsHelperInstance.trackAppLaunchConfig(
            launchData.countryDetails, launchData.countryDetails.id, launchData.isFreshInstall == true
        )
    }

    /**
     * The cache flags read here and below are nullable and count as false until something sets
     * them.
     */
    fun isAutoLoginEnabled(): Boolean {
        return appCache.isSocialLogin ?: false
    }

    fun isRetrieveUser(): Boolean {
        return appCache.isOtpRequired ?: false
    }

    fun forceNewAccount(): Boolean {
        return appCache.isPhoneVerified ?: false
    }

    fun setAutoEnabled() {
        appCache.isSocialLogin = true
    }

    /**
     * True only for a guest with a non-blank mobile number. In that case getLoginModesData skips
     * its fetch and fetchSignUpBenefits uses the V2 endpoint.
     */
    fun isLoggedInWithMobileFlow(): Boolean =
        User.defaultUser?.let { it.isGuest && !it.mobileNumber.isNullOrBlank() }==true

    /**
     * Builds the login background from the response and caches it without emitting.
     * updateBackgroundForEvent reads it later.
     */
    private fun updateLoginBackground(response: LoginModesDataResponse) {
        val headerData = response.headerData
        val chamferImage = if (headerData != null) {
            ChamferImageData.ChamferWithImage(headerData.title, headerData.titleImageUrl, headerData.subtitle.orEmpty())
        } else {
            null
        }
        val rewardViewType = if (isCydenoTvBuild()) RewardViewType.ZO_TV else RewardViewType.NORMAL_VIEW
        // When isCydenoTvBuild is true, the bonus comes from the auth mode matching
        // defaultAuthMode and needs both its bonus text and reward amount, otherwise there is
        // none. In other builds it uses the response-level texts, which may be null.
        val bonusData = if (isCydenoTvBuild()) {
            val defaultMode = response.authModeData.firstOrNull {
                it.authMode == response.defaultAuthMode
            }
            if (defaultMode != null && defaultMode.bonusText != null && defaultMode.rewardAmount != null) {
                BonusData(
                    rewardType = rewardViewType,
                    text = defaultMode.bonusText,
                    amountText = defaultMode.rewardAmount,
                )
            } else {
                null
            }
        } else {
            BonusData(
                rewardType = rewardViewType,
                text = response.bonusText,
                amountText = response.bonusSubText,
            )
        }
        // A background image means no gradient. Without one, guests get the black gradient and
        // other users the transparent one.
        val gradient = if (response.backgroundImage != null) {
            null
        } else if (User.defaultUser.isGuest) {
            getGradientColors(AuthBackgroundGradientType.FULL_SCREEN_BLACK_GRADIENT)
        } else {
            getGradientColors(AuthBackgroundGradientType.FULL_SCREEN_TRANSPARENT_GRADIENT)
        }
        // csData carries the token only when there is no header, the same rule
        // getCachedValueIfNoBackground(true) applies.
        appCache.backgroundData = AuthBackgroundData(
            backgroundImageData = BackgroundImageData(response.backgroundImage, null),
            statusBarColor = response.statusBarColor,
            bonusData = bonusData,
            headerData = chamferImage,
            backgroundGradient = gradient,
            csData = if (chamferImage == null) appCache.authToken else null
        )
    }

    /**
     * setCountry runs last and also writes the country id into User.defaultUser.level.
     */
    private fun saveAppLaunchConfig(appLaunchData: AppLaunchConfigData) {
        // Each field takes the response's value, so a later config replaces what an earlier one
        // cached.
        appCache.authToken = appLaunchData.authToken
        appCache.permissions = appLaunchData.permissions
        appCache.timestamp = appLaunchData.timeout
        appCache.languages = appLaunchData.languages
        appCache.isGuestUser = appLaunchData.isGuestUser
        appCache.intelligentData = appLaunchData.intelligentData
        appCache.sessionId = appLaunchData.sessionId

        appLaunchData.preLoginAnimation?.let {
            // The animation languageId doubles as referralCode, which getPreLoginAnimationData uses as
            // its default lookup key.
            appCache.referralCode = it.languageId
            appCache.extraParams[it.languageId] = it.data?.toString().orEmpty()
        }
        // The ids are appended, not replaced, so repeated fetches can add the same id again. The
        // contains checks below are unaffected by that.
        addSelectedIds(appLaunchData.authModes)
        setCountry(appLaunchData.countryDetails)
    }

    /**
     * Writes only the timeout, the token (from csData), the mode ids and the country. Permissions,
     * languages and other launch-config fields keep their cached values.
     */
    private fun saveLoginModesData(loginModesDataResponse: LoginModesDataResponse) {

        appCache.timestamp = loginModesDataResponse.timeout
        appCache.authToken = loginModesDataResponse.csData
        addSelectedIds(loginModesDataResponse.authModeData.map { it.authMode })
        setCountry(loginModesDataResponse.defaultCountryDetails)
    }


    fun isNewUser(): Boolean {
        return appCache.isNewUser == true
    }

    /**
     * True only when both values are non-empty and they differ. For example, "98" against a stored
     * "97" gives true, and an empty newValue gives false.
     */
    fun isDifferentMobile(newValue: String?): Boolean {
        return newValue?.takeIf { it.isNotEmpty() } != null &&
                User.defaultUser?.referralCode?.takeIf { it.isNotEmpty() } != null &&
                newValue != User.defaultUser?.referralCode
    }

    /**
     * Every field except deeplinkValue goes through orDefault("organic"). The attribution JSON
     * defaults to "{}", and optString and optBoolean return "" and false for missing keys.
     * Malformed JSON makes the JSONObject constructor throw JSONException, which is not caught
     * here.
     */
    fun getAttributionData(): Bundle {
        return Bundle().apply {
            appCache.adjustData.run {
                putString("network", network.orDefault("organic"))
                putString("campaign", campaign.orDefault("organic"))
                putString("adgroup", adgroup.orDefault("organic"))
                putString("creative", creative.orDefault("organic"))
                putString("clickLabel", clickLabel.orDefault("organic"))
                putString("trackerName", trackerName.orDefault("organic"))
                putString("trackerToken", trackerToken.orDefault("organic"))
                putString("fbInstallReferrer", fbInstallReferrer.orDefault("organic"))
                putString("deeplinkValue", deeplinkValue)
                val attributionObject = JSONObject(attributionJson.orDefault("{}"))
                putString("engagementTime", attributionObject.optString("engagement_time"))
                putString("installedAt", attributionObject.optString("installed_at"))
                putString("firstSessionTime", attributionObject.optString("first_session_time"))
                putString("isReattributed", attributionObject.optBoolean("is_reattributed").toString())
            }
        }
    }

    /**
     * True while the current value is OnSuccess or InProgress, which lets getAppLaunchData skip a
     * duplicate request.
     */
    private suspend fun isAppLaunchDataAvailableOrPending() :Boolean {
        return with(_appLaunchData.first()){
            !appLaunchData.replayCache.isEmpty() &&
                    this?.let { it is AuthRepoResponse.OnSuccess<*> || it is AuthRepoResponse.InProgress }==true
        }
    }

    private suspend fun isManualDataAvailableOrPending() : Boolean {
        return with(_loginModesData.first()){
            !loginModesData.replayCache.isEmpty() &&
                    this?.let { it is AuthRepoResponse.OnSuccess<*> || it is AuthRepoResponse.InProgress }==true
        }
    }

    /**
     * Clears the cache, drops the singleton so the next access to instance builds a fresh
     * repository, and resets the attribution analytics. Code still holding the old object keeps
     * using it, along with its flows.
     */
    fun reset() {
        appCache.clear()
        INSTANCE = null
        AdjustAnalytics.reset()
    }

    fun shouldRemoveGuest() = appCache.removeGuest ?: false

    /**
     * Guests go to the upgrade endpoint. Everyone else, including the case with no default user,
     * uses the plain endpoint; authenticate below makes the same choice.
     */
    suspend fun requestAuthCode(body: AuthCodeRequestBody): Response<EmptyResponseModel> {
        return if (User.defaultUser?.isGuest == true) {
            authApiService.upgradeAuthCodeRequest(body)
        }else{
            authApiService.authCodeRequest(body)
        }
    }

    suspend fun authenticate(body: AuthenticateRequest): Response<AuthenticateResponse> {
        return if (User.defaultUser?.isGuest == true) {
            authApiService.upgradeAuthenticate(body)
        }else{
            authApiService.authenticate(body)
        }
    }

    /**
     * True when the one-tap code is among the cached mode ids and the manual flow has not started.
     */
    fun isOneTapFlowFound() = appCache.selectedIds?.contains(AuthMode.OneTapFlow.code)==true && !isManualFlowStarted


    fun getSecondaryRequestFlag() = isRequesting

    fun getAppLaunchFlag() = isLoading

    /**
     * For guests, this launches the login-modes fetch without waiting for its Job. For everyone
     * else, it suspends until the app-launch fetch finishes.
     */
    suspend fun fetchAuthData() {
        if (User.defaultUser.isGuest) {
            getLoginModesData()
            return
        }
        getAppLaunchData()
    }

    suspend fun getAppLaunchData(forceApi: Boolean=false) {
        // Unless forceApi is set, a cached success or a request already running ends the call
        // here.
        if (isAppLaunchDataAvailableOrPending() && !forceApi) {
            return
        }

        _appLaunchData.emit(AuthRepoResponse.InProgress())
        val devicePerformance = DevicePerformance.getDevicePerformance()
        val result = callServerApi {
            getAppLaunchConfigResponse(devicePerformance)
        }

        val user = User.defaultUser
        when (result) {

            is ResultWrapper.OnSuccess -> {

                // Any response implementing WalletBreakUpInterface also refreshes the user's
                // wallet breakup; the other fetches below do the same.
                if (result.data is WalletBreakUpInterface) {
                    user.walletBreakUp =
                        (result.data as WalletBreakUpInterface).getWalletBreakUp()
                }

                // The cast assumes a successful response is an AppLaunchConfigData and throws
                // ClassCastException otherwise.
                val data = result.data as AppLaunchConfigData
                // The config is saved before analytics and the emit, so collectors reacting to
                // OnSuccess find the cache and country already filled.
                saveAppLaunchConfig(data)
                navigateAfterLaunch(data)
                _appLaunchData.emit(AuthRepoResponse.OnSuccess(data.toAppLaunchData()))
            }

            is ResultWrapper.OnNetworkError -> {
                // The network error's message may be null, which turns into an empty string.
                _appLaunchData.emit(AuthRepoResponse.OnFailure(result.error.message.orEmpty(), ErrorType.NetworkError))
            }

            is ResultWrapper.OnServerError -> {
                // The server message falls back to the localized generic error. The error type
                // carries the HTTP code as a string, so 500 becomes "500".
                val errorMessage = result.errorMessage
                    ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.something_went_wrong)
                result.errorBody
                result.code
                _appLaunchData.emit(
                    AuthRepoResponse.OnFailure(
                        errorMessage = errorMessage,
                        errorType = ErrorType.ServerError(result.code.toString())
                    )
                )
            }

            else -> _appLaunchData.emit(AuthRepoResponse.NoData())
        }
    }

    /** The animation data stored for this key (a language id), or null when none is stored. */
    fun lookupStoredValue(key: String): String? = getPreLoginAnimationData(key)

    /**
     * With no key, the lookup uses referralCode, which is set from the pre-login animation, or
     * else the user's language. A given key is used directly.
     */
    fun getPreLoginAnimationData(key: String? = null): String? {
        return if (key == null) {
            appCache.extraParams[appCache.referralCode ?: User.defaultUser.language]
        } else {
            appCache.extraParams[key]
        }
    }

    /**
     * Checks the cache first: a cached entry answers at once, with phoneNumber as the second
     * argument. Otherwise it fetches by deviceId alone, without the key, stores the JSON under the
     * key and calls back. Network, server and blocking results call back with (null, null).
     */
    suspend fun getPreLoginAnimationDataFromServer(key: String, callback: (String?, String?) -> Unit) {
        val cachedData = appCache.extraParams[key]
        if (cachedData != null) {
            callback(cachedData, appCache.phoneNumber)
            return
        }

        val result = callServerApi {
            authApiService.getPreSignUpRewards(appCache.deviceId)
        }

        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess) {
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp =
                    (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val element = result.data as JsonObject
            appCache.extraParams[key] = element.toString()
            callback(element.toString(), appCache.phoneNumber)
        }

        if (result is ResultWrapper.OnNetworkError) {
            result.error
            callback(null, null)
        }

        if (result is ResultWrapper.OnServerError) {
            result.errorBody
            result.code
            if (result.errorMessage == null) {
                getStringFromHelper(com.velvonix.tictokgame.network.R.string.something_went_wrong)
            }
            callback(null, null)
        }

        if (result is ResultWrapper.OnBlockingFlow) {
            callback(null, null)
        }
    }

    /**
     * When isCydenoTvBuild is true, the callback gets (null, null) at once. Otherwise, unlike the
     * pre-login fetch, results are not cached, and failures still pass phoneNumber.
     */
    suspend fun fetchSignUpBenefits(userCreationDelay: Long?, userType: String?,  callback:(String?,String?)->Unit) {
        if(isCydenoTvBuild()){
            callback(null,null)
            return
        }

        // A null delay is skipped, and zero or a negative value returns at once.
        userCreationDelay?.let { delay(it) }

        val result = callServerApi {
            // A guest signed in through the mobile flow gets the V2 endpoint.
            if (isLoggedInWithMobileFlow()) {
                authApiService.getSignUpRewardsV2(
                    sourceMetadata = appCache.deviceId.orEmpty(),
                    userType = userType.orEmpty(),
                )
            } else {
                authApiService.getSignUpRewards(
                    userType = userType.orEmpty(),
                    sourceMetadata = appCache.deviceId.orEmpty(),
                )
            }
        }

        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess) {
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp =
                    (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            callback((result.data as JsonObject).toString(),  appCache.phoneNumber)
        }

        if (result is ResultWrapper.OnNetworkError) {
            result.error
            callback(null,appCache.phoneNumber)
        }

        if (result is ResultWrapper.OnServerError) {
            result.errorBody
            result.code
            if (result.errorMessage == null) {
                getStringFromHelper(com.velvonix.tictokgame.network.R.string.something_went_wrong)
            }

            callback(null,appCache.phoneNumber)
        }

        if (result is ResultWrapper.OnBlockingFlow) {
            result.blockerObject
            result.rawResponse

            callback(null,appCache.phoneNumber)
        }
    }

    /**
     * Re-reads the signed-in user's profile in GlobalScope, so the fetch outlives the caller, and
     * passes its avatar on through updateProfileImage.
     */
    fun fetchUserProfile(): Job = GlobalScope.launch {
        val result = callServerApi {
            MainApiModule.getApiService(com.cydeno.user.common.ApiService::class.java).getUserProfile()
        }
        // Only success is handled; failed results leave the profile image as it was.
        if (result is ResultWrapper.OnSuccess) {
            if (result.data is WalletBreakUpInterface) {
                User.defaultUser.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            com.cydeno.authentication.utils.updateProfileImage(result.data.userProfile.userInfo.profileImage)
        }
    }

    /**
     * Runs in GlobalScope and returns its Job.
     */
    fun getLoginModesData(): Job = GlobalScope.launch {
        // The skip needs isFirstLaunch to be exactly false. While it is still null, a cached
        // success is fetched again.
        if (isManualDataAvailableOrPending() && appCache.isFirstLaunch == false) return@launch
        // Mobile-flow guests return before InProgress, so the flow keeps its previous value.
        if(isLoggedInWithMobileFlow()) return@launch
        _loginModesData.emit(AuthRepoResponse.InProgress())
        val result = callServerApi {
            authApiService.getLoginModes()
        }

        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess) {
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp =
                    (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val loginModesDataResponse = result.data as LoginModesDataResponse
            with(loginModesDataResponse) {
                appCache.isFirstLaunch = false
                // saveLoginModesData must run before updateLoginBackground, because the
                // background's csData reads appCache.authToken, which saveLoginModesData
                // has just replaced with csData.
                saveLoginModesData(this)
                updateLoginBackground(this)
                // Reward data is dropped whenever the response has no header.
                if (headerData == null) rewardData = null
                analyticsHelperInstance.trackLoginModesShown(authModeData)
                // Analytics sees the full list first. For example, [Google, OneTap, Mobile] is
                // emitted as [Google, Mobile], while selectedIds still holds all three, so
                // isOneTapFlowFound can remain true.
                authModeData = authModeData.filter { it.authMode in allowedModeIds }
                _loginModesData.emit(
                    AuthRepoResponse.OnSuccess(
                        data = loginModesDataResponse
                    )
                )
            }
        }

        if (result is ResultWrapper.OnNetworkError) {
            result.error
            // Uses the fixed no-internet string rather than the error's own message, unlike
            // getAppLaunchData.
            _loginModesData.emit(
                AuthRepoResponse.OnFailure(
                    getStringFromHelper(com.velvonix.tictokgame.core.R.string.no_internet_connection),
                    ErrorType.NetworkError
                )
            )
        }

        if (result is ResultWrapper.OnServerError) {
            val errorMessage = result.errorMessage
                ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.something_went_wrong)
            result.errorBody
            result.code
            _loginModesData.emit(
                AuthRepoResponse.OnFailure(
                    errorMessage,
                    ErrorType.ServerError(result.code.toString())
                )
            )
        }

        // A blocking result puts the flow back to NoData.
        if (result is ResultWrapper.OnBlockingFlow) {
            _loginModesData.emit(AuthRepoResponse.NoData())
        }
    }

    fun getAppLaunchDataFlow(): StateFlow<AuthRepoResponse<AppLaunchData>> = appLaunchData

    /**
     * Guests observe the login-modes flow and everyone else the app-launch flow, hence the
     * star-projected type.
     */
    fun getActiveLoginDataFlow(): StateFlow<AuthRepoResponse<*>> {
        return if (User.defaultUser?.isGuest == true) _loginModesData else _appLaunchData
    }

    /**
     * selectedIds collects ids from both the launch config and login modes, including ids filtered
     * out of the emitted list.
     */
    fun isMisCallFlow(): Boolean {
        return appCache.selectedIds?.contains(AuthMode.MisCallFlow.code)==true
    }

    fun isOtpFlow(): Boolean {
        return appCache.selectedIds?.contains(AuthMode.OtpFlow.code)==true
    }

}
