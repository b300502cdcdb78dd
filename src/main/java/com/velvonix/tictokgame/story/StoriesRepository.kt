/*
 * Reads and writes story tabs and their items through the stories DAO of the shared database, and
 * posts analytics events alongside some writes. Each method suspends and delegates to the DAO, so
 * callers run it from a coroutine.
 */
package com.velvonix.tictokgame.story

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.repo.BaseRepo
import com.velvonix.tictokgame.data.model.StoriesItemList
import com.velvonix.tictokgame.data.model.StoriesTabData
import com.velvonix.tictokgame.data.model.StoriesTabIds
import com.velvonix.tictokgame.data.model.StoryVotingData
import com.google.gson.Gson
import com.velvonix.tictokgame.data.model.CydenoStoriesItemDTO
import com.velvonix.tictokgame.data.model.CydenoStoriesModel
import com.velvonix.tictokgame.room.SharedDatabase
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

class StoriesRepository : BaseRepo() {

    private val storyDao = SharedDatabase.instance.getCydenoStoriesDao()

    /**
     * The event is posted before the write, with a null tab id and count when the model is null;
     * the null model is still passed to the DAO.
     */
    suspend fun insertModel(model: CydenoStoriesModel?) {
        val bundle = bundleOf(
            "storyTabId" to model?.tabId,
            "storyCount" to model?.storiesList?.size
        )
        EventX.post(AnalyticsEvent("story_rail_content", bundle))

        storyDao.insertModelItems(model)
    }

    /**
     * Items are written under the given story id.
     */
    suspend fun insertItems(list: ArrayList<CydenoStoriesItemDTO>, tabId: String) {
        storyDao.updateItems(list, tabId)
    }

    /**
     * Writes the voted poll into the item's meta data and saves the story's item list again.
     */
    suspend fun storyVotedResponseUpdate(
        votingData: StoryVotingData,
        data: ArrayList<CydenoStoriesItemDTO>,
        storyId: String,
        storyItemId: String
    ) {
        // Only the first item with a matching id changes, and the change is made in the caller's
        // list itself; with no match the list is saved unchanged.
        data.find { it.storyItemId == storyItemId }?.let {
            // Gson serialises the vote data to a JSON object that replaces the item's whole meta
            // data.
            it.storyMetaData = Gson().toJsonTree(votingData).asJsonObject
        }
        storyDao.updateItems(data, storyId)
    }

    suspend fun deleteStory(tabId: String) = storyDao.deleteByTab(tabId)

    suspend fun clearStories() {
        storyDao.clearAll()
    }

    suspend fun fetchStoryItems(storyId: String): StoriesItemList? =
        storyDao.getStoriesItemList(storyId)

    suspend fun loadTabStories(stories: StoriesTabIds, subTabId: String = ""): List<StoriesTabData>? {
        return storyDao.getTabs(stories.tabId, subTabId)
    }
}
