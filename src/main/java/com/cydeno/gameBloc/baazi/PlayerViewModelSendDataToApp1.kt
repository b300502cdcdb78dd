/*
 * Lazily builds a log line for an outgoing message from the type, subtype and data, using their
 * default string forms.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.gameBloc.platformcommunication.SDKToAppGenericSubType
import com.cydeno.gameBloc.platformcommunication.SDKToAppType

private class PlayerViewModelSendDataToApp1(
    private val type: SDKToAppType,
    private val subType: SDKToAppGenericSubType,
    private val data: String
) : Function0<String> {
    override fun invoke(): String = "type : $type subType : $subType data : $data"
}
