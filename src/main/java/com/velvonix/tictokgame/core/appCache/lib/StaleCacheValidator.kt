package com.velvonix.tictokgame.core.appCache.lib

class StaleCacheValidator {

    private var lastCheckTime = 0L

    /* Returns true when more than two minutes passed since the previous call, then records the current time */
    fun isStale(): Boolean {
        val now = System.currentTimeMillis()
        // The first call always returns true because lastCheckTime starts at 0.
        val isStale = (now - lastCheckTime) > 120000L
        lastCheckTime = now
        return isStale
    }
}
