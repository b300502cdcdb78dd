/*
 * Room DAO for the CydenoStoriesItem table, whose rows are grouped by tab and sub tab.
 * insertModelItems replaces one tab and sub tab group by deleting it and then inserting the
 * model's stories. The queries read one story's items or one group's rows.
 */
package com.velvonix.tictokgame.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.velvonix.tictokgame.data.model.StoriesItemList
import com.velvonix.tictokgame.data.model.StoriesTabData
import com.velvonix.tictokgame.data.model.CydenoStoriesItem
import com.velvonix.tictokgame.data.model.CydenoStoriesItemDTO
import com.velvonix.tictokgame.data.model.CydenoStoriesModel
import com.velvonix.tictokgame.utils.ClearAppDataBase

@Dao
interface CydenoStoriesDao: BaseDao {

    /**
     * Ignores the clear type and always empties the whole table.
     */
    @Transaction
    override suspend fun clearTables(base: ClearAppDataBase?) {
        clearAll()
    }

    @Query("DELETE FROM CydenoStoriesItem")
    suspend fun clearAll()

    @Query("DELETE FROM CydenoStoriesItem WHERE tabId=:tabId AND subTabId=:subTabId")
    suspend fun deleteStories(tabId: String, subTabId: String)

    @Query("DELETE FROM CydenoStoriesItem WHERE tabId=:tabId")
    suspend fun deleteByTab(tabId: String)

    @Query("UPDATE CydenoStoriesItem SET storyItems=:items WHERE storyId=:storyId")
    suspend fun updateItems(items: ArrayList<CydenoStoriesItemDTO>, storyId: String)

    @Insert
    suspend fun insertItems(items: List<CydenoStoriesItem>)

    /**
     * Replaces the stored stories of the model's tab and sub tab,
     * keeping one item per story id.
     */
    @Transaction
    suspend fun insertModelItems(model: CydenoStoriesModel?) {
        // A null model does nothing, so no rows are deleted.
        model ?: return
        val storiesList = mutableMapOf<String, CydenoStoriesItem>()
        val tabId = model.tabId;
        val subTabId = model.subTabId;
        // This runs in the same transaction as the insert below, so if the insert fails the delete
        // is rolled back too.
        deleteStories(tabId, subTabId);
        model.storiesList.forEach {
            it.tabId = model.tabId
            it.subTabId = model.subTabId
            it.viewType = model.viewType
            // Stories are keyed by story id, so a later duplicate replaces an earlier one: stories
            // a, b, a give two rows, and the second a is the one kept.
            storiesList[it.storyId] = it
        }
        insertItems(storiesList.values.toList())
    }

    @Query("SELECT storyId, storyItems, name, imageUrl FROM CydenoStoriesItem WHERE storyId=:storyId")
    suspend fun getStoriesItemList(storyId: String): StoriesItemList?

    @Query("SELECT * FROM CydenoStoriesItem WHERE tabId=:tabId AND subTabId = :subTabId")
    suspend fun getTabs(tabId: String, subTabId: String): List<StoriesTabData>?

}
