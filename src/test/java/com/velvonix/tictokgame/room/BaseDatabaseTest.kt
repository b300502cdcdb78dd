package com.velvonix.tictokgame.room

import com.velvonix.tictokgame.utils.ClearAppDataBase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class BaseDatabaseTest {

    private class RecordingDao : BaseDao {
        val seen = mutableListOf<ClearAppDataBase?>()
        override suspend fun clearTables(base: ClearAppDataBase?) {
            seen += base
        }
    }

    @Test
    fun clearPassesTheEventToEveryDao() = runBlocking {
        val daos = listOf(RecordingDao(), RecordingDao())
        val db = object : BaseDatabase {
            override val daos: List<BaseDao> = daos
        }
        val event = ClearAppDataBase(ClearAppDataBase.Logout)

        db.clear(event)

        assertEquals(listOf(listOf(event), listOf(event)), daos.map { it.seen })
    }
}
