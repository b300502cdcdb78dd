/*
 * Loads consent checkboxes from the auth repository's app-launch data, tracks which boxes the user
 * ticks, and posts that consent to the server. Construction preloads a Lottie asset and calls
 * fetchConsentData, which triggers a repository fetch and collects its flow, mapping progress,
 * failure and success onto uiState and storing prefilled ConsentData. toggleCheckBox changes that
 * stored data in place, then recomputes consentValid and the required-checkbox event and keeps
 * selectedCheckBoxIds in step. submitUserConsent sends those ids with the device id, and
 * handleConsentResult turns each result stage into a one-shot consentUiState event.
 */
package com.cydeno.authentication.auth.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.model.CheckBox
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.authentication.R
import com.cydeno.authentication.auth.fragment.AppConsentUiState
import com.cydeno.authentication.auth.helpers.AuthAnalyticEventHelper
import com.cydeno.authentication.auth.preSignupRewards.ConsentAnimationDelayObject
import com.cydeno.authentication.auth.preSignupRewards.RequireCheckboxSelectionState
import com.cydeno.authentication.auth.preSignupRewards.RequiredCheckboxSelectedState
import com.cydeno.authentication.auth.preSignupRewards.RequiredCheckboxUnselected
import com.cydeno.authentication.auth.remote.model.ConsentData
import com.cydeno.authentication.auth.remote.model.UserConsentRequest
import com.cydeno.authentication.auth.remote.model.UserConsentResponse
import com.cydeno.authentication.auth.repository.AuthRepoResponse
import com.cydeno.authentication.auth.repository.AuthRepository
import com.cydeno.authentication.remote.ApiService
import com.cydeno.authentication.utils.applyConsentCheckBoxes
import com.cydeno.authentication.utils.validateCheckBoxes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AppConsentViewModel : BaseViewModel() {

    /**
     * Lazy, so the Retrofit service is built only when submitUserConsent first runs.
     */
    private val apiService: ApiService by lazy {
        createApiService()
    }
    private val mutableConsentData = MutableLiveData<ConsentData>()
    val consentData: LiveData<ConsentData> = mutableConsentData

    private val mutableConsentValid = MutableLiveData<Boolean>()
    val consentValid: LiveData<Boolean> = mutableConsentValid

    private val mutableCheckboxSelection = MutableLiveData<Event<RequireCheckboxSelectionState>>()
    val checkboxSelection: LiveData<Event<RequireCheckboxSelectionState>> = mutableCheckboxSelection

    private val mutableUiState = MutableLiveData<Event<AppConsentUiState>>()
    val consentUiState: LiveData<Event<AppConsentUiState>> = mutableUiState

    val authRepository = AuthRepository.getInstance()
    /**
     * Kept so a repeat call to fetchConsentData cancels the previous collector before starting a
     * new one.
     */
    private var fetchJob: Job? = null
    /**
     * Ids sent with the consent request; a set, so checking the same box twice adds its id once.
     */
    private val selectedCheckBoxIds = HashSet<Int>()
    /**
     * Device id, computed once on first submission.
     */
    private val clientInfo: String by lazy {
        loadClientInfo()
    }

    private val analyticsHelper =
        AuthAnalyticEventHelper()

    init {
        preloadLottie()
        fetchConsentData()
    }

    private fun createApiService(): ApiService {
        return MainApiModule.getApiService(ApiService::class.java)
    }

    private fun preloadLottie() {
        val urlList = listOf(LottieHelper.LottieDetails.LOTTIE_CHECK_BOX)
        LottieHelper.loadLottieUrls(urlList)
    }

    /**
     * The return value is discarded; the outcome is observed through the flow collected in
     * fetchConsentData.
     */
    private fun fetchAppLaunchData() {
        viewModelScope.launch(Dispatchers.IO) {
            authRepository.getAppLaunchData()

        }
    }

    /**
     * Emits the unselected state with the indices of required, visible, unchecked boxes, or else
     * the selected state, and returns whether none were found. Example: [required unchecked,
     * optional unchecked, required checked] gives indexList [0], listSize 3 and false.
     * shouldMakeApiCall turns on the shake, and isOtpScreenToBeShown turns on a 2000 delay.
     */
    private fun validateRequiredCheckboxes(
        checkboxes: List<CheckBox>,
        shouldMakeApiCall: Boolean,
        isOtpScreenToBeShown: Boolean
    ): Boolean {
        // Hidden required boxes are skipped, so they never block consent.
        val invalidCheckIndexed =
            checkboxes.mapIndexedNotNull { index, checkBox -> if (checkBox.isRequired && checkBox.isVisible && !checkBox.isChecked) index else null }

        if (invalidCheckIndexed.isNotEmpty()) {
            mutableCheckboxSelection.value = Event(
                RequiredCheckboxUnselected(
                    showShakeAnimation = shouldMakeApiCall,
                    animationDelayObject = ConsentAnimationDelayObject(
                        showAnimationDelay = isOtpScreenToBeShown,
                        delayTime = 2000
                    ),
                    listSize = checkboxes.size,
                    indexList = invalidCheckIndexed
                )
            )
            return false
        } else {
            mutableCheckboxSelection.value = Event(RequiredCheckboxSelectedState)
            return true
        }
    }

    private fun updateConsentValidity() {
        // With no data loaded, consentValid keeps its previous value.
        val fetchedData = mutableConsentData.value ?: return
        val isConsentValid = fetchedData.checkBoxes.validateCheckBoxes(null)
        if (!isConsentValid) {
            setConsentValid(false)
        } else {
            setConsentValid(true)
        }
    }

    /**
     * position indexes the stored checkbox list, and an out-of-range value throws. The box is
     * changed in place, so consentData is not re-emitted. ignoreValidation is passed as
     * shouldMakeApiCall, so true enables the shake animation.
     */
    fun toggleCheckBox(position: Int, isChecked: Boolean, ignoreValidation: Boolean = false) {
        val fetchedData = mutableConsentData.value ?: return
        fetchedData.checkBoxes[position].isChecked = isChecked
        updateConsentValidity()
        // Only the emitted event matters here; the boolean result is dropped.
        validateRequiredCheckboxes(fetchedData.checkBoxes, ignoreValidation, false)
        if (isChecked) {
            selectedCheckBoxIds.add(fetchedData.checkBoxes[position].id)
        } else {
            selectedCheckBoxIds.remove(fetchedData.checkBoxes[position].id)
        }
    }

    /**
     * OnSuccess copies the wallet breakup to the default user when present, then casts to
     * UserConsentResponse, which throws for any other type. A null changeAppIcon reports false. A
     * server error prefers the server's message and falls back to a fixed string. The input is
     * returned unchanged.
     */
    private fun handleConsentResult(resultWrapper: ResultWrapper<*>): ResultWrapper<*> {
        if (resultWrapper is ResultWrapper.OnInit) {
            mutableUiState.value = Event(AppConsentUiState.Loading)
        }
        val user = User.defaultUser
        if (resultWrapper is ResultWrapper.OnSuccess<*>) {
            val data = resultWrapper.data
            if (data is WalletBreakUpInterface) {
                user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val response = data as UserConsentResponse
            analyticsHelper.trackTncAccepted(response.changeAppIcon);
            mutableUiState.value = Event(AppConsentUiState.Success(response.changeAppIcon ?: false))
        }
        if (resultWrapper is ResultWrapper.OnNetworkError) {
            mutableUiState.value =
                Event(AppConsentUiState.Error(getStringFromHelper(R.string.z)))
        }
        if (resultWrapper is ResultWrapper.OnServerError) {
            mutableUiState.value = Event(
                AppConsentUiState.Error(
                    resultWrapper.errorMessage ?: getStringFromHelper(
                        com.velvonix.tictokgame.network.R.string.j
                    )
                )
            )
        }
        return resultWrapper
    }

    fun fetchConsentData() {
        fetchAppLaunchData()
        // Without this cancel, two collectors could both write uiState and consentData.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // collectLatest abandons handling of an older emission when a newer one arrives.
            authRepository.getAppLaunchDataFlow().collectLatest {
                when (it) {
                    is AuthRepoResponse.InProgress, is AuthRepoResponse.NoData -> {
                        // NoData is shown the same way as loading.
                        uiState.value = UiState.Progress
                    }

                    is AuthRepoResponse.OnFailure -> {
                        // Retry only refetches; the existing collector is still listening and
                        // picks up the new result.
                        uiState.value =
                            UiState.ServerError(
                                message = it.errorMessage,
                                retryAction = {
                                    fetchAppLaunchData()
                                }
                            )
                    }

                    is AuthRepoResponse.OnSuccess -> {
                        uiState.value = UiState.Content
                        // A null result falls through to the run branch and is shown as a server
                        // error.
                        val preFilledData = it.data.applyConsentCheckBoxes()
                        preFilledData?.let { data ->
                            val checkboxes = data.checkBoxes
                            // Required boxes that arrive already checked count as selected
                            for (checkBox in checkboxes) {
                                // Pre-checked optional boxes are not added, so they are left out
                                // of the request unless the user toggles them.
                                if (checkBox.isRequired &&
                                    checkBox.isChecked
                                ) {
                                    selectedCheckBoxIds.add(checkBox.id)
                                }
                            }
                            // Must be set first, because updateConsentValidity reads
                            // mutableConsentData.
                            mutableConsentData.value = data
                            updateConsentValidity()
                            // Initial load emits the selection state with no shake and no delay.
                            validateRequiredCheckboxes(data.checkBoxes, false, false)
                        } ?: run {
                            uiState.value =
                                UiState.ServerError(
                                    message = getStringFromHelper(R.string.N),
                                    retryAction = {
                                        fetchAppLaunchData()
                                    }
                                )
                        }
                    }
                }
            }
        }
    }

    fun setConsentValid(valid: Boolean) {
        mutableConsentValid.value = valid
    }

    /**
     * Ids are read when apiCall is invoked, so later toggles before that point are included.
     */
    fun submitUserConsent() {
        analyticsHelper.trackUserConsentCalled();
        makeApiCall(
            apiCall = {
                val userConsentRequest = UserConsentRequest(clientInfo, selectedCheckBoxIds.toList())
                apiService.postUserConsent(userConsentRequest)
            },
            body = {
                handleConsentResult(it)
            }
        )
    }

    /**
     * Uses the application context from the BaseUI singleton, so it does not depend on any
     * screen's lifetime.
     */
    private fun loadClientInfo(): String {
        val context = BaseUI.instance.applicationContext
        return Constants.getDeviceId(context)
    }
}
