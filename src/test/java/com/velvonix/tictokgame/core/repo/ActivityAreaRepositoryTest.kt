package com.velvonix.tictokgame.core.repo

import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.room.SharedDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ActivityAreaRepositoryTest {

    /** A screen asks for its activity bar as the arena home does: the backend's areas are fetched, stored in Room, and the arena's one is handed back. */
    @Test
    fun theArenaActivityBarComesFromTheBackendAndIsStored() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val arena = runBlocking { ActivityAreaRepository.getActivityAreaFullDataFromId(TicketVariants.ARENA) }.body()!!
        assertTrue(b.received.map { it.line }.toString(), b.received.any { it.line.startsWith("GET /config_service/v2/activity_area") })
        assertEquals(59, arena.id)
        assertEquals(listOf("My Tournaments", "Filters", "Private code"), arena.activityBar.map { it.title })
        val stored = runBlocking { SharedDatabase.getInstance().getActivityAreaDao().getAreas() }
        assertEquals(listOf(59, 55, 1, 61), stored.map { it.id })
    }
}
