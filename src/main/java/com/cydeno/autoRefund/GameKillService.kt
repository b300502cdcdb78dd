/*
 * Runs GameMetaDataUtilityHelper.onAppKilled when the app's task is removed from recents. It
 * blocks the calling thread until that suspend call finishes, then for one more second.
 */
package com.cydeno.autoRefund

import android.app.Service
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.runBlocking

class GameKillService : Service() {

    override fun onBind(intent: Intent?): IBinder? { return null }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_NOT_STICKY means the system does not recreate this service after killing its
        // process.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        runBlocking {
            GameMetaDataUtilityHelper.onAppKilled()
        }
        Thread.sleep(1000)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        stopSelf()
        return super.onUnbind(intent)
    }
}
