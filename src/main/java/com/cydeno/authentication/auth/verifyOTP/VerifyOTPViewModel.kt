/*
 * Backs the OTP verification screen. On creation it starts a repository fetch and collects the
 * active login flow, turning each repository state into a UI state and, on success, building
 * screen data with the phone number and whether other modes exist. An SMS Retriever broadcast
 * receiver pulls a six-digit code out of incoming messages and submits it as if typed, while a
 * 30-second resend countdown makes resend clicks return early until it ends. Screen events reach
 * the fragment through Event-wrapped LiveData, and toasts and states go through the base class's
 * uiEvents and uiState. startSmsListening must run before stopSmsListening, which unregisters the
 * receiver.
 */
package com.cydeno.authentication.auth.verifyOTP

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.CountDownTimer
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.PremiumCustomerSupportFlow
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.authentication.auth.callbacks.AuthFlow
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.callbacks.VerifyOTPFragmentEvents
import com.cydeno.authentication.auth.helpers.AuthAnalyticEventHelper
import com.cydeno.authentication.auth.helpers.CSHelpScreenName
import com.cydeno.authentication.auth.intelligentLogin.AccountData
import com.cydeno.authentication.auth.remote.useCases.HandleAuthCodeRequest
import com.cydeno.authentication.auth.repository.AuthRepoResponse
import com.cydeno.authentication.auth.repository.AuthRepository

