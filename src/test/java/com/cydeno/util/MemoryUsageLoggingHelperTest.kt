package com.cydeno.util

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemoryUsageLoggingHelperTest {

    /** Logging started while the game is in the background waits: the first native and graphics memory sample comes once it is in the foreground. */
    @Test
    fun loggingStartedInTheBackgroundWaitsForTheForeground() {
        val events = CopyOnWriteArrayList<Pair<String, Map<String, String>>>()
        val scope = CoroutineScope(SupervisorJob())
        val helper = MemoryUsageLoggingHelper(scope) { name, params -> events += name to params }
        helper.setIntervalSeconds(60)
        helper.beginLogging()
        Thread.sleep(500)
        assertTrue(events.toString(), events.isEmpty())

        helper.onForeground()
        val end = System.currentTimeMillis() + 30_000
        while (events.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50)
        scope.cancel()
        assertEquals("native_graphic_memory", events.first().first)
        assertEquals(setOf("native_memory_usage", "graphic_memory_usage"), events.first().second.keys)
    }
}
