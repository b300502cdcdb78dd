package com.cydeno

import android.content.Intent
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import androidx.core.os.bundleOf
import androidx.startup.InitializationProvider
import com.cydeno.networkmodule.Network
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.room.SharedDatabase
import com.velvonix.tictokgame.util.ipc.BaaziServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UnityRetryWorkerTest {

    /** The game process hands a failed Unity request to the main process: the retry worker sends it again and drops the stored batch. */
    @Test
    fun storedUnityRequestIsSentAgainAndDropped() {
        // The platform creates the manifest's providers at process start; androidx.startup's brings up WorkManager.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = NetworkCapabilities.Builder().addCapability(NET_CAPABILITY_INTERNET).addCapability(NET_CAPABILITY_VALIDATED).build()
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            Network.baseUrl = b.baseUrl()
            val server = Robolectric.buildService(BaaziServer::class.java).create().get()
            val messenger = Messenger(server.onBind(Intent(RuntimeEnvironment.getApplication(), BaaziServer::class.java)))
            val request = """{"type":21,"data":{"url":"${b.baseUrl()}gameserver/games/saveResult","apiType":2,"body":"{\"score\":42}"}}"""
            messenger.send(Message.obtain(null, 4).apply {
                data = bundleOf("UNITY_DATA" to request, "RETRY_CONFIGS" to """{"maxAttemptCount":3}""", "UNIQUE_CODE" to 77, "INITIAL_DELAY" to 0)
            })
            val dao = SharedDatabase.getInstance().getGameUnityApiDataDao()
            val end = System.currentTimeMillis() + 30_000
            while (b.received.none { it.line.startsWith("POST /gameserver/games/saveResult") } && System.currentTimeMillis() < end) {
                // The device is online: the platform reports it to the network watchers (the worker needs CONNECTED).
                shadowOf(network).networkCallbacks.forEach { it.onCapabilitiesChanged(network.activeNetwork!!, online) }
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            val sent = b.received.first { it.line.startsWith("POST /gameserver/games/saveResult") }
            assertTrue(sent.body, sent.body.contains("\"score\":42"))
            while (runBlocking { dao.getBatchById(77) } != null && System.currentTimeMillis() < end) Thread.sleep(100)
            assertNull(runBlocking { dao.getBatchById(77) })
        }
    }
}
