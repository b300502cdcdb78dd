/*
 * Builds a log line from integer type and subtype codes, rendering them through the fromType and
 * fromSubType lookups, followed by the raw data.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.gameBloc.platformcommunication.AppToSDKGenericSubType
import com.cydeno.gameBloc.platformcommunication.AppToSDKType

private class PlayerViewModelOnDataReceivedFromView1(
    private val type: Int,
    private val subType: Int,
    private val data: String
) : Function0<String> {
    override fun invoke(): String = "type : ${AppToSDKType.fromType(type)} subtype : ${AppToSDKGenericSubType.fromSubType(subType)} data : $data"
}
