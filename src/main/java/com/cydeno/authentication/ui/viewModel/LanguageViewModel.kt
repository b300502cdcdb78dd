/*
 * Loads the language list from the repository cache or the server and publishes it both as a raw
 * response and as the screen's UI state. A language change sends an update request whose result
 * becomes a success event or an error state. Retrying that error state emits a continue-click
 * event. Network results arrive through makeApiCall callbacks and are mapped to states by the two
 * handler methods.
 */
package com.cydeno.authentication.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.BaseViewModelCore
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.authentication.auth.repository.AuthRepository
import com.cydeno.authentication.remote.ApiService
import com.cydeno.authentication.ui.model.LanguageDataApiResponse
import com.cydeno.authentication.ui.model.LanguagesData
import com.cydeno.authentication.ui.model.UpdateLanguageRequest
import com.velvonix.tictokgame.network.R

import kotlinx.coroutines.launch

class LanguageViewModel : BaseViewModelCore<List<LanguagesData>>() {
    /**
     * Built on first access, so creating the view model sets up no API service until a request
     * runs.
     */
    private val lazyApiService: Lazy<ApiService> = lazy { MainApiModule.getApiService(ApiService::class.java) }
    private val apiService: ApiService get() = lazyApiService.value

    private var authRepository: AuthRepository = AuthRepository.getInstance()

    private val _languageDataLiveData = MutableLiveData<LanguageDataApiResponse>()

    val languageDataLiveData: LiveData<LanguageDataApiResponse> get() = _languageDataLiveData

    private val _eventsLiveData = MutableLiveData<Event<LanguageScreenEvents>>()
    val eventsLiveData: LiveData<Event<LanguageScreenEvents>> get() = _eventsLiveData

    /**
     * Set to true when the language list request ends in a server error, and read through
     * getLoadingLiveData.
     */
    internal val loadingLiveData = MutableLiveData<Boolean>()

    fun getLoadingLiveData(): LiveData<Boolean> = loadingLiveData

    fun fetchLanguageData() {
        val cached = authRepository.getLanguages()
        // A non-empty cache skips the request, because both live data are filled from it. An empty
        // list falls through to the server call.
        if (cached.isNotEmpty()) {
            _languageDataLiveData.postValue(LanguageDataApiResponse(cached))
            uiState.postValue(BaseViewModel.UiState.ContentWithData(cached))
            return
        }

        makeApiCall(
            {
                // The endpoint is picked each time this block runs, from the default user's
                // current guest flag.
                if (User.defaultUser.isGuest) apiService.getPostLoginLanguage() else apiService.getPreLoginLanguage()
            },
        ) {
            handleLanguageDataResult(it)
        }
    }

    /**
     * Called by makeApiCall with each result. OnInit shows progress, OnSuccess publishes the list,
     * OnServerError shows empty content and OnNetworkError offers a retry. The result is returned
     * unchanged.
     */
    private fun <T> handleLanguageDataResult(result: ResultWrapper<T>): ResultWrapper<T> {
        if (result is ResultWrapper.OnInit) {
            // Uses value directly, unlike the postValue calls below, so this branch must run on
            // the main thread.
            uiState.value = BaseViewModel.UiState.Progress
        }

        val user = User.defaultUser

        if (result is ResultWrapper.OnSuccess) {
            val data = result.data
            if (data is WalletBreakUpInterface) {
                user.walletBreakUp = data.getWalletBreakUp()
            }
            // The success payload must be a LanguageDataApiResponse, because any other type makes
            // this cast throw.
            val response = data as LanguageDataApiResponse
            uiState.postValue(BaseViewModel.UiState.ContentWithData(response.languages))
            _languageDataLiveData.postValue(response)
        }

        if (result is ResultWrapper.OnServerError) {
            result.errorBody
            result.code
            val errorMessage = result.errorMessage ?: getStringFromHelper(R.string.j)
            uiState.postValue(BaseViewModel.UiState.ContentWithData())
            loadingLiveData.postValue(true)
        }

        if (result is ResultWrapper.OnNetworkError) {
            result.error
            uiState.value = BaseViewModel.UiState.NetworkError(
                getStringFromHelper(com.velvonix.tictokgame.core.R.string.S1),
                retryAction = ::retryLanguageData,
            )
        }
        return result
    }

    private fun retryLanguageData() {
        // A retry repeats the whole fetch, so a cache filled in the meantime is used instead of
        // the server.
        fetchLanguageData()
    }

    fun fetchPreLoginRewards(
        langCode: String,
        mCallFrom: String,
    ) {
        viewModelScope.launch {
            authRepository.getPreLoginAnimationDataFromServer(langCode) { _, _ ->
                if (mCallFrom == "pre_signup_rewards") {
                    _eventsLiveData.value = Event(LanguageScreenEvents.HandlePreSignUpRewardsData(null))
                } else {
                    _eventsLiveData.value =
                        Event(
                            LanguageScreenEvents.HandlePreSignUpRewardsData(
                                authRepository.getPreLoginAnimationData(langCode),
                            ),
                        )
                }
            }
        }
    }

    fun changeLanguage(
        langCode: String,
        iso2Code: String,
    ) {
        makeApiCall(
            { apiService.updateLanguage(UpdateLanguageRequest(langCode)) },
            false,
        ) {
            handleChangeLanguageResult(langCode, iso2Code, it)
        }
    }

    /**
     * Unlike the list handler, this one ignores OnInit and sets every state with value rather than
     * postValue.
     */
    private fun <T> handleChangeLanguageResult(
        langCode: String,
        iso2Code: String,
        result: ResultWrapper<T>,
    ): ResultWrapper<T> {
        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess) {
            val data = result.data
            if (data is WalletBreakUpInterface) {
                user.walletBreakUp = data.getWalletBreakUp()
            }
            uiState.value = BaseViewModel.UiState.ContentWithData()
            _eventsLiveData.value = Event(LanguageScreenEvents.HandleUpdateLanguageSuccess(langCode, iso2Code))
        }

        if (result is ResultWrapper.OnServerError) {
            result.errorBody
            result.code
            val errorMessage = result.errorMessage ?: getStringFromHelper(R.string.j)
            // Retrying from either error state does not resend the request itself. It emits
            // PerformContinueLanguageClick, so the screen runs its continue action again.
            uiState.value = BaseViewModel.UiState.ServerError(retryAction = ::continueAfterServerError)
        }

        if (result is ResultWrapper.OnNetworkError) {
            result.error
            uiState.value = BaseViewModel.UiState.NetworkError(retryAction = ::continueAfterNetworkError)
        }
        return result
    }

    private fun continueAfterNetworkError() {
        _eventsLiveData.value = Event(LanguageScreenEvents.PerformContinueLanguageClick)
    }

    private fun continueAfterServerError() {
        _eventsLiveData.value = Event(LanguageScreenEvents.PerformContinueLanguageClick)
    }

    /**
     * Each event is posted through eventsLiveData wrapped in Event. PerformContinueLanguageClick
     * is a singleton, and the other two carry the data that the screen acts on.
     */
    sealed class LanguageScreenEvents {
        data object PerformContinueLanguageClick : LanguageScreenEvents()

        class HandlePreSignUpRewardsData(
            val rewardsData: String?,
        ) : LanguageScreenEvents()

        class HandleUpdateLanguageSuccess(
            val langCode: String,
            val iso2Code: String,
        ) : LanguageScreenEvents()
    }
}
