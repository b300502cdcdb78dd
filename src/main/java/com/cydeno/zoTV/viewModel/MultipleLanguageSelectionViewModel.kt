/*
 * Keeps the user's chosen language codes, loads the available languages as soon as it is created,
 * and saves the selection back to the server. fetchLanguages replaces the local selection with the
 * server's and publishes the list. addLanguage and removeLanguage edit the selection. Each of
 * these calls re-emits the button state, so the confirm button is enabled only while at least one
 * code is chosen. postLanguageData sends a snapshot of the codes and reports success or an error
 * message as a single-use event.
 */
package com.cydeno.zoTV.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.zoTV.R
import com.cydeno.zoTV.analytics.ZoTvAnalyticsEventHelper
import com.cydeno.zoTV.fragments.LanguageUiState
import com.cydeno.zoTV.models.Language
import com.cydeno.zoTV.models.LanguageRequest
import com.cydeno.zoTV.models.LanguageResponse
import com.cydeno.zoTV.utils.ApiService

class MultipleLanguageSelectionViewModel : BaseViewModel() {
    private val apiService: ApiService =
        MainApiModule.instance.getApiService(ApiService::class.java)

    private val _languages = MutableLiveData<List<Language>>()
    val languages: LiveData<List<Language>>
        get() = _languages


    /**
     * Carries button enable/disable, save success and save errors, each wrapped in an Event.
     */
    private val mutableLanguageUiState = MutableLiveData<Event<LanguageUiState>>()
    val languageUiState: LiveData<Event<LanguageUiState>> = mutableLanguageUiState
    /**
     * Held in insertion order; addLanguage keeps it free of repeats, but codes loaded from the
     * server are copied in as they come.
     */
    private val selectedLanguageCodes = mutableListOf<String>()

    private val analyticsHelper = ZoTvAnalyticsEventHelper()

    /**
     * Removes only the first match. Removing an absent code changes nothing but still re-emits the
     * button state.
     */
    fun removeLanguage(languageCode: String) {
        selectedLanguageCodes.remove(languageCode)
        updateButtonState()
    }

    fun updateButtonState() {
        // For example, removing the last code empties the list and posts DisableButton, and adding
        // one posts EnableButton.
        if (selectedLanguageCodes.isNotEmpty()) {
            mutableLanguageUiState.value = Event(LanguageUiState.EnableButton)
        } else {
            mutableLanguageUiState.value = Event(LanguageUiState.DisableButton)
        }
    }

    fun addLanguage(languageCode: String) {
        // Adding a code that is already chosen leaves the list unchanged.
        if (!selectedLanguageCodes.contains(languageCode)) {
            selectedLanguageCodes.add(languageCode)
        }
        updateButtonState()
    }

    /**
     * Runs after the property initializers above, so apiService and selectedLanguageCodes already
     * exist when the fetch starts.
     */
    init {
        fetchLanguages()
    }

    fun fetchLanguages() {
        // Only success is handled here; on failure this callback leaves the language list and
        // selection untouched.
        makeApiCall(suspend { apiService.getLanguages() }) { resultWrapper ->
            if (resultWrapper is ResultWrapper.OnInit) {
                // uiState comes from BaseViewModel and drives the screen-level progress and
                // content display.
                uiState.value = UiState.Progress
            }
            val user = User.defaultUser
            if (resultWrapper is ResultWrapper.OnSuccess) {
                if (resultWrapper.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val data = resultWrapper.data as LanguageResponse?
                selectedLanguageCodes.clear()
                selectedLanguageCodes.addAll(data!!.selectedLanguages)
                // The button state is posted before the list, so the button is already correct
                // when the list is drawn.
                updateButtonState()
                _languages.value = data!!.languages
                uiState.value = UiState.ContentWithData()
            }
            resultWrapper
        }
    }

    fun postLanguageData() {
        // The copy keeps later add or remove calls from changing the list sent in this request or
        // the one logged.
        val languageCodes = selectedLanguageCodes.toList()
        // The analytics event is logged before the request and whatever its outcome.
        analyticsHelper.onHomeLanguagesSelected(languageCodes)
        makeApiCall(
            suspend { apiService.setLanguages(LanguageRequest(languageCodes)) },
            false
        ) { resultWrapper ->
            val user = User.defaultUser
            if (resultWrapper is ResultWrapper.OnSuccess) {
                if (resultWrapper.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val data = resultWrapper.data as EmptyResponseModel?
                mutableLanguageUiState.value = Event(LanguageUiState.Success)
            }
            if (resultWrapper is ResultWrapper.OnNetworkError) {
                val error = resultWrapper.error
                // Network errors use a local string resource.
                mutableLanguageUiState.value =
                    Event(LanguageUiState.Error(getStringFromHelper(R.string.p)))
            }
            if (resultWrapper is ResultWrapper.OnServerError) {
                val error = resultWrapper.errorBody
                val code = resultWrapper.code
                var message = resultWrapper.errorMessage
                // Server errors show the server's message, or a generic fallback when it has none.
                if (message == null)
                    message = getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
                mutableLanguageUiState.value =
                    Event(LanguageUiState.Error(message))
            }
            resultWrapper
        }
    }

}
