package com.velvonix.tictokgame.utils

import android.util.Log
import com.cydeno.logger.Tree
import com.cydeno.logger.WLogger

/**
 * Sends WLogger's messages to logcat.
 */
fun setupLogcatLogging() {
    WLogger.plant(object : Tree() {
        override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
            Log.println(priority, tag ?: "WLogger", message)
        }
    })
}
