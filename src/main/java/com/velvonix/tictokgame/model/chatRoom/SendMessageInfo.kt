/*
 * Serializable record pairing a duration with a message count.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

@Serializable
data class SendMessageInfo(val duration: Long, val msgCount: Int)
