/*
 * Encodes a Unity request model and its retry settings as JSON with identically selected Json
 * instances and reports both through the config listener.
 */
package com.cydeno.baazi.ui.Player

import com.cydeno.baazi.MelvoNor
import com.cydeno.corelib.Utils
import com.cydeno.gameBloc.model.CommunicationModel
import com.cydeno.gameBloc.model.unityrequest.GenericApiRequestModel
import com.cydeno.gameBloc.model.unityrequest.RetryConfigs
import kotlinx.serialization.encodeToString

internal suspend fun retryUnityFlow(
    communicationDataModel: CommunicationModel<GenericApiRequestModel>,
    retryConfig: RetryConfigs,
    attempt: Int,
    maxRetries: Int,

) {
    MelvoNor.mConfigListener.reportEvent(
        data = Utils.selectJson(false, false).encodeToString(communicationDataModel),
        configs = Utils.selectJson(false, false).encodeToString(retryConfig),
        uniqueCode = attempt,
        expBackOff = maxRetries
    )
}
