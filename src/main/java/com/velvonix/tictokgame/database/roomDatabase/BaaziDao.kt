/*
 * Caches the lobby list in Room across three tables: baazi_data rows, shared display_items rows,
 * and cross-ref rows that link a category id to a card with its position and image url.
 * saveBaaziData flattens incoming BaaziData into those tables. getUpdatedBaaziData rebuilds the
 * list by grouping cross-refs per category, ordering cards by gameOrder and sorting categories by
 * sortOrder. resetAndSaveBaaziData clears the card tables before saving, and insertBaaziDataList
 * is the entry point for that path. Tutorial counts per game format are read and incremented here,
 * and static game data goes through the inherited IGameListDao methods.
 */
package com.velvonix.tictokgame.database.roomDatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.velvonix.tictokgame.model.melvonor.BaaziData
import com.velvonix.tictokgame.model.melvonor.BaaziDataCategoryCrossRef
import com.velvonix.tictokgame.model.melvonor.BaaziDisplayItem
import com.velvonix.tictokgame.model.melvonor.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameFormatStaticTutorialCount
import com.velvonix.tictokgame.model.melvonor.MergedBaaziDbData
import com.velvonix.tictokgame.room.BaseDao
import com.velvonix.tictokgame.utils.ClearAppDataBase
import io.reactivex.Maybe

/**
 * DAO for baazi-related operations.
 */
@Dao
abstract class BaaziDao : IGameListDao, BaseDao {
    @Query("SELECT * FROM static_game_models WHERE game_format_id = :formatId LIMIT 1")
    abstract suspend fun getStaticTutorialCount(formatId: Int): GameFormatStaticTutorialCount?

    @Query("SELECT tutorial_count FROM game_format_static_tutorial_counts WHERE formatId = :formatId AND tutorialType = :countType")
    abstract fun observeTutorialCount(formatId: Int, countType: Int): Maybe<Int>

    @Query("DELETE FROM baazi_data")
    abstract fun deleteAllBaaziData()

    @Query("DELETE FROM baazi_data_category_cross_ref")
    abstract fun deleteAllCategoryRefs()

    @Query("DELETE FROM display_items")
    abstract fun deleteAllDisplayItems()

    /**
     * Clears display items and cross-refs in one transaction so the two tables are not left half
     * cleared; rows in baazi_data are left as they are.
     */
    @Transaction
    open fun resetTables() {
        // delete all old cards
        deleteByFlag(true)
        deleteAllCategoryRefs()
        deleteAllDisplayItems()
    }

    @Query("DELETE FROM display_items WHERE is_new_api_response = :deleteNewData")
    abstract fun deleteByFlag(deleteNewData: Boolean)

    @Query("""
SELECT * FROM baazi_data_category_cross_ref
""")
    @Transaction
    abstract suspend fun getMergedBaaziData(): List<MergedBaaziDbData>?

    @Query("""
SELECT * FROM baazi_data_category_cross_ref
WHERE category_id = :categoryId
""")
    @Transaction
    abstract suspend fun getMergedBaaziDataByCategory(categoryId: Long): List<MergedBaaziDbData>?

    @Insert
    abstract fun insertBaaziData(baaziList: List<BaaziData>)

    @Insert
    abstract fun insertDisplayItems(displayItems: List<BaaziDisplayItem>)

    @Insert
    abstract fun insertCategoryCrossRefs(categoryRefs: List<BaaziDataCategoryCrossRef>)


    @Suppress("LoopWithTooManyJumpStatements")
    suspend fun getNewBaaziDisplayList(): List<BaaziData>? {
        val mergedBaaziDbData = getMergedBaaziData()
        return getUpdatedBaaziData(mergedBaaziDbData)
    }

    @Suppress("LoopWithTooManyJumpStatements")
    suspend fun getNewBaaziDisplayListByCategory(categoryId: Long): List<BaaziData>? {
        val mergedBaaziDbData = getMergedBaaziDataByCategory(categoryId)
        return getUpdatedBaaziData(mergedBaaziDbData)
    }

    /**
     * Returns null when the query result is null or when any category comes out without cards, so
     * a partly written cache is not shown.
     */
    suspend fun getUpdatedBaaziData(mergedBaaziDbData: List<MergedBaaziDbData>?): List<BaaziData>? {
        if (mergedBaaziDbData == null) return null
        val updatedDataList: MutableList<BaaziData> = ArrayList()
        val groupedData = mergedBaaziDbData.groupBy { it.crossRef?.categoryId }
        groupedData.forEach { group ->
            val meregdDbList = group.value
            val displayItems = meregdDbList.sortedBy { it.crossRef?.gameOrder }
                .map {
                    // Copies the category's image url onto the loaded card, so a card shared by
                    // two categories shows the url of the category it is listed under; !! throws
                    // if a cross-ref has no joined display item.
                    it.displayItem?.apply {
                        imageUrl = it.crossRef?.imageUrl
                    }!!
                }
            // The group's BaaziData comes from its first row; groupBy never yields an empty group,
            // so first() cannot fail.
            val baaziData = meregdDbList.first().baaziData!!
            baaziData.displayItems = displayItems.toMutableList()
            updatedDataList.add(baaziData)
        }
        // For example, categories with sortOrder 3, 1 and 2 come back in the order 1, 2, 3, each
        // with cards ordered by gameOrder 0, 1, 2 as saved.
        val sortedDataList = updatedDataList.sortedBy { it.sortOrder }

        // if any baazi data has empty or null displayItems map, that means this data is not complete yet
        // so we don't display the result from room for this we are just returning null
        sortedDataList.forEach { baaziData ->
            val displayItems = baaziData.displayItems
            if (displayItems.isNullOrEmpty()) {
                return null
            }
        }

        return sortedDataList
    }



