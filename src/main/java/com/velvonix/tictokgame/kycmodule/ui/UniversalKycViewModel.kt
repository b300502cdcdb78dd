/*
 * Drives the KYC screens: it fetches the KYC status through KycStatusUseCase, copies parts of it
 * into User.defaultUser, and publishes navigation, dialog and doc-select events through LiveData
 * for the activity and its fragments to observe. The status can be fetched from the activity,
 * which reports progress and errors through dialogEvents, or from a fragment, which reports them
 * through uiState. Each successful status goes to the global branch, routed by KycStatus to a
 * home, detail or info screen, or to the regular branch, which finishes, shows benefits or opens
 * doc select. consentData is stored by openDocSelect and sent later by initiateKyc, so doc select
 * has to open before initiateKyc for the consent to be included. initiateKyc, skipKyc and
 * fetchGlobalKycUrl go through makeApiCall, each with a handler that switches uiState and
 * publishes the result.
 */
package com.velvonix.tictokgame.kycmodule.ui

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.kycmodule.model.BenefitsScreen
import com.velvonix.tictokgame.kycmodule.model.ConsentData
import com.velvonix.tictokgame.kycmodule.model.DocsScreen
import com.velvonix.tictokgame.kycmodule.model.ErrorDetails
import com.velvonix.tictokgame.kycmodule.model.FormScreen
import com.velvonix.tictokgame.kycmodule.model.InitiateKycRequest
import com.velvonix.tictokgame.kycmodule.model.InitiateKycResponse
import com.velvonix.tictokgame.kycmodule.model.KycStatusResponseModel
import com.velvonix.tictokgame.kycmodule.model.SkipKycRequest
import com.velvonix.tictokgame.kycmodule.model.WebUrl
import com.velvonix.tictokgame.kycmodule.remote.ApiService
import com.velvonix.tictokgame.kycmodule.ui.kycv2.model.KycGlobalStatusResponse
import com.velvonix.tictokgame.kycmodule.ui.kycv2.model.KycGlobalWebUrlResponse
import com.velvonix.tictokgame.kycmodule.ui.usecases.KycStatusUseCase
import com.velvonix.tictokgame.kycmodule.utils.KycStatus
import com.velvonix.tictokgame.kycmodule.utils.VerificationFlowType
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.orDefault
import com.velvonix.tictokgame.utils.passThrough
import kotlinx.coroutines.launch

class UniversalKycViewModel : BaseViewModel() {

    /**
     * Used for the initiate, skip and global URL calls; status requests go through
     * kycStatusUseCase instead.
     */
    private val apiService =
        MainApiModule.getApiService(ApiService::class.java)
    private val kycStatusUseCase = KycStatusUseCase()
    /**
     * Written only by openDocSelect and null until then; initiateKyc reads it, and the fragment
     * shortcut passes it back in, so a later openDocSelect call with null clears consent captured
     * earlier.
     */
    private var consentData: ConsentData? = null

    private val _kycApproved: MutableLiveData<Boolean> = MutableLiveData()
    val kycApproved: LiveData<Boolean> get() = _kycApproved
    private val _kycCompleted: MutableLiveData<Boolean> = MutableLiveData()
    val kycCompleted: LiveData<Boolean> get() = _kycCompleted
    /**
     * Emits Unit after a status is handled: always in the global branch, and in the regular branch
     * only when KYC is not being closed.
     */
    var refreshTrigger: MutableLiveData<Unit> = MutableLiveData<Unit>()
        private set
    private val _docSelectEvents: MutableLiveData<Event<DocSelectFragmentEvents>> = MutableLiveData()
    val docSelectEvents: LiveData<Event<DocSelectFragmentEvents>> get() = _docSelectEvents
    private val _fragmentEvents: MutableLiveData<Event<KycFragmentEvent>> = MutableLiveData()
    val fragmentEvents: LiveData<Event<KycFragmentEvent>> get() = _fragmentEvents
    /**
     * Only the activity status fetch posts here: loading, retry and dismiss.
     */
    var dialogEvents: MutableLiveData<Event<KycDialogEvents>> = MutableLiveData()
        private set
    private val _globalUrlEvents: MutableLiveData<Event<KycGlobalWebUrlResponse>> = MutableLiveData()
    val globalUrlEvents: LiveData<Event<KycGlobalWebUrlResponse>> get() = _globalUrlEvents

