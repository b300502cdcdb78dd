/*
 * Holds the state for the change-game-ID screen and makes calls through the API service inherited
 * from its base view model. fetchGameIdDetails loads one game's stored ID details and publishes
 * them through gameIdLiveData. changeGameId sends the user's new ID and publishes true on success,
 * or false on a network or server error, through updateSuccessLiveData. Both calls set the shared
 * uiState. When a successful response implements WalletBreakUpInterface, both copy its wallet
 * breakup into the default user. Only read-only LiveData is exposed, so observers cannot post
 * values.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew.changeId

import com.zoplay.entertainment.R

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.tournament.model.ChangeGameIdReq
import com.velvonix.tictokgame.tournament.model.EsportsGameIdModel
import com.velvonix.tictokgame.tournament.ui.esportsNew.viewModel.EsportsBaseViewModel
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.showShortToast

class EsportsChangeGameIdViewModel : EsportsBaseViewModel() {

    private val gameIdData: MutableLiveData<EsportsGameIdModel> = MutableLiveData()
    val gameIdLiveData: LiveData<EsportsGameIdModel>
        get() {
            return gameIdData
        }

    private val updateSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val updateSuccessLiveData: LiveData<Boolean>
        get() {
            return updateSuccess
        }

    fun changeGameId(gameId: Int, userGameId: String){
        makeApiCall({
            apiService.updateUserGameId(ChangeGameIdReq(gameId, userGameId))
        },false){
            when(it){
                is ResultWrapper.OnInit ->{
                    // Unlike the fetch, starting an update keeps the content state instead of
                    // showing progress.
                    uiState.setValue(UiState.Content)
                }
                is ResultWrapper.OnSuccess<*> ->{
                    // A response that carries a wallet breakup also refreshes the default user's
                    // wallet.
                    if(it.data is WalletBreakUpInterface){
                        User.defaultUser.walletBreakUp = it.data.getWalletBreakUp()
                    }
                    // Throws ClassCastException if the success payload is not an
                    // EmptyResponseModel.
                    val emptyResponseModel = it.data as EmptyResponseModel
                    uiState.setValue(UiState.Content)
                    updateSuccess.setValue(true)
                    // An error message on a successful response is still shown as a toast.
                    emptyResponseModel.errorMessage?.let { message ->
                        showShortToast(message,BaseUI.instance.applicationContext)
                    }
                }

                is ResultWrapper.OnNetworkError ->{
                    val error = it.error
                    updateSuccess.setValue(false)
                    // The retry action repeats the call with the same game id and user ID.
                    uiState.setValue(
                            UiState.NetworkError(
                                    retryAction = {
                                        changeGameId(gameId, userGameId)
                                    }
                            )
                    )
                }

                is ResultWrapper.OnServerError ->{
                    val errorModel = it.errorBody
                    // Falls back to a default server-error string when the server sends no
                    // message.
                    val errorMsg = it.errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.default_server_error)
                    val code = it.code
                    updateSuccess.setValue(false)
                    uiState.setValue(UiState.Content)
                    errorMsg?.let {message->
                        showShortToast(message,BaseUI.instance.applicationContext)
                    }
                }


                else -> {}
            }
        }
    }



    fun fetchGameIdDetails(gameId : Int){

          makeApiCall({
              apiService.getUserGameDetails(gameId)
          }){
              when(it){
                  is ResultWrapper.OnInit ->{
                      // Shows progress while the details are loading.
                      uiState.setValue(UiState.Progress)
                  }
                  is ResultWrapper.OnSuccess<*> ->{
                      if(it.data is WalletBreakUpInterface){
                          User.defaultUser.walletBreakUp = it.data.getWalletBreakUp()
                      }
                    // Throws ClassCastException if the payload is not an EsportsGameIdModel.
                    val gameIdDetailModel = it.data as EsportsGameIdModel
                      uiState.setValue(UiState.Content)
                      // setValue, unlike postValue, must run on the main thread; here it triggers
                      // bindGameIdDetails in the fragment.
                      gameIdData.setValue(gameIdDetailModel)
                  }
                  else -> {}
              }
          }
    }
}
