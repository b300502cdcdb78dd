/*
 * Builds a reply model carrying the local contact list for a request id, marked with the OK result
 * code. Stored contacts from LocalContactEntityHelper are used first, passed through the mapper.
 * When none are stored, the function subscribes to the given observable instead and fills the
 * model from its emissions.
 */
package com.velvonix.tictokgame.util.ipc

import android.annotation.SuppressLint
import android.os.Parcelable
import com.velvonix.tictokgame.data.model.LocalContactEntry
import com.velvonix.tictokgame.database.helper.LocalContactEntityHelper
import com.cydeno.model.CommunicationModel
import com.cydeno.model.unityResponse.LocalContactList
import com.cydeno.util.UnityReplyResult
import io.reactivex.Observable

@SuppressLint("CheckResult")
/**
 * Used for getting contacts model
 */
internal inline fun buildLocalContactsModel(
    observable: Observable<List<LocalContactEntry>>,
    requestId: Int,
    crossinline mapper: (List<LocalContactEntry>) -> LocalContactList?
): CommunicationModel<out Parcelable>? {
    var model: CommunicationModel<LocalContactList>? = null
    val values = LocalContactEntityHelper.getAllContacts()
    // A null or empty stored list falls through to the observable branch.
    if (!values.isNullOrEmpty()) {
        model = CommunicationModel(
            type = requestId,
            data = mapper(values),
            result = UnityReplyResult.RESULT_OK.code
        )
    } else {
        // The model is set inside the subscriber, so this branch returns a non-null value only if
        // the observable emits before subscribe returns. Each such emission replaces the previous
        // model, and a later asynchronous emission does not change the value already returned.
        observable.map {
            mapper(it)
        }.subscribe {
            model = CommunicationModel(
                type = requestId,
                data = it,
                result = UnityReplyResult.RESULT_OK.code
            )
        }
    }
    return model
}