    /**
     * Helper function to finish the activity
     */
    fun finishActivity(resultCode: Int = Activity.RESULT_OK) {
        // Callers in this class use the default RESULT_OK, both when docsScreen.shouldCloseKyc is
        // set and after a successful skip.
        _fragmentEvents.value = Event(KycFragmentEvent.FinishActivity(resultCode))
    }

    /**
     * Helper function to open KYC benefits fragment
     * @return true if benefits fragment was opened, false otherwise
     */
    private fun openKycBenefits(kycStatusModel: KycStatusResponseModel): Boolean {
        // The Boolean result lets handleKycStatus stop when benefits are shown. docsScreen travels
        // with the event so the benefits screen can go on to doc select.
        val benefitsScreen = kycStatusModel.benefitsScreen
        return if (benefitsScreen != null) {
            _fragmentEvents.value = Event(
                KycFragmentEvent.OpenKycBenefitsFragment(benefitsScreen, kycStatusModel.docsScreen)
            )
            true
        } else {
            false
        }
    }

    /**
     * Helper function to open doc select fragment
     */
    fun openDocSelect(
        docsScreen: DocsScreen,
        isFragment: Boolean,
        consentData: ConsentData?
    ) {
        // Stored before any event is emitted, so an initiateKyc triggered by an observer already
        // sees this consent.
        this.consentData = consentData
        // The two checks exclude each other. The activity gets a navigation event that opens doc
        // select, while a fragment that already shows doc select only gets fresh data on
        // docSelectEvents.
        if (!isFragment) {
            // Activity: Open as new fragment
            _fragmentEvents.value = Event(
                KycFragmentEvent.OpenDocSelectFragment(docsScreen)
            )
        }
        if (isFragment) {
            _docSelectEvents.value = Event(DocSelectFragmentEvents.DocSelectData(docsScreen))
        }
    }

    /**
     * Handle global KYC status response and navigate to the appropriate screen
     */
    private fun handleGlobalKycStatus(response: KycGlobalStatusResponse) {
        // The shared user and kycApproved are updated before routing, so observers of the screen
        // events already see the new onboarding state; the raw status string is written into the
        // user's name field.
        User.defaultUser.name = response.status
        User.defaultUser.onboarded = response.isOnboarded
        _kycApproved.value = response.isOnboarded
        refreshTrigger.value = Unit

        val status = KycStatus.fromStatus(response.status)
        // The when is an expression (passThrough is called on it), so it must cover every
        // KycStatus value; a new status needs a branch here. The statuses go in three groups, to
        // the home fragment, the detail fragment or the info dialog.
        when (status) {
            KycStatus.KYC_NOT_REQUIRED,
            KycStatus.TRIGGER,
            KycStatus.LOCKED,
            KycStatus.BAD_QUALITY -> {
                _fragmentEvents.value = Event(KycFragmentEvent.OpenGlobalKycHomeFragment(response))
            }

            KycStatus.DATA_EXTRACTED,
            KycStatus.FAILURE,
            KycStatus.KYC_COMPLETED -> {
                _fragmentEvents.value = Event(KycFragmentEvent.OpenGlobalKycDetailFragment(response))
            }

            KycStatus.IN_PROGRESS,
            KycStatus.DATA_EXTRACTION_FAILED -> {
                _fragmentEvents.value = Event(KycFragmentEvent.OpenGlobalKycInfoDialog(response))
            }
        }.passThrough()
    }

