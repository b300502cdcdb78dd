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

	/** The screen state the base layout renders (uiState), for view models that set it through a call. */
	fun getViewState(): MutableLiveData<BaseViewModel.UiState<T>> = uiState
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
					uiState.value = BaseViewModel.UiState.ServerError(
						getStringFromHelper(com.velvonix.tictokgame.network.R.string.j), code = rawResponse.code,
						retryAction = { makeApiCall(call, showLoading, body) })
				}else{
					uiState.value = BaseViewModel.UiState.Content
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



	/** Runs [action] on each change of the named topic (user topics are named the same way). */
	fun observeTopic(topicName: String, isUserTopic: Boolean = false, action: () -> Unit) =
		observeDataChange(topicName) { action() }

	/** Runs [action] when the nudge topic [topic] fires. */
	fun showMessage(topic: String, action: () -> Unit) = observeDataChange(topic) { action() }

	/** Runs [action] each time the event [eventKey] fires. */
	fun observeEvent(eventKey: String, action: () -> Unit) = observeDataChange(eventKey) { action() }

	/** Stops observing the event [eventKey]. */
	fun removeEventObserver(eventKey: String) = removeTopicObserver(eventKey)

	/** Stores the wallet breakup a successful result carries (directly or in a pair) on the user. */
	fun updateWalletBreakUp(result: ResultWrapper<*>) {
		val data = (result as? ResultWrapper.OnSuccess<*>)?.data ?: return
		val parts = if (data is Pair<*, *>) listOf(data.first, data.second) else listOf(data)
		parts.filterIsInstance<com.velvonix.tictokgame.util.WalletBreakUpInterface>().forEach {
			com.velvonix.tictokgame.user.User.defaultUser.walletBreakUp = it.getWalletBreakUp()
		}
	}

	/** Shows the network-error state (with [retryAction]) when [result] is a network error. */
	fun updateUiStateOnNetworkError(result: ResultWrapper<*>, retryAction: (() -> Unit)? = null) {
		if (result is ResultWrapper.OnNetworkError)
			uiState.value = BaseViewModel.UiState.NetworkError(retryAction = retryAction)
	}

	/** Shows the server-error state (with [retryAction]) when [result] is a server error. */
	fun updateUiStateOnServerError(result: ResultWrapper<*>, retryAction: (() -> Unit)? = null) {
		if (result is ResultWrapper.OnServerError)
			uiState.value = BaseViewModel.UiState.ServerError(
				result.errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j),
				code = result.code, retryAction = retryAction)
	}

	/** Launches [call]: [onResult] gets OnInit, then the call's wrapped result. */
	fun <R> launchApiCall(call: suspend () -> Response<R>, onResult: (ResultWrapper<R>) -> Unit): Job =
		viewModelScope.launch {
			onResult(ResultWrapper.OnInit)
			onResult(callServerApi(call))
		}

	/** launchApiCall for callers that name the call coroutineCall and the handler onRetrofitSuccess (only by name: the vararg takes nothing). */
	@JvmName("launchApiCallNamed")
	fun <R> launchApiCall(vararg byName: Unit, coroutineCall: suspend () -> Response<R>, onRetrofitSuccess: (ResultWrapper<R>) -> Unit): Job =
		launchApiCall(coroutineCall, onResult = onRetrofitSuccess)

	/** Launches [call]: [handler] gets OnInit, then the call's wrapped result. */
	fun <R> launchRequest(call: suspend () -> Response<R>, handler: (ResultWrapper<R>) -> Any?): Job =
		launchApiCall(call, onResult = { handler(it) })

	/** Launches [makeApiCall]: [onResult] gets OnInit, then the call's wrapped result. */
	fun <R> safeFlow(makeApiCall: suspend () -> Response<R>, onResult: (ResultWrapper<R>) -> Unit): Job =
		launchApiCall(makeApiCall, onResult = onResult)
}
