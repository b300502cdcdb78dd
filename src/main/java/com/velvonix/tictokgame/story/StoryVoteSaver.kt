/*
 * Marks the vote as cast, stores it as JSON in the list entry matching itemId, and saves the list
 * under storyId.
 */
package com.velvonix.tictokgame.story

import com.velvonix.tictokgame.data.model.StoryVotingData
import com.velvonix.tictokgame.data.model.CydenoStoriesItemDTO
import com.velvonix.tictokgame.gson

suspend fun saveStoryVote(
    item: StoryVotingData,
    list: ArrayList<CydenoStoriesItemDTO>,
    storyId: String,
    itemId: String
) {
    item.hasVoted = true
    list.find { it.storyItemId == itemId }?.storyMetaData =
        gson.toJsonTree(item).asJsonObject
    // The list is saved even when no entry matched itemId.
    StoriesRepository().insertItems(list, storyId)
}
