/*
 * Serializable request body carrying a list of topic names.
 */
package com.velvonix.tictokgame.centralSSE

import kotlinx.serialization.Serializable

@Serializable
data class SSETopicUpdate(val topics: List<String>)
