package com.cydeno.corelib

import com.cydeno.autoRefund.GameKillService
import com.cydeno.autoRefund.GameMetaDataUtilityHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubGameServer

@RunWith(RobolectricTestRunner::class)
class GameTableJoinRecordTest {

    /** A table that joins its match records the game for auto refund: a running game and the kill service. */
    @Test
    fun joiningAMatchRecordsTheGame() = StubGameServer.start().use { server ->
        withMatchedTable(server) { _, _ ->
            waitFor { runBlocking { GameMetaDataUtilityHelper.canMakeFindRunningMatch() } }
            assertTrue(runBlocking { GameMetaDataUtilityHelper.canMakeFindRunningMatch() })
            val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.toList()
            assertTrue(started.toString(), started.any { it.component?.className == GameKillService::class.java.name })
        }
    }
}
