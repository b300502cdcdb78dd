/*
 * Holds the process-wide Messenger and turns a Retrofit response Observable into a
 * CommunicationModel reply. observeToCommunicationModel subscribes with a
 * DefaultResponseBodyObserver whose callbacks overwrite one local result, then disposes and
 * returns it. Success, server error and network error each map to one model tagged with modelId
 * and requestId.
 */
package com.cydeno.baazi.communication.ipc

import android.os.Messenger
import com.velvonix.tictokgame.remote.DefaultResponseBodyObserver
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.baazi.R
import com.cydeno.model.CommunicationModel
import com.cydeno.model.unityResponse.UnityErrorResponse
import com.cydeno.util.UnityReplyResult
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Response

private var messenger: Messenger? = null

fun getMessenger(): Messenger? = messenger

/**
 * Utility to convert any Api response to communication model.
 */
fun <T, L> observeToCommunicationModel(observable: Observable<Response<T>>,
                            modelId: Int, requestId: Int = 0,
                            transform: ((T) -> L?)? = null): CommunicationModel<*>? {
    val disposable = CompositeDisposable()
    var communicationModel: CommunicationModel<*>? = null
    // The model is read as soon as subscribe returns, so only a result delivered during
    // subscription is returned; otherwise the caller gets null.
    observable.subscribe(object : DefaultResponseBodyObserver<T>(disposable) {
        override fun onResponseLoaded(t: T) {
            var result: Any? = t
            // A null from transform keeps the raw body: if transform maps body t to null, result
            // stays t.
            if (transform != null) {
                val computedResult = transform.invoke(t)
                computedResult?.let {
                    result = computedResult
                }
            }
            communicationModel = CommunicationModel(modelId, result,
                    UnityReplyResult.RESULT_OK.code, requestId)
        }

        override fun showError(throwable: Throwable?, statusCode: Int, message: String?) {
            communicationModel = CommunicationModel(modelId,
                    UnityErrorResponse(message, statusCode),
                    UnityReplyResult.SERVER_ERROR.code, requestId)

        }

        // Failures without a server status code get a fixed string resource and NETWORK_ERROR.
        override fun onGenericError(throwable: Throwable) {
            communicationModel = CommunicationModel(modelId,
                    UnityErrorResponse(getStringFromHelper(R.string.y)),
                    UnityReplyResult.NETWORK_ERROR.code, requestId)
        }
    })
    disposable.dispose()
    return communicationModel

}

internal fun setMessenger(newMessenger: Messenger?) {
    messenger = newMessenger
}
