package com.velvonix.tictokgame.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.support.CSAutomationHelper

/**
 * Opens customer support's automated flow for request (or fallbackRequest when request is null),
 * recording screenName as where the user came from. Needs an activity context; nothing happens
 * without one or without a request.
 */
fun sendPremiumSupportEvent(context: Context?, request: String?, fallbackRequest: String?, screenName: String) {
    var current = context
    while (current is ContextWrapper && current !is Activity) current = current.baseContext
    val activity = current as? Activity ?: return
    val data = request ?: fallbackRequest ?: return
    CSAutomationHelper.startAutomation(activity, data, bundleOf("screen_name" to screenName))
}

@JvmName("sendPremiumSupportEventFrom")
fun Context.sendPremiumSupportEvent(request: String?, fallbackRequest: String?, screenName: String) =
    sendPremiumSupportEvent(this, request, fallbackRequest, screenName)
