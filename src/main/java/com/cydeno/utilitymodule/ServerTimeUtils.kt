package com.cydeno.utilitymodule

import co.touchlab.stately.isolate.IsolateState

object ServerTimeUtils {
    private var serverTimeOffset: Long = 0

    /** Callers reach the object as ServerTimeUtils.instance as well. */
    val instance get() = this

    /** Property form of getServerTime(). */
    val serverTime: Long
        @JvmName("serverTimeProperty") get() = getServerTime()

    fun getServerTime(): Long {
        return SystemTime.currentTimeMillis() + getTimeOffset()
    }

    fun getTimeOffset(): Long {
        return runCatching {
            serverTimeData.access { currentMap ->
                currentMap["server_time"] ?: 0L
            }
        }.getOrElse {
            // If the shared state can't be read, Android falls back to the last stored offset
            if (getClientType() == ClientType.ANDROID) {
                serverTimeOffset
            } else {
                0L
            }
        }
    }

    fun updateServerTime(serverTime: Long) {
        com.cydeno.utilitymodule.ServerTimeUtils.serverTimeData.access { map ->
            val old = map["server_time"]
            // Records the offset only while the stored value is 0, so later server times are
            // ignored; a computed offset of exactly 0 lets the next call overwrite it.
            if (old == 0L) {
                val currentTime = SystemTime.currentTimeMillis()
                // Server 1_000_500 with local clock 1_000_000 gives offset 500.
                val offset = serverTime - currentTime
                map["server_time"] = offset
                serverTimeOffset = offset
            }
        }
    }
    private val serverTimeData = IsolateState {
        mutableMapOf<String, Long>("server_time" to 0L)
    }
}
