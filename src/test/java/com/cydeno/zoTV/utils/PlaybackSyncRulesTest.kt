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
import java.util.UUID

// Shared with PlaybackSyncRefusedTest.
private val app get() = RuntimeEnvironment.getApplication()

internal fun connectPlaybackSync(backend: StubBackend) {
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
    MainApiModule.urlProvider.saveUrl(backend.baseUrl())
    StringsHelper.stringsBaseUrl = backend.baseUrl()
}

/** Enqueues the sync as the player does and waits, with the device online, until [until] holds for its work. */
internal fun runPlaybackSync(until: (WorkInfo) -> Boolean): WorkInfo {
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

internal fun savePlaybackState(episodeId: Int) = runBlocking {
    SeriesDetailRepo().savePlaybackState(7, episodeId, episodeId - 700, 42.0, 120.0, false)
}


/** The playback sync worker's rule: what it sends. */
@RunWith(RobolectricTestRunner::class)
class PlaybackSyncRulesTest {

    /** A state the server took is marked synced: the next sync sends only what was watched since. */
    @Test
    fun aSyncedStateIsNotSentAgain() {
        StubBackend.start().use { backend ->
            connectPlaybackSync(backend)
            savePlaybackState(701)
            runPlaybackSync { it.state == WorkInfo.State.SUCCEEDED }
            savePlaybackState(702)
            runPlaybackSync { it.state == WorkInfo.State.SUCCEEDED }
            val sent = backend.received.filter { it.line == "POST /shorts/episode/saveState" }.map { it.body }
            assertEquals(sent.toString(), 2, sent.size)
            assertEquals(sent.toString(), listOf(true, false), sent.map { it.contains("\"episodeId\":701") })
        }
    }
}
