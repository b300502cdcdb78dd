/*
 * Pairs a story item id with a poll option id.
 */
package com.velvonix.tictokgame.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StoryPoll(
    val storyItemId : String,
    val optionId : String
)
