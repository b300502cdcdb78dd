package com.velvonix.tictokgame.core

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.AppBlockerType
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.centralSSE.DataChangeObserver
import com.velvonix.tictokgame.centralSSE.SSETopic
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.velvonix.tictokgame.utils.getStringFromHelper
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

abstract class BaseViewModelCore<T> : ViewModel()
{
	private var observer: DataChangeObserver? = null
	val bundleEvent = SingleLiveEvent<Bundle>()
	val uiState = MutableLiveData<BaseViewModel.UiState<T>>()
	val uiEvents = SingleLiveEvent<BaseViewModel.UiEvent>()
	val disposables : CompositeDisposable = CompositeDisposable()
	val intEvent = SingleLiveEvent<Int>()
	val stringEvent = SingleLiveEvent<String>()

	override fun onCleared()
	{
		super.onCleared()
		// After dispose, any disposable added later is disposed immediately.
		disposables.dispose()
		observer?.removeAllObservers()
		observer = null
	}

	/**
	 * body receives OnInit first, then the final result, both as its receiver and as its argument
	 * (callers read it as `this` or `it`). Each retry relaunches the same call with the same body,
	 * so body sees OnInit again. showLoading = false keeps the error and retry screens off. The
	 * returned Job lets callers cancel.
	 */
	fun <T> makeApiCall(
		call : suspend () -> Response<T>, showLoading : Boolean = true,
		body : ResultWrapper<T>.(ResultWrapper<T>) -> Unit) : Job
	{
		return viewModelScope.launch {
			body.invoke(ResultWrapper.OnInit, ResultWrapper.OnInit)
			val result = callServerApi(call)
			if (showLoading)
			{
				if (result is ResultWrapper.OnNetworkError)
				{
					val error = result.error

					uiState.value = BaseViewModel.UiState.NetworkError(retryAction = { makeApiCall(call, showLoading, body) })
				}

				if (result is ResultWrapper.OnServerError)
				{
					val errorMsg = result.errorBody
					val errorCode = result.code
					val errorMessage = result.errorMessage
					val errorTitle = errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
					uiState.value = BaseViewModel.UiState.ServerError(errorTitle,retryAction = { makeApiCall(call, showLoading, body) },
					subtitle =if(errorCode == 101010) errorMsg else null)
				}
			}

			// Out-of-date results raise the alert even when showLoading is false.
			if (result is ResultWrapper.OnOutOfDateError)
			{
				uiEvents.value = BaseViewModel.UiEvent.Alert(getStringFromHelper(R.string.K3))

				uiState.value = BaseViewModel.UiState.NetworkError(retryAction = { makeApiCall(call, showLoading, body) })
			}

			if (result is ResultWrapper.OnBlockingFlow)
			{
				val blocker = result.blockerObject
				val rawResponse = result.rawResponse
				// Only GET requests get an error state with retry; other methods fall back to
				// Content.
				if(rawResponse.request.method == "GET") {
					uiState.postValue(BaseViewModel.UiState.ServerError(
						getStringFromHelper(com.velvonix.tictokgame.network.R.string.j), code = rawResponse.code,
						retryAction = { makeApiCall(call, showLoading, body) }))
				}else{
					uiState.postValue(BaseViewModel.UiState.Content)
				}
				// postValue queues delivery, so observers get DismissProgress after the blocker
				// event set directly below.
				uiEvents.postValue(BaseViewModel.UiEvent.DismissProgress)

				uiEvents.value = when(AppBlockerType.fromType(blocker.blockingType))
				{
					// DIRECT blockers must carry deepLinkData; the !! throws otherwise.
					AppBlockerType.DIRECT ->  BaseViewModel.UiEvent.HandleDeeplink(blocker.deepLinkData!!.deepLink)

					AppBlockerType.TOAST -> BaseViewModel.UiEvent.Toast(blocker.toastData?.message
						               ?:getStringFromHelper(com.velvonix.tictokgame.network.R.string.j))

					AppBlockerType.POPUP, AppBlockerType.AUTO_CLICK_POPUP ->
						BaseViewModel.UiEvent.BlockerPopUp(blocker)
				}
			}

			// Runs for every outcome, after any error state or event above has been set.
			body.invoke(result, result)
		}
	}

	/** makeApiCall for callers that name the call apiCall (only by name: the vararg takes nothing). */
	@JvmName("makeApiCallNamedApiCall")
	fun <T> makeApiCall(vararg byName: Unit, apiCall : suspend () -> Response<T>, showLoading : Boolean = true,
		body : ResultWrapper<T>.(ResultWrapper<T>) -> Unit) : Job = makeApiCall(apiCall, showLoading, body)

	/** makeApiCall for callers that name the call request (only by name: the vararg takes nothing). */
	@JvmName("makeApiCallNamedRequest")
	fun <T> makeApiCall(vararg byName: Unit?, request : suspend () -> Response<T>, showLoading : Boolean = true,
		body : ResultWrapper<T>.(ResultWrapper<T>) -> Unit) : Job = makeApiCall(request, showLoading, body)

	fun <T : Any?> observeDataChange(sseTopic: SSETopic<T>, replay: Boolean = false,
	                                  dataChangeAction: ((T) -> Unit))
	{
		// The observer is created on first subscription and shared by both overloads; onCleared
		// removes all topics.
		if (observer == null)
		{
			observer = DataChangeObserver(viewModelScope, BaseUI.instance.application)
		}
		if (observer != null)
		{
			observer!!.observeDataChange(sseTopic, replay, dataChangeAction)
		}
	}

	fun observeDataChange(topicName: String, replay: Boolean = false,
	                  dataChangeAction: ((Unit) -> Unit))
	{
		if (observer == null)
		{
			observer = DataChangeObserver(viewModelScope, BaseUI.instance.application)
		}
		if (observer != null)
		{
			observer!!.observeDataChangeByName(topicName, replay, dataChangeAction)
		}
	}

	fun removeTopicObserver(topicName: String)
	{
		observer?.removeObserver(topicName)
	}

	fun showNetworkError(msg : String, retryAction : (() -> Unit)?)
	{
		// postValue lets this be called from any thread.
		uiState.postValue(BaseViewModel.UiState.NetworkError(msg,retryAction = retryAction))
	}


}
