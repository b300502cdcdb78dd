/*
 * Serializable record linking a match short code to whether its chat is enabled.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class GameChatInfo(val matchShortCode: String, val isChatEnabled: Boolean)