import java.util.regex.Pattern

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VerifyOTPViewModel: BaseViewModel() {
    private val authRepository = AuthRepository.getInstance()
    private val analyticEventHelper = AuthAnalyticEventHelper()
    /**
     * The helper issues its requests through this ViewModel's inherited makeApiCall; the lambda
     * only forwards the call, the retry flag and the coroutine builder.
     */
    private val authCodeRequestHelper = HandleAuthCodeRequest(
        authRepository = authRepository,
        authAnalyticEventHelper = analyticEventHelper,
        makeApiCall = { call, canCallAgainOnFailure, coroutineBuilder ->
            makeApiCall(call, canCallAgainOnFailure) { coroutineBuilder(it) }
        },
    )

    /**
     * Assigned only when the active login flow reports success; startResendTimer reads it, so
     * calling that earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentData: VerifyOTPFragmentData
    /**
     * Non-null once a fetch has been launched, and not cleared here; loadOtpScreenData relies on
     * it to avoid starting a second fetch and a second collector.
     */
    private var dataJob: Job? = null
    private val mFragmentData = MutableLiveData<VerifyOTPFragmentData>()
    val fragmentDataLiveData : LiveData<VerifyOTPFragmentData> = mFragmentData

    /**
     * A single receiver instance, so the object registered in startSmsListening is the same one
     * unregistered in stopSmsListening.
     */
    private var smsReceiver = SmsBroadcastReceiver()
    private var smsIntentFilter = IntentFilter()
    private var resendTimer : CountDownTimer? = null
    /**
     * True while the resend countdown runs; onResendClicked returns early while it is set.
     */
    private var resendInProgress = false

    /**
     * The filter gets its action before any registration can use it, and loading starts at
     * creation, before the fragment observes.
     */
    init {
        smsIntentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        loadOtpScreenData()
    }

    private fun requestDataFromRepo() {
        dataJob = viewModelScope.launch {
            authRepository.fetchAuthData()
        }
    }

    private val mutableEvents = MutableLiveData<Event<VerifyOTPFragmentEvents>>()
    val eventsLiveData = mutableEvents as LiveData<Event<VerifyOTPFragmentEvents>>

    /**
     * Maps each request stage to a loading event: OnInit shows the loader, success hides it with
     * true, and network, server and blocking results hide it with false. Server errors also raise
     * a toast. The same wrapper is returned unchanged to the helper.
     */
    private fun handleAuthCodeResult(resultWrapper: ResultWrapper<EmptyResponseModel>): ResultWrapper<EmptyResponseModel>{

        if(resultWrapper is ResultWrapper.OnInit){
            mutableEvents.value = Event(VerifyOTPFragmentEvents.ShowResendOTPLoading)
        }

        val user = User.defaultUser

        // If the response also implements WalletBreakUpInterface, the default user's wallet
        // breakup is replaced; nothing happens when there is no default user.
        if(resultWrapper is ResultWrapper.OnSuccess){
            (resultWrapper.data as? WalletBreakUpInterface)?.let {balanceBreakUpModel ->
                user?.walletBreakUp = balanceBreakUpModel.getWalletBreakUp()
            }
            val successData = resultWrapper.data as EmptyResponseModel
            mutableEvents.value = Event(VerifyOTPFragmentEvents.HideResendOTPLoading(true))
        }

        if(resultWrapper is ResultWrapper.OnNetworkError){
            mutableEvents.value = Event(VerifyOTPFragmentEvents.HideResendOTPLoading(false))
        }

        if(resultWrapper is ResultWrapper.OnServerError){
            val errorBody = resultWrapper.errorBody
            val code = resultWrapper.code
            // Falls back to a resource string when the server sends no message.
            val failureData = resultWrapper.errorMessage ?: getStringFromHelper(R.string.j)
            mutableEvents.value = Event(VerifyOTPFragmentEvents.HideResendOTPLoading(false))
            uiEvents.value = UiEvent.Toast(failureData)
        }

        if(resultWrapper is ResultWrapper.OnBlockingFlow){
            val failureData = resultWrapper.blockerObject
            val rawResponse = resultWrapper.rawResponse
            mutableEvents.value = Event(VerifyOTPFragmentEvents.HideResendOTPLoading(false))
        }


        return resultWrapper
    }

    /**
     * Returns the account if it belongs to the given flow and the current auth mode, else null.
     */
    fun findMatchingAccount(accountData:AccountData, authFlow: AuthFlow): AccountData? {
        // Both checks must pass: the account's flowId equals the flow's data and its authMode
        // equals the repository's current mode.
        return if (accountData.flowId == authFlow.flowData &&
            accountData.authMode == authRepository.authMode) {
            accountData

        } else {
            null
        }
    }

    /**
     * no further calls to repo if data in viewModel are already fetched.
     */
    fun loadOtpScreenData() {
        // Cached path: re-emits the stored data without touching the repository, for example when
        // the fragment is recreated.
        if (::fragmentData.isInitialized) {
            mFragmentData.value = fragmentData
        } else {
            // A non-null job means a fetch was already launched and its collector is still
            // running, so nothing more is started.
            if (dataJob != null) {
                // current data request is in progress, do nothing.
            } else {
                requestDataFromRepo()
                // collectLatest cancels handling of an older emission when a newer one arrives.
                viewModelScope.launch {
                    authRepository.getActiveLoginDataFlow().collectLatest {activeFlow->
                        when(activeFlow){
                            is AuthRepoResponse.InProgress -> {
                                uiState.value = UiState.Progress
                            }
                            is AuthRepoResponse.NoData -> {
                                // NoData is treated like InProgress, so the screen keeps showing
                                // progress.
                                uiState.value = UiState.Progress
                            }
                            is AuthRepoResponse.OnFailure -> {
                                // Retry only relaunches the fetch; the collector already running
                                // here receives the new result.
                                uiState.value = UiState.ServerError {
                                    requestDataFromRepo()
                                }
                            }
                            is AuthRepoResponse.OnSuccess -> {
                                uiState.value = UiState.Content

                                var mobileNumber:String?
                                var isAnyOtherModeAvailable = false
                                val authFlow = authRepository.authFlow

                                when(authFlow){
                                    is AuthFlow.INTELLIGENT -> {
                                        // top level accounts are checked first, then their child accounts
                                        val matchedData = (authRepository.getIntelligentData()?.accountsList ?: emptyList<AccountData>())
                                            .firstNotNullOfOrNull { accountData ->

                                                findMatchingAccount(accountData, authRepository.authFlow)
                                                ?: accountData.intelligentData?.accountsList?.firstNotNullOfOrNull { childAccountData ->
                                                        findMatchingAccount(childAccountData, authRepository.authFlow)
                                                    }
                                        }

                                        // An empty string stands in when no top-level or child
                                        // account matches.
                                        mobileNumber = matchedData?.mobileNumber ?: ""
                                        // Counts the matched account's own child accounts. A
                                        // missing match or list defaults to 1, giving false; two
                                        // children give true.
                                        isAnyOtherModeAvailable =  (matchedData?.intelligentData?.accountsList?.size?: 1) > 1
                                    }
                                    is AuthFlow.MANUAL -> {
                                        // In the manual flow the number comes from the
                                        // repository's current value, and other modes stay
                                        // unavailable.
                                        mobileNumber = authRepository.getCurrentValue()
                                    }
                                }

                                fragmentData = VerifyOTPFragmentData(
                                    mobileNumber = mobileNumber,
                                    dialCode = authRepository.getCountryDialCode(),
                                    screenData = authRepository.getCachedValueIfNoBackground(changeInActiveButton = false),
                                    areOtherModesAvailable = isAnyOtherModeAvailable
                                )

                                // Stored first in fragmentData so later loadOtpScreenData calls
                                // take the cached path.
                                mFragmentData.value = fragmentData
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancelling the timer stops further tick and reset events. unregisterReceiver throws
     * IllegalArgumentException if the receiver is not registered.
     */
    fun stopSmsListening(context: Context){
        resendTimer?.cancel()
        resendTimer = null
        context.unregisterReceiver(smsReceiver)
    }

    /**
     * Only length is checked, as a minimum: "123456" and "1234567" both pass, and non-digit
     * characters are not rejected.
     */
    fun isValidOtpLength(otp:String) : Boolean{
        var isValid = otp.length >= 6
        return isValid
    }

    fun onHelpClicked(activity: FragmentActivity, yMChatId:String?) {
        analyticEventHelper.trackSupportClicked(CSHelpScreenName.VerifyOTP)

        // Without a chat id the user gets a toast; otherwise a premium support flow carrying the
        // activity is posted on EventX.
        if (yMChatId == null) {
            uiEvents.value = UiEvent.Toast(getStringFromHelper(R.string.d))
        } else {
            val premiumFlow = PremiumCustomerSupportFlow(yMChatId,activity)
            EventX.post(premiumFlow)
        }
    }

    fun onResendClicked(){

        if(resendInProgress){
            return
        }

        analyticEventHelper.trackSmsResendClicked()
        // Switching the mode to Mobile before requesting also changes what findMatchingAccount
        // compares against afterwards.
        authRepository.setAuthMode(AuthMode.Mobile)
        resendOtp()
    }

    fun onBackupFlowClicked() {
        analyticEventHelper.trackOtherMethodsClicked()
        mutableEvents.value = Event(VerifyOTPFragmentEvents.OpenBackUpIntelligentFlow)
    }

    /**
     * Short input is dropped silently; valid input is handed to the fragment, which performs
     * authentication on receiving AuthenticateUser.
     */
    fun submitOtp(otpText: String) {
        if(!isValidOtpLength(otpText)){
            return
        }

        mutableEvents.value = Event(VerifyOTPFragmentEvents.AuthenticateUser(otpText))
    }

    fun extractOtpFromSms(tvSms: String?): String? {
        if (tvSms == null) return null
        // Takes the first standalone six-digit run, for example "Code 482913 expires" gives
        // "482913"; a seven-digit run has no word boundary after six digits and does not match.
        val p = Pattern.compile("\\b\\d{6}\\b")
        val m = p.matcher(tvSms)
        return if (m.find()) m.group() else null
    }

    fun startSmsListening(activity: FragmentActivity){
        // Start SMS retriever
        ContextCompat.registerReceiver(
            activity.baseContext,
            smsReceiver,
            smsIntentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
        // The retriever is started only after registration, so a broadcast cannot arrive before
        // the receiver exists.
        requestSmsRetriever(activity)
    }

    fun requestSmsRetriever(activity: FragmentActivity) {
        val client = SmsRetriever.getClient(activity)
        val task = client.startSmsRetriever()
        // Both listeners are empty, so a failed start just leaves the user to type the code.
        task.addOnSuccessListener { aVoid: Void? -> }
        task.addOnFailureListener { e: Exception? -> }
    }

    fun resendOtp(){
        authCodeRequestHelper.requestAuthCode { resultWrapper->handleAuthCodeResult(resultWrapper) }
    }

    /**
     * Fills the field through SetOTP, then submits through the same length check used for typed
     * input.
     */
    fun onOtpAutoRead(otp: String) {
        EventX.post(AnalyticsEvent("Otp_Auto_Read"))
        analyticEventHelper.trackSmsOtpAutoRead()
        mutableEvents.value = Event(VerifyOTPFragmentEvents.SetOTP(otp))
        submitOtp(otp)
    }


    /**
     * With true, any running timer is cancelled first so only one counts down, then a 30000 ms
     * timer ticks every 1000 ms while resend is blocked. With false, the resend control is reset
     * at once.
     */
    fun startResendTimer(allowResendClick: Boolean){

        if(allowResendClick){
            resendInProgress = true
            resendTimer?.cancel()
            resendTimer = object : CountDownTimer(30 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Carries the remaining milliseconds, about 29000 on the first tick.
                    mutableEvents.value = Event(VerifyOTPFragmentEvents.OnTickResendOTP(millisUntilFinished))
                }

                override fun onFinish() {
                    resendInProgress = false
                    // Clears the block so resend clicks work again, and tells the fragment whether
                    // other modes are available.
                    mutableEvents.value = Event(VerifyOTPFragmentEvents.ResetResendOTP(fragmentData.areOtherModesAvailable))
                }
            }.start()
        }else{
            mutableEvents.value = Event(VerifyOTPFragmentEvents.ResetResendOTP(fragmentData.areOtherModesAvailable))
        }
    }

    /**
     * Declared inner so it can call the ViewModel's extractOtpFromSms and onOtpAutoRead.
     */
    inner class SmsBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
           intent ?: return

            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras ?: return
                // The status extra is cast directly; a missing or differently typed value would
                // throw here.
                val status = extras[SmsRetriever.EXTRA_STATUS] as Status
                if (status.statusCode == CommonStatusCodes.SUCCESS) {
                    // Get SMS message contents
                    EventX.post(AnalyticsEvent("TP_OTP_AUTO_READ"))
                    val consentIntent = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                    val otp = extractOtpFromSms(consentIntent)
                    // A message without a six-digit code yields null and is ignored, so only a
                    // found code is submitted.
                    if (!TextUtils.isEmpty(otp))
                        onOtpAutoRead(otp!!)
                }
            }
        }
    }
}
