/*
 * Holds one poll option's identifier and vote count for kotlinx.serialization decoding.
 */
package com.velvonix.tictokgame.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StoryPollOption(
    val optionId : String,
    val count : Int
)
