package com.cydeno.zoTV.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.zoTV.repo.SeriesDetailRepo
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files
import java.util.UUID

/** The playback sync worker's rules: what it sends, and what a refused sync leaves. */
@RunWith(RobolectricTestRunner::class)
class PlaybackSyncRulesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun connect(backend: StubBackend) {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        StringsHelper.stringsBaseUrl = backend.baseUrl()
    }

    /** Enqueues the sync as the player does and waits, with the device online, until [until] holds for its work. */
    private fun sync(until: (WorkInfo) -> Boolean): WorkInfo {
        val request = OneTimeWorkRequest.Builder(PlaybackSyncWorker::class.java).build()
        WorkManager.getInstance(app).enqueue(request)
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        val online = NetworkCapabilities.Builder().addCapability(NET_CAPABILITY_INTERNET).addCapability(NET_CAPABILITY_VALIDATED).build()
        val id: UUID = request.id
        val end = System.currentTimeMillis() + 30_000
        var info = WorkManager.getInstance(app).getWorkInfoById(id).get(5, java.util.concurrent.TimeUnit.SECONDS)!!
        while (!until(info) && System.currentTimeMillis() < end) {
            shadowOf(network).networkCallbacks.forEach { it.onCapabilitiesChanged(network.activeNetwork!!, online) }
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            info = WorkManager.getInstance(app).getWorkInfoById(id).get(5, java.util.concurrent.TimeUnit.SECONDS)!!
        }
        return info
    }

    private fun save(episodeId: Int) = runBlocking {
        SeriesDetailRepo().savePlaybackState(7, episodeId, episodeId - 700, 42.0, 120.0, false)
    }

    /** A state the server took is marked synced: the next sync sends only what was watched since. */
    @Test
    fun aSyncedStateIsNotSentAgain() {
        StubBackend.start().use { backend ->
            connect(backend)
            save(701)
            sync { it.state == WorkInfo.State.SUCCEEDED }
            save(702)
            sync { it.state == WorkInfo.State.SUCCEEDED }
            val sent = backend.received.filter { it.line == "POST /shorts/episode/saveState" }.map { it.body }
            assertEquals(sent.toString(), 2, sent.size)
            assertEquals(sent.toString(), listOf(true, false), sent.map { it.contains("\"episodeId\":701") })
        }
    }

    /** A sync the server refuses is retried later, and the state stays unsynced for it. */
    @Test
    fun aRefusedSyncIsRetriedAndKeepsTheState() {
        val data = Files.createTempDirectory("tv-sync-refused").toFile()
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data)
        File(data, "shorts/episode/saveState.POST.json").delete()
        File(data, "shorts/episode/saveState.500.json").writeText("{}")
        StubBackend.start(data.toPath()).use { backend ->
            connect(backend)
            save(701)
            val info = sync { it.runAttemptCount > 0 && it.state == WorkInfo.State.ENQUEUED }
            assertEquals(WorkInfo.State.ENQUEUED, info.state)
            assertEquals(1, backend.received.count { it.line == "POST /shorts/episode/saveState" })
            assertEquals(listOf(701), runBlocking { SeriesDetailRepo().getAllPlaybackStates() }.map { it.episodeId })
        }
    }
}