    /**
     * Handle the KYC status response for Activity or Fragment
     */
    private fun handleKycStatus(kycStatusModel: KycStatusResponseModel, isFragment: Boolean) {
        // Regular branch: here kycApproved follows docsScreen.isKycOptional, whereas the global
        // branch takes it from isOnboarded.
        val docsScreen = kycStatusModel.docsScreen

        // Update KYC status LiveData
        _kycCompleted.value = docsScreen.areDocsVerified
        _kycApproved.value = docsScreen.isKycOptional

        // Update user state
        User.defaultUser.onboarded = docsScreen.isKycOptional
        // kycStatus is only raised to KYC_COMPLETED here and never reset when docs are unverified,
        // so an earlier value stays.
        if (docsScreen.areDocsVerified)
            User.defaultUser.kycStatus = KycStatus.KYC_COMPLETED.status

        // Check if we should close KYC
        if (docsScreen.shouldCloseKyc) {
            // User state is already written at this point, so it persists even when KYC closes;
            // the refresh trigger and all navigation are skipped.
            finishActivity()
            return
        }
        // Trigger refresh of docs
        refreshTrigger.value = Unit

        // Open benefits screen if available (Activity only)
        if (!isFragment) {
            // Benefits are only considered for the activity. For example, an activity call with a
            // benefitsScreen shows benefits and stops, while with a null benefitsScreen it falls
            // through and opens the doc select fragment; a fragment call always goes straight to
            // doc select data.
            if (openKycBenefits(kycStatusModel)) {
                return
            }
        }

        // Open doc select screen
        openDocSelect(docsScreen, isFragment, consentData)
    }

    /**
     * Handle universal KYC status response for Activity or Fragment flow
     * If coming from an activity, we always set isFragment to false
     * If coming from a fragment, we always set isFragment to true
     */
    private fun handleUniversalKycStatus(response: UniversalKycStatusResponse, isFragment: Boolean) {

        // 1. Adjust container size based on KYC type
        _fragmentEvents.value = Event(KycFragmentEvent.SetContainerLayoutParams(response.isGlobalKyc))

        // The flag picks which nested object is read, and that object is dereferenced with !!, so
        // a response must carry the object that matches isGlobalKyc.
        if (response.isGlobalKyc) {

            // 2. Trigger analytics event for global KYC start
            val bundle = Bundle()
            // The analytics start event is sent only for global KYC, tagged with the activity's
            // current KYC flow type.
            bundle.putString("kyc_flow_type", UniversalKycActivity.getKycFlowType())
            EventX.post(AnalyticsEvent(
                "GlobalKyc_Start", bundle))

            // 3. Process  global KYC
            handleGlobalKycStatus(response.globalKycStatusObj!!)

        } else {
            // 4. Process regular KYC
            handleKycStatus(response.indianKycStatusObj!!, isFragment)
        }
    }

