/*
 * Builds a string map of user and device details, tagged with a disaster-screen trigger source,
 * and passes it to the Freshchat SDK to set the user and open a conversation. startFreshChat
 * gathers the data inside a main-thread coroutine and then calls launchChat for the SDK calls.
 */
package com.cydeno.disaster

import android.content.Context
import com.cydeno.disaster.models.DeviceInfo
import com.cydeno.disaster.models.UserInfo
import com.freshchat.consumer.sdk.Freshchat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object DisasterFreshChatHelper {

    fun startFreshChat(context: Context, userInfo: UserInfo?, deviceInfo: DeviceInfo) {

        // Each call creates a new scope on the main dispatcher and keeps no reference to it, so
        // nothing here can cancel it.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            val propertyMap = hashMapOf<String, String>().apply {
                this["triggerSource"] = "DISASTER_SCREEN"
                // Each user field falls back to an empty string when userInfo or the field is
                // null, so the map never holds a null value.
                this["language"] = userInfo?.language ?: ""
                this["registrationId"] = userInfo?.registrationId ?: ""
                this["name"] = userInfo?.name ?: ""
                // A null country or state becomes an empty string, not the text "null".
                this["country"] = userInfo?.country?.toString() ?: ""
                this["state"] = userInfo?.state?.toString() ?: ""
                this["mobileNumber"] = userInfo?.mobileNumber ?: ""
                this["appType"] = userInfo?.appType ?: ""
                this["buildType"] = userInfo?.buildType ?: ""
                this["device"] = deviceInfo.device ?: ""
                this["model"] = deviceInfo.model ?: ""
                this["apiLevel"] = deviceInfo.apiLevel.toString()
                this["appVersion"] = deviceInfo.appVersion.toString()
                this["osVersion"] = deviceInfo.osVersion ?: ""
                this["product"] = deviceInfo.product ?: ""
            }
            launchChat(context, propertyMap, userInfo)
        }

    }

    private fun launchChat(context: Context, propertyMap: Map<String, String>, userInfo: UserInfo?) {
        // apply runs setUser and returns the same instance, so showConversation runs only after
        // the user and properties are set; a null registrationId is passed through as is.
        Freshchat.getInstance(context).apply { setUser(userInfo?.registrationId, propertyMap) }.showConversation(context, null, null)
    }


}
