/*
 * Base Retrofit observer that ignores successful data by default and turns a blocker response into
 * screen state and one-shot events. For a GET request, or when no UI state LiveData was given, the
 * block is reported through onHttpError with the response's status code; otherwise the state is
 * set back to Content. When an event LiveData is present, progress is dismissed and the blocker
 * type selects a deeplink, toast or popup event.
 */
package com.velvonix.tictokgame.remote

import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.AppBlockerType
import com.velvonix.tictokgame.BlockerResponse
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.retrofit.BaseResponseBodyObserver
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.velvonix.tictokgame.utils.getStringFromHelper
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException
import retrofit2.Response

abstract class DefaultResponseBodyObserver<T>(
    private val compositeDisposable: CompositeDisposable?,
    private val uiStateLiveData: MutableLiveData<BaseViewModel.UiState<*>>? = null,
    private val eventLiveData: SingleLiveEvent<BaseViewModel.UiEvent>? = null
) : BaseResponseBodyObserver<T>(compositeDisposable) {


    /**
     * Empty by default; subclasses override it to consume the parsed body.
     */
    override fun onResponseData(data: T) {
    }

    override fun onBlocked(blockerObject: BlockerResponse, rawResponse: Response<T>) {
        if(rawResponse.raw().request.method == "GET")
            onHttpError(HttpException(rawResponse), rawResponse.code())
        else {
            uiStateLiveData?.let {livedata ->
                livedata.value = BaseViewModel.UiState.Content
            } ?: run {
                onHttpError(HttpException(rawResponse), rawResponse.code())
            }
        }
        eventLiveData?.let {livedata->
            livedata.value = BaseViewModel.UiEvent.DismissProgress
            when(AppBlockerType.fromType(blockerObject.blockingType)){
                AppBlockerType.DIRECT -> {
                    livedata.postValue(
                        BaseViewModel.UiEvent.HandleDeeplink(blockerObject.deepLinkData!!.deepLink))
                }
                AppBlockerType.TOAST  -> {
                    // Falls back to the blocker_default_message string resource when the toast
                    // data or its message is missing.
                    val message = blockerObject.toastData?.message ?: getStringFromHelper(R.string.blocker_default_message)
                    livedata.postValue(
                        BaseViewModel.UiEvent.Toast(message))
                }
                AppBlockerType.POPUP, AppBlockerType.AUTO_CLICK_POPUP -> {
                    livedata.postValue(
                        BaseViewModel.UiEvent.BlockerPopUp(blockerObject))
                }
            }
        }
    }
}
