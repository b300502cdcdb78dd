package com.cydeno.zoTV.viewModel

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.BaseViewModelCore
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.zoTV.models.ProfileInfo
import com.cydeno.zoTV.utils.ApiService

/**
 * ViewModel to manage and fetch user profile information.
 *
 * This ViewModel handles loading user profile data from the API and manages UI states for loading
 * and success. It automatically fetches profile data on initialization and provides a
 * public function to refresh the data.
 */
class ProfileViewModel : BaseViewModelCore<ProfileInfo>() {

    /**
     * Building this ViewModel starts a network call straight away, so the first state arrives
     * without an explicit request.
     */
    init {
        fetchProfileData()
    }

    /**
     * Creates the API service instance.
     * @return The API service instance used to fetch profile data.
     */
    private fun createApiService(): ApiService =
        MainApiModule.getApiService(ApiService::class.java)

    /**
     * Fetches the user profile information from the API.
     *
     * This function initiates a network call to get the user's profile data.
     */
    fun fetchProfileData() {
        // A new service instance is looked up on every fetch, including on each refresh.
        makeApiCall({ createApiService().getProfileInfo() }) {
            if (this is ResultWrapper.OnInit)
                uiState.value = BaseViewModel.UiState.Progress
            // The user returned here is the one that receives the wallet break-up below.
            val user = User.defaultUser
            when (this) {
                is ResultWrapper.OnSuccess -> {
                    if (this.data is WalletBreakUpInterface) {
                        user.walletBreakUp =
                            (this.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    // The payload must be a ProfileInfo, and any other type throws; after the
                    // cast, data is smart-cast for the line below.
                    this.data as ProfileInfo
                    uiState.value = BaseViewModel.UiState.ContentWithData(data = this.data)
                }

                else -> {}
            }
            // The wrapper is handed back unchanged as the lambda result.
            this
        }
    }

    /**
     * Refreshes the profile data.
     *
     * Calls the profile fetching function to update the data.
     */
    fun refresh() {
        // Reruns the full fetch, so Progress is set again before new content arrives.
        fetchProfileData()
    }
}
