/*
 * Loads the see-all data for one category from the GallaDor API and exposes the response as
 * LiveData. fetchSeeAllData hands the request to the base class's makeApiCall. Its trailing block
 * passes the ResultWrapper it receives to handleApiResult. That step sets the shared uiState to
 * Progress on OnInit and to Content on success, copies any wallet break-up onto the default user,
 * and then publishes the response.
 */
package com.cydeno.gallaDor.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.gallaDor.data.GallaDorSeeAllResponse
import com.cydeno.gallaDor.network.GallaDorApiService

class SocialSeeAllViewModel : BaseViewModel() {

    private val apiService: GallaDorApiService =
        MainApiModule.instance.getApiService(GallaDorApiService::class.java)
    private val _seeAllResponse = MutableLiveData<GallaDorSeeAllResponse?>()

    val seeAllResponse: LiveData<GallaDorSeeAllResponse?>
        get() = _seeAllResponse

    fun fetchSeeAllData(categoryId: String) {
        makeApiCall({ apiService.fetchExpertSeeAll(categoryId) }) {
            handleApiResult(this)
        }
    }

    /**
     * Returns the result unchanged to the block's caller. Results other than OnInit and OnSuccess
     * leave uiState and the LiveData untouched.
     */
    private fun handleApiResult(result: ResultWrapper<*>): ResultWrapper<*> {
        if (result is ResultWrapper.OnInit) {
            uiState.setValue(BaseViewModel.UiState.Progress)
        }

        val user = User.defaultUser
        when (result) {
            is ResultWrapper.OnSuccess<*> -> {
                // Runs before the LiveData update, so observers it notifies already find the new
                // wallet break-up on the default user.
                if (result.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                // The cast is nullable, so null data is published as null.
                val response = result.data as GallaDorSeeAllResponse?
                uiState.setValue(BaseViewModel.UiState.Content)
                _seeAllResponse.setValue(response)
            }
            else -> {}
        }
        return result
    }
}
