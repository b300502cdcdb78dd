/*
 * Forwards a message to the app through sdkToAppCommunicationInterface as raw type and subtype
 * codes. For either finish subtype, it first calls onGameMessage(null) on the game metadata
 * listener, if one is set.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.corelib.CoreLib
import com.cydeno.gameBloc.platformcommunication.SDKToAppGenericSubType
import com.cydeno.gameBloc.platformcommunication.SDKToAppType

private suspend fun PlayerViewModel.sendDataToApp(
    type: SDKToAppType,
    subType: SDKToAppGenericSubType,
    data: String?
) {
    if (
        subType == SDKToAppGenericSubType.FinishUnityActivity
        || subType == SDKToAppGenericSubType.FinishWithResult
    ) {
        CoreLib.gameMetaDataListener?.onGameMessage(null)
    }
    sdkToAppCommunicationInterface.notifyResult(type.type, subType.subType, data)
}