    /**
     * The view model is passed in explicitly because makeApiCall runs this handler with the
     * ResultWrapper as receiver. The wrapper is returned unchanged, and only OnInit and OnSuccess
     * are handled here.
     */
    private fun handleGlobalKycUrlResult(
        viewModel: UniversalKycViewModel,
        resultWrapper: ResultWrapper<*>
    ): ResultWrapper<*> {

        // Handle initial state
        if (resultWrapper is ResultWrapper.OnInit) {
            viewModel.uiState.value = UiState.Progress
        }

        val user = User.defaultUser
        if (resultWrapper is ResultWrapper.OnSuccess<*>) {
            // Every success path in this class refreshes the user's wallet breakup when the
            // payload implements WalletBreakUpInterface, before reading the payload as its
            // concrete type.
            if (resultWrapper.data is WalletBreakUpInterface) {
                user.walletBreakUp =
                    (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            // The payload must be a KycGlobalWebUrlResponse, otherwise the cast throws; uiState
            // turns to Content only after the URL event is posted.
            val response = resultWrapper.data as KycGlobalWebUrlResponse
            viewModel._globalUrlEvents.value = Event(response)
            viewModel.uiState.value = UiState.Content
        }

        return resultWrapper
    }

    /**
     * Handles the result of the KYC initiate call
     */
    private fun handleInitiateKycResult(
        viewModel: UniversalKycViewModel,
        verificationFlowType: VerificationFlowType,
        docType: String,
        resultWrapper: ResultWrapper<*>
    ): ResultWrapper<*> {

        // Handle initial state
        if (resultWrapper is ResultWrapper.OnInit) {
            viewModel.uiState.value = UiState.Progress
        }

        val user = User.defaultUser
        if (resultWrapper is ResultWrapper.OnSuccess<*>) {
            if (resultWrapper.data is WalletBreakUpInterface) {
                user.walletBreakUp =
                    (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val response = resultWrapper.data as InitiateKycResponse

            // Check for error in response
            val errorDetails = response.errorDetails
            // errorDetails takes priority over the flow type, and no flow event is sent. Both
            // outcomes end with uiState set to Content.
            if (errorDetails != null) {
                viewModel._docSelectEvents.value =
                    Event(DocSelectFragmentEvents.ErrorOccurred(errorDetails))
                viewModel.uiState.value = UiState.Content
            } else {
                // URL flows need response.webUrl and DIRECT, OTP and OCR flows need
                // response.formScreen; each is read with !!, so the server must fill the field
                // that matches the requested flow.
                when (verificationFlowType) {
                    VerificationFlowType.URL -> {
                        viewModel._docSelectEvents.value =
                            Event(DocSelectFragmentEvents.KycUrlFlow(
                                webUrl = response.webUrl!!,
                                verificationFlowType = verificationFlowType,
                                docType = docType))
                    }

                    VerificationFlowType.DIRECT, VerificationFlowType.OTP, VerificationFlowType.OCR -> {
                        viewModel._docSelectEvents.value =
                            Event(DocSelectFragmentEvents.KycEnterInfoFlow(
                                formScreen = response.formScreen!!,
                                verificationFlowType = verificationFlowType,
                                docType = docType))
                    }
                }

                viewModel.uiState.value = UiState.Content
            }
        }

        return resultWrapper
    }

    /**
     * Handles the result of the skip KYC call
     */
    private fun handleSkipKycResult(
        viewModel: UniversalKycViewModel,
        resultWrapper: ResultWrapper<*>
    ): ResultWrapper<*> {

        // Handle initial state
        if (resultWrapper is ResultWrapper.OnInit) {
            viewModel.uiState.value = UiState.Progress
        }

        val user = User.defaultUser
        if (resultWrapper is ResultWrapper.OnSuccess<*>) {
            if (resultWrapper.data is WalletBreakUpInterface) {
                user.walletBreakUp =
                    (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            // The body is only cast to BaseErrorModel. A successful skip always finishes the
            // activity with RESULT_OK, whatever the body holds.
            val response = resultWrapper.data as BaseErrorModel
            viewModel.finishActivity()
        }

        return resultWrapper
    }

    /**
     * One-off results for the doc select screen: a form flow, a web URL flow, an error from
     * initiate, or fresh doc select data.
     */
    sealed class DocSelectFragmentEvents {
        class KycEnterInfoFlow(
            val formScreen: FormScreen,
            val verificationFlowType: VerificationFlowType,
            val docType: String
        ) : DocSelectFragmentEvents()

        class KycUrlFlow(
            val webUrl: WebUrl,
            val verificationFlowType: VerificationFlowType,
            val docType: String
        ) : DocSelectFragmentEvents()

        class ErrorOccurred(val errorDetails: ErrorDetails) : DocSelectFragmentEvents()

        class DocSelectData(val docsScreen: DocsScreen) : DocSelectFragmentEvents()

    }

    /**
     * Navigation and layout commands for the hosting activity, posted once per handled status or
     * action.
     */
    sealed class KycFragmentEvent {
        class OpenDocSelectFragment(val docsScreen: DocsScreen) : KycFragmentEvent()
        class OpenKycBenefitsFragment(
            val benefitsScreen: BenefitsScreen,
            val docsScreen: DocsScreen
        ) : KycFragmentEvent()

        class FinishActivity(val resultCode: Int) : KycFragmentEvent()
        /**
         * Set to isGlobalKyc, so global KYC asks for the expanded container and the regular flow
         * for the normal one.
         */
        class SetContainerLayoutParams(val expandContainer: Boolean) : KycFragmentEvent()
        class OpenGlobalKycHomeFragment(val response: KycGlobalStatusResponse) :
            KycFragmentEvent()

        class OpenGlobalKycDetailFragment(private val response: KycGlobalStatusResponse) :
            KycFragmentEvent()

        class OpenGlobalKycInfoDialog(val response: KycGlobalStatusResponse) :
            KycFragmentEvent()

    }

    /**
     * Only the activity status fetch uses these; ShowRetryDialog carries the action that repeats
     * that fetch.
     */
    sealed class KycDialogEvents {
        object ShowLoadingDialog : KycDialogEvents()
        data class ShowRetryDialog(val msg: String, val retryAction: () -> Unit) :
            KycDialogEvents()
        object DismissDialog : KycDialogEvents()
    }

    /**
     * Initiate KYC process based on document type and verification flow
     */
    fun initiateKyc(verificationFlowType: VerificationFlowType, docType: String) {

        // The request carries the consent stored by the last openDocSelect call and the activity's
        // current KYC flow type; the flow type is also passed on to the result handler to choose
        // the next screen.
        makeApiCall({
            apiService.initiateKyc(
                InitiateKycRequest(
                    verificationFlowType,
                    docType = docType,
                    kycFlowType = UniversalKycActivity.getKycFlowType(),
                    consentData = consentData
                )
            )
        }) {
            // Inside this lambda `this` is the ResultWrapper, so the view model is named through
            // the qualified this.
            handleInitiateKycResult(this@UniversalKycViewModel, verificationFlowType, docType, this)
        }
    }

    /**
     * Sends the given document string as a SkipKycRequest; on success handleSkipKycResult finishes
     * the activity.
     */
    fun skipKyc(userDocument: String) {
        makeApiCall(
            { apiService.skipKyc(
                SkipKycRequest(userDocument)
            ) }) {
            handleSkipKycResult(this@UniversalKycViewModel, this)
        }
    }

    /**
     * Fetch global KYC URL asynchronously
     */
    fun fetchGlobalKycUrl() {
        // The resulting URL is delivered once on globalUrlEvents for an observer to open.
        makeApiCall({ apiService.getGlobalKycUrl() }) {
            handleGlobalKycUrlResult(this@UniversalKycViewModel, this)
        }
    }

    /**
     * Fetches universal KYC status from remote data source
     */
    fun fetchUniversalKycStatusForActivity(isError: Boolean = false) {

        // Shows the loading dialog first, then checks the result against each wrapper type in
        // turn. isError is sent as newAttempt and captured by every retry action, so a retry
        // repeats the request with the same flag.
        viewModelScope.launch {

            // 1. Show loading dialog
            dialogEvents.value = Event(KycDialogEvents.ShowLoadingDialog)

            // 2. Call use case
            // by default we don't expect Docs/docType when launching activity
            val resultWrapper = kycStatusUseCase.fetchKycStatus(
                verificationFlowType = null,
                docType = null,
                newAttempt = isError
            )

            // 3. Set updated wallet.
            val user = User.defaultUser
            if (resultWrapper is ResultWrapper.OnSuccess<*>) {

                if (resultWrapper.data is WalletBreakUpInterface) {
                    user.walletBreakUp =
                        (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                // Success dismisses the loading dialog before handling, because handling can
                // itself post navigation or finish events.
                val response = resultWrapper.data as UniversalKycStatusResponse

                // 3. Dismiss dialog
                dialogEvents.value = Event(KycDialogEvents.DismissDialog)

                // Handle the response
                handleUniversalKycStatus(response, isFragment = false)
            }

            // A network error replaces the loading dialog with a retry dialog, whose message is
            // the core string resource S1.
            if (resultWrapper is ResultWrapper.OnNetworkError) {

                val error = resultWrapper.error

                // close and show retry dialog again
                dialogEvents.value = Event(KycDialogEvents.ShowRetryDialog(
                    msg = getStringFromHelper(CoreR.string.S1),
                    retryAction = { fetchUniversalKycStatusForActivity(isError) })
                )
            }

            if (resultWrapper is ResultWrapper.OnServerError) {

                val error = resultWrapper.errorBody
                val errorCode = resultWrapper.code
                val errorMessage = resultWrapper.errorMessage
                // The message is the server's errorMessage, or string j when that is null, and the
                // result then goes through orDefault with string B3 as the fallback.
                val msg = errorMessage ?: getStringFromHelper(R.string.j)

                // close and show retry dialog again
                dialogEvents.value = Event(KycDialogEvents.ShowRetryDialog(
                    msg = msg.orDefault(getStringFromHelper(CoreR.string.B3)),
                    retryAction = { fetchUniversalKycStatusForActivity(isError) })
                )
            }

            // For a blocking flow the dialog is dismissed and the blocker model goes out through
            // the base uiEvents, posted with postValue.
            if (resultWrapper is ResultWrapper.OnBlockingFlow) {
                val model = resultWrapper.blockerObject
                val errorBody = resultWrapper.rawResponse

                // close dialog and show blocker popup
                dialogEvents.value = Event(KycDialogEvents.DismissDialog)
                uiEvents.postValue(BaseViewModel.UiEvent.BlockerPopUp(model))
            }
        }
    }

    /** Starts KYC over: the status is fetched again as a new attempt. */
    fun restartKyc(newAttempt: Boolean) = fetchUniversalKycStatusForActivity(newAttempt)

    /**
     * Fetches universal KYC status from remote data source
     */
    fun fetchUniversalKycStatusForFragment(
        docsData: DocsScreen?,
        verificationFlowType: VerificationFlowType?,
        docType: String?,
        forceRefresh: Boolean
    ) {

        // 1. Use the given docSelect screen data directly
        if (docsData != null) {
            // With docsData given, nothing is fetched: the content is shown at once and doc select
            // is filled from the given data, keeping the consent already stored.
            uiState.value = UiState.Content
            openDocSelect(docsScreen = docsData, isFragment = true, consentData = consentData)
            return
        }

        // 2. Call use case
        viewModelScope.launch {

            // 1. Show progress bar
            uiState.value = UiState.Progress

            // 2. Fetch KYC status
            val resultWrapper = kycStatusUseCase.fetchKycStatus(
                verificationFlowType = verificationFlowType,
                docType = docType,
                newAttempt = forceRefresh
            )

            // 3. Set updated wallet.
            val user = User.defaultUser
            // The fragment path uses uiState instead of dialogs; success switches to Content
            // before handling the response as a fragment call, so benefits are never opened from
            // here.
            if (resultWrapper is ResultWrapper.OnSuccess<*>) {
                if (resultWrapper.data is WalletBreakUpInterface) {
                    user.walletBreakUp =
                        (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val response = resultWrapper.data as UniversalKycStatusResponse

                // 3. Dismiss progress bar
                uiState.value = UiState.Content

                // Handle the response
                handleUniversalKycStatus(response, isFragment = true)
            }

            if (resultWrapper is ResultWrapper.OnNetworkError) {

                val error = resultWrapper.error
                // Show no internet error
                _kycApproved.value = true
                uiState.postValue(
                    UiState.NetworkError(
                        retryAction = {
                            fetchUniversalKycStatusForFragment(
                                docsData = null,
                                verificationFlowType = verificationFlowType,
                                docType = docType,
                                forceRefresh = forceRefresh
                            )
                        }
                    )
                )
            }

            if (resultWrapper is ResultWrapper.OnServerError) {

                val error = resultWrapper.errorBody
                val errorCode = resultWrapper.code
                val errorMessage = resultWrapper.errorMessage
                // Unlike the activity path, the server error here shows errorMessage, or string j
                // when it is null, with no further fallback.
                val msg = errorMessage ?: getStringFromHelper(R.string.j)
                // Show server error message
                _kycApproved.value = true
                uiState.postValue(
                    UiState.ServerError(
                        message = msg,
                        retryAction = {
                            fetchUniversalKycStatusForFragment(
                                docsData = null,
                                verificationFlowType = verificationFlowType,
                                docType = docType,
                                forceRefresh = forceRefresh
                            )
                        }
                    )
                )
            }
        }
    }
}
