/*
 * Pushes results and requests optional string data, each keyed by type and subtype.
 */
package com.cydeno.gameBloc.platformcommunication

interface Communicator{
    fun notifyResult(type:Int,subType:Int,data:String?)
    fun requestData(type: Int,subType: Int,metaData: DataReceivedFromSDKMetaData):String?
}
