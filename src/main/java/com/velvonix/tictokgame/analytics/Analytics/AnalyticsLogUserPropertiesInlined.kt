/*
 * Sets one user property key and value on every tracker.
 */
package com.velvonix.tictokgame.analytics.Analytics

private inline fun Analytics.logUserProperties(key: String, value: String) {
    mTracker.forEach {
        it.setUserProperty(key, value)
    }
}
