/*
 * Loads country and state lists from the API, keeps unfiltered copies for local search, and sends
 * the chosen country and state back to the server. Each request goes through makeApiCall with a
 * callback that receives a ResultWrapper and posts Progress on init, Content on success, or
 * ServerError or NetworkError with a retry action that repeats the same call. On each success, a
 * payload that implements WalletBreakUpInterface also refreshes the wallet breakup on
 * User.defaultUser. The filter methods read only the copies saved by the fetches, and
 * updateGeoLocation also posts analytics events and hands the returned controls to
 * geoLocationEvent.
 */
package com.velvonix.tictokgame.fragments.countrySelect

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.GeoLocationControls
import com.velvonix.tictokgame.data.model.UpdateProfileResponse
import com.velvonix.tictokgame.data.model.UpdateStateBody
import com.velvonix.tictokgame.model.Country
import com.velvonix.tictokgame.model.CountryList
import com.velvonix.tictokgame.model.State
import com.velvonix.tictokgame.model.StateList
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper

open class CountrySelectViewModel : BaseViewModel() {

    /**
     * Obtained once per view model instance and shared by all four requests.
     */
    private val apiService = MainApiModule.getApiService(ApiService::class.java)

    /**
     * Private mutable source; other code reads it only through getGeoLocationEvent as a read-only
     * LiveData.
     */
    private val geoLocationEvent = MutableLiveData<Event<GeoLocationControls>>()

    /**
     * Unfiltered lists from the last successful fetch. Filtering always starts from these, so
     * clearing the search term restores every entry instead of narrowing an already filtered list.
     * Both start empty, so filtering before any fetch yields an empty list.
     */
    private var allStates = listOf<State>()
    private var allCountries = listOf<Country>()
    /**
     * These lists are what the screen shows, and both the fetches and the filter methods replace
     * them. Internal visibility allows direct access inside the module alongside the read-only
     * getters.
     */
    internal val stateListData = MutableLiveData<List<State>>()
    internal var countryListData = MutableLiveData<List<Country>>()

    /**
     * Requests the full country list. The callback runs with the ResultWrapper as its receiver,
     * handles each outcome in its own if-block, and returns the same wrapper at the end.
     */
    fun fetchCountries() {
        makeApiCall(
            request = {
                apiService.getCountryList()
            },
        ) {
            if (this is ResultWrapper.OnInit) {
                uiState.postValue(UiState.Progress)
            }

            val user = User.defaultUser

            if (this is ResultWrapper.OnSuccess) {
                val wrapper = this.data
                // Any success payload that implements WalletBreakUpInterface updates the shared
                // default user's wallet breakup before the screen-specific handling.
                if (wrapper is WalletBreakUpInterface) {
                    user.walletBreakUp = wrapper.getWalletBreakUp()
                }

                // The success payload is expected to be a CountryList; any other type fails this
                // cast.
                val response = this.data as CountryList
                uiState.postValue(UiState.Content)

                // The visible list and the unfiltered copy both take the new response, so any
                // earlier search term no longer applies.
                countryListData.value = response.countries
                allCountries = response.countries
            }

            if (this is ResultWrapper.OnServerError) {
                val code = this.code
                // Falls back to a generic string when the server sends no message.
                val errorMessage = this.errorMessage ?: getStringFromHelper(R.string.generic_error_message)
                // The retry action calls fetchCountries again and repeats the whole request from
                // the start.
                uiState.postValue(
                    UiState.ServerError(
                        message = errorMessage,
                        retryAction = { fetchCountries() },
                    ),
                )
            }

            if (this is ResultWrapper.OnNetworkError) {
                val error = this.error
                uiState.postValue(
                    UiState.NetworkError(
                        retryAction = { fetchCountries() },
                    ),
                )
            }
            this
        }
    }

    /**
     * Same flow as fetchCountries, but it uses the getCountries endpoint. The retry actions call
     * this method, so a retry stays on the same endpoint.
     */
    fun fetchCountriesWithAuth() {
        makeApiCall(
            request = {
                apiService.getCountries()
            },
        ) {
            if (this is ResultWrapper.OnInit) {
                uiState.postValue(UiState.Progress)
            }

            val user = User.defaultUser

            if (this is ResultWrapper.OnSuccess) {
                val wrapper = this.data
                if (wrapper is WalletBreakUpInterface) {
                    user.walletBreakUp = wrapper.getWalletBreakUp()
                }

                val response = this.data as CountryList
                uiState.postValue(UiState.Content)

                countryListData.value = response.countries
                allCountries = response.countries
            }

            if (this is ResultWrapper.OnServerError) {
                val code = this.code
                val errorMessage = this.errorMessage ?: getStringFromHelper(R.string.generic_error_message)
                uiState.postValue(UiState.ServerError(message = errorMessage, retryAction = { fetchCountriesWithAuth() }))
            }

            if (this is ResultWrapper.OnNetworkError) {
                val error = this.error
                uiState.postValue(UiState.NetworkError(retryAction = { fetchCountriesWithAuth() }))
            }
            this
        }
    }

