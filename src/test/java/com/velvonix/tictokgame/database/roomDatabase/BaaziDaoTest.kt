package com.velvonix.tictokgame.database.roomDatabase

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.model.melvonor.BaaziData
import com.velvonix.tictokgame.model.melvonor.BaaziDisplayItem
import com.velvonix.tictokgame.model.melvonor.BaaziGameData
import com.velvonix.tictokgame.model.melvonor.MultiTableConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The game lobby's rails and cards, stored and read back through the app's Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BaaziDaoTest {

    private fun dao(): BaaziDao {
        BaseUI.instance.init(RuntimeEnvironment.getApplication())
        return AppDatabase.getInstance().getBaaziDao()
    }

    private fun card(id: String, gameId: Int) = BaaziDisplayItem(
        type = 1, uniqueCardId = id, imageUrl = "img-$id",
        baaziGameData = BaaziGameData(gameTypeId = gameId, formatIds = listOf("f$gameId"), multiTableConfig = MultiTableConfig(true, 3)),
    )

    @Test
    fun lobbyRailsComeBackInOrderWithTheirCardsAndGameData() = runBlocking {
        val dao = dao()
        dao.resetAndSaveBaaziData(listOf(
            BaaziData(title = "Second", categoryId = 2, displayOrder = 2, displayItems = mutableListOf(card("c", 9))),
            BaaziData(title = "First", categoryId = 1, displayOrder = 1, displayItems = mutableListOf(card("a", 7), card("b", 8))),
        ))

        val rails = dao.getNewBaaziDisplayList()!!
        assertEquals(listOf("First", "Second"), rails.map { it.title })
        assertEquals(listOf("a", "b"), rails[0].displayItems!!.map { it.uniqueCardId })
        val game = rails[0].displayItems!![1].baaziGameData!!
        assertEquals(8, game.gameTypeId)
        assertEquals(listOf("f8"), game.formatIds)
        assertEquals(3, game.multiTableConfig.maxGameTableCount)
        assertEquals("img-c", rails[1].displayItems!!.single().imageUrl)
    }

    @Test
    fun aRailWithoutCardsIsNotStoredAndAnEmptyLobbyReadsAsNone() = runBlocking {
        val dao = dao()
        dao.resetAndSaveBaaziData(listOf(BaaziData(title = "Empty", categoryId = 3, displayItems = mutableListOf())))
        assertEquals(emptyList<BaaziData>(), dao.getNewBaaziDisplayList())
        assertNull(dao.getUpdatedBaaziData(null))
    }
}
