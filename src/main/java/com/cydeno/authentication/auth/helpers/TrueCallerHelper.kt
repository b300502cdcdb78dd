/*
 * Verifies a phone number through the Truecaller SDK by one of two paths: a one-tap OAuth path and
 * a missed-call path that can move on to an OTP. Callers start the one-tap path with
 * initOneTapFlow and then startOneTapFlow, or the missed-call path with startMisCallFlow. The SDK
 * then calls back into this helper's TcOAuthCallback and VerificationCallback methods, which turn
 * results into AuthCallbacks successes or failures and into progress updates on
 * TrueCallerAuthFlows. Most SDK calls go through runWithSdk, which reports a failure instead of
 * calling when the SDK is unusable or disabled. A single CountDownTimer, the OAuth state and the
 * code verifier are kept between the start calls and the callbacks.
 */
package com.cydeno.authentication.auth.helpers

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.TryCatchEvent
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.truecaller.android.sdk.common.ProfileCallback
import com.truecaller.android.sdk.common.TrueException
import com.truecaller.android.sdk.common.VerificationCallback
import com.truecaller.android.sdk.common.VerificationDataBundle
import com.truecaller.android.sdk.common.models.TrueProfile
import com.truecaller.android.sdk.oAuth.CodeVerifierUtil
import com.truecaller.android.sdk.oAuth.TcException
import com.truecaller.android.sdk.oAuth.TcOAuthCallback
import com.truecaller.android.sdk.oAuth.TcOAuthData
import com.truecaller.android.sdk.oAuth.TcOAuthError
import com.truecaller.android.sdk.oAuth.TcSdk
import com.truecaller.android.sdk.oAuth.TcSdkOptions
import com.cydeno.authentication.R
import com.cydeno.authentication.auth.callbacks.AuthCallbacks
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.callbacks.FailureData
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData
import com.cydeno.authentication.auth.callbacks.TrueCallerAuthFlows
import com.cydeno.authentication.auth.callbacks.TrueCallerProfileData
import java.math.BigInteger
import java.security.SecureRandom
import java.util.Locale
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The helper passes itself to the SDK as the callback for both OAuth and verification results, so
 * one instance must outlive the flow it started.
 */