    /**
     * Flattens each BaaziData into display items plus one cross-ref per card appearance, with
     * gameOrder set to the card's index in its list.
     */
    @Transaction
    @Suppress("LoopWithTooManyJumpStatements")
    open fun saveBaaziData(list: List<BaaziData>) {
        val categoryCrossRefs = mutableListOf<BaaziDataCategoryCrossRef>()
        val allDisplayItems = mutableListOf<BaaziDisplayItem>()

        // Extract all display items and category cross-references
        for (baaziData in list) {
            // A category with a null card list adds neither cross-refs nor display items.
            val displayItems = baaziData.displayItems ?: continue

            // Set `isNewApiResponse` to true for each display item
            displayItems.forEachIndexed { index, displayItem ->
                displayItem.newApiResponse = true
                // A card that appears in two categories yields two cross-refs but only one display
                // item row after distinctBy below, so its per-category position and image url are
                // kept on the cross-ref; a null uniqueCardId throws here.
                categoryCrossRefs.add(
                    BaaziDataCategoryCrossRef(
                        categoryId = baaziData.id,
                        uniqueCardId = displayItem.uniqueCardId!!,
                        gameOrder = index,
                        imageUrl = displayItem.imageUrl
                    )
                )
            }
            allDisplayItems.addAll(displayItems)

        }

        // Filter out duplicates
        val uniqueDisplayItems = allDisplayItems.distinctBy { it.uniqueCardId }

        // Save DisplayItems
        insertDisplayItems(uniqueDisplayItems)

        // Only categories with at least one card are stored.
        val insertableBaaziData = list.filter {
            !it.displayItems.isNullOrEmpty()
        }
        // Save BaaziData
        insertBaaziData(insertableBaaziData)

        // Save Category Cross-References
        insertCategoryCrossRefs(categoryCrossRefs)
    }

    /**
     * The reset and the save share one transaction, so if saving throws, the cleared tables are
     * rolled back as well.
     */
    @Transaction
    @Suppress("LoopWithTooManyJumpStatements")
    open fun resetAndSaveBaaziData(list: List<BaaziData>) {
        resetTables()
        saveBaaziData(list)
    }

    @Transaction
    override fun replaceGameData(gameListData: GameDataModel) {
        super.replaceGameData(gameListData)
    }

    @Transaction
    override fun clearGameData() {
        super.clearGameData()
    }

    /**
     * Gives 0 when no row exists for the format.
     */
    @Transaction
    open suspend fun getTutorialCount(formatId: Int, tutorialType: String?): Int {
        return getStaticTutorialCount(formatId)?.getTutorialCount(tutorialType) ?: 0
    }

    /**
     * Reads the row, or a new default object when none exists, adds one to the count for the type
     * (for example 3 becomes 4), and writes it back inside one transaction.
     */
    @Transaction
    open suspend fun updateTutorialCount(formatId: Int, tutorialType: String?) {
        val tutorialCount = getStaticTutorialCount(formatId) ?: GameFormatStaticTutorialCount()
        tutorialCount.setTutorialCount(tutorialType, tutorialCount.getTutorialCount(tutorialType) + 1)
        updateTutorialCountRow(tutorialCount, formatId)
    }

    /** Writes [playCount] as the play count of the game [gameId]. */
    @Query("UPDATE StaticGameModel SET gamePlayCount = :playCount WHERE gameTypeId = :gameId")
    abstract fun updatePlayCount(playCount: Int, gameId: Int)

    /** Stores the lobby list of a fresh server answer in place of the stored one. */
    @Transaction
    open fun insertBaaziDataList(list: List<BaaziData>) {
        resetAndSaveBaaziData(list)
    }

    /** Stores the static game list and its engine config in place of the stored ones. */
    @Transaction
    open fun insertGameData(gameListData: GameDataModel) {
        replaceGameData(gameListData)
    }

    @Query("UPDATE game_format_static_tutorial_counts SET tutorialCount = :tutorialCount WHERE formatId = :formatId")
    abstract suspend fun updateTutorialCountRow(tutorialCount: GameFormatStaticTutorialCount, formatId: Int)


    /**
     * Empties the three card tables, then the static game and engine config tables through
     * clearGameData, all in one transaction.
     */
    @Transaction
    override suspend fun clearTables(appDatabase: ClearAppDataBase?) {
        deleteAllBaaziData()
        deleteAllCategoryRefs()
        deleteAllDisplayItems()
        clearGameData()
    }
}
