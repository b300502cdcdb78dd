/*
 * Gson response carrying the blocked apps list ("blockedAppsList") and the blocked OS list
 * ("blockedOSList"), both empty by default.
 */
package com.velvonix.tictokgame.restrictedApp

import com.google.gson.annotations.SerializedName

data class RestrictedListApiResponse (@SerializedName("blockedAppsList")  var blockedAppList : ArrayList<BlockedAppDataModel>? = arrayListOf(),
                                      @SerializedName("blockedOSList") var blockedOSDataModel : ArrayList<BlockedOSDataModel>? = arrayListOf())
