package com.cydeno.zoTV.utils

import androidx.work.WorkInfo
import com.cydeno.zoTV.repo.SeriesDetailRepo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files

/** The playback sync worker's rule for a refused sync (a class of its own: each test class gets a fresh JVM and StringsHelper). */
@RunWith(RobolectricTestRunner::class)
class PlaybackSyncRefusedTest {

    /** A sync the server refuses is retried later, and the state stays unsynced for it. */
    @Test
    fun aRefusedSyncIsRetriedAndKeepsTheState() {
        val data = Files.createTempDirectory("tv-sync-refused").toFile()
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data)
        File(data, "shorts/episode/saveState.POST.json").delete()
        File(data, "shorts/episode/saveState.500.json").writeText("{}")
        StubBackend.start(data.toPath()).use { backend ->
            connectPlaybackSync(backend)
            savePlaybackState(701)
            val info = runPlaybackSync { it.runAttemptCount > 0 && it.state == WorkInfo.State.ENQUEUED }
            assertEquals(WorkInfo.State.ENQUEUED, info.state)
            assertEquals(1, backend.received.count { it.line == "POST /shorts/episode/saveState" })
            assertEquals(listOf(701), runBlocking { SeriesDetailRepo().getAllPlaybackStates() }.map { it.episodeId })
        }
    }
}
