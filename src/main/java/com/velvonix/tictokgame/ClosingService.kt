/*
 * A service that cannot be bound; when the user removes the app's task, it logs an analytics event
 * and then stops itself.
 */
package com.velvonix.tictokgame

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.velvonix.tictokgame.analytics.Analytics.Analytics

class ClosingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Analytics.logEvent("App_Killed_By_User_1")
        stopSelf()
    }
}
