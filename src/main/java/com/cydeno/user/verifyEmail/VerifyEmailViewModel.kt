/*
 * Runs an email verification screen through three ApiService calls: screen data on creation, an
 * OTP request, then validation of the code the user types. Each call goes through BaseViewModel's
 * makeApiCall. Its body callback receives ResultWrapper states, which private handlers turn into
 * LiveData values and Event-wrapped toasts, verification outcomes and button loading changes. A
 * successful OTP request stores the email, and the validation call sends it back, so
 * requestEmailOtp must succeed before verifyEmailOtp carries a real address. Every request also
 * sends requestId and source from the saved state.
 */
package com.cydeno.user.verifyEmail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.model.TopPopupToastEvents
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.toJsonObject
import kotlinx.serialization.json.jsonObject
import com.cydeno.user.common.ApiService

class VerifyEmailViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Lazy, so the service is fetched from MainApiModule on first use, which is the
     * loadInitialScreenData call made from init.
     */
    private val apiService by lazy { createApiService() }

    /**
     * Missing saved-state arguments become empty strings, and those empty values are still sent
     * with every request.
     */
    private val requestId: String = savedStateHandle.get<String>("REQUEST_ID") ?: ""
    private val source: String = savedStateHandle.get<String>("SOURCE") ?: ""

    /**
     * Readable from outside but written only here, and only on a successful initial-screen
     * response.
     */
    var initialScreenData = MutableLiveData<InitialScreenDataResponse>()
        private set

    // Email-specific LiveData
    private var emailOtpResponse = MutableLiveData<GetEmailOtpResponse>()

    // Email-specific state for verify email flow
    private var email: String = ""

    /**
     * Each value is wrapped in Event so observers can consume a toast, outcome or loading change
     * once.
     */
    private var toastEvents = MutableLiveData<Event<TopPopupToastEvents>>()
    private var verifyEvents = MutableLiveData<Event<VerifyEmailEvents>>()
    private var loadingEvents = MutableLiveData<Event<VerifyEmailLoadingEvents>>()

    companion object {
        private fun createApiService(): ApiService = MainApiModule.instance.getApiService(ApiService::class.java)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below requestId and source or the request would read them before they are set.
     */
    init {
        loadInitialScreenData()
    }

    fun getEmailOtpResponse(): MutableLiveData<GetEmailOtpResponse> {
        return emailOtpResponse
    }

    /**
     * Loads initial screen data
     */
    fun loadInitialScreenData() {
        // Uses makeApiCall's default loading behaviour, unlike the two OTP calls, which pass
        // showLoading false and post their own button loading events.
        makeApiCall(
            call = {
                apiService.getPreInitiateScreenData(
                    requestId = requestId,
                    source = source
                )
            },
            body = { handleInitialScreenResult(it) }
        )
    }

    /**
     * Handles result of the initial screen API call
     */
    private fun handleInitialScreenResult(wrapper: ResultWrapper<*>): ResultWrapper<*> {
        // OnInit shows Progress and only OnSuccess sets Content here; any other wrapper passes
        // through this handler without touching uiState.
        if (wrapper is ResultWrapper.OnInit) {
            uiState.value = BaseViewModel.UiState.Progress
        }
        val user = User.defaultUser

        (wrapper as? ResultWrapper.OnSuccess<*>)?.let { success ->
            if (success.data is WalletBreakUpInterface) {
                // Any success payload that also implements WalletBreakUpInterface refreshes the
                // default user's wallet breakup before its own handling; each handler repeats this
                // step.
                user.walletBreakUp = (success.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val data = success.data as InitialScreenDataResponse
            initialScreenData.value = data
            uiState.value = BaseViewModel.UiState.Content
        }

        // The wrapper is returned unchanged to makeApiCall.
        return wrapper
    }

    fun getToastEvents(): MutableLiveData<Event<TopPopupToastEvents>> {
        return toastEvents
    }

    fun getVerifyEvents(): MutableLiveData<Event<VerifyEmailEvents>> {
        return verifyEvents
    }

    fun getLoadingEvents(): MutableLiveData<Event<VerifyEmailLoadingEvents>> {
        return loadingEvents
    }

    /**
     * The caller supplies only the code; the email comes from the earlier OTP request.
     */
    fun verifyEmailOtp(otp: String) {
        makeApiCall(
            call = {
                apiService.validateEmailOtp(
                    VerifyEmailOtpRequest(
                        requestId = requestId,
                        source = source,
                        email = email,
                        otp = otp
                    )
                )
            },
            showLoading = false,
            body = { wrapper -> handleVerifyOtpResult(wrapper) }
        )
    }

    private fun handleVerifyOtpResult(wrapper: ResultWrapper<*>): ResultWrapper<*> {
        if (wrapper is ResultWrapper.OnInit) {
            // With showLoading false, the button spinner is driven by these events, and each error
            // branch below posts EndBtnLoading.
            loadingEvents.value = Event(VerifyEmailLoadingEvents.StartBtnLoading)
        }
        val user = User.defaultUser

        (wrapper as? ResultWrapper.OnSuccess<*>)?.let { success ->
            if (success.data is WalletBreakUpInterface) {
                user.walletBreakUp = (success.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val resp = success.data as VerifyEmailOtpResponse
            // Only a true saveEmail writes the email to the default user; the analytics event and
            // VerificationSuccess are posted either way.
            if(resp.saveEmail)
                User.defaultUser.setEmail(email)
            EventX.post(AnalyticsEvent("profile_v2_edit_email_verified"))
            verifyEvents.value = Event(VerifyEmailEvents.VerificationSuccess)
        }

        (wrapper as? ResultWrapper.OnNetworkError)?.let { networkError ->
            networkError.error
            toastEvents.value = Event(
                TopPopupToastEvents.ShowNegativeToast(
                    msg = com.velvonix.tictokgame.core.R.string.b1.getStringFromHelper()
                )
            )
            loadingEvents.value = Event(VerifyEmailLoadingEvents.EndBtnLoading)
        }

        (wrapper as? ResultWrapper.OnServerError)?.let { serverError ->
            serverError.errorBody
            val code = serverError.code
            val msg = serverError.errorMessage ?: com.velvonix.tictokgame.network.R.string.j.getStringFromHelper()
            // Server code 210 becomes the inline WrongOtp event instead of a toast. For example,
            // code 210 gives WrongOtp, while code 500 with errorMessage "x" gives a toast "x", or
            // the fallback string when errorMessage is null.
            if (code == 210) {
                verifyEvents.value = Event(VerifyEmailEvents.WrongOtp)
            } else {
                toastEvents.value = Event(
                    TopPopupToastEvents.ShowNegativeToast(
                        msg = msg
                    )
                )
            }
            loadingEvents.value = Event(VerifyEmailLoadingEvents.EndBtnLoading)
        }

        return wrapper
    }

    /**
     * The attempt analytics event is posted before the call, so it is recorded even when the
     * request fails.
     */
    fun requestEmailOtp(userFilledData: HashMap<String, Any?>) {
        EventX.post(AnalyticsEvent("profile_v2_edit_email_verify_attempt"))
        // The form map goes through toJsonObject, is printed to text and re-parsed by
        // kotlinx.serialization to get a kotlinx JsonObject; jsonObject throws if the parsed
        // element is not an object.
        makeApiCall(
            call = {
                apiService.requestEmailOtp(
                    GetEmailOtpRequest(
                        requestId = requestId,
                        source = source,
                        inputFormData = kotlinx.serialization.json.Json.parseToJsonElement(userFilledData.toJsonObject().toString()).jsonObject
                    )
                )
            },
            showLoading = false,
            body = { wrapper -> handleGetEmailOtpResult(wrapper) }
        )
    }

    private fun handleGetEmailOtpResult(wrapper: ResultWrapper<*>): ResultWrapper<*> {
        if (wrapper is ResultWrapper.OnInit) {
            loadingEvents.value = Event(VerifyEmailLoadingEvents.StartBtnLoading)
        }
        val user = User.defaultUser

        (wrapper as? ResultWrapper.OnSuccess<*>)?.let { success ->
            if (success.data is WalletBreakUpInterface) {
                user.walletBreakUp = (success.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val resp = success.data as GetEmailOtpResponse
            // Observers of getEmailOtpResponse receive the whole response, not just the email.
            emailOtpResponse.value = resp
            // A response without otpInfo or email resets the stored email to empty, and
            // verifyEmailOtp would then send that empty value.
            email = resp.otpInfo?.email ?: ""
            loadingEvents.value = Event(VerifyEmailLoadingEvents.EndBtnLoading)
        }

        (wrapper as? ResultWrapper.OnNetworkError)?.let { networkError ->
            networkError.error
            toastEvents.value = Event(
                TopPopupToastEvents.ShowNegativeToast(
                    msg = com.velvonix.tictokgame.core.R.string.b1.getStringFromHelper()
                )
            )
            loadingEvents.value = Event(VerifyEmailLoadingEvents.EndBtnLoading)
        }

        (wrapper as? ResultWrapper.OnServerError)?.let { serverError ->
            serverError.errorBody
            serverError.code
            // Unlike validation, every server error here, including code 210, ends as a toast with
            // errorMessage or the fallback string.
            val msg = serverError.errorMessage ?: com.velvonix.tictokgame.network.R.string.j.getStringFromHelper()
            toastEvents.value = Event(
                TopPopupToastEvents.ShowNegativeToast(
                    msg = msg
                )
            )
            loadingEvents.value = Event(VerifyEmailLoadingEvents.EndBtnLoading)
        }

        return wrapper
    }
}
