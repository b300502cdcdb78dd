/*
 * Serializable record that names a click event by its eventName string.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

@Serializable
data class OnClickEventDetails(val eventName: String)
