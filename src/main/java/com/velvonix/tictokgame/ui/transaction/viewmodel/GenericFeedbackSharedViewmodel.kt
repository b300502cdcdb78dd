/*
 * Shared view model for a feedback flow. It loads the feedback options, holds the category and
 * reason the user picks, and submits the feedback. fetchData and submitFeedbackData each pass a
 * request lambda to makeApiCall, and each result is routed to a handler. A handler sets uiState to
 * Progress on OnInit. On OnSuccess it copies any wallet breakup into User.defaultUser, sets
 * uiState to Content and publishes the result. The chosen category is also written to the saved
 * state so that restoreSelectedCategory can publish it again later.
 */
package com.velvonix.tictokgame.ui.transaction.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.transaction.model.data.CategoryWiseData
import com.velvonix.tictokgame.ui.transaction.model.data.ProvideFeebackResponse
import com.velvonix.tictokgame.ui.transaction.model.data.ReasonData
import com.velvonix.tictokgame.ui.transaction.model.data.SubmitFeedbackRequest
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface

// Key under which the selected category is kept in the saved state
private const val SELECTED_CATEGORY = "SELECTED_CATEGORY"

class GenericFeedbackSharedViewmodel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * One service instance serves both the fetch call and the submit call.
     */
    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)
    val feedbackResponse: LiveData<ProvideFeebackResponse> get() = _feedbackResponse
    private val _feedbackResponse:MutableLiveData<ProvideFeebackResponse> = MutableLiveData()

    val categoryData: LiveData<CategoryWiseData> get() = _categoryData
    private val _categoryData:MutableLiveData<CategoryWiseData> = MutableLiveData()

    val reasonData: LiveData<ReasonData> get() = _reasonData
    private val _reasonData:MutableLiveData<ReasonData> = MutableLiveData()

    val feedbackSubmitted: LiveData<Boolean> get() = _feedbackSubmitted
    /**
     * Starts as false, so observers see "not submitted" until a successful submit sets it to true;
     * nothing here sets it back.
     */
    private var _feedbackSubmitted:MutableLiveData<Boolean> = MutableLiveData(false)


    fun selectCategory(category:CategoryWiseData){
        _categoryData.value = category
        // The value passes through SavedStateHandle, so its type must be one a Bundle can hold, or
        // set throws.
        savedStateHandle.set(SELECTED_CATEGORY,category)
    }

    fun selectReason(reason:ReasonData){
        // The reason is kept only in LiveData, unlike the category, so restoreSelectedCategory
        // cannot bring it back.
        _reasonData.value = reason
    }

    fun submitFeedbackData(submitFeedbackRequest: SubmitFeedbackRequest){
        // The trailing lambda gets each result as its receiver and hands it to the handler.
        makeApiCall({apiService.submitFeedback(submitFeedbackRequest)}) {handleSubmitFeedbackResult(this)}
    }

    fun fetchData(){
        makeApiCall({apiService.getProvideFeedbackData()}) {handleProvideFeedbackResult(this)}
    }

    /**
     * Result states other than OnInit and OnSuccess leave uiState and the LiveData untouched, and
     * the result is returned unchanged.
     */
    private fun <T> handleProvideFeedbackResult(result: ResultWrapper<T>): ResultWrapper<T> {
        if (result is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }
        val instance = User.defaultUser
        if (result is ResultWrapper.OnSuccess) {
            // Results carrying a wallet breakup update the current user's wallet
            if (result.data is WalletBreakUpInterface) {
                instance.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            // The nullable cast lets a null success payload be published as null instead of
            // throwing.
            val data = result.data as ProvideFeebackResponse?
            uiState.value = UiState.Content
            _feedbackResponse.value = data
        }
        return result
    }

    fun restoreSelectedCategory(){
        // Reads back what selectCategory stored; if nothing was stored, observers receive null.
        _categoryData.value = savedStateHandle[SELECTED_CATEGORY]

    }

    private fun <T> handleSubmitFeedbackResult(result: ResultWrapper<T>): ResultWrapper<T> {
        if (result is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }
        val instance = User.defaultUser
        if (result is ResultWrapper.OnSuccess) {
            // Results carrying a wallet breakup update the current user's wallet
            if (result.data is WalletBreakUpInterface) {
                instance.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val data = result.data as EmptyResponseModel?
            uiState.value = UiState.Content
            // Only a success sets this flag, so a failed submit leaves the previous value in
            // place.
            _feedbackSubmitted.value = true
        }
        return result
    }
}
