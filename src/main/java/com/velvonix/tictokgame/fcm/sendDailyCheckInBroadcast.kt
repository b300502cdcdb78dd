/*
 * Wraps the check-in model, which may be null, in an intent built by HomeTopBarBroadcastReceiver.
 * It sends the intent through the application's LocalBroadcastManager, so only receivers in this
 * app process get it.
 */
package com.velvonix.tictokgame.fcm

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.compundViews.HomeTopBarBroadcastReceiver
import com.velvonix.tictokgame.data.model.DailyCheckInNotifModel

fun sendDailyCheckInBroadcast(model: DailyCheckInNotifModel?){
    val intent = HomeTopBarBroadcastReceiver.createIntent(checkInData = model)
    LocalBroadcastManager.getInstance(AppApplication.getInstance()).sendBroadcast(intent)
}
