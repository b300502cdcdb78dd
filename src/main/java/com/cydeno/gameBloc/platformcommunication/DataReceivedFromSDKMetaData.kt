/*
 * Pairs a data string with an optional salt, which stays null unless given.
 */
package com.cydeno.gameBloc.platformcommunication

data class DataReceivedFromSDKMetaData(val data:String,val salt:String? = null)