class TrueCallerHelper(private val authCallbacks: AuthCallbacks, private val authFlowState: TrueCallerAuthFlows) :
    TcOAuthCallback, VerificationCallback {

    /**
     * Set only by startMisCallFlow; request codes 5 and 7 read it, so reaching them before that
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var mobileNumber: String
    /**
     * Holds at most one running timer, because startTimer cancels the previous one before it
     * stores a new one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the code verifier, not the challenge that is sent to the SDK; onSuccess returns it
     * together with the authorization code.
     */
    private var codeChallenge: String? = null
    /**
     * The random state sent with the OAuth request, which onSuccess compares with the state the
     * SDK returns.
     */
    private var oAuthState: String? = null
    /**
     * Once false, nothing in this class sets it back to true, so every later runWithSdk call
     * reports a failure.
     */
    private var sdkEnabled = true

    fun startMisCallFlow(
        fragmentActivity: FragmentActivity,
        mobileNumber: String,
        countryCode: String
    ) {
        this.mobileNumber = mobileNumber
        // Stops any countdown from an earlier attempt, so its onFinish cannot report a failure
        // over the new request.
        cancelTimer()
        runWithSdk(AuthMode.MisCallFlow) {
            it.requestVerification(countryCode, mobileNumber, this, fragmentActivity)
        }
    }

    /**
     * Returns the text "true" or "false" for analytics; both null and "" give "false".
     */
    fun hasValue(value: String?) = (value.isNullOrEmpty().not()).toString()

    fun forwardActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int, intent: Intent?) {
        // No auth mode is passed here, so a failure is only logged to analytics and is not sent to
        // authCallbacks.
        runWithSdk {
            it.onActivityResultObtained(activity, requestCode, resultCode, intent)
        }
    }

    fun startOneTapFlow(fragmentActivity: FragmentActivity) {
        runWithSdk(AuthMode.OneTapFlow) {
            it.getAuthorizationCode(fragmentActivity)
        }
    }

    fun disableSdk() {
        sdkEnabled = false
    }

    /**
     * The ttl from the bundle is in seconds and is turned into milliseconds here; a ttl of zero or
     * less skips the timer and calls onFinish at once. For example, a ttl of "60.4" rounds to 60,
     * giving a 60000 ms timer that ticks every 1000 ms.
     */
    fun startTimer(bundle: VerificationDataBundle?, onStart: (Long) -> Unit, onFinish: () -> Unit) {
        val ttl = getTimeToLive(bundle)
        if (ttl <= 0L) {
            onFinish()
            return
        }
        // onStart receives the ttl in seconds, not in milliseconds.
        onStart(ttl)
        cancelTimer()
        val timer = object : CountDownTimer(ttl * TIMER_COEFFICIENT, TIMER_INTERVAL) {
            override fun onFinish() {
                onFinish.invoke()
            }

            // Ticks are ignored; only the end of the countdown matters to the callers.
            override fun onTick(millisUntilFinished: Long) = Unit
        }
        countDownTimer = timer
        timer.start()
    }

    fun saveProfile(userName: String, accessToken: String) {
        // An empty token returns quietly, with no SDK call and no analytics event.
        if (accessToken.isEmpty()) return
        val trueProfile = TrueProfile()
        trueProfile.firstName = userName
        trueProfile.lastName = ""
        runWithSdk {
            it.createProfile(accessToken, trueProfile, object : ProfileCallback {
                override fun onFailureProfileCreated(error: TcException) {
                    val e = error.exceptionMessage
                    val bundle = bundleOf(
                        "isNameShared" to "false",
                        "isSignUpFlow" to "true",
                        "name" to userName,
                        "type" to error.exceptionType.toString(),
                        "message" to e.take(500)
                    )
                    EventX.post(AnalyticsEvent("Truecaller_user_name_shared", bundle))
                }

                override fun onSuccessProfileCreated() {
                    val bundle = bundleOf(
                        "isNameShared" to "true",
                        "isSignUpFlow" to "true",
                        "name" to userName
                    )
                    EventX.post(AnalyticsEvent("Truecaller_user_name_shared", bundle))
                }
            })
        }
    }

    suspend fun checkPhonePermission(activity: FragmentActivity): Boolean {
        return TrueCallerPermissionHelper(activity).checkAndRequestPermissions()
    }

    override fun onSuccess(tcOAuthData: TcOAuthData) {
        val challenge = codeChallenge
        if (challenge == null) {
            // A null challenge means setupCodeChallenge never stored a verifier for this instance.
            authCallbacks.onFailure(FailureData(AuthMode.OneTapFlow, failReason = CODE_CHALLENGE_NULL))
            return
        }
        // A state that differs from the one set in applyOAuthState rejects the result before the
        // authorization code reaches authCallbacks.
        if (oAuthState != tcOAuthData.state) {
            authCallbacks.onFailure(FailureData(AuthMode.OneTapFlow, failReason = STATE_DIFFERS))
            return
        }
        authCallbacks.onSuccess(
            SuccessfulVerificationData.TrueCallerOneTapAuthData(
                tcOAuthData.authorizationCode,
                challenge
            )
        )
    }

    override fun onFailure(tcOAuthError: TcOAuthError) {
        // Error code -5 disables the SDK for the rest of this helper's life, so later calls fail
        // early in runWithSdk.
        if (tcOAuthError.errorCode == -5) {
            disableSdk()
        }
        val bundle = bundleOf(
            "SOURCE" to "onFailureProfileShared",
            "FAILURE_REASON" to tcOAuthError.errorCode.toString(),
            "FAILURE_REASON_MESSAGE" to tcOAuthError.errorMessage
        )
        EventX.post(AnalyticsEvent("Native_Otp_Login", bundle))
        // The toast text depends on the error: TruecallerClosedError uses R.string.P, and every
        // other error uses R.string.Q.
        val toastText = when (tcOAuthError) {
            TcOAuthError.TruecallerClosedError -> {
                R.string.P.getStringFromHelper()
            }

            TcOAuthError.TruecallerNotInstalledError -> {
                R.string.Q.getStringFromHelper()
            }

            else -> {
                R.string.Q.getStringFromHelper()
            }
        }
        authCallbacks.onFailure(
            FailureData(
                AuthMode.OneTapFlow,
                failReason = tcOAuthError.errorMessage,
                toastText = toastText
            )
        )
    }

    override fun onRequestSuccess(requestCode: Int, data: VerificationDataBundle?) {

        EventX.post(
            AnalyticsEvent(
                "TC_REQUEST_SUCCESS_1",
                Bundle().apply {
                    putString("requestCode", "$requestCode")
                }
            )
        )
        // Each request code gets its own branch, and codes without a branch are only logged by the
        // event above.
        when (requestCode) {
            // Code 3 starts the missed-call countdown; if it runs out, a MisCallFlow failure is
            // reported with the R.string.w text.
            3 -> {
                startTimer(data, {
                    EventX.post(AnalyticsEvent("TC_CALL_INITIATE_1"))
                    authFlowState.onMisCallTick(it)
                }) {
                    EventX.post(AnalyticsEvent("TC_CALL_FAILED"))
                    reportFailure(
                        "TC_CALL_FAILED",
                        requestCode,
                        AuthMode.MisCallFlow,
                        R.string.w.getStringFromHelper()
                    )
                }
            }

            // Code 4 stops the countdown and asks the SDK to verify the missed call, so the result
            // arrives again through this callback.
            4 -> {
                cancelTimer()
                authFlowState.onOtpLessificationAttemptsExhausted()
                runWithSdk(AuthMode.MisCallFlow) {
                    it.verifyMissedCall(this)
                }
                EventX.post(AnalyticsEvent("TC_CALL_VERIFIED_1"))
            }

            6 -> {
                // Inside apply, accessToken and phoneNumber come from the profile, and a null
                // bundle or profile leaves the branch with no callback.
                data?.profile?.apply {
                    authCallbacks.onSuccess(
                        SuccessfulVerificationData.TrueCallerData(
                            accessToken,
                            phoneNumber,
                            TrueCallerProfileData.fromTrueProfile(this),
                            VerifyNumberFlow.TrueCallerVerifiedBefore
                        )
                    )
                    EventX.post(
                        AnalyticsEvent(
                            "TC_VERIFICATION_COMPLETE",
                            bundleOf(
                                "Type" to "profile_verified_before",
                                "tokenExists" to hasValue(data?.profile?.accessToken)
                            )
                        )
                    )
                }
            }

            // Code 9 runs the same countdown for the OTP, and when it runs out an OtpFlow failure
            // is reported with no toast text.
            9 -> {
                startTimer(data, {
                    EventX.post(AnalyticsEvent("TC_OTP_INITIATE_1"))
                    authFlowState.onResendTick(it)
                }) {
                    EventX.post(AnalyticsEvent("TC_OTP_FAILED"))
                    reportFailure("TC_OTP_FAILED", requestCode, AuthMode.OtpFlow)
                }
            }

            7 -> {
                data?.apply {
                    // The elvis return leaves onRequestSuccess entirely, so a missing token gives
                    // neither a success nor a failure.
                    val accessToken = data.getString(KEY_ACCESS_TOKEN) ?: return
                    EventX.post(
                        AnalyticsEvent(
                            "TC_VERIFICATION_COMPLETE",
                            bundleOf(
                                "Type" to "user_verified_without_name",
                                "tokenExists" to hasValue(accessToken)
                            )
                        )
                    )
                    authCallbacks.onSuccess(
                        SuccessfulVerificationData.TrueCallerData(
                            accessToken,
                            mobileNumber,
                            TrueCallerProfileData(),
                            VerifyNumberFlow.TrueCallerVerifiedWithoutName
                        )
                    )
                    User.defaultUser.setGameLanguage(accessToken)
                }
            }

            10 -> {
                data?.apply {
                    // Inside this apply, this is the OTP string, so the SDK callback has to be
                    // named with this@TrueCallerHelper.
                    data.getString(KEY_VERIFY_PROFILE_OTP)?.apply {
                        authFlowState.onSmsReceived(this)
                        runWithSdk(AuthMode.OtpFlow) {
                            it.verifyOtp(this, this@TrueCallerHelper)
                        }
                        EventX.post(AnalyticsEvent("TC_OTP_VERIFIED_1"))
                    }
                }
            }

            5 -> {
                data?.apply {
                    // Code 5 uses the same token key as code 7 but passes no VerifyNumberFlow
                    // value.
                    val authCode = data.getString(KEY_ACCESS_TOKEN) ?: return
                    authCallbacks.onSuccess(
                        SuccessfulVerificationData.TrueCallerData(
                            authCode,
                            mobileNumber,
                            TrueCallerProfileData()
                        )
                    )
                    EventX.post(
                        AnalyticsEvent(
                            "TC_VERIFICATION_COMPLETE",
                            bundleOf(
                                "Type" to "verification_complete",
                                "tokenExists" to hasValue(data.getString(KEY_ACCESS_TOKEN))
                            )
                        )
                    )
                }
            }
        }
    }

    override fun onRequestFailure(requestCode: Int, exception: TrueException) {
        cancelTimer()
        // Reading the message is wrapped in try, so even a failure inside the SDK exception still
        // gives some text to report.
        val errorMessage = try {
            exception.exceptionMessage
        } catch (e: Exception) {
            e.message ?: "null error message"
        }
        // Every request failure is reported as MisCallFlow, including failures from the OTP
        // requests.
        reportFailure(errorMessage, requestCode, AuthMode.MisCallFlow)
    }

    override fun onVerificationRequired(error: TcOAuthError?) {
        // A null error yields the text "null" for both the analytics reason and the fail reason.
        val bundle = bundleOf(
            "SOURCE" to "onVerificationRequired",
            "FAILURE_REASON" to error?.errorCode.toString()
        )
        EventX.post(AnalyticsEvent("Native_Otp_Login", bundle))
        authCallbacks.onFailure(FailureData(AuthMode.OneTapFlow, failReason = error?.errorCode.toString()))
    }

    /**
     * With a null authMode only the two analytics events are posted; authCallbacks hears of the
     * failure only when a mode is given.
     */
    private fun reportFailure(
        exception: String,
        requestCode: Int,
        authMode: AuthMode?,
        toastText: String? = null
    ) {
        authMode?.apply {
            authCallbacks.onFailure(FailureData(this, failReason = exception, toastText = toastText))
        }
        EventX.post(
            AnalyticsEvent(
                event = "TC_REQUEST_FAILURE_1",
                params = Bundle().apply {
                    putString("exception", exception)
                    putString("Code", "$requestCode")
                }
            )
        )
        EventX.post(AnalyticsEvent("TC_VERIFICATION_FAILED_1"))
    }

    fun clearSdk() {
        cancelTimer()
        // Cancels the timer first, so no countdown can finish and report a failure after the SDK
        // has been cleared.
        TcSdk.clear()
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Returns true only when the block ran without throwing. A missing mode is reported with
     * request code 0. An exception also disables the SDK, so after one crash each later call here
     * fails at once.
     */
    private fun runWithSdk(
        authMode: AuthMode? = null,
        block: (TcSdk) -> Unit
    ): Boolean {
        try {
            val sdk = TcSdk.getInstance()
            if (sdk.isOAuthFlowUsable.not() || !sdkEnabled) {
                reportFailure(TRUE_CALLER_USABLE, authMode?.code ?: 0, authMode)
                return false
            }
            block(sdk)
        } catch (e: Exception) {
            disableSdk()
            TryCatchEvent(e).logWithFlow("tc_initverify")
            EventX.post(CrashlyticsEventLogError(Throwable(e)))
            EventX.post(AnalyticsEvent(ANALYTICS_EVENT_TC_ERROR))
            reportFailure(e.message.toString(), authMode?.code ?: 0, authMode = authMode)
            return false
        }
        return true
    }

    /**
     * Built with this helper as the OAuth callback; the numeric arguments are passed through to
     * the SDK as they are.
     */
    private fun buildSdkOptions(): TcSdkOptions {
        val builder = TcSdkOptions.Builder(
            BaseUI.instance.applicationContext,
            this
        )
        builder.buttonColor(com.velvonix.tictokgame.core.R.color.B2.getColorCompat())
        builder.buttonTextColor(com.velvonix.tictokgame.core.R.color.T2.getColorCompat())
        builder.buttonShapeOptions(128)
        builder.loginTextPrefix(0)
        builder.ctaText(1)
        builder.consentTitleOption(0)
        builder.sdkOptions(64)
        builder.footerType(4)
        return builder.build()
    }

    private fun getTimeToLive(bundle: VerificationDataBundle?) =
        bundle?.getString("ttl")?.toDouble()?.roundToLong() ?: TIME_TO_LIVE

    private fun applyOAuthScopes(sdk: TcSdk) {
        sdk.setOAuthScopes(arrayOf("profile", "phone"))
    }

    private fun applyOAuthState(sdk: TcSdk) {
        // A random number below 2^130 written in base 32 gives at most 26 characters, because each
        // base-32 digit carries 5 bits.
        val state = BigInteger(130, SecureRandom()).toString(32)
        oAuthState = state
        sdk.setOAuthState(state)
    }

    private fun setupCodeChallenge(): Boolean {
        // The challenge is derived from the verifier; only the challenge goes to the SDK, and the
        // verifier is kept for the token exchange.
        val codeVerifier = CodeVerifierUtil.generateRandomCodeVerifier()
        val codeChallenge = CodeVerifierUtil.getCodeChallenge(codeVerifier)
        if (codeChallenge == null) {
            authCallbacks.onFailure(
                FailureData(
                    AuthMode.OneTapFlow,
                    failReason = TRUE_CALLER_USABLE
                )
            )
            return false
        }
        // The verifier is stored before the SDK call, so a later failure inside runWithSdk still
        // leaves it set.
        this.codeChallenge = codeVerifier
        return runWithSdk(AuthMode.OneTapFlow) {
            it.setCodeChallenge(codeChallenge)
        }
    }

    /**
     * The order matters: init, then state and scopes, then the code challenge, and only then the
     * success signal. A false result at any step stops the flow, and that step has already
     * reported the failure.
     */
    suspend fun initOneTapFlow() {
        TcSdk.init(buildSdkOptions())
        with(runWithSdk(AuthMode.OneTapFlow) {
            applyOAuthState(it)
            applyOAuthScopes(it)
        }) {
            if (!this) return
        }
        with(setupCodeChallenge()) {
            if (!this) {
                return
            }
        }
        // Runs on the main thread: onVerificationSuccess and a reported failure set the view
        // model's transition with setValue.
        withContext(Dispatchers.Main) {
            runWithSdk(AuthMode.OneTapFlow) {
                it.setLocale(Locale(User.defaultUser.countryCode))
                EventX.post(AnalyticsEvent(TRUE_CALLER_FOUND))
                authFlowState.onVerificationSuccess()
            }
        }
    }

    companion object {
        /**
         * Used both as the default ttl in seconds and, multiplied by TIMER_COEFFICIENT, as
         * milliseconds for the countdown.
         */
        const val TIME_TO_LIVE = 59L
        const val TIMER_INTERVAL = 1000L
        /**
         * Turns ttl seconds into the milliseconds that CountDownTimer expects.
         */
        const val TIMER_COEFFICIENT = 1000
        private const val TRUE_CALLER_USABLE = "TrueCaller sdk in not usable"
        private const val STATE_DIFFERS =
            "state parameters are different, this could be a case of request forgery."
        private const val CODE_CHALLENGE_NULL = "Code challenge is Null. Can’t proceed further"
        private const val TRUE_CALLER_FOUND = "TRUECALLER_FOUND"
        private const val ANALYTICS_EVENT_TC_ERROR = "TC_INIT_ERROR"
        /**
         * Bundle key shared by request codes 5 and 7 to read the token from the verification data.
         */
        private const val KEY_ACCESS_TOKEN = "accessToken"
        private const val KEY_VERIFY_PROFILE_OTP = "otp"
    }
}

val resultCallbacks: Nothing? = null
