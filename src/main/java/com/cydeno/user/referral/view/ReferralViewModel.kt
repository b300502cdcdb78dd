/*
 * Loads the referral screen data and exposes it to the view. Creating the view model starts
 * fetchScreenData, and each API result passes through handleApiResult. The first result shows
 * progress; a success stores the wallet breakdown on the default user, switches the UI to content
 * and publishes the data. Opening the rules screen is emitted as an action built from the loaded
 * data.
 */
package com.cydeno.user.referral.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.cydeno.user.referral.domain.GetReferralScreenDataUseCase
import com.cydeno.user.referral.model.ReferralScreenData

internal class ReferralViewModel : BaseViewModel() {

    private val referralScreenDataUseCase = GetReferralScreenDataUseCase.create()

    private val mutableScreenData = MutableLiveData<ReferralScreenData>()
    val screenData: LiveData<ReferralScreenData> = mutableScreenData

    private val actionEvent = SingleLiveEvent <ReferralsAction>()
    val actions: LiveData<ReferralsAction> = actionEvent

    /**
     * Loading starts as soon as the view model is created, and fetchScreenData can be called again
     * to reload.
     */
    init {
        fetchScreenData()
    }

    fun fetchScreenData() {
        makeApiCall(
            call = { referralScreenDataUseCase.getReferralScreenData() },
            body = { handleApiResult(this) }
        )
    }

    private fun handleApiResult(result: ResultWrapper<*>): ResultWrapper<*> {
        // OnInit marks the start of the call, so the progress state is set before any data
        // arrives.
        if (result is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }
        val user = User.defaultUser
        when (result) {
            is ResultWrapper.OnSuccess<*> -> {
                // This runs before the cast below, so the default user's wallet breakdown is
                // refreshed from the same payload.
                if (result.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                // A success payload must be ReferralScreenData, or this cast throws.
                val data = result.data as ReferralScreenData
                uiState.value = UiState.ContentWithData()
                mutableScreenData.value = data
            }

            else -> {}
        }
        return result
    }

    fun openRulesScreen() {
        // Does nothing until screen data containing rules data has loaded.
        screenData.value?.rulesData?.let { rulesData ->
            actionEvent.value = ReferralsAction.OpenRulesScreen(rulesData)
        }
    }

}
