/*
 * Wraps the list of poll options, each with its count, as one serializable response.
 */
package com.velvonix.tictokgame.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StoryPollResponse(
    val options : List<StoryPollOption>
)
