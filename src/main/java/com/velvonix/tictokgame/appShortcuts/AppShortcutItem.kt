/*
 * Describes one home-screen shortcut as decoded from JSON, where the keys id and iconURL map onto
 * shortcutId and iconUrl.
 */
package com.velvonix.tictokgame.appShortcuts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppShortcutItem(
    @SerialName("id") val shortcutId: Int,
    val title: String,
    val deeplink: String,
    @SerialName("iconURL") val iconUrl: String
) {
    /**
     * Prints the JSON key names id and iconURL instead of the property names.
     */
    override fun toString(): String {
        return "AppShortcutItem(id=$shortcutId, title=$title, deeplink=$deeplink, iconURL=$iconUrl)"
    }
}
