package com.cydeno.util

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Looper
import androidx.startup.InitializationProvider
import com.cydeno.autoRefund.GameMetaDataUtilityHelper
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.model.BootAmountData
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.UnityHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FpsHelperTest {

    /** A game launched from the lobby shows and then runs at 10 fps for the configured interval: the low frame rate is reported for auto-refund. */
    @Test
    fun lowFrameRateInAGameIsReportedForAutoRefund() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = NetworkCapabilities.Builder().addCapability(NET_CAPABILITY_INTERNET).addCapability(NET_CAPABILITY_VALIDATED).build()
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
            runBlocking { GameMetaDataUtilityHelper.onTournamentJoined("u7", 7, "b10") }
            val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
            val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.UNITY.code, gameOrientation = "PORTRAIT")
            UnityHelper.openMelvoNor(lobby, User.defaultUser, game, GameBootConfig(bootAmountData = BootAmountData(10.0)), false)
            val host = Robolectric.buildActivity(MatchMakingActivity::class.java, shadowOf(lobby).nextStartedActivity).setup().get()
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(100))
            host.onGameVisible()

            val end = System.currentTimeMillis() + 30_000
            val reports = { b.received.filter { it.line == "POST /gameserver/users/journeyEvent" }.map { it.body } }
            while (reports().none { it.contains("LOW_FPS_DETECTED") } && System.currentTimeMillis() < end) {
                shadowOf(network).networkCallbacks.forEach { it.onCapabilitiesChanged(network.activeNetwork!!, online) }
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertTrue("${reports()}", reports().any { it.contains("LOW_FPS_DETECTED") })
        }
    }
}
