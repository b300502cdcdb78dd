/*
 * An immutable data class for a tab's display data, with generated equality over all six
 * properties.
 */
package com.cydeno.zoTV.models

data class BottomTabUIModel (
    val id: Int,
    val tabId: Int,
    val name: String,
    val enableIcon: String,
    val disableIcon: String,
    val deeplink: String?
)
