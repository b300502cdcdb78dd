package com.cydeno.logger

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Test

class WLoggerTest {

    @Test
    fun plantedTreeReceivesTaggedLog() {
        val received = mutableListOf<String>()
        WLogger.plant(object : Tree() {
            override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
                received += "$priority|$tag|$message"
            }
        })

        WLogger.forest.tag("Net").logDebug { "connected" }
        WLogger.logWarn { "untagged" }

        assertEquals(listOf("${Log.DEBUG}|Net|connected", "${Log.WARN}|null|untagged"), received)
    }
}
