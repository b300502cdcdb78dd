/*
 * Builds authentication analytics events and posts them on the EventX bus. Most track methods pass
 * an event name and optional extras to sendEvent. sendEvent merges these over a common bundle
 * (user type, device id, current auth mode and flow, attribution data, verification type, Google
 * metadata) and posts one AnalyticsEvent. Some methods skip sendEvent and post directly or call
 * Analytics.logEvent, so their events carry none of the common fields. Login state is held in
 * companion fields shared by every instance, so the setters must run before the login API result
 * methods for that state to be reported.
 */
package com.cydeno.authentication.auth.helpers

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.model.Country
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ForterAction
import com.velvonix.tictokgame.utils.createDeviceTypeBundle
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.pxToDp
import com.cydeno.authentication.auth.callbacks.AuthFlow
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.callbacks.AuthState
import com.cydeno.authentication.auth.callbacks.TaskProgress
import com.cydeno.authentication.auth.model.GoogleMetaData
import com.cydeno.authentication.auth.preSignupRewards.RewardScreenClickStatus
import com.cydeno.authentication.auth.remote.model.AuthModeData
import com.cydeno.authentication.auth.repository.AuthRepository
import com.cydeno.authentication.utils.Constants as AuthConstants

class AuthAnalyticEventHelper {
    /**
     * Fetched once per helper instance; every event and name choice below reads user type, flags,
     * attribution and auth mode through this repository.
     */
    private val authRepository = AuthRepository.getInstance()
    /**
     * Re-read on every event, so each event reflects the current user type; a null value reaches
     * the bundle as the string "null" through toString.
     */
    private val userType: String?
        get() = authRepository.getUserType()
    /**
     * Delegates to the lazy below, so the id is loaded on the first event, not at construction,
     * and at most once per helper instance.
     */
    private val deviceId: String
        get() = getDeviceId()

    /**
     * Shared by all helper instances: a setter call on one affects every other instance, the last
     * call wins and passing null clears the value.
     */
    companion object {
        // When set, sendEvent adds the flow and flow_type keys, and the login API status events
        // use its mode code as "source".
        private var authState: AuthState? = null
        // Read only by the login API status events: the flow name becomes "flow" and the caller
        // type name becomes "Type"; "Type" is left out when unset.
        private var verifyNumberFlow: VerifyNumberFlow? = null
        private var trueCallerType: TrueCallerType? = null

        fun setTrueCallerType(trueCallerType: TrueCallerType?) {
            this.trueCallerType = trueCallerType
        }

        fun setVerifyNumberFlow(verifyNumberFlow: VerifyNumberFlow?) {
            this.verifyNumberFlow = verifyNumberFlow
        }

        fun setAuthState(authState: AuthState?) {
            this.authState = authState
        }

        // Needs BaseUI.instance to be ready at the time of the first event on an instance, because
        // loading is deferred until then.
        private fun loadDeviceId(): String = Constants.getDeviceId(BaseUI.instance.applicationContext)
    }


