/*
 * Serializable message in which an omitted subType decodes as 0 and an omitted data decodes as
 * "{}".
 */
package com.cydeno.gameBloc.platformcommunication

import kotlinx.serialization.Serializable

@Serializable
data class FlutterCommunicationModel(val type:Int,val subType:Int = 0,val data:String = "{}")
