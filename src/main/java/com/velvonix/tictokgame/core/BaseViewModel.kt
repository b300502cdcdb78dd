/*
 * Defines the screen states and events that view models publish through the core's uiState and
 * uiEvents, plus a helper that raises a retry alert for a locked call to action.
 */
package com.velvonix.tictokgame.core

import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.os.Bundle
import com.velvonix.tictokgame.BlockerResponse
import com.velvonix.tictokgame.utils.getStringFromHelper

/**
 * Fixes the core's type parameter to Any?, so uiState holds UiState<Any?> and ContentWithData may
 * carry data of any type.
 */
abstract class BaseViewModel : BaseViewModelCore<Any?>()
{
	/**
	 * Because it is covariant (out T), the states typed UiState<Nothing> fit wherever any
	 * UiState<T> is expected.
	 */
	sealed class UiState<out T>
	{
		@Deprecated("")
		data object Content : UiState<Nothing>()
		class ContentWithData<T>(val data : T? = null) : UiState<T>()
		class NetworkError(
			val message : String? = getStringFromHelper(R.string.S1), val detail : String? = null,
			val retryAction : (() -> Unit)? = null) : UiState<Nothing>() {
			/** The form that names the retry onRetry. */
			constructor(message : String?, onRetry : (() -> Unit)?) : this(message, null, onRetry)
		}
		class ServerError(
			val message : String? = null, val title : String? = null, val code : Int = 0, val subtitle : String? = null,
			val retryAction : (() -> Unit)? = null
		) : UiState<Nothing>() {
			/** The form that names the code errorCode and the retry onRetry. */
			constructor(message : String?, errorCode : Int, onRetry : (() -> Unit)?) :
				this(message, code = errorCode, retryAction = onRetry)
		}

		@Deprecated("")
		class Empty(val message : String = getStringFromHelper(R.string.homeshared_empty_message), val detail : String? = null, val action : (() -> Unit)? = null) :
			UiState<Nothing>()

		data object  Progress : UiState<Nothing>()
	}

	sealed class UiEvent
	{
		class Alert(val message : String) : UiEvent()
		class Toast(val message : String, val duration : Int = android.widget.Toast.LENGTH_LONG) : UiEvent()
		class Progress(val message : String? = getStringFromHelper(R.string.o1)) : UiEvent()
		data object  DismissProgress : UiEvent()
		class HandleDeeplink(val deeplink : String) : UiEvent()
		// Its three lateinit fields have no defaults, so each must be set before it is read, or
		// the read throws.
		class RetryAlert : UiEvent()
		{
			lateinit var message : String
			lateinit var onClick : ((DialogInterface.OnClickListener) -> Unit)
			lateinit var onCancel : ((DialogInterface.OnCancelListener) -> Unit)
		}

		// By default it carries an empty Bundle and RESULT_OK.
		class FinishActivity(val data: Bundle = Bundle(), val resultCode: Int = RESULT_OK) : UiEvent()
		class BlockerPopUp(val blockerResponse : BlockerResponse) : UiEvent()
	}

	/**
	 * Shows [message] for a locked call to action; its button runs [onCtaApiSuccess] (the caller
	 * retries there).
	 */
	fun showCtaLockedPopup(message : String, onCtaApiSuccess : (Unit) -> Unit)
	{
		uiEvents.value = UiEvent.RetryAlert().apply {
			this.message = message
			onClick = { _ -> onCtaApiSuccess(Unit) }
			// Cancelling runs nothing, but the field is still set because it is lateinit and would
			// throw if read while unset.
			onCancel = { _ -> }
		}
	}
}
