/*
 * Serializable request body holding a list of story item ID strings.
 */
package com.velvonix.tictokgame.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BodyStoriesItemSeen (
    val storyItemIds: ArrayList<String>
)
