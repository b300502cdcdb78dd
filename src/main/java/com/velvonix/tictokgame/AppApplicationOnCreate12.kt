/*
 * Suspend extension on AppApplication that only delegates to setCrashlyticsUserKeys.
 */
package com.velvonix.tictokgame

internal suspend fun AppApplication.updateCrashlyticsUserKeys() {
    setCrashlyticsUserKeys()
}