    /**
     * Loads the states of one country. The retry lambdas capture countryId, so a retry asks for
     * the same country.
     */
    fun fetchStates(countryId: Int) {
        makeApiCall(
            request = {
                apiService.getStates(countryId)
            },
        ) {
            if (this is ResultWrapper.OnInit) {
                uiState.postValue(UiState.Progress)
            }

            val user = User.defaultUser

            if (this is ResultWrapper.OnSuccess) {
                val wrapper = this.data
                if (wrapper is WalletBreakUpInterface) {
                    user.walletBreakUp = wrapper.getWalletBreakUp()
                }

                val response = this.data as StateList
                uiState.postValue(UiState.Content)

                // Replaces both the shown list and the unfiltered copy, which drops any active
                // state search.
                stateListData.value = response.states
                allStates = response.states
            }

            if (this is ResultWrapper.OnServerError) {
                val code = this.code
                val errorMessage = this.errorMessage ?: getStringFromHelper(R.string.generic_error_message)
                uiState.postValue(
                    UiState.ServerError(
                        message = errorMessage,
                        retryAction = { fetchStates(countryId) },
                    ),
                )
            }

            if (this is ResultWrapper.OnNetworkError) {
                val error = this.error
                uiState.postValue(
                    UiState.NetworkError(
                        retryAction = { fetchStates(countryId) },
                    ),
                )
            }
            this
        }
    }

    fun getCountryListData(): LiveData<List<Country>> {
        return countryListData
    }

    fun getGeoLocationEvent(): LiveData<Event<GeoLocationControls>> {
        return geoLocationEvent
    }

    fun getStateListData(): LiveData<List<State>> {
        return stateListData
    }

    /**
     * Case-insensitive substring match on the name, applied to the full list. For example, with
     * India, Indonesia and Peru, the term "ind" leaves India and Indonesia, while a term of only
     * spaces counts as blank and shows all three.
     */
    fun filterCountries(term: String) {
        countryListData.value =
            if (term.isBlank()) {
                allCountries
            } else {
                allCountries.filter { it.name.contains(term, ignoreCase = true) }
            }
    }

    /**
     * Applies the same blank and substring rules as filterCountries to the stored states.
     */
    fun filterStates(term: String) {
        stateListData.value = if (term.isBlank()) {
            allStates
        } else {
            allStates.filter { it.name.contains(term, ignoreCase = true) }
        }
    }

    /**
     * Sends the chosen state id and country id together in one UpdateStateBody. The retry lambdas
     * capture both objects, so a retry resends the same pair.
     */
    fun updateGeoLocation(country: Country, state: State) {
        makeApiCall(
            request = {
                apiService.updateAddress(
                    UpdateStateBody(
                        stateId = state.stateId,
                        countryId = country.countryId,
                    ),
                )
            },
        ) {
            if (this is ResultWrapper.OnInit) {
                uiState.postValue(UiState.Progress)
            }

            val user = User.defaultUser

            if (this is ResultWrapper.OnSuccess) {
                val wrapper = this.data
                if (wrapper is WalletBreakUpInterface) {
                    user.walletBreakUp = wrapper.getWalletBreakUp()
                }

                // A success payload must be an UpdateProfileResponse. Its geoLocationControls are
                // passed on through geoLocationEvent after Content is posted.
                val response = this.data as UpdateProfileResponse
                // Records a successful state update under the same event name used by both failure
                // branches below.
                EventX.post(
                    AnalyticsEvent(
                        event = "UPDATE_USER_STATE",
                        params = bundleOf(
                            "status" to "success",
                        ),
                    ),
                )
                uiState.postValue(UiState.Content)
                geoLocationEvent.value = Event(response.geoLocationControls)
            }

            if (this is ResultWrapper.OnNetworkError) {
                val error = this.error
                // The reason is cut to at most 200 characters, and the string template turns a
                // null exception message into the text "null".
                EventX.post(
                    event = AnalyticsEvent(
                        event = "UPDATE_USER_STATE",
                        params = bundleOf(
                            "status" to "onNetworkError",
                            "reason" to "${error.message?.take(200)}",
                        ),
                    ),
                )
                uiState.postValue(
                    UiState.NetworkError(
                        retryAction = {
                            updateGeoLocation(country, state)
                        },
                    ),
                )
            }

            if (this is ResultWrapper.OnServerError) {
                val code = this.code
                val errorMessage = this.errorMessage ?: getStringFromHelper(R.string.generic_error_message)
                // Records the server message, or the fallback string, cut to 200 characters.
                EventX.post(
                    event = AnalyticsEvent(
                        event = "UPDATE_USER_STATE",
                        params = bundleOf(
                            "status" to "onServerError",
                            "reason" to "${errorMessage?.take(200)}",
                        ),
                    ),
                )
                uiState.postValue(
                    UiState.ServerError(
                        message = errorMessage,
                        retryAction = {
                            updateGeoLocation(country, state)
                        },
                    ),
                )
            }
            this
        }
    }
}
