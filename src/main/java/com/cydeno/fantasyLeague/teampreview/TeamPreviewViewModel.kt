/*
 * Loads one team's preview by id and publishes it once its images are ready. makeApiCall runs the
 * request and passes each ResultWrapper state to handleUserTeamResult. On init the UI shows
 * progress. On success the default user's wallet breakup is updated if the payload carries one.
 * Then, on the IO dispatcher, the two preview images are fetched at screen-based sizes, and only
 * after that are the model posted to teamPreview and the UI switched to content.
 */
package com.cydeno.fantasyleague.teampreview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.getDrawableFromURLs
import com.cydeno.fantasyleague.model.TeamPreviewResponseModel
import com.cydeno.fantasyleague.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeamPreviewViewModel : BaseViewModel() {

    /**
     * Lazy, so the service is built on the first fetch rather than when the view model is created.
     */
    private val apiService by lazy {
        createApiService()
    }

    private val teamPreviewData = MutableLiveData<TeamPreviewResponseModel>()

    /**
     * Observers get a read-only view, so only this class can change the value.
     */
    val teamPreview: LiveData<TeamPreviewResponseModel> get() = teamPreviewData

    fun fetchUserTeamData(teamId: Int){
        makeApiCall({ apiService.getContestTeam(teamId) }) {
            handleUserTeamResult(this)
        }
    }

    /**
     * Hands back the same result it was given, after reacting to the init and success states.
     */
    private fun handleUserTeamResult(result: ResultWrapper<*>): ResultWrapper<*> {
        if (result is ResultWrapper.OnInit) {
            uiState.setValue(UiState.Progress)
        }
        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess<*>) {
            if(result.data is WalletBreakUpInterface){
                user.updateWalletBreakup((result.data as WalletBreakUpInterface).getWalletBreakUp())
            }
            // The success payload must be a TeamPreviewResponseModel; any other type makes this
            // cast throw ClassCastException.
            val tempData = result.data as TeamPreviewResponseModel
            // This block runs off the main thread, which is why it uses postValue: setValue there
            // would throw.
            viewModelScope.launch (Dispatchers.IO){
                // The header image takes the full screen width at the header height, and the
                // second image fills the rest of the screen. For example, a 2000 px tall screen
                // with a 300 px header gives a 1700 px tall second image.
                getDrawableFromURLs(
                    listOf(
                        ImageData(tempData.teamPreview.firstImageUrl, getDisplayMetrics().widthPixels, getDimensionPx(com.velvonix.tictokgame.core.R.dimen.team_preview_header_height).toInt()),
                        ImageData(tempData.teamPreview.secondImageUrl, getDisplayMetrics().widthPixels, (getDisplayMetrics().heightPixels - getDimensionPx(com.velvonix.tictokgame.core.R.dimen.team_preview_header_height)).toInt())
                    )
                )
                // The data is posted only after the images are fetched, so observers see the team
                // and the content state together.
                teamPreviewData.postValue(tempData)
                uiState.postValue(UiState.Content)
            }

        }
        return result
    }

    private fun createApiService(): ApiService {
        return MainApiModule.getApiService(ApiService::class.java)
    }
}
