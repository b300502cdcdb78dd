package com.cydeno.autoRefund

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Looper
import androidx.startup.InitializationProvider
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
class GameKillServiceTest {

    /** Joining a game starts the kill service; the app swiped away then marks the game APP_KILLED and the upload worker reports it. */
    @Test
    fun appKilledDuringAGameIsReportedForAutoRefund() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = NetworkCapabilities.Builder().addCapability(NET_CAPABILITY_INTERNET).addCapability(NET_CAPABILITY_VALIDATED).build()
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
            runBlocking { GameMetaDataUtilityHelper.onTournamentJoined("u7", 12, "boot3") }
            val started = shadowOf(RuntimeEnvironment.getApplication()).allStartedServices.firstOrNull { it.component?.className == GameKillService::class.java.name }
            assertEquals(GameKillService::class.java.name, started?.component?.className)
            val service = Robolectric.buildService(GameKillService::class.java, started).create().startCommand(0, 1).get()
            service.onTaskRemoved(Intent())
            val end = System.currentTimeMillis() + 30_000
            while (b.received.none { it.line == "POST /gameserver/users/journeyEvent" } && System.currentTimeMillis() < end) {
                shadowOf(network).networkCallbacks.forEach { it.onCapabilitiesChanged(network.activeNetwork!!, online) }
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            val sent = b.received.first { it.line == "POST /gameserver/users/journeyEvent" }
            assertTrue(sent.body, sent.body.contains("\"type\":\"APP_KILLED\""))
        }
    }
}
