/*
 * View model for the premium hotline bottom sheet. It builds the request that starts a call for a
 * transaction but does not run it, leaving the caller to invoke it later.
 */
package com.velvonix.tictokgame.ui.transaction.viewmodel

import androidx.lifecycle.MutableLiveData

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.ui.transaction.model.repo.PremiumHotlineBottomSheetModel

import retrofit2.Response

class PremiumHotlineBottomSheetViewModel : BaseViewModel() {
    /**
     * Each view model creates and owns its own model instance, which performs the actual call
     * request.
     */
    private val model: PremiumHotlineBottomSheetModel = PremiumHotlineBottomSheetModel()

    private val _complete:MutableLiveData<Unit> = MutableLiveData()

    // Deferred request that starts the hotline call for the given transaction
    fun initiateCallTransactionId(transactionId: String): suspend () -> Response<EmptyResponseModel> =
        { model.initiateCall(transactionId) }
}
