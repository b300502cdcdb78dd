/*
 * Bound service that hands clients a Messenger whose messages are handled by IncomingHandler on a
 * dedicated HandlerThread. The thread is started at construction so its looper is ready when
 * onCreate builds the handler and messenger. onBind returns that messenger's binder, which is null
 * if onCreate has not run. onDestroy quits the thread safely, letting already-due messages finish.
 */
package com.velvonix.tictokgame.util.ipc

import android.content.Intent
import android.os.HandlerThread
import android.os.IBinder
import android.os.Messenger
import androidx.lifecycle.LifecycleService
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.EventManager
import com.velvonix.tictokgame.utils.findLifecycleOwner

class BaaziServer : LifecycleService() {
    private var messenger: Messenger? = null
    private val handlerThread = HandlerThread("HandlerThread")

    init {
        handlerThread.start()
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return messenger?.binder
    }

    override fun onCreate() {
        super.onCreate()

        val looper = handlerThread.looper
        val incomingHandler = IncomingHandler(baseContext, looper, EventManager.instance.gameNetStateHandler, this.findLifecycleOwner())
        messenger = Messenger(incomingHandler)
    }

    override fun onDestroy() {
        super.onDestroy()
        handlerThread.quitSafely()
    }

    companion object {
        /** The flag a client binds with. */
        const val DEFAULT_FLAG = BIND_AUTO_CREATE
    }
}
