package com.cydeno

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * Started ahead of a game so the process that hosts the game is up before the game screen opens;
 * stopped when the game config is left without a game.
 */
class GameProcessService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    companion object {
        fun startService(context: Context) {
            context.startService(Intent(context, GameProcessService::class.java))
        }

        fun killService(context: Context) {
            context.stopService(Intent(context, GameProcessService::class.java))
        }
    }
}
