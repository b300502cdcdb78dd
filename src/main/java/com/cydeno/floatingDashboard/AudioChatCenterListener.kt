/*
 * Host hooks for toggling, open checks, active state and analytics logging.
 */
package com.cydeno.floatingDashboard

interface AudioChatCenterListener {

    fun onToggled(enabled: Boolean): Boolean

    fun canOpen(source: String): Boolean

    fun isActive(): Boolean

    fun logEvent(eventName: String, params: Map<String, String>?)
}