    /**
     * Steps run in order and later puts override earlier ones: the base keys come first, then auth
     * state, attribution data, the fixed fields and metadata, and caller data is merged last. A
     * caller key named "flow" or "udId" therefore replaces the common value.
     */
    fun sendEvent(eventName: String, data: Bundle? = null) {
        val eventData = bundleOf(
            "userType" to userType.toString(),
            "udId" to deviceId
        )
        // With no auth state set, the flow and flow_type keys are simply absent rather than null.
        authState?.let { state ->
            eventData.putString("flow", AuthMode.getModeName(state.authMode))
            eventData.putString("flow_type", AuthFlow.getFlowName(state.authFlow))
        }
        // Merged after the flow keys, so any attribution key of the same name replaces them.
        eventData.putAll(AuthRepository.getInstance().getAttributionData())
        eventData.putInt("country", User.defaultUser.coins)
        // Only a cached flag of exactly true gives "inApp"; false and null both give "preLogin".
        eventData.putString("verificationType", toVerificationType(authRepository.getCachedFlag() == true))
        val metaData: GoogleMetaData? = AuthRepository.getInstance().googleMetaData
        // Both gp_ keys are added together and only when metadata exists; their values may still
        // be null strings of the metadata.
        if (metaData != null) {
            eventData.putString("gp_source", metaData.source)
            eventData.putString("gp_publisher_platform", metaData.publisherPlatform)
        }
        // A null data argument is allowed and sends only the common fields.
        if (data != null) {
            eventData.putAll(data)
        }
        EventX.post(AnalyticsEvent(eventName, eventData))
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first events on one instance load the
     * id only once.
     */
    private val deviceIdLazy: Lazy<String> = lazy(::loadDeviceId)


    /**
     * The deviceId property's private getter also compiles to getDeviceId(), so this function
     * needs another JVM name to avoid a signature clash.
     */
    @JvmName("deviceIdValue")
    private fun getDeviceId() = deviceIdLazy.value


    fun trackSmsOtpAutoRead() {
        sendEvent("Login_SMS_OTP_Auto_Read", null)
    }

    fun trackUserConsentCalled() {
        sendEvent("User_Consent_Called", null)
    }

    fun trackInfoEnter() {
        sendEvent(
            chooseEventName("Login_Upgrade_Info_Enter", "Login_Info_Enter"),
            null
        )
    }

    /**
     * allowDirectGuestLogin is the string form of the cached boolean, so it can be "true", "false"
     * or "null".
     */
    fun trackInfoVerify(isNew: Boolean) {
        sendEvent(
            chooseEventName("Login_Upgrade_Info_Verify", "Login_Info_Verify"),
            bundleOf(
                "is_new_user" to isNew.toString(),
                "allowDirectGuestLogin" to  authRepository.getCachedBooleanValue().toString()
            )
        )
    }

    /**
     * Goes straight to Analytics.logEvent rather than EventX, so no common fields are attached.
     */
    fun trackVpnDetail() {
        Analytics.logEvent(
            "VPN_DETAIL",
            bundleOf("isVpnConnected" to AuthConstants.isVpnConnected.toString())
        )
    }

    /**
     * Height and width are converted from pixels to dp, while density is sent as the raw metrics
     * factor; the display metrics are fetched three times.
     */
    fun trackDeviceDetails() {
        Analytics.logEvent(
            "DEVICE_DETAILS",
            bundleOf(
                "Height" to pxToDp(getDisplayMetrics2().heightPixels).toString(),
                "Width" to pxToDp(getDisplayMetrics2().widthPixels).toString(),
                "Density" to getDisplayMetrics2().density.toString()
            )
        )
    }

    fun trackIntelligentCtaClicked() {
        sendEvent("Login_Intelligent_CTA_Clicked", null)
    }

    fun trackIntelligentFlowShown() {
        // -1 marks missing intelligent data or a missing account list, which keeps it apart from a
        // real empty list that sends 0.
        val count = authRepository.getIntelligentData()?.accountsList?.size ?: -1
        val data = Bundle()
        data.putInt("accountCount", count)
        sendEvent("Login_Intelligent_Flow_Shown", data)
    }

    fun trackLoginModesShown(authModeData: List<AuthModeData>) {
        val modes = Bundle()
        // Sent as the list's toString, for example two modes give "[A, B]" using each mode's own
        // toString.
        modes.putString("Auth_Modes", authModeData.map { it.authMode }.toString())
        sendEvent("Login_Modes_Shown", modes)
    }

    fun trackNativeAutofill() {
        sendEvent("Login_Native_Autofill", null)
    }

    /**
     * The number key is added only when a number is given; FAILURE_REASON is always present.
     */
    fun trackNumberEnterFailed(failReason: String, number: String?) {
        sendEvent(
            chooseEventName(
                "Login_Upgrade_Number_Enter_Failed",
                "Login_Number_Enter_Failed"
            ), Bundle().apply {
                putString("FAILURE_REASON", failReason)
                number?.let {
                    putString("MOBILE_NUMBER", it)
                }
            }
        )
    }

    fun trackNumberEnterSuccess() {
        sendEvent(
            chooseEventName(
                "Login_Upgrade_Number_Enter_Success",
                "Login_Number_Enter_Success"
            ),
            null
        )
    }

    fun trackNumberVerifySuccess(regId: String?, is_new_user: Boolean) {
        sendEvent(
            chooseEventName(
                "Login_Upgrade_Number_Verify_Success",
                "Login_Number_Verify_Success"
            ), Bundle().apply {
                // A null regId is stored as a null string value under the key, not omitted.
                putString("regId", regId)
                putString("is_new_user", is_new_user.toString())
            }
        )
    }

    fun trackOtpVerified(status: Int) {
        sendEvent("Login_OTP_Verified", Bundle().apply {
            putInt("Status", status)
        })
    }

    fun trackPageVisible(screenName: String) {
        sendEvent("Login_Page_Visible", Bundle().apply {
            putString("Screen", screenName)
            putString("isVpnConnected", AuthConstants.isVpnConnected.toString())

        })
    }

    fun trackGuestCheckboxDeselected(checkboxID: Int) {
        sendEvent(
            "Login_Guest_Screen_Checkbox_Deselected",
            Bundle().apply { putInt("checkboxID", checkboxID) }
        )
    }

    fun trackRewardCheckboxSelected(checkboxID: Int) {
        sendEvent(
            "Login_Reward_Screen_Checkbox_Selected",
            Bundle().apply { putInt("checkboxID", checkboxID) }
        )
    }

    fun trackSmsResendClicked() {
        sendEvent("Login_SMS_Resend_Clicked", null)
    }

    fun trackManageLoginLinkClicked() {
        sendEvent("Manage_Login_Link_Clicked", null)
    }

    fun trackManageLoginLinkSuccess() {
        sendEvent("Manage_Login_Link_Success", null)
    }

    fun trackManageLoginOpened() {
        sendEvent("Manage_Login_Opened", null)
    }

    fun trackManageLoginUnlinkClicked() {
        sendEvent("Manage_Login_Unlink_Clicked", null)
    }

    fun trackManageLoginUnlinkSuccess() {
        sendEvent("Manage_Login_Unlink_Success", null)
    }

    fun trackBackButtonClicked() {
        sendEvent("Login_Back_Button_Clicked", null)
    }

    fun trackTextboxState(isTextboxActive: Boolean) {
        sendEvent(
            if (isTextboxActive) "Login_Textbox_Active" else "Login_Textbox_Inactive",
            null
        )
    }

    fun trackMultipleApiCall(apiName: String) {
        sendEvent("AUTHENTICATE_MULTIPLE_API_CALL", Bundle().apply {
            putString("sourceMetadata", apiName)
        })
    }

    /**
     * Posted directly, bypassing the common fields; the pairs are stringified, e.g. one pair gives
     * "[(TASK, 2)]".
     */
    fun trackNotCompletedTasks(notCompletedTasks: List<Pair<TaskProgress, Int>>) {
        EventX.post(AnalyticsEvent("NOT_COMPLETED_TASKS", Bundle().apply {
            putString("data", notCompletedTasks.toString())
        }))
    }

    fun trackBannerShown(bannerImg: String?) {
        sendEvent("notification_banner_shown", Bundle().apply {
            // A null image reaches the bundle as the text "null" rather than being left out.
            putString("banner_image", bannerImg.toString())
        })
    }

    fun trackSsoClicked() {
        sendEvent(
            chooseEventName("Login_Upgrade_SSO_Clicked", "Login_SSO_Clicked"),
            null
        )
    }

    fun trackSsoEnd() {
        sendEvent(
            chooseEventName("Login_Upgrade_SSO_End", "Login_SSO_End"),
            null
        )
    }

    /** Sends the queued click-stream events to the server now instead of waiting for the timer. */
    fun flushEvents() {
        com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.EventManager.runCheckAndSend()
    }

    fun trackBackupIntelligentOpen(backupFlowMethods: List<String>?) {
        sendEvent("Login_Backup_Intelligent_Open", Bundle().apply {
            // With a null list the event is still sent, just without the backupFlowMethods key.
            backupFlowMethods?.let {
                putString("backupFlowMethods", it.toString())
            }
        })
    }

    fun trackFacebookSigninCancelled() {
        // Posted with no bundle of its own and without the common fields.
        EventX.post(AnalyticsEvent("Facebook_Signin_Cancelled_1"))
    }

    fun trackIntelligentGetHelpClicked() {
        sendEvent("Login_Intelligent_Get_Help_Clicked", null)
    }

    fun trackIntelligentSignupClicked() {
        sendEvent("Login_Intelligent_Signup_Clicked", null)
    }

    fun trackRewardScreenVisible(isGuestAvailable: Boolean) {
        sendEvent("Login_Reward_Screen_Visible", Bundle().apply {
            putString("isGuestavailable", isGuestAvailable.toString())
        })
    }

    fun trackLanguageCtaSelected(currentLanguage: String) {
        val data = Bundle()
        data.putString("currentLanguage", currentLanguage)
        sendEvent("Login_Reward_Screen_LanguageCTA_Selected", data)
    }

    fun trackIdentifierExistsLogout() {
        sendEvent("Login_Identifier_Already_Exists_Logout_Clicked", null)
    }

    /**
     * Status is the runtime subclass's simple name, such as "Success" or "Failure", and
     * failureReason comes from the status's code.
     */
    fun trackSsoResponse(ssoLoginStatus: SSOLoginStatus) {
        sendEvent(
            chooseEventName("Login_Upgrade_SSO_Response", "Login_SSO_Response"),
            Bundle().apply {
                putString("Status", ssoLoginStatus::class.simpleName)
                putString("failureReason",ssoLoginStatus.code)
            }
        )

    }

    fun trackIdentifierExistsRetry() {
        sendEvent("Login_Identifier_Already_Exists_Retry_Clicked", null)
    }

    fun trackOnetapInitiated() {
        sendEvent("Login_Onetap_Initiaite", null)
    }

    fun trackIdentifierExistsPopup() {
        sendEvent("Login_Identifier_Already_Exists_Popup", null)

    }

    fun trackOtherMethodsClicked() {
        sendEvent("Login_Other_Methods_Clicked", null)
    }

    fun trackSrAnimationSkipped() {
        // Starts from the device type bundle, adds a fixed error value and posts directly, so the
        // common fields are not added.
        EventX.post(AnalyticsEvent("SR_animation_skipped", createDeviceTypeBundle().apply {
            putString("Error", "Api_Failed")
        }))
    }

    /**
     * Posted directly, with case and type fixed; Code is stored as an Int and the ISO2 code under
     * "country".
     */
    fun trackPreSignupError(code: Int, message: String, iso2Code: String) {
        EventX.post(
            AnalyticsEvent("pre-signup-error-triggered", bundleOf(
                Pair("case", "Unauthorised"),
                Pair("data", message),
                Pair("Type", "pop-up"),
                Pair("Code", code),
                Pair("country", iso2Code)
            ))
        )
    }

    /**
     * Default_CountryId is stored as an Int, while the other values are stored as strings.
     */
    fun trackAppLaunchConfig(countryDetails: Country, defaultCountryId: Int,isGuestEnable: Boolean) {
        sendEvent(
            "App_Launch_Config_Success",
            bundleOf(
                Pair("Country_Id", countryDetails.id.toString()),
                Pair("Country_Name", countryDetails.name),
                Pair("Iso2_Code", countryDetails.iso2Code),
                Pair("Default_CountryId", defaultCountryId),
                Pair("isVpnConnected", AuthConstants.isVpnConnected.toString()),
                Pair("isLoggedIn", User.defaultUser.isGuest.toString()),
                Pair("allowDirectGuestLogin", isGuestEnable.toString())
            )
        )
    }

    /**
     * Only the referral case posts directly with a fixed link source; the non-referral event below
     * goes through sendEvent.
     */
    fun trackReferralRegistration() {
        EventX.post(
            AnalyticsEvent("Registration_with_referral", Bundle().apply {
                putString("SOURCE", "link")
            })
        )
    }

    fun trackSplashLaunch() {
        sendEvent("App_Launch_Splash_1", Bundle().apply {
            putString("isVpnConnected", AuthConstants.isVpnConnected.toString())
            putString("isLoggedIn", User.defaultUser.isGuest.toString())
        })
    }

    fun trackRegistrationWithoutReferral() {
        sendEvent("Registration_without_referral", null)

    }

    fun trackTpOtpInitiated() {
        sendEvent("TP_OTP_INITIATED", null)
    }

    fun trackCallReceived() {
        sendEvent("Login_Call_Received", null)
    }

    /**
     * Shares the TP_OTP_STATUS name with the success event; only Status tells them apart, and only
     * failure adds Code.
     */
    fun trackTpOtpFailure(code: Int) {
        EventX.post(AnalyticsEvent("TP_OTP_STATUS", bundleOf(
            Pair("Status", "failure"),
            Pair("Code", code)
        )))
    }

    fun trackCallSent() {
        sendEvent("Login_Call_Sent", null)
    }

    fun trackSmsSent() {
        sendEvent("Login_Sms_Sent", null)
    }

    fun trackTpOtpSuccess() {
        EventX.post(AnalyticsEvent("TP_OTP_STATUS", bundleOf(
            Pair("Status", "success")
        )))
    }

    fun trackTncViewed() {
        sendEvent("WZO2ZO_TNC_Viewed", null)
    }

    fun trackLanguageSelected(lang: String) {
        sendEvent("Selected_Language", Bundle().apply {
            putString("Language", lang)
            putString("isVpnConnected", AuthConstants.isVpnConnected.toString())
            putString("isLoggedIn", User.defaultUser.isGuest.toString())

        })
    }

    /**
     * A null flag is sent as the string "null", so it stays separate from "false".
     */
    fun trackTncAccepted(appIconChanged: Boolean?) {
        sendEvent("WZO2ZO_TNC_Accepted", Bundle().apply {
            putString("app_icon_change", appIconChanged.toString())
        })
    }

    /**
     * The enum constant's name is sent as Status.
     */
    fun trackRewardSignupToUnlock(status: RewardScreenClickStatus) {
        sendEvent("Login_Reward_Screen_Signup_To_Unlock_Clicked", Bundle().apply {
            putString("Status", status.name)
        })
    }

    fun trackRewardContinueAsGuest(status: RewardScreenClickStatus) {
        sendEvent("Login_Reward_Screen_Continue_As_Guest_Clicked", Bundle().apply {
            putString("Status", status.name)
        })
    }

    fun trackTrueCallerOtpInitiated() {
        sendEvent("Login_Treucaller_OTP_Initiaite", null)
    }

    fun trackTrueCallerOtpReceived() {
        sendEvent("Login_Treucaller_OTP_Received", null)
    }

    fun trackTruecallerInternalError(failReason: String) {
        sendEvent("Truecaller_Internal_Error", Bundle().apply {
            putString("FAILURE_REASON", failReason)
        })
    }

    fun trackInvalidAuthFlow(name: String) {
        sendEvent("INVALID_AUTH_FLOW_START", Bundle().apply {
            putString("sourceMetadata", name)
        })
    }

    fun trackSupportClicked(CSHelpScreenName: CSHelpScreenName) {
        sendEvent("Login_Support_Clicked", Bundle().apply {
            putString("screenName", CSHelpScreenName.name)
        })
    }

    /**
     * Posts LOGIN_API_STATUS from the shared companion state, then one more event picked by the
     * repository's auth mode. For example, code 401 in Google SSO gives LOGIN_API_STATUS with Code
     * 401, then an SSO response built from the text "401". The guest mode adds nothing, and every
     * other mode adds a number verify failed event with Code.
     */
    fun trackLoginApiFailure(code: Int) {
        // An unset auth state or flow gives the string "null" here, because toString runs on the
        // null result of the safe call.
        val loginAnalyticBundle = bundleOf(
            Pair("Status", "failure"),
            Pair("Code", code),
            Pair("source", authState?.authMode?.code.toString()),
            Pair("flow", verifyNumberFlow?.name.toString())
        )
        trueCallerType?.let {
            loginAnalyticBundle.putString("Type", it.name)
        }
        EventX.post(
            AnalyticsEvent(
                "LOGIN_API_STATUS",
                loginAnalyticBundle
            )
        )
        // The mode comes from the repository, not from the companion auth state, so the "source"
        // above and this branch can differ.
        when (authRepository.getAuthMode()) {
            AuthMode.FacebookSSO,
            AuthMode.GoogleSSO -> {
                trackSsoResponse(SSOLoginStatus.Failure(code.toString()))
            }
            AuthMode.GuestLogin -> {
            }
            else -> {
                sendEvent(
                    chooseEventName(
                        "Login_Upgrade_Number_Verify_Failed",
                        "Login_Number_Verify_Failed"
                    ),
                    Bundle().apply {
                        putInt("Code", code)
                    }
                )
            }
        }

    }

    /**
     * Maps the upgrade flag to the verificationType value that sendEvent attaches to every event.
     */
    fun toVerificationType(isUpgrade: Boolean): String {
        return if (isUpgrade) {
            "inApp"
        } else {
            "preLogin"
        }
    }

    /**
     * Picks names by the same cached flag as toVerificationType: true gives
     * "Login_Upgrade_SSO_End", while false or null gives "Login_SSO_End".
     */
    fun chooseEventName(upgradeEventName: String, defaultEventName: String): String {
        val isUpgrade = authRepository.getCachedFlag() == true
        return if (isUpgrade) {
            upgradeEventName
        } else {
            defaultEventName
        }
    }

    fun trackUpgradeFlowTriggered(sourceMetadata: String) {
        sendEvent("Upgrade_Flow_Triggered", Bundle().apply {
            putString("sourceMetadata", sourceMetadata)
        })
    }

    /**
     * One call can post up to six events. For the OTP or mobile mode these are LOGIN_API_STATUS,
     * OTP verified with status 200, number verify success, info verify and two ForterAction posts.
     * SSO modes send an SSO success response instead, other non-guest modes send only number
     * verify success, and the guest mode adds no mode-specific event.
     */
    fun trackLoginApiSuccess(userId: String,is_new_user: Boolean) {
        val loginAnalyticBundle = bundleOf(
            Pair("Status", "success"),
            Pair("source", authState?.authMode?.code.toString()),
            Pair("flow", verifyNumberFlow?.name.toString())
        )
        trueCallerType?.let {
            loginAnalyticBundle.putString("Type", it.name)
        }
        EventX.post(
            AnalyticsEvent(
                "LOGIN_API_STATUS",
                loginAnalyticBundle
            )
        )
        // Branch order matters only for readability: the modes are distinct, so the else branch
        // covers every mode not listed.
        when (authRepository.getAuthMode()) {
            is AuthMode.FacebookSSO,
            AuthMode.GoogleSSO -> {
                trackSsoResponse(SSOLoginStatus.Success)
            }
            AuthMode.GuestLogin -> {
            }
            AuthMode.OtpFlow,
            AuthMode.Mobile -> {
                trackOtpVerified(200)
                trackNumberVerifySuccess(userId,is_new_user)
            }
            else -> {
                trackNumberVerifySuccess(userId,is_new_user)
            }
        }
        // Runs for every mode, guest included, after the mode-specific events.
        trackInfoVerify(is_new_user)
        // The account id action is posted before the signup-or-login action, each as its own bus
        // post.
        EventX.post(ForterAction(ForterAction.ForterActionType.SetAccountUID(userId)))
        EventX.post(ForterAction(ForterAction.ForterActionType.SignupOrLogin(is_new_user)))
    }

    fun trackUpgradeToRegisteredAccount() {
        sendEvent("Upgrade_To_Already_Registered_Account", null)
    }

    fun trackLoginFlowStart() {
        sendEvent("Login_Flow_Start", null)
    }

}
