/*
 * Serializable holder for a list of TopicsData entries.
 */
package com.velvonix.tictokgame.centralSSE

import kotlinx.serialization.Serializable

@Serializable
internal data class SSEDataFromServer(
    val topicsData: List<TopicsData>
)
